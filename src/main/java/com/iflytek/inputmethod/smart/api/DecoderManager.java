/*
 * Wraps a keystroke decoder (a LocalGeneralInput plus the GeneralDecoderImpl built on it) and a
 * HandwritingDecoder behind one object, and forwards almost every interface call to one of them.
 * Callers construct it, set the delegates, then call init, which builds the executor provider, the
 * keystroke pair and the handwriting decoder, in that order, and imports contacts. The handwriting
 * engine is only initialized by the first inputPoint, under a lock. Settings that arrive before
 * then are kept in fields and replayed. The volatile engineReady and hcrReady flags gate most
 * calls, which return null, false, 0 or -1 while the matching engine is not ready.
 */
package com.iflytek.inputmethod.smart.api;

import com.iflytek.inputmethod.smartengine.Logger2;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.iflytek.inputmethod.service.smart.engine.XFInputCoreConfig;
import com.iflytek.inputmethod.service.smart.personalization.func.IXFFuncPersonalizationStateListener;
import com.iflytek.inputmethod.smart.api.constants.PhnOperateLogType;
import com.iflytek.inputmethod.smart.api.delegate.CloudRequestDelegate;
import com.iflytek.inputmethod.smart.api.delegate.IAssociateDelegate;
import com.iflytek.inputmethod.smart.api.delegate.IChineseInputDelegate;
import com.iflytek.inputmethod.smart.api.delegate.IContactLexiconDelegate;
import com.iflytek.inputmethod.smart.api.delegate.IHcrDelegate;
import com.iflytek.inputmethod.smart.api.delegate.IInputConnectionDelegate;
import com.iflytek.inputmethod.smart.api.delegate.IInputResDelegate;
import com.iflytek.inputmethod.smart.api.delegate.ISearchSceneDelegate;
import com.iflytek.inputmethod.smart.api.delegate.ISentenceAssociateDelegate;
import com.iflytek.inputmethod.smart.api.delegate.KeystrokeDelegate;
import com.iflytek.inputmethod.smart.api.entity.ClassDictHeaderInfo;
import com.iflytek.inputmethod.smart.api.entity.GeneralProcessRet;
import com.iflytek.inputmethod.smart.api.entity.LanguageModel;
import com.iflytek.inputmethod.smart.api.entity.SmartResult;
import com.iflytek.inputmethod.smart.api.entity.SmartResultElement;
import com.iflytek.inputmethod.smart.api.interfaces.IEngineListener;
import com.iflytek.inputmethod.smart.api.interfaces.IResource;
import com.iflytek.inputmethod.smart.api.interfaces.ISearchSceneAssociation;
import com.iflytek.inputmethod.smart.api.interfaces.ISearchSceneResource;
import com.iflytek.inputmethod.smart.api.interfaces.ISentenceAssociate;
import com.iflytek.inputmethod.smartengine.ColorRes;
import com.iflytek.inputmethod.smartengine.GeneralDecoderImpl;
import com.iflytek.inputmethod.smartengine.HandwritingDecoder;
import com.iflytek.inputmethod.smartengine.IptLogger;
import com.iflytek.inputmethod.smartengine.KeystrokeProvider;
import com.iflytek.inputmethod.smartengine.LocalGeneralInput;
import com.iflytek.inputmethod.smartengine.PinyinDisplayInfoPool;
import com.iflytek.inputmethod.smartengine.SmartResultPool;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements nine interfaces at once. The readiness checks here stand in front of most forwarded
 * calls, but some methods reach keystrokeDecoder or keystrokeInput with no check, and those need
 * init to have run.
 */
public class DecoderManager implements KeystrokeSettings, HcrSettings, KeystrokeDecode, KeystrokeCommon, IResource, HcrDecode,
        ISentenceAssociate, ISearchSceneAssociation, ISearchSceneResource {

    private static final String TAG = "DecoderManagerN";

    /**
     * True after initPinyin succeeds, until release. It is written by init and release and read
     * without locking by most methods, which is why it is volatile.
     */
    public volatile boolean engineReady;
    /**
     * Set only from initHandWriting's result inside inputPoint, and cleared by release. inputPoint
     * reads it outside the lock as a fast path and reads it again under the lock.
     */
    public volatile boolean hcrReady;
    /**
     * Marks a handwriting initialization in progress, either the one inputPoint runs or the task
     * init posts. inputPoint returns -1 while it is set instead of waiting on the lock.
     */
    public volatile boolean initializing;
    /**
     * Guards the check-and-set of hcrReady and initializing, so only one thread at a time runs
     * initHandWriting or the task posted by init.
     */
    public final Object lock = new Object();
    public Context context;
    public IChineseInputDelegate mChineseInputDelegate;
    public IContactLexiconDelegate mContactLexiconDelegate;
    /**
     * Set by pauseImportContacts. While it is set, unforced importContacts calls return false;
     * forced calls ignore it.
     */
    public volatile boolean importContactsPaused;
    public IEngineListener mEngineListener;
    public LanguageModel mLanguageModel;
    public KeystrokeDelegate mKeystrokeDelegate;
    /**
     * Both pools are created once per manager and handed to each new LocalGeneralInput, so a
     * re-init after release reuses the same pools.
     */
    public SmartResultPool mEngineResultPool;
    public PinyinDisplayInfoPool resultCache;

    /**
     * The same element is passed to both decoders when they are built. focusCandidateWord logs its
     * resultType after focusing.
     */
    public SmartResultElement defaultResult;

    /**
     * Null until initPinyin first runs. A failed init still leaves both objects assigned, so
     * methods that only null-check keystrokeDecoder keep forwarding after a failure or a release.
     */
    public LocalGeneralInput keystrokeInput;
    public GeneralDecoderImpl keystrokeDecoder;
    /**
     * Recreated on every init call and shared across threads through volatile. It exists before it
     * is initialized; initialization waits for the first inputPoint.
     */
    public volatile HandwritingDecoder hcrEngine;

    /**
     * Created in init before initPinyin, because both decoder constructors take it. Its keystroke
     * delegate also runs the task that init posts.
     */
    public KeystrokeProvider executorProvider;

    /**
     * Holds an input mode requested while the engine was not ready. initPinyin applies it when it
     * is nonzero.
     */
    public int inputMode;
    /**
     * Starts at construction time, so an unforced save only happens once TIME_LIMIT has passed
     * after the manager is built.
     */
    public long lastSaveTime = System.currentTimeMillis();
    // 是否支持手写
    public boolean mIsSupportHcr = false;
    /**
     * 1000 * 3600 * 3 ms is 10,800,000 ms, which is three hours between unforced user-dictionary
     * saves.
     */
    private static final long TIME_LIMIT = 1000 * 3600 * 3;
    public IHcrDelegate hcrDelegate;
    /**
     * recogManner holds a recognition manner set before handwriting is ready, and initHandWriting
     * replays it. shuangPinType records the last type applied while the engine was ready.
     */
    public int recogManner, shuangPinType = 0;
    /**
     * An area passed in before the handwriting engine was ready. initHandWriting replays it once,
     * and it stays null if setWritingArea was never called early.
     */
    public WritingArea writingArea;
    /**
     * The last key-correction choice accepted while the engine was ready. setShuangPinType
     * restores it when switching back to type 0.
     */
    public boolean keyCorrectionEnabled = false;
    public IInputResDelegate mInputResDelegate;

    /**
     * Only stores references and creates the result pools; no engine work happens until init. All
     * three flags start false, so every guarded call returns its fallback value until then.
     */
    public DecoderManager(Context context, LanguageModel model, KeystrokeDelegate rtWords, IEngineListener callback, SmartResultElement defaultResult) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "DecoderManager ,tid: " + Thread.currentThread().getId());
        }
        this.context = context;
        mEngineListener = callback;
        mLanguageModel = model;
        mKeystrokeDelegate = rtWords;
        engineReady = false;
        hcrReady = false;
        initializing = false;
        this.defaultResult = defaultResult;

        mEngineResultPool = new SmartResultPool();
        resultCache = new PinyinDisplayInfoPool();
    }

    /**
     * Must be set before init. initPinyin hands it to the decoder, and a successful init reads
     * isTraditional from it.
     */
    public void setChineseInputDelegate(IChineseInputDelegate delegate) {
        mChineseInputDelegate = delegate;
    }

    /**
     * Must be set before handwriting or swipe input. inputPoint, setHcrTimeout and initHandWriting
     * call this delegate without a null check.
     */
    public void setHcrDelegate(IHcrDelegate delegate) {
        hcrDelegate = delegate;
    }

    /**
     * Returns null until init has run initPinyin; the getter below behaves the same way.
     */
    public LocalGeneralInput getKeystokeInput() {
        return keystrokeInput;
    }
    public GeneralDecoderImpl getKeystokeDecoder() {
        return keystrokeDecoder;
    }

    /**
     * Holds the four writing-area values, but not every field under its own name. The constructor,
     * the buffering branch of setWritingArea and the replay in initHandWriting together hand
     * hcrEngine.setWritingArea the arguments in the order setWritingArea received them. Changing
     * any one of these methods on its own would reorder the values.
     */
    public static class WritingArea {
        public int top;
        public int bottom;
        public int left;
        public int right;

        public int getTop() {
            return top;
        }

        public void setTop(int top) {
            this.top = top;
        }

        public int getBottom() {
            return left;
        }

        public void setBottom(int bottom) {
            this.left = bottom;
        }

        public int getLeft() {
            return bottom;
        }

        public void setLeft(int left) {
            this.bottom = left;
        }

        public int getRight() {
            return right;
        }

        public void setRight(int right) {
            this.right = right;
        }

        public WritingArea(int bottom1, int top1, int right1, int left1) {
            this.top = top1;
            this.bottom = left1;
            this.left = bottom1;
            this.right = right1;
        }
    }

    /**
     * Static, so it switches Logger2 debug output for every manager in the process. Each method
     * here checks Logger2.isEnabled before building its message.
     */
    public static void setDebugLogging(boolean enable) {
        com.iflytek.inputmethod.smartengine.Logger2.setEnabled(enable);
    }

    /**
     * Returns whether the keystroke engine came up. The handwriting decoder is created either way
     * but is not initialized here. The Chinese input, contact and input-resource delegates must be
     * set first, because initPinyin passes them on and the ready path calls the first two.
     */
    public boolean init(int cloudRequestMode) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "init \uff0ccloudRequestMode\uff1a " + cloudRequestMode + ",tid: " + Thread.currentThread().getId());
        }
        // Must come before initPinyin, which hands this provider to LocalGeneralInput and
        // GeneralDecoderImpl.
        executorProvider = new ColorRes(context, mKeystrokeDelegate);
        // If engineReady is already true, initPinyin returns true without rebuilding, so a second
        // init keeps the old keystroke objects.
        engineReady = initPinyin(cloudRequestMode);
        // Built after initPinyin because it takes keystrokeInput. It is replaced on each init even
        // when the keystroke engine is reused.
        hcrEngine = new HandwritingDecoder(context,defaultResult,keystrokeInput,executorProvider);

        if (engineReady) {
            // 预设置是否简体
            keystrokeDecoder.setTraditional(mChineseInputDelegate.isTraditional());
            // This is an unforced import, so it still passes through the authorization,
            // auto-import and pause checks.
            importContacts(false);
        }

        // Marks initializing before posting the task to the delegate's executor, so inputPoint
        // calls made before the task runs return -1. The task clears the flag in its finally
        // block.
        synchronized (lock) {
            if (!hcrReady && !initializing) {
                initializing = true;
                executorProvider.getKeystrokeDelegate().execute(() -> stopHandWriting());
            }
        }
        return engineReady;
    }

    @Override
    public boolean reInit() {
        return true;
    }

    /**
     * Calls keystrokeDecoder without a readiness check, so it must come after init.
     */
    public void setInputConnectionDelegate(IInputConnectionDelegate mInputConnectionDelegate) {
        keystrokeDecoder.setInputConnectionDelegate(mInputConnectionDelegate);
    }

    @Override
    public void setCloudRequestDelegate(CloudRequestDelegate cloudRequestDelegate) {
        // Dropped rather than buffered when the engine is not ready, so it only takes effect after
        // a successful init.
        if (!engineReady) {
            return;
        }
        keystrokeDecoder.setCloudRequestDelegate(cloudRequestDelegate);
    }

    public void setAssociateDelegate(IAssociateDelegate mAssociateDelegate) {
        keystrokeDecoder.setAssociateDelegate(mAssociateDelegate);
    }

    /**
     * Builds LocalGeneralInput first because GeneralDecoderImpl takes it. The three delegates are
     * attached before the decoder's init so that init can use them. Returns the decoder's own init
     * result.
     */
    public final boolean initPinyin(int cloudRequestMode) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "initPinyin cloudRequestMode:" + cloudRequestMode + ",tid: " + Thread.currentThread().getId());
        }
        if (engineReady) {
            return true;
        }

        // Each call after a release creates new objects that share the manager's pools.
        keystrokeInput = new LocalGeneralInput(mEngineResultPool, resultCache,executorProvider, mEngineListener);
        keystrokeDecoder = new GeneralDecoderImpl(context, defaultResult, keystrokeInput,executorProvider);
        keystrokeDecoder.setInputResDelegate(mInputResDelegate);
        keystrokeDecoder.setChineseInputDelegate(mChineseInputDelegate);
        keystrokeDecoder.setContactLexiconDelegate(mContactLexiconDelegate);
        boolean success = keystrokeDecoder.init(mKeystrokeDelegate, mLanguageModel, cloudRequestMode);
        // Replays a mode set through setInputMode before the engine was ready; 0 means none was
        // stored. A stored mode is applied even when decoder init returned false.
        if (inputMode != 0) {
            keystrokeDecoder.setInputMode(inputMode, mLanguageModel);
        }
        return success;
    }

    /**
     * Resets engine state and clears both flags. The decoder objects stay assigned, so unguarded
     * methods can still reach them, and the next init rebuilds the keystroke pair because
     * engineReady is false.
     */
    public void release() {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "release,tid: " + Thread.currentThread().getId());
        }
        if (engineReady) {
            keystrokeDecoder.resetAll();
        }
        // The handwriting engine is reset only if it was initialized, and a pending initializing
        // flag is left as it is.
        if (hcrReady) {
            hcrEngine.resetStrokes();
        }

        hcrReady = false;
        engineReady = false;
    }

    @Override
    public void saveUserWordsToDictionary(boolean startRebuild) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "saveUserWordsToDictionary force: " + startRebuild + ",tid: " + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return;
        }

        // abs keeps a clock moved backward from blocking saves. For example, a clock set back four
        // hours gives a diff of four hours, which triggers a save.
        long curTime = System.currentTimeMillis(), diff = Math.abs(curTime - lastSaveTime);

        // With lastSaveTime at T, an unforced call at T + 2 h does nothing and leaves lastSaveTime
        // alone. One at T + 3 h + 1 ms saves and moves lastSaveTime to now.
        if (startRebuild || diff > TIME_LIMIT) {
            lastSaveTime = curTime;
            keystrokeInput.engineSession.savePreferenceRes14();
            keystrokeInput.engineSession.savePreferenceRes15();
        }
    }

    public void loadSequenceCorrect() {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "loadSequenceCorrect,tid: " + Thread.currentThread().getId());
        }
    }

    public void unloadSequenceCorrect() {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "unloadSequenceCorrect,tid: " + Thread.currentThread().getId());
        }
    }

    @Override
    public boolean updateConfig() {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "updateConfig,tid: " + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return false;
        }
        return keystrokeDecoder.updateConfig();
    }

    @Override
    public boolean loadUserDictionary() {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "loadUserDictionary,tid: " + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return false;
        }
        return keystrokeInput.engineSession.loadPersonalDict(true);
    }

    @Override
    public String phnOperationLog(PhnOperateLogType logType) {
        return keystrokeInput.getPhnLogTypeName(logType);
    }

    /**
     * Returns {0, 0} when not ready; otherwise it returns the session's batch result.
     * refreshContactDedup runs on the decoder first, before the words reach the session.
     */
    @Override
    public int[] addUserWordToEngineIfNeed(String[] userWord, int successiveInput, boolean isContact) {

        if (!engineReady) {
            return new int[]{0, 0};
        }
        keystrokeDecoder.refreshContactDedup();
        return keystrokeInput.engineSession.syncUserWordsBatch(userWord, successiveInput, isContact);
    }

    @Override
    public boolean addUserWordToEngine(char[] word, int count) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "addUserWordToEngine" + ",tid: "
                    + Thread.currentThread().getId());
        }

        if (!engineReady) {
            return false;
        }

        return keystrokeInput.engineSession.learnWord(String.valueOf(word), count);
    }

    @Override
    public void addUserCodeToEngine(String word, char[] code,int count) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "addUserCodeToEngine" + ",tid: "
                    + Thread.currentThread().getId());
        }

        if (!engineReady) {
            return;
        }
        keystrokeInput.engineSession.learnCode(String.valueOf(word), String.valueOf(code),count);
    }

    @Override
    public boolean addCustomPhrase(char[] code, char[] phrase, int position) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "addCustomPhrase,tid: " + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return false;
        }
        return keystrokeInput.engineSession.addCustomPhrase(String.valueOf(code), String.valueOf(phrase), position);
    }

    @Override
    public boolean deleteCustomPhrase(char[] code, char[] phrase) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "deleteCustomPhrase,tid: " + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return false;
        }
        return keystrokeInput.engineSession.deleteCustomPhrase(String.valueOf(code), String.valueOf(phrase));
    }

    @Override
    public void deleteUserWord(char[] word, boolean isContact, int dictId) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "deleteUserWord,tid: " + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return;
        }
        keystrokeInput.engineSession.deleteCode(String.valueOf(word), isContact, dictId);
    }

    @Override
    public void decreaseUserCode(char[] word) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "decreaseUserCode" + ",tid: "
                    + Thread.currentThread().getId());
        }

        // A null word is skipped here instead of reaching String.valueOf(char[]), which throws on
        // null.
        if (!engineReady||null == word) {
            return;
        }
        keystrokeInput.engineSession.decreaseCode(String.valueOf(word));
    }

    @Override
    public boolean addUserWordToEngineSync(char[] word,int count) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "addUserWordToEngineSync" + ",tid: "
                    + Thread.currentThread().getId());
            Logger2.debug(TAG, "addUserWordToEngineSync");
        }

        if (!engineReady) {
            return false;
        }
        String strWord = String.valueOf(word);
        return keystrokeInput.engineSession.learnWord(strWord,count);
    }

    @Override
    public List<String> getContactWords(){
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "getContactWords" + ",tid: "
                    + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return null;
        }
        return keystrokeInput.engineSession.getUserWordStrings(1);
    }

    @Override
    public List<String>  getUserWords(int dictId) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "getUserWords" + ",tid: "
                    + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return null;
        }
        return keystrokeInput.engineSession.getUserWordStrings(dictId);
    }

    @Override
    public int getUserWordCount() {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "getUserWordCount" + ",tid: "
                    + Thread.currentThread().getId());
        }
        if(null!= keystrokeDecoder) {
            return keystrokeInput.engineSession.getUserWordStrings(-1).size();
        }else {
            return -3;
        }
    }

    @Override
    public boolean loadResouces(int[] path) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "loadResouces" + ",tid: "
                    + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return false;
        }
        return keystrokeInput.engineSession.loadResources(path);
    }

    @Override
    public String getResExpectedCRC(int type) {
        return keystrokeDecoder.getResExpectedCRC(type);
    }

    @Override
    public long getResExpectedSize(int type) {
        return keystrokeDecoder.getResExpectedSize(type);
    }

    @Override
    public int[] updateResourcesPath(int[] paths) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "loadResouces" + ",tid: "
                    + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return new int[0];
        }
        return keystrokeInput.engineSession.mapResIds(paths);
    }

    @Override
    public boolean unloadResources(int[] paths) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "unloadResources" + ",tid: "
                    + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return false;
        }
        return keystrokeInput.engineSession.unloadResources(paths);
    }

    @Override
    public boolean loadHotDictionary(int dictId) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "loadHotDictionary" + ",tid: "
                    + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return false;
        }
        return keystrokeInput.engineSession.loadHotDictionary(dictId);
    }

    @Override
    public ClassDictHeaderInfo getClassDictInfo(String path, boolean isAbsolutePath) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "getClassDictInfo" + ",tid: "
                    + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return null;
        }
        return keystrokeInput.engineSession.loadClassDictForRead(path, isAbsolutePath);
    }

    @Override
    public ClassDictHeaderInfo loadClassDict(String path, boolean isAbsolutePath) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "loadClassDict" + ",tid: "
                    + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return null;
        }
        return keystrokeInput.engineSession.loadClassDictInfo(path, isAbsolutePath);
    }

    @Override
    public List<ClassDictHeaderInfo> loadInnerClassDicts() {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "loadInnerClassDicts" + ",tid: "
                    + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return null;
        }
        return keystrokeInput.engineSession.loadAllClassDicts();
    }

    @Override
    public List<ClassDictHeaderInfo> loadClassDicts(List<Map<String, Boolean>> pathsList) {
        if (Logger2.isEnabled()) {
            // With logging on, pathsList.size() is read before the readiness check.
            Logger2.debug(TAG, "loadClassDicts, dicts.size: " + pathsList.size() + ",tid: " + Thread.currentThread().getId());
        }

        if (!engineReady) {
            return null;
        }

        List<ClassDictHeaderInfo> classDictInfos = new ArrayList<>();
        for (Map<String, Boolean> pathsMap : pathsList) {
            Set<Map.Entry<String, Boolean>> set = pathsMap.entrySet();
            for (Map.Entry<String, Boolean> entry : set) {
                String filePath = entry.getKey();
                // Unboxes the map value, so a null Boolean throws NullPointerException.
                boolean isAbsolutePath = entry.getValue();
                // Empty keys are skipped and the next entry of the same map is tried. The map's
                // iteration order decides which non-empty path is used.
                if (!TextUtils.isEmpty(filePath)) {
                    ClassDictHeaderInfo classDictHeaderInfo = keystrokeInput.engineSession.loadClassDictInfo(filePath, isAbsolutePath);
                    if (null != classDictHeaderInfo) {
                        classDictInfos.add(classDictHeaderInfo);
                    }
                    // only the first non-empty path of each map is loaded
                    break;
                }
            }
        }

        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "loadClassDicts size: " + classDictInfos.size());
        }

        return classDictInfos;
    }

    @Override
    public Collection<ClassDictHeaderInfo> getLoadedClassDictList() {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "getLoadedClassDictList" + ",tid: "
                    + Thread.currentThread().getId());
        }

        if (!engineReady) {
            return null;
        }

        return keystrokeInput.engineSession.getClassDictHeaders();
    }

    @Override
    public boolean unloadClassDict(int id, String path) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "unloadClassDict" + ",tid: "
                    + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return false;
        }
        return keystrokeInput.engineSession.unloadClassDict(id, path);
    }

    @Override
    public void reset(int mode) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "reset type: " + mode + ",tid: " + Thread.currentThread().getId());
        }
        if (engineReady) {
            keystrokeDecoder.reset(mode);
        }

        if (hcrReady && mode == 0) {
            hcrEngine.resetHcr(true);
        }
    }

    @Override
    public void clear(boolean resetContext) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "clear bResetContext: " + resetContext + ",tid: " + Thread.currentThread().getId());
        }
        if (engineReady) {
            keystrokeDecoder.clear(resetContext);
        }
        if (hcrReady) {
            hcrEngine.resetHcr(true);
        }
    }

    @Override
    public void refreshResult() {

        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "refreshResult,tid: " + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return;
        }
        keystrokeDecoder.refreshResult();
    }

    @Override
    public GeneralProcessRet filter(int value) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "filter type: " + value + ",tid: " + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return null;
        }
        return keystrokeDecoder.filter(value);
    }

    @Override
    public boolean focusCandidateWord(int pos) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "focusCandidateWord pos: " + pos + ",tid: " + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return false;
        }
        keystrokeDecoder.focusCandidateWord(pos);
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "focusCandidateWord pos: " + pos + ", resultType: " + defaultResult.resultType);
        }
        if (hcrEngine == null) {
            return false;
        }
        return hcrEngine.focusCandidateWord(pos);
    }

    @Override
    public GeneralProcessRet backspace(int keyFlag) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "backspace,tid: " + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return null;
        }
        return keystrokeDecoder.backspace(keyFlag);
    }

    @Override
    public void setEnglishUpperCase(boolean upperCase) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "setEnglishUpperCase upper: " + upperCase + ",tid: " + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return;
        }
        keystrokeDecoder.setEnglishUpperCase(upperCase);
    }

    @Override
    public boolean getEnglishUpperCase() {
        return keystrokeDecoder.getEnglishUpperCase();
    }

    @Override
    public GeneralProcessRet updateWordAssociation(ArrayList<String> resultList, String paths, String reg) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "updateWordAssociation" + ",tid: " + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return null;
        }
        return keystrokeDecoder.updateWordAssociation(resultList, paths, reg);
    }

    @Override
    public GeneralProcessRet updateSentenceAssociate(int dictType, String input, Object updateDataItems) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG,
                    "updateSentenceAssociate, resId: " + dictType
                            + ", inputString: " + input + ",tid: "
                            + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return null;
        }

        return keystrokeDecoder.updateSentenceAssociate(dictType, input, updateDataItems);
    }

    @Override
    public boolean loadOrSaveUserAssociate(String userAssoc,int type){

        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "loadOrSaveUserAssociate" + ",tid: "
                    + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return false;
        }

        return keystrokeInput.engineSession.importUserAssociation(userAssoc,type);

    }

    @Override
    public void deleteUserCorrectWord(String word) {
        if (!engineReady) {
            return;
        }
        keystrokeInput.engineSession.deleteUserCorrectWord(word);
    }

    @Override
    public void setIsHaveCandidate(int candidate) {
        if (null != keystrokeDecoder) {
            keystrokeDecoder.setIsHaveCandidate(candidate);
        }

    }

    @Override
    public void control(int control) {
        if (null != keystrokeDecoder) {
            keystrokeDecoder.control(control);
        }

    }

    @Override
    public void delete() {
        if (null != keystrokeDecoder) {
            keystrokeDecoder.delete();
        }
    }

    @Override
    public GeneralProcessRet japanArrow(int value) {
        if (null != keystrokeDecoder) {
            return keystrokeDecoder.japanArrow(value);
        }
        return null;
    }

    @Override
    public GeneralProcessRet japanQp(boolean isRightUpArrow) {
        if (null != keystrokeDecoder) {
            return keystrokeDecoder.japanQp(isRightUpArrow);
        }
        return null;
    }

    @Override
    public GeneralProcessRet updateSearchSceneAssociation(ArrayList<String> initSources) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "updateSearchSceneAssociation,tid: "
                    + Thread.currentThread().getId());
        }

        if (!engineReady) {
            return null;
        }

        return keystrokeDecoder.updateSearchSceneAssociation(initSources);
    }

    @Override
    public void setSearchSceneContext(boolean isSearchScene, SmartResultElement smartResultElement) {
        keystrokeDecoder.setSearchSceneContext(isSearchScene, smartResultElement);
    }

    @Override
    public void deleteRecordCommittedText() {
        keystrokeDecoder.deleteRecordCommittedText();
    }

    @Override
    public void updateNetWorkState() {
        if (!engineReady) {
            return;
        }
        keystrokeDecoder.updateNetWorkState();
    }

    /**
     * Must be called before init. initPinyin hands this delegate to the decoder, and init's
     * contact import calls it.
     */
    public void setContactLexiconDelegate(IContactLexiconDelegate contactDelegate) {
        mContactLexiconDelegate = contactDelegate;
    }

    /**
     * Only sets the flag. An importContacts call already past its pause checks is not stopped.
     */
    public void pauseImportContacts() {
        importContactsPaused = true;
    }

    /**
     * Clears the pause and immediately retries an unforced import, which still needs authorization
     * and auto-import.
     */
    public void resumeImportContacts() {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "resumeImportContacts ,tid: "
                    + Thread.currentThread().getId());
        }
        importContactsPaused = false;
        importContacts(false);
    }

    /**
     * Returns true when a non-empty contact list was obtained, whether or not words were added.
     * sync=true forces the import past the authorization and pause checks, but the auto-import
     * setting applies to both modes.
     */
    public boolean importContacts(boolean sync) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "importContacts force: " + sync + ",tid: "
                    + Thread.currentThread().getId());
        }
        // For example, sync=false without authorization returns false at once. sync=true skips
        // isContactAuthorized but still returns false when isContactAutoImport is false.
        if ((!sync && !mContactLexiconDelegate.isContactAuthorized(context))
                || !mContactLexiconDelegate.isContactAutoImport()) {
            return false;
        }
        if (importContactsPaused && !sync) {
            return false;
        }

        List<String> contactWords = mContactLexiconDelegate.getImportContacts(sync);
        if (contactWords == null || contactWords.isEmpty()) {
            return false;
        }

        // Checks the pause flag again, because pauseImportContacts can set it while
        // getImportContacts is fetching. The SDK check guards Stream, which Android offers from
        // API 24 (N); below that the list is fetched but not added, and true is still returned.
        if ((sync || !importContactsPaused) && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            Logger2.debug(TAG, "importContacts size: " + contactWords.size());
            String[] words = contactWords.stream().toArray(String[]::new);
            // Words go in with successiveInput 1 and are not marked as contacts. The batch result
            // is ignored.
            addUserWordToEngineIfNeed(words, 1, false);
        }
        return true;
    }

    @Override
    public void initKeyboardLayout(int a1, int a2, int a3, int b1, int b2, int b3, int c1,
                                      int c2) {

        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "initKeyboardLayout,tid: "
                    + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return;
        }
        keystrokeDecoder.initKeyboardLayout(a1, a2, a3, b1, b2, b3, c1, c2);

    }

    @Override
    public void setSubInputMethodNum(boolean set) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "setSubInputMethodNum hasNum:" + set + ",tid: " + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return;
        }
        keystrokeDecoder.setSubInputMethodNum(set);
    }

    @Override
    public boolean loadSearchScene(String type) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "loadSearchScene type: " + type + ",tid: "
                    + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return false;
        }
        if (isDecoding()) {
            return false;
        }
        return keystrokeInput.engineSession.initSearchScene(type);
    }

    @Override
    public boolean unloadSearchScene() {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "unloadSearchScene,tid: "
                    + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return false;
        }
        return keystrokeInput.engineSession.unloadSearchSceneRes();
    }

    @Override
    public GeneralProcessRet inputText(String text,int offset) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "inputText text: " + text + ",tid: "
                    + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return null;
        }
        return keystrokeDecoder.inputText(text,offset);
    }

    @Override
    public void setSingleAdpt(boolean isSingleAdpt) {
        keystrokeInput.chineseInputHelper.setSingleAdpt(isSingleAdpt);
    }

    @Override
    public void triggerFilterCloudCacheAndDecryptInRunnable(int switchCloudInputEngine, String reqLe) {
        keystrokeDecoder.triggerFilterCloudCacheAndDecryptInRunnable(switchCloudInputEngine, reqLe);
    }

    @Override
    public void flushPreDecodeIptCache(boolean isCache) {
        keystrokeDecoder.flushPreDecodeIptCache(isCache);
    }

    @Override
    public void initSetCldCacheBlkLtContentInRunnable(String cachedClbBlkLtString) {
        keystrokeDecoder.initSetCldCacheBlkLtContentInRunnable(cachedClbBlkLtString);
    }

    @Override
    public void initSetCldCacheBlkLtVersion(int cachedLaVer) {
        keystrokeDecoder.initSetCldCacheBlkLtVersion(cachedLaVer);
    }

    @Override
    public boolean requestSearchSceneCloudAssociate(String phoneAttr, boolean connectOnly) {
        return keystrokeDecoder.requestSearchSceneCloudAssociate(phoneAttr, connectOnly);
    }

    @Override
    public boolean isDecoding() {
        return keystrokeDecoder.isDecoding();
    }

    @Override
    public String getPhoneNotationMulti(String phoneId) {
        if (!engineReady) {
            return null;
        }

        return keystrokeInput.getSceneInfo(phoneId);
    }

    @Override
    public SmartResult getHistroyChooseSmartResult() {
        return keystrokeInput.getChosenInfo();
    }

    @Override
    public String getEngineVersion() {
        if (!engineReady) {
            return null;
        }

        return keystrokeInput.getVersion();
    }

    @Override
    public int getSenAssCandidate(SmartResultElement senAssResult) {
        return keystrokeInput.readSentenceAssociateResult(senAssResult);
    }

    @Override
    public String getLatestPinyinCloudCacheLog() {
        return keystrokeInput.getEngineDebugInfo();
    }

    @Override
    public void setCloudExpandInsertFullMatchCount(int count) {
        keystrokeInput.chineseInputHelper.setCloudExpandInsertFullMatchCount(count);
    }

    @Override
    public String getEngineVersioin() {
        return keystrokeInput.getVersion();
    }

    @Override
    public void onCursorChange(int offset) {
        keystrokeDecoder.onCursorChange(offset);
    }

    @Override
    public boolean isPinyinCloudCanAvailable() {
        return keystrokeInput.isLearningEnabled();
    }

    @Override
    public void refreshResultOnlyAndNotify(int eventFrom, boolean resetKeyCap) {
        keystrokeDecoder.refreshResultOnlyAndNotify(eventFrom, resetKeyCap);
    }

    @Override
    public void onStartInput(boolean resetTargetCursor) {
        keystrokeDecoder.onStartInput(resetTargetCursor);
    }

    /**
     * Only resets the keystroke decoder, using the event source as the mode. Unlike reset(int), it
     * never resets the handwriting engine.
     */
    public void onFinishInput(int eventFrom) {
        keystrokeDecoder.reset(eventFrom);
    }

    @Override
    public void setStrContext(String lastStr) {
        if (!engineReady) {
            return;
        }
        keystrokeDecoder.setStrContext(lastStr);
    }

    @Override
    public int queryWordInfo(char[] word, boolean searchSystem, boolean searchSys) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "queryWordInfo,tid: " + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return 0;
        }

        return keystrokeInput.engineSession.queryWordInfo(String.valueOf(word), searchSystem, searchSys);
    }

    @Override
    public boolean safeUserFileRecover(String encodeKey, String encodeIV, boolean fourDigit) {
        return keystrokeInput.engineSession.safeUserFileRecover(encodeKey,encodeIV,fourDigit);
    }

    @Override
    public int checkUserDictBin(String path) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "checkUserDictBin,tid: " + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return 0;
        }
        return keystrokeInput.engineSession.checkUserDictBin(path);
    }

    @Override
    public int importUserWords(String path,int cateId,int encrypt) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "importUserWords,tid: " + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return 0 ;
        }
        return keystrokeInput.engineSession.importUserDict(path,cateId,encrypt);
    }

    @Override
    public boolean deleteUserWords(int cateId) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "deleteUserWords,tid: " + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return false;
        }
        return keystrokeInput.engineSession.deleteWords(cateId);
    }

    @Override
    public boolean saveUserWords(String path,int saveFlag) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "saveUserWords format: "+saveFlag+",tid: "
                    + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return false;
        }
        return keystrokeInput.engineSession.saveUserWords(path,saveFlag);
    }

    @Override
    public void setTraditional(boolean trad) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "setTraditional isTraditional: "+trad+",tid: "
                    + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return;
        }
        keystrokeDecoder.setTraditional(trad);
    }

    @Override
    public GeneralProcessRet inputKeyCode(char ch) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "inputKeyCode code: " + ch + ",tid: "
                    + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return null;
        }
        return keystrokeDecoder.inputKeyCode(ch);
    }

    @Override
    public GeneralProcessRet inputSpell(char ch, int x, int y) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "inputSpell ch: " + ch + ",tid: " + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return null;
        }
        if (mEngineListener != null) {
            mEngineListener.onRebuildLog("RLC_SmartWrapper", "RLC_InputSpell_Start", System.nanoTime(), "");
        }
        GeneralProcessRet processRet = keystrokeDecoder.inputSpell(ch, x, y);
        if (mEngineListener != null) {
            mEngineListener.onRebuildLog("RLC_SmartWrapper", "RLC_InputSpell_End", System.nanoTime(), "");
        }
        return processRet;
    }

    @Override
    public GeneralProcessRet inputSpell(char ch, int x, int y, int keyFlag) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "inputSpellch: " + ch + ", keyFlag: " + keyFlag + ",tid: "
                    + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return null;
        }
        if (mEngineListener != null) {
            mEngineListener.onRebuildLog("RLC_SmartWrapper", "RLC_InputSpell_Start", System.nanoTime(), "");
        }
        GeneralProcessRet processRet = keystrokeDecoder.inputSpell(ch, x, y, keyFlag);
        if (mEngineListener != null) {
            mEngineListener.onRebuildLog("RLC_SmartWrapper", "RLC_InputSpell_End", System.nanoTime(), "");
        }
        return processRet;
    }

    @Override
    public GeneralProcessRet inputSpell(char[] spell, int x, int y) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "inputSpell,tid: " + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return null;
        }
        if (mEngineListener != null) {
            mEngineListener.onRebuildLog("RLC_SmartWrapper", "RLC_InputSpell_Start", System.nanoTime(), "");
        }
        GeneralProcessRet processRet = keystrokeDecoder.inputSpell(spell, x, y);
        if (mEngineListener != null) {
            mEngineListener.onRebuildLog("RLC_SmartWrapper", "RLC_InputSpell_End", System.nanoTime(), "");
        }
        return processRet;
    }

    @Override
    public void setEditCursorPos(int cursorPos) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "setEditCursorPos pos" + cursorPos + ",tid: "
                    + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return;
        }
        keystrokeDecoder.setEditCursorPos(cursorPos);
    }

    @Override
    public void setCandidateExpading(boolean status) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "focusCansetCandidateExpading: " + status + ",tid: "
                    + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return;
        }
        keystrokeDecoder.setCandidateExpading(status);
    }

    @Override
    public GeneralProcessRet chooseCloudResult(int cursor, int index) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "chooseCloudResult pos:" + cursor + "where:" + index + ",tid: " + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return null;
        }
        return keystrokeDecoder.chooseCloudResult(cursor, index);
    }

    @Override
    public String convertChinese(char[] mInputCode, int type) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "convertChinese,tid: "
                    + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return null;
        }
        return keystrokeInput.getStringControl(String.valueOf(mInputCode), type);
    }

    @Override
    public void setInputMode(int method, LanguageModel model) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "setInputMode method " + method + "model: " + model.getId() + ",tid: "
                    + Thread.currentThread().getId());
        }
        if (!engineReady) {
            Logger2.debug(TAG, "setInputMode fail : " + method);
            // initPinyin replays it when it is nonzero.
            inputMode = method;
            return;
        }
        mLanguageModel = model;
        keystrokeDecoder.setInputMode(method, model);
    }

    @Override
    public void setEngineDictEnableByType(int type, boolean enable) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "setEngineDictEnableByType type: " + type + ",enable: " + enable + ",tid: "
                    + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return;
        }
        if (null != keystrokeDecoder) {
            keystrokeDecoder.setEngineDictEnableByType(type, enable);
        }
    }

    @Override
    public void setKeyCorrectionEnable(boolean isKeyCorrectionEnable) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "setKeyCorrectionEnable isKeyCorrectionEnable:" + isKeyCorrectionEnable + ",tid: " + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return;
        }
        keyCorrectionEnabled = isKeyCorrectionEnable;
        keystrokeDecoder.setKeyCorrectionEnable(isKeyCorrectionEnable);
    }

    @Override
    public void setMixEnglishInputEnable(boolean isMixEnglishInput) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "setMixEnglishInputEnable isMixEnglishInput:" + isMixEnglishInput + ",tid: " + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return;
        }
        keystrokeDecoder.setMixEnglishInputEnable(isMixEnglishInput);
    }

    @Override
    public void setWritingArea(int left, int right, int top, int bottom) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "setWritingArea,tid: "
                    + Thread.currentThread().getId());
        }
        if (!hcrReady) {
            // remembered until the handwriting engine is initialized
            if (writingArea == null) {
                // For example, setWritingArea(1, 2, 3, 4) leaves getBottom()=1, getTop()=2,
                // getRight()=3 and getLeft()=4. The else branch below produces the same getter
                // values for the same arguments.
                writingArea = new WritingArea(left, right, top, bottom);
            } else {
                writingArea.setLeft(bottom);
                writingArea.setTop(right);
                writingArea.setRight(top);
                writingArea.setBottom(left);
            }
            return;
        }

        hcrEngine.setWritingArea(left, right, top, bottom);
    }

    @Override
    public void setRecogManner(int value) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "setRecogManner manner:" + value + ",tid: " + Thread.currentThread().getId());
        }
        if (!hcrReady) {
            recogManner = value;
            return;
        }
        hcrEngine.setRecogManner(value);
    }

    @Override
    public int inputPoint(int mX, int mY, int mAction) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "inputPoint x:" + mX + ",y:" + mY + ",action:" + mAction
                    + ",tid: " + Thread.currentThread().getId());
        }

        // In swipe mode points go to the keystroke decoder, without touching handwriting state or
        // checking engineReady.
        if (hcrDelegate.isSwypeEnable()) {
            keystrokeDecoder.inputPoint(mX, mY, mAction);
            return 0;
        }

        // An unlocked fast path that returns -1 instead of blocking while init's posted task or
        // another thread holds the initialization.
        if (initializing) {
            return -1;
        }

        if (!hcrReady) {
            // Checked again under the lock so two threads cannot both run initHandWriting. A
            // thread that gets the lock after the first one finished sees hcrReady and skips.
            synchronized (lock) {
                if (initializing) {
                    return -1;
                }

                if (!hcrReady) {
                    initializing = true;
                    // If initHandWriting throws, initializing stays true and later calls return
                    // -1.
                    hcrReady = initHandWriting();
                    initializing = false;
                }
            }
        }

        if (hcrReady) {
            return hcrEngine.inputPoint(mX, mY, mAction);
        } else {
            // The message tells whether the keystroke engine failed too; initHandWriting refuses
            // to run when engineReady is false.
            if (!engineReady) {
                throw new RuntimeException("smart & hcr engine init failed!!");
            } else {
                throw new RuntimeException("only hcr engine init failed!!");
            }
        }

    }

    @Override
    public void setHcrTimeout() {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "setHcrTimeout,tid: " + Thread.currentThread().getId());
        }
        if (!hcrReady) {
            hcrDelegate.onHandWrittingFinish(0);
            return;
        }

        hcrEngine.setHcrTimeout();
    }

    @Override
    public void resetHcr(boolean resetAll) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "resetHcr isResetEngien: " + resetAll + ",tid: "
                    + Thread.currentThread().getId());
        }
        if (!hcrReady) {
            return;
        }
        hcrEngine.resetHcr(resetAll);
    }

    @Override
    public void setShuangPinType(int spType) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "setShuangPinType shuangpinType:" + spType + ",tid: " + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return;
        }
        shuangPinType = spType;
        if (spType == 0) {
            setKeyCorrectionEnable(keyCorrectionEnabled);
        } else {
            keystrokeInput.chineseInputHelper.setKeyCorrectionState(false);
        }
        keystrokeDecoder.setShuangPinType(spType);
    }

    @Override
    public GeneralProcessRet chooseCombinationWord(int value) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "chooseCombinationWord choice: " + value + ",tid: " + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return null;
        }
        return keystrokeDecoder.chooseCombinationWord(value);
    }

    @Override
    public SmartResultElement getDecodeResult(GeneralProcessRet generalProcessRet) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "getDecodeResult,tid: "
                    + Thread.currentThread().getId());
        }
        if(mEngineListener != null) {
            mEngineListener.onRebuildLog("RLC_SmartWrapper", "RLC_GetDecodeResult_Start", System.nanoTime(), "");
        }
        SmartResultElement result = keystrokeDecoder.getDecodeResult(generalProcessRet);
        if(mEngineListener != null) {
            mEngineListener.onRebuildLog("RLC_SmartWrapper", "RLC_GetDecodeResult_End", System.nanoTime(), "");
        }
        return result;

    }

    @Override
    public SmartResultElement getDecodeResult(GeneralProcessRet generalProcessRet, int begin, int count, boolean extend) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "getDecodeResult begin:" + begin + ", count: " + count + "extend:" + extend
                    + ",tid: " + Thread.currentThread().getId());
        }
        if(mEngineListener != null) {
            mEngineListener.onRebuildLog("RLC_SmartWrapper", "RLC_GetDecodeResult_Start", System.nanoTime(), "");
        }
        SmartResultElement result = keystrokeDecoder.getDecodeResult(generalProcessRet, begin, count, extend);
        if(mEngineListener != null) {
            mEngineListener.onRebuildLog("RLC_SmartWrapper", "RLC_GetDecodeResult_End", System.nanoTime(), "");
        }
        return result;
    }

    @Override
    public int getDecodeType() {
        return keystrokeDecoder.getDecodeType();
    }

    @Override
    public void setUserWordDisable(boolean userWordDisable) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "setUserWordDisable bDisable:" + userWordDisable + ",tid: " + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return;
        }
        keystrokeDecoder.setUserWordDisable(userWordDisable);
    }

    @Override
    public void setSpaceSelAssWord(boolean spaceSelAssWord) {
        keystrokeInput.chineseInputHelper.setSpaceSelAssWord(spaceSelAssWord);
    }

    @Override
    public void setGestureEnable(boolean isEnable) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "setGestureEnable enable:" + isEnable + ",tid: " + Thread.currentThread().getId());
        }
        if (!hcrReady)
            return;
        hcrEngine.setGestureEnable(isEnable);
    }

    @Override
    public void setHcrEnMixedEnable(boolean isEnable) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "setHcrEnMixedEnable enable:" + isEnable + ",tid: " + Thread.currentThread().getId());
        }
        if (!hcrReady)
            return;
        hcrEngine.setHcrEnMixedEnable(isEnable);
    }

    @Override
    public void setAssociateType(int type) {
        if (null != keystrokeDecoder) {
            keystrokeDecoder.setAssociateType(type);
        }
    }

    /**
     * Called by inputPoint under the lock. It needs engineReady and an hcrEngine created by init,
     * then initializes the engine with the current language model. Buffered settings are replayed
     * only on success.
     */
    public final boolean initHandWriting() {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "initHandWriting,tid: "
                    + Thread.currentThread().getId());
        }
        if (hcrReady) {
            return true;
        }
        if (!engineReady) {
            return false;
        }
        if (hcrEngine == null) {
            return false;
        }

        boolean success = hcrEngine.initialize(hcrDelegate, mLanguageModel);
        // The gesture setting and the traditional-script flag are applied even when initialize
        // failed, and the gesture setting is applied again after a success.
        hcrEngine.setGestureEnable(hcrDelegate.isGestureEnable());
        // Sets traditional on the keystroke decoder, not on hcrEngine, using the Chinese input
        // delegate.
        keystrokeDecoder.setTraditional(mChineseInputDelegate.isTraditional());
        if (success) {
            if (writingArea != null) {
                // Tracing the earlier example, a buffered setWritingArea(1, 2, 3, 4) makes this
                // call setWritingArea(1, 2, 3, 4), so the engine gets the values in the order they
                // were first passed.
                hcrEngine.setWritingArea(writingArea.getBottom(), writingArea.getTop(), writingArea.getRight(), writingArea.getLeft());
            }
            hcrEngine.setGestureEnable(hcrDelegate.isGestureEnable());
            hcrEngine.setRecogManner(recogManner);

            // Mixed mode is only switched on here, never explicitly off; a false setting leaves
            // the engine's own state.
            final boolean mixEnable = hcrDelegate.isHcrEnCnMixedEnable();
            if (mixEnable) {
                hcrEngine.setHcrEnMixedEnable(mixEnable);
            }
        }

        return success;
    }

    @Override
    public int retryPinyinCloud() {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "retryPinyinCloud,tid: "
                    + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return -1;
        }
        return keystrokeDecoder.retryPinyinCloud();
    }

    @Override
    public boolean deleteUserAsscoiate() {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "deleteUserAsscoiate,tid: "
                    + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return false;
        }
        return keystrokeInput.engineSession.deleteUserAssociate();
    }

    @Override
    public void setFuzzyRules(int fuzzyRules) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG,
                    "setFuzzyRules rules: " + fuzzyRules + ",tid: " + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return;
        }
        keystrokeDecoder.setFuzzyRules(fuzzyRules);
    }

    /**
     * Forwards without a readiness check, as do the search-scene and sentence delegate setters
     * below, so init must have run.
     */
    public void setAssociateFilterStatus(boolean isWriting) {
        keystrokeInput.chineseInputHelper.setAssociateFilterStatus(isWriting);
    }

    public void setSearchSceneAssociationDelegate(ISearchSceneDelegate searchDelegate) {
        keystrokeDecoder.setSearchSceneDelegate(searchDelegate);
    }

    @Override
    public void enableSearchSceneCloudRequest(int reqId, int reqType, String serialNo) {
        keystrokeInput.chineseInputHelper.setSearchSceneCloudType(reqId);
        keystrokeInput.chineseInputHelper.setSearchSceneCloudRequest(true, reqType, serialNo);
    }

    @Override
    public void disableSearchSceneCloudRequest() {
        keystrokeInput.chineseInputHelper.setSearchSceneCloudType(-1);
        keystrokeInput.chineseInputHelper.setSearchSceneCloudEnabled(false);
    }

    public void setSentenceAssociate(ISentenceAssociateDelegate delegate) {
        keystrokeDecoder.setSentenceAssociateDelegate(delegate);
    }

    /**
     * Must be set before init; the decoder only receives it when initPinyin builds it.
     */
    public void setInputResDelegate(IInputResDelegate inputResDelegate) {
        mInputResDelegate = inputResDelegate;
    }

    @Override
    public String convertPinyin(char[] code) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "convertPinyin,tid: "
                    + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return null;
        }
        return keystrokeInput.getStringResult(String.valueOf(code));
    }

    @Override
    public GeneralProcessRet chooseCandidateWord(int choice, boolean chosenFromAssociate, boolean canChosenNextClause) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "chooseCandidateWord choice: " + choice + ", autoAss" + chosenFromAssociate
                    + ",tid: " + Thread.currentThread().getId());
        }
        if (!engineReady) {
            return null;
        }

        if(mEngineListener != null) {
            mEngineListener.onRebuildLog("RLC_SmartWrapper", "RLC_ChooseCand_Start", System.nanoTime(), "");
        }
        GeneralProcessRet processRet = keystrokeDecoder.chooseCandidateWord(choice, chosenFromAssociate, canChosenNextClause);
        if(mEngineListener != null) {
            mEngineListener.onRebuildLog("RLC_SmartWrapper", "RLC_ChooseCand_End", System.nanoTime(), "");
        }
        return processRet;

    }

    @Override
    public GeneralProcessRet getProcessResult() {
        return keystrokeInput.getProcessResult();
    }

    @Override
    public GeneralProcessRet switchNamep(int mode) {
        if (null != keystrokeDecoder) {
            return keystrokeDecoder.switchNamep(mode);
        }
        return null;
    }

    @Override
    public void updateDictStatus(int id, boolean enable) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "updateDictStatus dictType:" + id + ",enable:" + enable + ",tid: " + Thread.currentThread().getId());
        }

        if (!engineReady) {
            return;
        }
        keystrokeDecoder.updateDictStatus(id, enable);
    }

    @Override
    public void setCombinationWord(String first, String second, String third, String fourth) {
        keystrokeDecoder.setCombinationWord(first, second, third, fourth);
    }

    @Override
    public void setEngineContactDedup(boolean dedup) {
        keystrokeInput.chineseInputHelper.setEngineContactDedup(dedup);
    }

    public void setKeyProcessingContent(String content) {
        keystrokeInput.setStringContext(content);
    }

    /**
     * Writes the flag into native config under id 36 directly, whatever the engine's readiness.
     */
    public void setIsPublicReleaseVer(boolean isPublicVer) {
        XFInputCoreConfig.nativeSetBool(36, isPublicVer);
    }

    @Override
    public void setAssocateOpen(boolean open) {
        keystrokeInput.chineseInputHelper.setAssociateEnabled(open);
    }

    @Override
    public void setSearchSceneOpen(boolean open) {
        keystrokeInput.chineseInputHelper.setKeywordSearchEnabled(open);
    }

    @Override
    public void setPhnConfig(String key, String value) {
        keystrokeInput.chineseInputHelper.setPhnConfig(key, value);
    }

    @Override
    public int getEngineEffectMode() {
        if (!engineReady) {
            return -1;
        }

        return keystrokeInput.chineseInputHelper.getEngineEffectMode();
    }

    @Override
    public void setCloudOpen(boolean enabled) {
        keystrokeInput.chineseInputHelper.setCloudEnabled(enabled);
    }

    @Override
    public void setCloudNetCondition(int netType) {
        keystrokeInput.chineseInputHelper.setCloudNetCondition(netType);
    }

    @Override
    public boolean getDictStatus(int dictType) {
        if (!engineReady) {
            return false;
        }
        return keystrokeDecoder.getDictStatus(dictType);
    }

    public void setFuncPersonalizationStateListener(IXFFuncPersonalizationStateListener listener) {
        keystrokeDecoder.setFuncPersonalizationListener(listener);
    }

    @Override
    public boolean isEngineDictLoaded(int dictType) {
        if (!engineReady) {
            return false;
        }

        return keystrokeDecoder.isEngineDictLoaded(dictType);
    }

    @Override
    public String getNativeInfo(int state) {
        return keystrokeDecoder.getNativeInfo(state);
    }

    @Override
    public IptLogger getIptLogMgr() {
        return keystrokeInput.keyStateTracker;
    }

    @Override
    public boolean isSupportAi(){
        return true;
    }

    @Override
    public void resetBusinessCache(int type){
        keystrokeDecoder.resetBusinessCache(type);
    }

    @Override
    public boolean isSupportNeon(){
        if (!engineReady) {
            return false;
        }
        if(null != keystrokeDecoder){
            return keystrokeDecoder.isSupportNeon();
        }else {
            return false;
        }
    }

    /**
     * Runs as the task init posts. Under the lock it clears the recognizer text only if
     * handwriting has not been initialized. It then always clears initializing in finally, so
     * inputPoint stops returning -1 even if clearRecognizerText throws.
     */
    private void stopHandWriting() {
        synchronized (lock) {
            try {
                if (!hcrReady) {
                    if (hcrEngine != null) {
                        hcrEngine.clearRecognizerText();
                    }
                }
            } finally {
                initializing = false;
            }
        }
    }
}
