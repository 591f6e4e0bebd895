/*
 * Decides when the cloud engine may offer associations in a search scene and feeds it the text
 * around the cursor. The connection, language model, optional scene delegate and LocalGeneralInput
 * associator are set through setters. Most methods use them without null checks, so the setters
 * must run first. canAssociateCloud gates the work: cloud must be enabled or the search scene must
 * report cloud, and cloud must be available. Nothing may follow the cursor, and the text before it
 * must not be exactly 8 characters long and may hold only Chinese characters, letters, digits and
 * spaces. setMode toggles the enabled flag, which changes how requests and context filling behave.
 */
package com.iflytek.inputmethod.smartengine;

import android.text.TextUtils;

import com.iflytek.inputmethod.smart.api.delegate.IInputConnectionDelegate;
import com.iflytek.inputmethod.smart.api.delegate.ISearchSceneDelegate;
import com.iflytek.inputmethod.smart.api.entity.GeneralProcessRet;
import com.iflytek.inputmethod.smart.api.entity.LanguageModel;
import com.iflytek.inputmethod.smart.api.entity.SmartResultElement;
import com.iflytek.inputmethod.smart.api.interfaces.ISearchSceneAssociation;

import java.util.ArrayList;
import java.util.regex.Pattern;


public class SearchSceneAssociation implements ISearchSceneAssociation, ISearchSceneDelegate {
    public IInputConnectionDelegate inputConnection;
    public LanguageModel languageModel;
    public boolean enabled;
    /**
     * Matches one character in the range U+4E00 to U+9FA5, an ASCII letter or a digit. Callers
     * strip every match and treat any leftover text as disallowed.
     */
    public static final Pattern validCharPattern = Pattern.compile("[\u4e00-\u9fa5a-zA-Z0-9]");
    public ISearchSceneDelegate sceneDelegate;
    public LocalGeneralInput cloudAssociator;

    public String getPreCommittedText() {
        return inputConnection.getCursorPreCommittedText(8);
    }

    /**
     * Stores the text queried with 8 on the result element and hands it to the associator with all
     * spaces removed. The returned value keeps its spaces.
     */
    public final String fillSceneContext(SmartResultElement resultElement) {
        String sceneContext = getPreCommittedText();
        resultElement.sceneSearchContextStr = sceneContext;
        cloudAssociator.setStringContext(sceneContext.replaceAll(" ", ""));
        return sceneContext;
    }

    /**
     * Only 12 and 13 change the flag; any other mode leaves enabled unchanged.
     */
    public void setMode(int mode) {
        switch (mode) {
            case 12:
                enabled = true;
                break;
            case 13:
                enabled = false;
                break;
        }
    }

    public void setInputConnection(IInputConnectionDelegate inputConnection) {
        this.inputConnection = inputConnection;
    }

    public void setSceneDelegate(ISearchSceneDelegate sceneDelegate) {
        this.sceneDelegate = sceneDelegate;
    }

    public void setLanguageModel(LanguageModel languageModel) {
        this.languageModel = languageModel;
    }

    public void setCloudAssociator(LocalGeneralInput cloudAssociator) {
        this.cloudAssociator = cloudAssociator;
    }

    /**
     * With needFillContext true, a delegate reporting a cloud search scene can stand in for the
     * engine's cloud-enabled setting. Cloud availability is required either way.
     */
    public boolean canAssociateCloud(boolean needFillContext) {
        if (cloudAssociator == null) {
            return false;
        }
        if (needFillContext) {
            if (((sceneDelegate == null || !sceneDelegate.isSearchSceneCloud()) && !cloudAssociator.engineSession.isCloudEnabled())
                    || !cloudAssociator.engineSession.isCloudAvailable()) {
                return false;
            }
        } else {
            if (!cloudAssociator.engineSession.isCloudEnabled()
                    || !cloudAssociator.engineSession.isCloudAvailable()) {
                return false;
            }
        }
        // Any text after the cursor rules out association.
        String followText = inputConnection.getCursorAftertext(1);
        if (!TextUtils.isEmpty(followText)) {
            return false;
        }
        String preComposing = getTextBeforeCursor(false);
        if (Logger2.isEnabled()) {
            Logger2.debug("preText is ", preComposing, "SearchSceneAssociationImpl");
        }
        if (TextUtils.isEmpty(preComposing)) {
            return true;
        }
        if (preComposing.length() == 8) {
            return false;
        }
        // For example, "abc 你好" becomes "abc你好", every character matches, and the result is true.
        // "hi!" leaves "!" and gives false.
        preComposing = preComposing.replaceAll(" ", "");
        return TextUtils.isEmpty(validCharPattern.matcher(preComposing).replaceAll(""));
    }

    public String getTextBeforeCursor(boolean isChoose) {
        return inputConnection.getCommitTextBeforeCursorOnChoose(isChoose);
    }

    /**
     * Changes the associating flag only when the delegate reports a cloud search scene.
     */
    public void updateCloudState(boolean state) {
        if (sceneDelegate != null && sceneDelegate.isSearchSceneCloud()) {
            cloudAssociator.chineseInputHelper.setCloudAssociating(state);
        }
    }

    @Override
    public boolean isSearchSceneCloud() {
        if (sceneDelegate != null) {
            return sceneDelegate.isSearchSceneCloud();
        }
        return false;
    }

    @Override
    public void onSearchSceneUpdate(int reason) {
        if (sceneDelegate != null) {
            sceneDelegate.onSearchSceneUpdate(reason);
        }
    }

    @Override
    public boolean requestSearchSceneCloudAssociate(String preComposing, boolean canUseModel) {
        if (sceneDelegate.isSearchSceneCloud()) {
            if (TextUtils.isEmpty(preComposing)) {
                return true;
            }
            if (preComposing.length() >= 8) {
                return true;
            }
            if (enabled) {
                onSearchSceneUpdate(2);
                return true;
            }
            boolean canAssociateCloud = canAssociateCloud(true);
            if (canAssociateCloud) {
                // 当前状态适合联想
                if (canUseModel) {
                    // With canUseModel, the string context is cleared before associating on
                    // preComposing.
                    cloudAssociator.setStringContext("");
                }
                cloudAssociator.chineseInputHelper.setCloudAssociating(true);
                cloudAssociator.searchSceneAssociate(preComposing);
            } else {
                cloudAssociator.chineseInputHelper.setCloudAssociating(false);
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSearchSceneContext(boolean isBestMatched, SmartResultElement resultElement) {
        boolean canAssociateCloud = canAssociateCloud(true);
        if (!canAssociateCloud) {
            updateCloudState(false);
            return;
        }
        updateCloudState(true);
        if (isBestMatched) {
            String sceneContext = fillSceneContext(resultElement);
            if (TextUtils.isEmpty(sceneContext)) {
                cloudAssociator.resetContext(0);
            }
        } else {
            if (!enabled || TextUtils.isEmpty(resultElement.inputSpell)) {
                fillSceneContext(resultElement);
            }
        }
    }

    @Override
    public GeneralProcessRet updateSearchSceneAssociation(ArrayList<String> composings) {
        if (!languageModel.isDefault()) {
            return null;
        }
        String preComposing = TextUtils.join("", composings);
        if (!TextUtils.isEmpty(validCharPattern.matcher(preComposing.replaceAll(" ", "")).replaceAll(""))) {
            return null;
        }

        cloudAssociator.setStringContext("");
        int len = cloudAssociator.associate(preComposing, false);
        if (Logger2.isEnabled()) {
            Logger2.debug("SearchSceneAssociationImpl", "updateSearchSceneAssociation,len=" + len);
        }
        if (len > 0) {
            return cloudAssociator.getProcessResult();
        }

        return null;
    }
}
