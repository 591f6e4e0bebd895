/*
 * Adapts DecoderManager to the ISmartEngine interface. initSmart must run first: it checks the
 * device and package, builds the decoder with a keystroke delegate whose configuration answers are
 * empty strings and zeros, installs the resource, Chinese-input, contact and handwriting
 * delegates, and runs init. Only on success does it add the input-connection, search, associate
 * and sentence delegates and load the built-in dictionaries. Every other engine call first goes
 * through isNotInitialized, which tells the listener and returns null, false or nothing while
 * decoder is null. release tears the decoder down and clears the static flag that all instances
 * share.
 */
package com.iflytek.inputmethod.smartengine;

import android.content.Context;

import com.iflytek.depend.common.base.ISmartEngine;
import com.iflytek.depend.common.base.ISmartEngineListener;
import com.iflytek.depend.common.base.WordType;
import com.iflytek.inputmethod.smart.api.DecoderManager;
import com.iflytek.inputmethod.smart.api.delegate.IAppConfig;
import com.iflytek.inputmethod.smart.api.delegate.IAssociateDelegate;
import com.iflytek.inputmethod.smart.api.delegate.IChineseInputDelegate;
import com.iflytek.inputmethod.smart.api.delegate.IContactLexiconDelegate;
import com.iflytek.inputmethod.smart.api.delegate.IHcrDelegate;
import com.iflytek.inputmethod.smart.api.delegate.IInputConnectionDelegate;
import com.iflytek.inputmethod.smart.api.delegate.IInputResDelegate;
import com.iflytek.inputmethod.smart.api.delegate.ISearchSceneDelegate;
import com.iflytek.inputmethod.smart.api.delegate.ISentenceAssociateDelegate;
import com.iflytek.inputmethod.smart.api.delegate.KeystrokeDelegate;
import com.iflytek.inputmethod.smart.api.entity.GeneralProcessRet;
import com.iflytek.inputmethod.smart.api.entity.LanguageModel;
import com.iflytek.inputmethod.smart.api.entity.PinyinCloudAttachResult;
import com.iflytek.inputmethod.smart.api.entity.SmartResultElement;
import com.iflytek.inputmethod.smart.api.interfaces.IEngineListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

public final class SmartEngineImpl implements ISmartEngine
{
    /**
     * Receives errors from notifyError; initSmart sets it after the device check passes, and it
     * stays set even if init later fails.
     */
    public ISmartEngineListener listener;
    /**
     * Null before initSmart succeeds and after release; isNotInitialized tests this field, not the
     * static flag, to decide whether calls go ahead.
     */
    public DecoderManager decoder;
    /**
     * Static, so every instance shares it: while one instance is initialized, initSmart on another
     * returns true without building a decoder, and that instance's calls then report the
     * not-initialized error.
     */
    public static boolean initialized = false;
    /**
     * These three delegate fields stay null until a setter runs; the matching apply method fills
     * in a default if needed and then hands the field to the decoder.
     */
    public IChineseInputDelegate chineseInputDelegate;
    public IAssociateDelegate associateDelegate;
    public IHcrDelegate hcrDelegate;

    @Override
    public GeneralProcessRet inputKey(char c) {
        // As in every engine method here, a null result can be the decoder's own answer or the
        // not-initialized case; only the latter notifies the listener.
        if (isNotInitialized()) return null;
        return decoder.inputSpell(c, -1, -1);
    }

    /**
     * Only stores the delegate; it reaches the decoder when applyAssociateDelegate runs, which
     * initSmart does after a successful init, so a later call has no effect until that method runs
     * again.
     */
    public void setAssociateDelegate(IAssociateDelegate associateDelegate) {
        this.associateDelegate = associateDelegate;
    }

    @Override
    public GeneralProcessRet inputKey(char[] c) {
        if (isNotInitialized()) return null;
        return decoder.inputSpell(c, -1, -1);
    }

    /**
     * Takes effect through applyChineseInputDelegate, which initSmart runs before decoder init.
     */
    public void setChineseInputDelegate(IChineseInputDelegate chineseInputDelegate){
        this.chineseInputDelegate = chineseInputDelegate;
    }

    /**
     * Takes effect through applyHcrDelegate, which initSmart also runs before decoder init.
     */
    public void setHcrDelegate(IHcrDelegate hcrDelegate) {
        this.hcrDelegate = hcrDelegate;
    }

    /**
     * Copies the listener into a local so the null check and the call use the same reference; with
     * no listener the error is dropped.
     */
    public final void notifyError(int errorType, int errorCode, String errorDesc){
        ISmartEngineListener target = listener;
        if (target == null) return;

        target.onError(errorType, errorCode, errorDesc);
    }

    /**
     * Reports the fixed error values shown when decoder is null and returns true so callers can
     * return early with null, false or nothing.
     */
    public final boolean isNotInitialized(){
        if (decoder == null){
            notifyError(50001, -1, "please init first");
            return true;
        }
        return false;
    }


    @Override
    public boolean addUserWordToEngine(char[] c, WordType wordType) {
        if (isNotInitialized()) return false;
        // The word type is converted to its int value before it reaches the decoder, so a null
        // wordType throws NullPointerException here.
        return decoder.addUserWordToEngine(c, wordType.getValue());
    }

    /**
     * Unlike the engine methods, this skips the initialization check: it prints the current
     * decoder, which may be null, and returns it without notifying the listener.
     */
    public DecoderManager getDecoderManager(){
        System.out.println("SmartDecode getDecodeManager " + decoder);
        return decoder;
    }

    @Override
    public GeneralProcessRet backSpace() {
        if (isNotInitialized()) return null;
        return decoder.backspace(0);
    }

    /**
     * When no delegate was set, a default that turns off both prediction options is created and
     * stored in the field, so later calls reuse it.
     */
    public final void applyAssociateDelegate(){
        if (associateDelegate == null){
            associateDelegate = new IAssociateDelegate() {
                @Override
                public boolean isPredictionEnable() {
                    return false;
                }

                @Override
                public boolean isSpaceSelectPredictEnable() {
                    return false;
                }
            };
        }
        // Calling this before initSmart or after release throws NullPointerException, since
        // decoder is used without the initialization check.
        decoder.setAssociateDelegate(associateDelegate);
    }

    @Override
    public GeneralProcessRet chooseCand(int index) {
        if (isNotInitialized()) return null;
        return decoder.chooseCandidateWord(index, true, false);
    }

    @Override
    public GeneralProcessRet chooseComb(int index) {
        if (isNotInitialized()) return null;
        return decoder.chooseCombinationWord(index);
    }

    @Override
    public void clearInput() {
        if (isNotInitialized()) return;
        decoder.clear(true);
    }

    /**
     * The default keeps single-word memory on and traditional output off and returns zero for the
     * other two settings; it is stored in the field and reused.
     */
    public final void applyChineseInputDelegate(){
        if (chineseInputDelegate == null){
            chineseInputDelegate = new IChineseInputDelegate() {
                @Override
                public boolean isMemorySingleWordEnable() {
                    return true;
                }

                @Override
                public int getShuangePinSetting() {
                    return 0;
                }

                @Override
                public boolean isTraditional() {
                    return false;
                }

                @Override
                public int getFuzzyRules() {
                    return 0;
                }
            };
        }
        decoder.setChineseInputDelegate(chineseInputDelegate);
    }

    @Override
    public void deleteUserWord(char[] c, WordType wordType) {
        if (isNotInitialized()) return;
        decoder.deleteUserWord(c, false, wordType.getValue());
    }

    @Override
    public boolean deleteUserWords() {
        if (isNotInitialized()) return false;
        return decoder.deleteUserWords(0);
    }

    /**
     * The default handwriting delegate reports every feature off and a zero interval, and ignores
     * the progress, finish and error callbacks.
     */
    public final void applyHcrDelegate(){
        if (hcrDelegate == null){
            hcrDelegate = new IHcrDelegate() {
                @Override
                public boolean isSwypeEnable() {
                    return false;
                }

                @Override
                public boolean isHcrProgressiveOpen() {
                    return false;
                }

                @Override
                public boolean isHcrEnCnMixedEnable() {
                    return false;
                }

                @Override
                public boolean isGestureEnable() {
                    return false;
                }

                @Override
                public boolean isPinyinTipEnable() {
                    return false;
                }

                @Override
                public int getHcrProgressiveInterval() {
                    return 0;
                }

                @Override
                public void onHandWrittingProgressing() {

                }

                @Override
                public void onHandWrittingFinish(int i) {

                }

                @Override
                public void onHandWrittingError(int i) {

                }

                @Override
                public boolean isHCRContactAssMode() {
                    return false;
                }
            };
        }
        decoder.setHcrDelegate(hcrDelegate);
    }

    @Override
    public SmartResultElement getDecodeResult(GeneralProcessRet ret) {
        // A null ret goes straight to the decoder; the only null this method produces itself is
        // the not-initialized case.
        if (isNotInitialized()) return null;
        return decoder.getDecodeResult(ret);
    }

    @Override
    public SmartResultElement getNextDecodeResult(GeneralProcessRet ret,
                                                  int compositionOffset, int index) {
        if (isNotInitialized()) return null;
        // Maps to the four-argument getDecodeResult with a fixed final flag, passing the offset
        // and index unchanged.
        return decoder.getDecodeResult(ret, compositionOffset, index, true);
    }

    @Override
    public boolean initSmart(Context context, ISmartEngineListener iSmartEngineListener) {
        // A failed device and package check returns false before any state changes, so the
        // listener is not stored and the flag keeps its value.
        if (!SoSecurityChecker.runChecks(context)){
            Logger.logError("SmartDecode", "Illegal equipment or pkg");
            return false;
        }
        // A repeated call while the shared flag is set returns true without replacing the listener
        // or the decoder; release must run first before the engine can be set up again.
        if (initialized){
            Logger.logError("SmartDecode", "already inited,please release first");
            return true;
        }
        // The listener is stored before the decoder exists, so any dictionary error reported
        // through the resource delegate during the rest of setup reaches it.
        listener = iSmartEngineListener;

        // Apart from getAppConfig, execute, throwError and onCloudRequestBaseCheck, every method
        // of this keystroke delegate returns a constant, an empty string or null, or does nothing.
        KeystrokeDelegate keystrokeDelegate = new KeystrokeDelegate() {
            @Override
            public IAppConfig getAppConfig() {
                // A new configuration object is built on every call; all its getters return empty
                // strings or zero, and its setters discard their argument.
                return new IAppConfig() {
                    @Override
                    public String getLocalMacAddress(boolean bClearColon) {
                        return "";
                    }

                    @Override
                    public String getUserId() {
                        return "";
                    }

                    @Override
                    public void setUUid(String uuid) {

                    }

                    @Override
                    public String getUUid() {
                        return "";
                    }

                    @Override
                    public String getCpuSerial() {
                        return "";
                    }

                    @Override
                    public String getSymResolution() {
                        return "";
                    }

                    @Override
                    public String getNetSubName() {
                        return "";
                    }

                    @Override
                    public int getNetSubType() {
                        return 0;
                    }

                    @Override
                    public String getApnType() {
                        return "";
                    }

                    @Override
                    public String getAllApnType() {
                        return "";
                    }

                    @Override
                    public String getOEMChannelId() {
                        return "";
                    }

                    @Override
                    public String getIMEI() {
                        return "";
                    }

                    @Override
                    public String getIMSI() {
                        return "";
                    }

                    @Override
                    public String getOSID() {
                        return "";
                    }

                    @Override
                    public String getAndroidId() {
                        return "";
                    }

                    @Override
                    public String getAid() {
                        return "";
                    }

                    @Override
                    public int getVersionCode() {
                        return 0;
                    }

                    @Override
                    public String getVersion() {
                        return "";
                    }

                    @Override
                    public String getUserName() {
                        return "";
                    }

                    @Override
                    public String getBundleInfo(boolean bNeedAction) {
                        return "";
                    }

                    @Override
                    public String getBundleInfo() {
                        return "";
                    }

                    @Override
                    public String getChannelId() {
                        return "";
                    }

                    @Override
                    public String getUid() {
                        return "";
                    }

                    @Override
                    public String getPackagePath() {
                        return "";
                    }

                    @Override
                    public String getSid() {
                        return "";
                    }

                    @Override
                    public String getLoginSid() {
                        return "";
                    }

                    @Override
                    public int getDensityDpi() {
                        return 0;
                    }

                    @Override
                    public String getMobileCellInfo() {
                        return "";
                    }

                    @Override
                    public String getUserAgent() {
                        return "";
                    }

                    @Override
                    public void clearServerHosts() {

                    }

                    @Override
                    public void setCaller(String caller) {

                    }

                    @Override
                    public String getCaller() {
                        return "";
                    }
                };
            }

            @Override
            public int getPyCloudImmediatelyTimestamp() {
                return 150;
            }

            @Override
            public int getPinyinCloudSettings() {
                return 0;
            }

            @Override
            public void notifyRefreshResult(int errCode, SmartResultElement refreshResult) {

            }

            @Override
            public void refreshResult() {

            }

            // Reports no column as first-screen, and getVisibleCandidateCount below reports zero
            // candidates.
            @Override
            public boolean isFirstScreen(int columIndex) {
                return false;
            }

            @Override
            public boolean pinyinCloudShielded() {
                return false;
            }

            @Override
            public void collectStatLog(String event, int rate) {

            }

            @Override
            public void onPyCloudUpdate(int position, String cloudBack, String cloudFront) {

            }

            @Override
            public int getVisibleCandidateCount() {
                return 0;
            }

            @Override
            public String onCloudAssoRequestCheck(String cloudFront) {
                return "";
            }

            @Override
            public int onCloudRequestBaseCheck(int src, int subsrc, final int[] result) {
                // Fills indexes 0 to 4, 6 and 7 of the caller's array and leaves index 5 as it
                // was, so the array must hold at least eight elements or this throws
                // ArrayIndexOutOfBoundsException; the method always returns 1.
                result[0] = 0x1;
                result[1] = 0x3;
                result[2] = 0x8;
                result[3] = 0x1;
                result[4] = 0x1;
                result[6] = 0x1;
                result[7] = 0x1;
                return 1;
            }

            @Override
            public String getCldUrl(int engId) {
                return "https://cloud.example:10009/v3/?";
            }

            @Override
            public Call getHttpCall(Request request) {
                // No HTTP call is supplied; the decoder receives null for every request.
                return null;
            }

            @Override
            public void execute(Runnable runnable) {
                // Background work from the decoder is handed to TaskRunner.postTask.
                TaskRunner.postTask(runnable);
            }

            @Override
            public void executeSerial(Runnable runnable, String groupKey) {

            }

            @Override
            public void recordReslog(String tag, String message) {

            }

            @Override
            public void throwError(String msg) {
                // Logs the message instead of throwing, so errors raised by the engine do not
                // interrupt the caller.
                Logger.logError("SmartDecode", "throwError " + msg);
            }

            @Override
            public void onDecodeNotify(int type) {

            }

            @Override
            public void crashLog(String threadName, String logMsg) {

            }

            @Override
            public void onNotifyPyCloudAttachChange(PinyinCloudAttachResult pinyinCloudAttachResult) {

            }

            @Override
            public void onFilterStatusChange(int filterStatus) {

            }

            // Returns null both for the filter list and for the resource path interception, here
            // and in the resource delegate.
            @Override
            public String selectLocalFilterList(String bdpUrl) {
                return null;
            }

            @Override
            public String interceptEngineResPath(String resId, String resPath) {
                return null;
            }
        };

        // The engine listener only logs exceptions under the same tag and forwards none of them to
        // the ISmartEngineListener; its remaining callbacks do nothing.
        decoder = new DecoderManager(context, new LanguageModel(), keystrokeDelegate,
                new IEngineListener() {
                    @Override
                    public void onEngineResException(int errorCode, int errorCodetwo, String messageInfo) {
                        Logger.logError("SmartDecode", "onEngineResException type= " +
                                errorCode + " errCode= " + errorCodetwo + " msg= " + messageInfo);
                    }

                    @Override
                    public void onEngineFatalError(String messageInfo) {
                        Logger.logError("SmartDecode", "onEngineFatalError " + messageInfo);
                    }

                    @Override
                    public void onEngineException(String errorInfo, int errorCode) {
                        Logger.logError("SmartDecode", "onEngineException type= " + errorCode + " msg= " + errorInfo);
                    }

                    @Override
                    public void onHwrEngineException(String messageInfo, int logType, int engineId, int engineErrorId) {
                        Logger.logError("SmartDecode", "onHwrEngineException type= " + logType + " msg= " + messageInfo + " arg1=" + engineId + " arg2=" + engineErrorId);
                    }

                    @Override
                    public void onRebuildLog(String threadNo, String logInfo, long dataNum, String time) {

                    }

                    @Override
                    public void onResOpLog(String resourceId, int errorCode) {

                    }

                    @Override
                    public void onLanguageChangeListener() {

                    }
                }, new SmartResultElement());

        decoder.setInputResDelegate(new IInputResDelegate() {
            @Override
            public void reportDictError(int errorCode) {
                // A zero code counts as no error; other codes go to the listener with the
                // dictionary code in the error-type position and 50001 as the error code, the
                // reverse of the order isNotInitialized uses.
                if (errorCode != 0){
                    notifyError(errorCode, 50001, "reportDictError");
                }
            }

            @Override
            public void notifyResourceError(int resourceId, String resBundleString, String resName) {

            }

            @Override
            public void onUserWordChange(int type, String desc, int occurTime) {

            }

            @Override
            public boolean isDictEnable(int dictId) {
                // Reports every dictionary as disabled, whatever its id.
                return false;
            }

            @Override
            public String interceptEngineResPath(String resId, String path) {
                return null;
            }

            @Override
            public void onLoadDynamicResource() {

            }

            @Override
            public void notifyResourceLoadResult(int resourceId, int resourceLoadResult) {

            }

            @Override
            public int getNeonCheckStatus() {
                return 0;
            }

            @Override
            public void retryDownloadHotDict() {

            }

            @Override
            public boolean isUserDictCheckOn() {
                return false;
            }

            @Override
            public boolean isProEnInstalled() {
                return false;
            }

            @Override
            public boolean isOpenUserCorrect() {
                return false;
            }
        });

        // The Chinese-input and handwriting delegates go in before init, while the associate
        // delegate waits until init has succeeded.
        applyChineseInputDelegate();

        decoder.setContactLexiconDelegate(new IContactLexiconDelegate() {
            @Override
            public boolean isEngineContactDedupOpen() {
                return false;
            }

            @Override
            public List<String> getImportContacts(boolean isSkip) {
                // The contact delegate returns null rather than an empty list, and reports
                // contacts as neither authorized nor auto-imported.
                return null;
            }

            @Override
            public boolean isContactAutoImport() {
                return false;
            }

            @Override
            public boolean isContactAuthorized(Context context) {
                return false;
            }
        });

        applyHcrDelegate();

        // The result of init is stored in the shared flag; when init fails, decoder is dropped
        // and the remaining setup and the dictionary load below are skipped.
        initialized = decoder.init(1);
        // After a failure the flag stays false, so a later initSmart repeats the whole setup,
        // starting again from the device check.
        if (!initialized) {
            decoder = null;
            return false;
        }

        // Every cursor text query returns an empty string, so the decoder sees no text around the
        // cursor.
        decoder.setInputConnectionDelegate(new IInputConnectionDelegate() {
            @Override
            public String getCursorPretext(int accuEn, int accuCn) {
                return "";
            }

            @Override
            public String getCursorPretext(int maxLen) {
                return "";
            }

            @Override
            public String getCommitTextBeforeCursorOnChoose(
                    boolean isPrimeCandidate) {
                return "";
            }

            @Override
            public String getCursorAftertext(int maxLen) {
                return "";
            }

            @Override
            public String getCursorPreCommittedText(int length) {
                return "";
            }
        });

        // Search scenes never use the cloud, and scene updates are ignored.
        decoder.setSearchSceneAssociationDelegate(new ISearchSceneDelegate() {
            @Override
            public boolean isSearchSceneCloud() {
                return false;
            }

            @Override
            public void onSearchSceneUpdate(int category) {

            }
        });

        // Runs only after a successful init; a delegate stored earlier through
        // setAssociateDelegate is applied here, otherwise the default with prediction off.
        applyAssociateDelegate();

        decoder.setSentenceAssociate(new ISentenceAssociateDelegate() {

            // Sentence association results are discarded.
            @Override
            public void onSentenceAssociateUpdate(int isSuc,
                                                  GeneralProcessRet result) {
            }

            @Override
            public String getSentenceAssociateUrl() {
                return "https://cloud.example:10009/v3/?";
            }
        });

        // Runs only after init succeeded; the method returns the init result.
        decoder.loadInnerClassDicts();

        return initialized;
    }

    @Override
    public void release() {
        // With no decoder this reports the error and returns without clearing the flag.
        if (isNotInitialized()) return;
        // The shared flag is cleared before the decoder is released and dropped, so initSmart on
        // any instance can then run the full setup again.
        initialized = false;
        decoder.release();
        decoder = null;
    }

    @Override
    public void setEditCursorPos(int index) {
        if (isNotInitialized()) return;
        decoder.setEditCursorPos(index);
    }

    @Override
    public void setInputMode(int mode, LanguageModel languageModel) {
        // Mode and language model are forwarded unchanged once the initialization check passes.
        if (isNotInitialized()) return;
        decoder.setInputMode(mode, languageModel);
    }

    @Override
    public GeneralProcessRet updateWordAssociation(ArrayList<String> contact,
                                                   String queryText) {
        if (isNotInitialized()) return null;
        // The query text is passed as the second argument, with an empty string as the last.
        return decoder.updateWordAssociation(contact, queryText, "");
    }
}
