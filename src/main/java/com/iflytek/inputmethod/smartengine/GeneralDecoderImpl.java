/*
 * Connects the keyboard layer to a native decoding engine: key, spell, backspace, candidate and
 * filter calls go to the LocalGeneralInput held in decodeEngine, and most of them return that
 * engine's current GeneralProcessRet. Callers then pass a process result to getDecodeResult, which
 * rebuilds the shared SmartResultElement in element (candidates, pinyin display, cursor, result
 * type, compose status) and pages in more candidates through appendCandidates. init must run
 * before any input: it stores the language model, creates the 20-slot candidate buffer and the
 * swipe processor, and registers the cloud worker and this object with the native core, which then
 * calls back through the XFInputCoreDelegate methods. Mode state from setInputMode (decodeType,
 * inputModeFlags) and composeFlags steers how later input and results are handled, and some native
 * config writes are posted to messageHandler instead of running on the caller's thread.
 */
package com.iflytek.inputmethod.smartengine;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.iflytek.inputmethod.service.smart.engine.XFInputCommonInfo;
import com.iflytek.inputmethod.service.smart.engine.XFInputCoreConfig;
import com.iflytek.inputmethod.service.smart.engine.XFInputCoreDelegate;
import com.iflytek.inputmethod.service.smart.engine.XFInputCoreRegister;
import com.iflytek.inputmethod.service.smart.engine.XFInputDataMgr;
import com.iflytek.inputmethod.service.smart.engine.XFInputTextConnection;
import com.iflytek.inputmethod.service.smart.engine.XFPyinCloudCacheLogicChangeThreadCallback;
import com.iflytek.inputmethod.service.smart.personalization.func.IXFFuncPersonalizationStateListener;
import com.iflytek.inputmethod.smart.api.KeystrokeDecode;
import com.iflytek.inputmethod.smart.api.KeystrokeSettings;
import com.iflytek.inputmethod.smart.api.delegate.CloudRequestDelegate;
import com.iflytek.inputmethod.smart.api.delegate.IAppConfig;
import com.iflytek.inputmethod.smart.api.delegate.IAssociateDelegate;
import com.iflytek.inputmethod.smart.api.delegate.IChineseInputDelegate;
import com.iflytek.inputmethod.smart.api.delegate.IContactLexiconDelegate;
import com.iflytek.inputmethod.smart.api.delegate.IInputConnectionDelegate;
import com.iflytek.inputmethod.smart.api.delegate.IInputResDelegate;
import com.iflytek.inputmethod.smart.api.delegate.ISearchSceneDelegate;
import com.iflytek.inputmethod.smart.api.delegate.ISentenceAssociateDelegate;
import com.iflytek.inputmethod.smart.api.delegate.KeystrokeDelegate;
import com.iflytek.inputmethod.smart.api.entity.CloudRequestStatus;
import com.iflytek.inputmethod.smart.api.entity.GeneralProcessRet;
import com.iflytek.inputmethod.smart.api.entity.LanguageModel;
import com.iflytek.inputmethod.smart.api.entity.PinyinCloudAttachResult;
import com.iflytek.inputmethod.smart.api.entity.PinyinDisplayInfo;
import com.iflytek.inputmethod.smart.api.entity.SmartResult;
import com.iflytek.inputmethod.smart.api.entity.SmartResultElement;
import com.iflytek.inputmethod.smart.api.entity.SmartResultType;
import com.iflytek.inputmethod.smart.api.interfaces.ICandidateWord;
import com.iflytek.inputmethod.smart.api.interfaces.IGetDecodeResult;
import com.iflytek.inputmethod.smart.api.interfaces.IJapan;
import com.iflytek.inputmethod.smart.api.interfaces.ISearchSceneAssociation;
import com.iflytek.inputmethod.smart.api.interfaces.ISentenceAssociate;
import com.iflytek.inputmethod.smart.api.util.EngineUtils;

import java.util.ArrayList;
import java.util.stream.Collectors;

/**
 * The context and element fields used throughout are not declared in this class; they come from
 * SmartResultTask, whose constructor receives both.
 */
public class GeneralDecoderImpl extends SmartResultTask implements KeystrokeDecode, KeystrokeSettings, XFInputCoreDelegate, ISentenceAssociate, ISearchSceneAssociation, IGetDecodeResult {

    private static final String TAG = "GeneralDecoder";

    public IInputResDelegate inputResDelegate;
    public CloudRequestDelegate cloudRequestDelegate;
    public IContactLexiconDelegate contactLexiconDelegate;
    public IChineseInputDelegate chineseInputDelegate;
    public IInputConnectionDelegate inputConnectionDelegate;
    public KeystrokeDelegate keystrokeDelegate;
    public IXFFuncPersonalizationStateListener funcPersonalizationListener;
    /**
     * Set by setEnglishUpperCase, which also forwards it to the engine; getEnglishUpperCase
     * returns it.
     */
    public boolean englishUpperCase;
    /**
     * Copied from element.hasCloudResult at the end of each refreshProcessResult and cleared by
     * cancelCloudRequest.
     */
    public boolean cloudResultPending;
    /**
     * Scratch array that getCandidateResult fills. init sizes it to 20, the first-page size in
     * getDecodeResult, and appendCandidates replaces it with a larger one when a page bigger than
     * its length is requested. It never shrinks.
     */
    public SmartResult[] smartResultBuffer;
    /**
     * A single EngineConfigMessage reused for every decode. refreshProcessResult overwrites its
     * fields before each decodeEngine.getDecodeResult call, so values from an earlier refresh do
     * not carry over, except verbose, which is set on both branches.
     */
    public EngineConfigMessage resultState;
    /**
     * Holds the text used for the last word prediction. predictFromWords sets it or sets it to "",
     * and reset and clearResults set it to null.
     */
    public String assistText;
    public LocalGeneralInput decodeEngine;
    public CommonWorkImpl cloudManager;
    public IAssociateDelegate associateDelegate;
    public LanguageModel languageModel;
    public SentenceAssociateImpl sentenceAssociateManager;
    public SearchSceneAssociation searchSceneManager;
    public DictStatusController dictStatusController;
    public HcrStateController namepHandler;
    public IJapan japanHandler;
    /**
     * -1 means no filter. setFilterStatus reports a change only when the new value differs from
     * this one.
     */
    public int filterStatus = -1;
    /**
     * Starts at -1. backspace lowers any value above 1 to 1 once no candidates are left.
     */
    public int pendingState;
    /**
     * Written only by setInputMode from the low byte of the mode: 2 gives 33554432, 8 gives
     * 50331648, and any other value gives 16777216. It stays 0 until setInputMode first runs.
     */
    public int decodeType;
    public InputPointSink inputTrackHelper;
    /**
     * Last value sent to the engine's setDecodeMode. setShuangPinType skips the engine call when
     * the value is unchanged.
     */
    public int shuangPinType = 0;

    /**
     * Time of construction, then of each inputSpell(char, int, int) call. The other inputSpell
     * overloads do not update it.
     */
    public Long lastInputTime;

    /**
     * Copied into resultState.useNetwork on every normal decode in refreshProcessResult.
     */
    public boolean candidateExpanding;
    public int sessionFlags;

    /**
     * Bits 8 to 15 of the input mode. setInputMode sets them from its mode argument, and
     * setKeyCorrectionEnable sets them from the helper's flags. isSpecialInputMode compares them
     * with 512.
     */
    public int inputModeFlags;
    /**
     * Bit values 1 and 2 are used. inputSpellInternal sets the field to 2, inputPoint clears bit
     * 2, and computeComposeFlags sets or clears bit 1 depending on the mode. reset and
     * clearResults zero it.
     */
    public int composeFlags;
    /**
     * Fetched lazily by initCloud. While it is null, each initCloud call asks the delegate again.
     */
    public IAppConfig appConfig;

    /**
     * Built without an explicit Looper, so messages run on the thread that constructed this
     * object. what 4 applies a cloud cache filter and what 5 writes a string to native config key
     * 122. Other codes are ignored.
     */
    public Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 4:
                    dispatchFilterCloudCache(GeneralDecoderImpl.this, (CloudCacheFilter) msg.obj);
                    break;
                case 5:
                    XFInputCoreConfig.nativeSetStr(122, (String) msg.obj);
                    break;
                default:
                    break;
            }
            // Returning false lets Handler.handleMessage run as well, which does nothing on a
            // plain Handler.
            return false;
        }
    });

    public boolean defaultLanguage = true;
    public XFInputTextConnection inputTextConnection;

    /**
     * All delegates stay null until their setters run, and the engine is not initialised until
     * init. The dict-status and person-name controllers share the same engine instance.
     */
    public GeneralDecoderImpl(Context context, SmartResultElement element,
                              LocalGeneralInput decodeEngine, KeystrokeProvider keystrokeProvider) {
        super(context, element);
        lastInputTime = System.currentTimeMillis();
        this.searchSceneManager = new SearchSceneAssociation();
        this.decodeEngine = decodeEngine;
        this.cloudResultPending = false;
        this.pendingState = -1;
        this.resultState = new EngineConfigMessage();
        this.element = element;
        this.sessionFlags = 0;
        // Stores the application context, not the passed context, so nothing held there keeps an
        // Activity alive.
        AppEnvironment.setAppContext(context.getApplicationContext());
        dictStatusController = new GeneralRnnManager(this.decodeEngine, context);
        namepHandler = new PersonNameManager(this.decodeEngine, context);
        this.japanHandler = new JapaneseInputHandler();
    }

    /**
     * Order matters: the language model and delegate are stored before the engine is initialised,
     * and keystrokeDelegate must be non-null before initCloud, which calls it without a check.
     * inputResDelegate is passed as it stands, so it is null unless setInputResDelegate ran first.
     * The steps after initialize run even when it fails, and only its result is returned.
     */
    public boolean init(KeystrokeDelegate keystrokeDelegate, LanguageModel languageModel, int sessionFlags) {
        this.languageModel = languageModel;
        defaultLanguage = languageModel.isDefault();
        this.keystrokeDelegate = keystrokeDelegate;
        // Twenty slots match the first page that getDecodeResult decodes in one pass.
        smartResultBuffer = new SmartResult[20];
        this.sessionFlags = sessionFlags;
        boolean isOk = decodeEngine.initialize(context, inputResDelegate, languageModel, sessionFlags);
        // The swipe processor gets the same engine, delegate, search scene manager and element, so
        // point input and key input share one result element.
        inputTrackHelper = new SwypeInputProcessor(decodeEngine, this.keystrokeDelegate, this, searchSceneManager, element);
        initCloud();
        // The helper starts disabled here; later setters such as setKeyCorrectionEnable and
        // setInputMode change its flags.
        decodeEngine.chineseInputHelper.setEnabled(false);
        decodeEngine.keystrokeDelegate = this.keystrokeDelegate;
        return isOk;
    }

    @Override
    public String getNativeInfo(int type) {
        return XFInputCommonInfo.nativeGetInfo(type);
    }

    @Override
    public void collectResLog(String caller, String msg) {
        // Resource log calls are dropped while no delegate is set. collectStatLogFromNative has no
        // such guard and needs init to have run.
        if (keystrokeDelegate == null) {
            return;
        }
        keystrokeDelegate.recordReslog(caller, msg);
    }

    @Override
    public void collectStatLogFromNative(String code, int value) {
        keystrokeDelegate.collectStatLog(code, value);
    }

    @Override
    public void control(int msg) {
        searchSceneManager.setMode(msg);
    }

    @Override
    public boolean getEnglishUpperCase() {
        return englishUpperCase;
    }

    /**
     * Type 2 asks the dict-status controller, type 6 asks the person-name handler, and type 7 is
     * true when the class dictionary is loaded or the search scene is using the cloud. Every other
     * type reports false.
     */
    @Override
    public boolean isEngineDictLoaded(int type) {
        boolean loaded = false;
        switch (type) {
            case 2:
                loaded = dictStatusController.getResourceLoaded();
                break;
            case 6:
                loaded = namepHandler.isActive();
                break;
            case 7:
                loaded = decodeEngine.engineSession.isClassDictLoaded() || searchSceneManager.isSearchSceneCloud();
                break;
            default:
                break;
        }
        return loaded;
    }

    @Override
    public boolean requestSearchSceneCloudAssociate(String preText, boolean isLazy) {
        return searchSceneManager.requestSearchSceneCloudAssociate(preText, isLazy);
    }

    /**
     * Type 1 only resets the engine context and leaves element, flags and cloud state as they are.
     * Every other type deactivates swipe, cancels cloud state, clears the engine result, and then
     * resets the context and clears element only when something was on screen.
     */
    @Override
    public void reset(int type) {
        if (type == 1) {
            LocalGeneralInput engine = decodeEngine;
            if (engine != null) {
                engine.resetContext(0);
                return;
            }
            return;
        }
        if (inputTrackHelper != null) {
            inputTrackHelper.setActive(false);
        }
        // These three checks are taken before the engine result is cleared below, so they describe
        // what was showing when reset was called.
        boolean isEmpty = element.pinyinInfo == null || element.pinyinInfo.getPinyinDisplay() == null || element.pinyinInfo.getPinyinDisplay().length() == 0;
        boolean hasCandidate = (element.candCount != 0);
        boolean hasSearchSceneResult = element.searchSceneResults.size() != 0;
        // The filter is cleared only for smart decode result types. Other types keep their filter
        // status.
        if (SmartResultType.isSmartDecodeType(element.resultType)) {
            setFilterStatus(-1);
        }
        this.cancelCloudRequest();
        composeFlags = 0;
        assistText = null;
        decodeEngine.clearResult(0);
        // For example, an empty pinyin display with candCount 0 and no search scene results
        // returns here. The engine context is not reset and no refresh notification is sent.
        if (isEmpty && !hasCandidate && !hasSearchSceneResult) {
            return;
        }

        decodeEngine.resetContext(type);
        clearResults(true);
    }

    /**
     * Index -1 is accepted and passed on to the engine. The predict case commits text directly;
     * other cases go through the engine's chooseCandidate and then word learning.
     */
    @Override
    public GeneralProcessRet chooseCandidateWord(int index, boolean isCloud, boolean operate) {
        element.spellCorrection = null;
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "chooseCandidateWord step1 choose:" + index);
        }
        // An out-of-range index leaves everything untouched and returns the engine's current
        // result.
        if (index < -1 || index >= element.candWords.size()) {
            return decodeEngine.getProcessResult();
        }

        int resType = element.resultType;
        setFilterStatus(-1);
        // For a none type or type 100663296, the whole input is reset and null is returned instead
        // of a result.
        if (SmartResultType.isNoneType(resType) || resType == 100663296) {
            reset(0);
            return null;
        }
        // When a predict result carries bit 0x400000, the chosen word is committed directly: the
        // engine only logs the choice, and the returned result is rewritten with engine type 32,
        // info 40, the word as commit text and the index in mReserved.
        if (SmartResultType.isPredict(resType) && (0x400000 & resType) != 0 && index >= 0) {
            String text = element.candWords.get(index).getWord();
            decodeEngine.keyStateTracker.logExtendChoose(index, text, text, 309, true, 0);
            GeneralProcessRet ret = decodeEngine.getProcessResult();
            ret.mEngineType = 32;
            ret.mInfo = 40;
            ret.mToCommit = text;
            ret.mReserved = index;
            return ret;
        }

        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "chooseCandidateWord step2 choose:" + index);
        }

        // The text before the cursor is fetched only when cloud association is allowed or the
        // result type is 67108864. Otherwise the engine gets "".
        String preStr = "";
        if (searchSceneManager.canAssociateCloud(false) || resType == 67108864) {
            preStr = searchSceneManager.getTextBeforeCursor(false);
            if (Logger2.isEnabled()) {
                Logger2.debug(TAG, "preText is " + preStr);
            }
        }
        boolean isFirstPage = false;
        int visableCount = 0;
        // Without a delegate, the choice counts as off the first screen with 0 visible candidates.
        if (keystrokeDelegate != null) {
            isFirstPage = keystrokeDelegate.isFirstScreen(index);
            visableCount = keystrokeDelegate.getVisibleCandidateCount();
        }
        decodeEngine.chooseCandidate(index, isCloud, false, preStr, isFirstPage, visableCount, operate);

        // Learning runs after the engine choice, reading the same element. The error code goes to
        // inputResDelegate only when one is set.
        int err = WordLearner.learnCandidateWord(index, element);
        if (inputResDelegate != null) {
            inputResDelegate.reportDictError(err);
        }
        return decodeEngine.getProcessResult();
    }

    /**
     * True only for decode type 16777216 together with mode bits exactly 512.
     * updateWordAssociation then turns the deleted spell into keypad digits.
     */
    public final boolean isSpecialInputMode() {
        return decodeType == 16777216 && inputModeFlags == 512;
    }

    /**
     * The cloud worker is created and registered with the native core only on the first call.
     * Later calls only refresh the engine timestamp. The URLs and identifiers reach the native
     * side only on the call that first obtains a non-null appConfig.
     */
    public final void initCloud() {

        if (cloudManager == null) {
            cloudManager = new CommonWorkImpl(context, keystrokeDelegate);
            cloudManager.setCloudDelegate(cloudRequestDelegate);
            cloudManager.setMode(sessionFlags);
            XFInputCoreRegister.nativeRegistCommonWork(cloudManager);
            XFInputCoreRegister.nativeSetInputCoreDelegate(this);
        }

        if (decodeEngine != null) {
            // This runs on every call and reads keystrokeDelegate without a null check.
            decodeEngine.setIntConfig(keystrokeDelegate.getPyCloudImmediatelyTimestamp());
        }
        if (appConfig == null) {
            appConfig = keystrokeDelegate.getAppConfig();
            // If the delegate has no config yet, the method returns early and the next call tries
            // again.
            if (appConfig == null) {
                return;
            }
        } else {
            if (Logger2.isEnabled()) {
                Logger2.debug(TAG, "p_initCloud: failed appConfig is null");
            }
            return;
        }

        String pycldUrl = keystrokeDelegate.getCldUrl(0);
        String senAssUrl = keystrokeDelegate.getCldUrl(1);
        XFInputCommonInfo.nativeSetPinyinVoiceCloudUrl(pycldUrl);
        XFInputCommonInfo.nativeSetSentenceAssociateCloudUrl(senAssUrl);

        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "p_initCloud: pycldUrl:" + pycldUrl + "\n senAssUrl:" + senAssUrl);
        }

        XFInputCommonInfo.nativeSetAppid(appConfig.getAid());
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "p_initCloud: getAid" + appConfig.getAid());
        }

        XFInputCommonInfo.nativeSetOsid(appConfig.getOSID());
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "p_initCloud: getOSID" + appConfig.getOSID());
        }

        String version = appConfig.getVersion();
        // An empty version is not pushed, so the native side keeps whatever it had.
        if (!TextUtils.isEmpty(version)) {
            XFInputCommonInfo.nativeSetClientVersion(version);
        }
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "p_initCloud: getVersion" + version);
        }
        String uid = appConfig.getUid();
        // A null uid is sent as "", so the native call never receives null.
        if (uid == null) {
            uid = "";
        }
        XFInputCommonInfo.nativeSetUid(uid);
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "p_initCloud: getUid" + appConfig.getUid());
        }
    }


    /**
     * Returns -2 when no engine is attached. Otherwise it returns what the engine session reports
     * for control code 65535.
     */
    public int getResultCount() {
        int count = -2;
        if (decodeEngine != null) {
            count = decodeEngine.engineSession.resCtrlUserDict(65535);
        }
        return count;
    }

    /**
     * Results are paged. When start is 0 the element is rebuilt, and any count beyond the first 20
     * is appended from index 20. For example, count 50 decodes the first page and then calls
     * appendCandidates(element, 20, 30). A non-zero start only appends to the existing list
     * without re-decoding, so pages must be requested in order.
     */
    @Override
    public SmartResultElement getDecodeResult(GeneralProcessRet processRet, int start, int count, boolean clear) {
        // The first page is always re-decoded, from the passed process result or, when none is
        // passed, from the engine's current one.
        if (start == 0) {
            if (processRet == null) {
                GeneralProcessRet pResult = decodeEngine.getProcessResult();
                // The engine's result is reset with its own engine type before decoding, so the
                // decode starts from a fresh result of the same kind.
                pResult.resetWith(pResult.mEngineType);
                getDecodeResult(pResult);
            } else {
                getDecodeResult(processRet);
            }
            if (count > 20) {
                appendCandidates(element, 20, count - 20);
            }
        } else {
            appendCandidates(element, start, count);
        }
        return element;
    }

    /**
     * A null processRet leaves element unchanged but still returns it. The candidate log uses
     * streams, so it is skipped before API 24, and it needs keystrokeDelegate whenever candidates
     * exist.
     */
    @Override
    public SmartResultElement getDecodeResult(GeneralProcessRet processRet) {
        refreshProcessResult(processRet);
        if (!element.candWords.isEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String collect = element.candWords.stream()
                    .map(word -> word.getWord())
                    .collect(Collectors.joining(","));
            keystrokeDelegate.recordReslog("engine_candidate", "GeneralDecoderImpl getDecodeResult candWords:" + collect);
        }
        return element;
    }

    /**
     * Only this overload stamps lastInputTime. It then forwards with data 0.
     */
    @Override
    public GeneralProcessRet inputSpell(char key, int keyCode, int modifiers) {
        lastInputTime = System.currentTimeMillis();
        return inputSpell(key, keyCode, modifiers, 0);
    }

    /**
     * A null spell array sends the single-key path in inputSpellToEngine.
     */
    @Override
    public GeneralProcessRet inputSpell(char key, int keyCode, int modifiers, int data) {
        char[] spell = null;
        return inputSpellInternal(key, spell, keyCode, modifiers, data);
    }

    /**
     * Key '\0' marks the array path. On non-legacy devices it yields case flag 2, because '\0' is
     * not uppercase.
     */
    @Override
    public GeneralProcessRet inputSpell(char[] spell, int keyCode, int modifiers) {
        char key = '\0';
        return inputSpellInternal(key, spell, keyCode, modifiers, 0);
    }

    /**
     * Feeds one key or a spell array to the engine and returns its result. The status from
     * inputSpellToEngine is not used, so the caller sees only the engine result.
     */
    public final GeneralProcessRet inputSpellInternal(char key, char[] spell, int keyCode, int modifiers, int data) {

        GeneralProcessRet ret = decodeEngine.getProcessResult();
        // Flag 2 on the previous result makes the engine drop that result before the new key is
        // added.
        if (FlagUtil.hasFlag(ret.mInfo, 2)) {
            decodeEngine.clearResult(0);
        }

        // In mode 33554432, a spell longer than its valid length and without an apostrophe takes
        // no more keys. For example, spell "abcdef" with a valid length of 4 returns the current
        // result unchanged.
        if (getMode() == 33554432) {
            String inputSpell = element.inputSpell;
            if (inputSpell != null && element.pinyinInfo != null && !inputSpell.contains("'") &&
                    inputSpell.length() > element.pinyinInfo.getValidLen()) {
                return decodeEngine.getProcessResult();
            }
        }
        // When compose is not editable and no swipe is active, the flags become exactly 2. An
        // active swipe leaves them as they are.
        if (!SmartResultType.canEditCompose(composeFlags)) {
            if (inputTrackHelper == null || !inputTrackHelper.isActive()) {
                composeFlags = 2;
            }
        }

        int flags = 0;
        if (!DeviceSupport.isLegacyDevice(languageModel.getId())) {
            // Case is read from the key before lowercasing: 1 for uppercase, 2 otherwise. Legacy
            // devices send 0.
            flags = Character.isUpperCase(key) ? 1 : 2;
        }

        // Keys are lowercased unless data is 32, which keeps the original case.
        inputSpellToEngine(data != 32 ? Character.toLowerCase(key) : key,
                spell, keyCode, modifiers, data, flags);

        ret = decodeEngine.getProcessResult();
        return ret;
    }

    /**
     * With no cursor in the composition (realCursorPos 0 or less), keys are appended. A positive
     * cursor edits inside the composition instead. Returns 0 when the engine reports a positive
     * result, and -1 otherwise, including when no engine is attached.
     */
    public final int inputSpellToEngine(char key
            , char[] fullSpell
            , int keyCode
            , int modifiers
            , int data
            , int flags) {

        // The search scene context is set to false before every key, so search scene state never
        // carries into normal key input.
        searchSceneManager.setSearchSceneContext(false, element);
        int processResult = 0;
        int cursorPos = element.realCursorPos;
        if (decodeEngine != null) {
            if (cursorPos <= 0) {
                if (fullSpell == null || fullSpell.length == 0) {
                    processResult = decodeEngine.processKeyWithFlags(
                            (key == '\'' && data != 1) ? 6 : 1
                            , key, keyCode, modifiers, data, false, flags);
                } else {
                    processResult = decodeEngine.processKeys(1, fullSpell, keyCode, modifiers, data, false);
                }
            } else {
                String pydis = null;
                PinyinDisplayInfo pinyinInfo = element.pinyinInfo;
                if (pinyinInfo != null) {
                    pydis = pinyinInfo.getPinyinDisplay();
                }

                // The edit position is counted from the end of the display. For example, with
                // display "nihao" (length 5) and cursor 2, pos is 3. A null display or a cursor
                // beyond its length gives 0.
                int pos = 0;
                if (pydis != null && pydis.length() >= cursorPos) {
                    pos = pydis.length() - cursorPos;
                }
                processResult = decodeEngine.eitKeyWithoutPosition(pos, key, data);
            }
        }
        return (processResult > 0) ? 0 : -1;
    }

    /**
     * '0' is sent as operation 8 and newline as operation 5. Any other key returns null without
     * touching the engine.
     */
    @Override
    public GeneralProcessRet inputKeyCode(char key) {
        if (key == '0') {
            decodeEngine.processKeyFlagged(8, '0', -1, -1, 0, false);
        } else if (key == '\n') {
            decodeEngine.processKeyFlagged(5, '\n', -1, -1, 0, false);
            // A newline with no spell left but candidates still shown resets the whole input.
            if (TextUtils.isEmpty(element.inputSpell) && element.candCount > 0) {
                reset(0);
            }
        } else {
            return null;
        }

        return decodeEngine.getProcessResult();
    }

    /**
     * Commits the candidate at index followed by text, or returns null when the candidate does not
     * qualify.
     */
    @Override
    public GeneralProcessRet inputText(String text, int index) {

        GeneralProcessRet processResult = decodeEngine.getProcessResult();
        if (FlagUtil.hasFlag(processResult.mInfo, 2)) {
            decodeEngine.clearResult(0);
        }

        boolean chooseHashEffect = false;
        // In mode 50331648 with the default language and a non-predict result, the candidate is
        // chosen before prepareInputText, which may reset the element. chooseHashEffect then stops
        // a second choice below.
        if (index < element.candWords.size() && getMode() == 50331648 &&
                languageModel.isDefault() && !SmartResultType.isPredict(element.resultType)) {
            chooseCandidateWord(index, false, false);
            chooseHashEffect = true;
        }

        prepareInputText(!TextUtils.isEmpty(text));

        int candSize = element.candWords.size();
        // A bad index or an empty spell clears any shown candidates and returns the engine result
        // unchanged.
        if (index < 0 || index >= candSize || TextUtils.isEmpty(element.inputSpell)) {
            if (candSize > 0) {
                reset(0);
            }
            return decodeEngine.getProcessResult();
        }

        ICandidateWord candWord = element.candWords.get(index);

        // Only full matches, mode 33554432 or cloud candidates are committed. Anything else
        // returns null. The cast assumes every candidate is a SmartResult.
        if (EngineUtils.isFullMatch(candWord.getInfo().getFlagInfo())
                || getMode() == 33554432 ||
                ((SmartResult) candWord).mCloudType != 0) {

            if (!chooseHashEffect) {
                chooseCandidateWord(index, false, false);
            }
            processResult = decodeEngine.getProcessResult();
            // When the engine produced no commit text, the candidate word is used, and text is
            // appended. For example, word "hello" with text "!" gives "hello!".
            if (text != null && text.length() > 0) {
                if (TextUtils.isEmpty(processResult.mToCommit)) {
                    processResult.mToCommit = candWord.getWord();
                }
                processResult.mToCommit += text;
            }
            return processResult;
        } else {
            return null;
        }

    }

    /**
     * The early return below skips both the predict reset and the engine context reset, so a live
     * composition survives.
     */
    public final void prepareInputText(boolean clean) {
        int flags = decodeEngine.chineseInputHelper.getFlags();
        if ((flags & 1) > 0 || (decodeEngine.chineseInputHelper.getFlags() & 2) > 0) {
            if (element.resultType != 67108864 && element.pinyinInfo != null
                    && element.pinyinInfo.getPinyinDisplay() != null) {
                // a non-empty composition is kept as it is
                if (element.pinyinInfo.getPinyinDisplay().length() > 0) {
                    return;
                }
                // With an empty display, result type Integer.MIN_VALUE always resets. Other types
                // reset only while candidates are shown.
                if (element.resultType != Integer.MIN_VALUE) {
                    if (element.candWords != null && element.candWords.size() > 0) {
                        reset(0);
                    }
                } else {
                    reset(0);
                }
            }
        }

        // Predict results are cleared on every path that reaches here.
        if (SmartResultType.isPredict(element.resultType)) {
            reset(0);
        }

        if (decodeEngine != null) {
            decodeEngine.resetContext(0);
        }
    }

    @Override
    public GeneralProcessRet japanArrow(int keyCode) {
        return this.japanHandler.japanArrow(keyCode);
    }

    @Override
    public GeneralProcessRet japanQp(boolean active) {
        return this.japanHandler.japanQp(active);
    }

    @Override
    public boolean focusCandidateWord(int index) {
        return false;
    }

    /**
     * Reports whether the native engine is ready, not whether a decode is in progress.
     */
    @Override
    public boolean isDecoding() {
        return decodeEngine.isNativeReady();
    }

    @Override
    public void delete() {
    }

    /**
     * Deletes one character: at the end of the composition when there is no cursor, or before the
     * cursor otherwise. Any filter is cleared first.
     */
    @Override
    public GeneralProcessRet backspace(int mode) {
        if (FlagUtil.hasFlag(decodeEngine.getProcessResult().mInfo, 2)) {
            decodeEngine.clearResult(0);
        }
        setFilterStatus(-1);
        int cursorTrackPos = element.realCursorPos;
        int cursorPos = -1;
        int result;
        // A negative cursor means no cursor in the composition, so the engine handles the deletion
        // as a special key.
        if (cursorTrackPos < 0) {
            decodeEngine.processSpecialKey(mode);
            result = decodeEngine.getProcessResult().mEResult;
        } else {
            String displayString = "";
            PinyinDisplayInfo info = element.pinyinInfo;
            if (info != null) {
                displayString = info.getPinyinDisplay();
            }
            // The position is counted from the end, but only when nothing is filtered. For
            // example, display "zhong" with cursor 1 gives position 4. Otherwise -1 is passed.
            if (!TextUtils.isEmpty(displayString) && element.pinyinInfo.getFilteredLen() == 0) {
                cursorPos = displayString.length() - cursorTrackPos;
            }
            result = decodeEngine.eitKeyWithoutPosition(cursorPos, '\b', mode);
        }

        if (element.candCount <= 0) {
            if (pendingState > 1) {
                pendingState = 1;
            }
        }
        return decodeEngine.getProcessResult();
    }

    /**
     * An unchanged status returns null, and the engine is not asked to filter again.
     */
    @Override
    public GeneralProcessRet filter(int filterStatus) {
        if (!setFilterStatus(filterStatus)) {
            return null;
        }
        decodeEngine.strokeFilter(filterStatus);
        return decodeEngine.getProcessResult();
    }

    /**
     * Returns true and notifies the delegate only when the status actually changes, so repeated
     * calls with -1 cost nothing.
     */
    public final boolean setFilterStatus(int status) {
        if ((this.filterStatus == status)) {
            return false;
        }
        this.filterStatus = status;
        if (keystrokeDelegate != null) {
            keystrokeDelegate.onFilterStatusChange(status);
        }
        return true;
    }

    @Override
    public String selectLocalFilterList(String message) {
        return keystrokeDelegate.selectLocalFilterList(message);
    }

    /**
     * The config reload result is returned even though the input reset runs afterwards.
     */
    @Override
    public boolean reInit() {
        boolean isOk = decodeEngine.resetConfig();
        reset(0);
        return isOk;
    }

    /**
     * Returns the engine session's resource path for the id.
     */
    @Override
    public String getResExpectedCRC(int resId) {
        return decodeEngine.engineSession.getResPathByType(resId);
    }

    @Override
    public long getResExpectedSize(int resId) {
        return decodeEngine.engineSession.getResSizeByType(resId);
    }

    /**
     * The value from chooseCandidateWord is replaced by the engine's current result. That result
     * is returned even where chooseCandidateWord would return null.
     */
    @Override
    public GeneralProcessRet chooseCloudResult(int position, int type) {
        chooseCandidateWord(position, true, false);
        return decodeEngine.getProcessResult();
    }

    /**
     * Builds an association for a deleted spell. Without a spell or a suggestion it falls back to
     * plain word prediction.
     */
    @Override
    public GeneralProcessRet updateWordAssociation(ArrayList<String> wordsWithDelMap, String fullSpell, String delSpell) {
        element.spellCorrection = null;
        if (TextUtils.isEmpty(fullSpell)) {
            return predictFromWords(wordsWithDelMap);
        }
        char[] del = fullSpell.toCharArray();
        if (TextUtils.isEmpty(delSpell)) {
            // shorten the spell from the end until the engine yields a suggestion
            for (int len = 0; len <= del.length; len++) {
                delSpell = decodeEngine.getSuggestion(fullSpell);
                if (!TextUtils.isEmpty(delSpell)) {
                    break;
                }
                fullSpell = fullSpell.substring(0, fullSpell.length() - 1);
                del = fullSpell.toCharArray();
            }

            if (!TextUtils.isEmpty(delSpell)) {
                // Commas in the engine suggestion are removed before use.
                delSpell = delSpell.replaceAll(",", "");
            }
        }

        if (TextUtils.isEmpty(delSpell)) {
            return predictFromWords(wordsWithDelMap);
        }

        String preText = "";
        // When cloud association is allowed, the previously committed text is the context. If it
        // is empty, the input is reset and null is returned.
        if (searchSceneManager.canAssociateCloud(false)) {
            preText = searchSceneManager.getPreCommittedText();
            if (TextUtils.isEmpty(preText)) {
                reset(0);
                return null;
            }
            if (Logger2.isEnabled()) {
                Logger2.debug(TAG, "updateWordAssociation preText=" + preText);
            }
        } else {
            // Otherwise the context is the joined tail of the word list, but only when prediction
            // is enabled and the list is non-empty. If not, it stays "".
            if (associateDelegate.isPredictionEnable() && wordsWithDelMap != null && !wordsWithDelMap.isEmpty()) {
                preText = PathJoiner.joinPathTail(wordsWithDelMap);
            }
        }
        del = delSpell.toCharArray();
        // In the special mode, letters become keypad digits. For example, "hao" becomes "426".
        if (isSpecialInputMode()) {
            delSpell = convertToDigits(del, del.length);
        }

        if (delSpell == null) {
            assistText = "";
            reset(0);
        }
        if (preText == null) {
            return predictFromWords(wordsWithDelMap);
        }
        decodeEngine.associateByDelWord(preText, fullSpell, delSpell);
        return decodeEngine.getProcessResult();
    }

    /**
     * Needs associateDelegate to be set. An empty or null list, or disabled prediction, resets the
     * input and returns null.
     */
    public final GeneralProcessRet predictFromWords(ArrayList<String> inputWords) {
        String preText = "";
        if (associateDelegate.isPredictionEnable() && inputWords != null && !inputWords.isEmpty()) {
            preText = PathJoiner.joinPathTail(inputWords);
        }
        if (!TextUtils.isEmpty(preText)) {
            decodeEngine.associate(preText, false);
            assistText = preText;
            return decodeEngine.getProcessResult();
        } else {
            assistText = "";
            reset(0);
            return null;
        }
    }

    /**
     * Positions outside combCount return null and leave the filter unchanged. A valid choice
     * clears the filter first.
     */
    @Override
    public GeneralProcessRet chooseCombinationWord(int position) {
        if (position < 0 || position >= element.combCount) {
            return null;
        }
        setFilterStatus(-1);
        decodeEngine.syllableChoose(position);
        return decodeEngine.getProcessResult();
    }

    @Override
    public int getEngineEffectMode() {
        return decodeEngine.chineseInputHelper.getFlags();
    }

    @Override
    public GeneralProcessRet switchNamep(int state) {
        return namepHandler.switchNamep(state);
    }

    /**
     * Codes 10006 to 10008 read the same three controller flags that updateDictStatus writes. Any
     * other code is false.
     */
    @Override
    public boolean getDictStatus(int status) {
        switch (status) {
            case 10006:
                return dictStatusController.getPrimaryEnabled();
            case 10007:
                return dictStatusController.getSecondaryEnabled();
            case 10008:
                return dictStatusController.getFastMode();
        }
        return false;
    }

    /**
     * Checks run in priority order and the first match wins. Engine result bit 2 gives 67108864
     * and bit 0x20 gives 4194304. Then helper flags 1, 2, 16 and 8 give 16777216, 33554432,
     * 16777216 and 50331648. Nothing matching gives 0. For example, 0x22 gives 67108864 because
     * bit 2 is checked first.
     */
    public final int resolveModeFromFlags(int processResult) {
        int result = 0;
        int easyOption = decodeEngine.chineseInputHelper.getFlags();
        int easyFlags = processResult;
        if ((easyFlags & 2) > 0) {
            result = 67108864;
        } else if ((easyFlags & 0x20) > 0) {
            result = 4194304;
        } else if (FlagUtil.hasFlag(easyOption, 1)) {
            result = 16777216;
        } else if (FlagUtil.hasFlag(easyOption, 2)) {
            result = 33554432;
        } else if (FlagUtil.hasFlag(easyOption, 16)) {
            result = 16777216;
        } else if (FlagUtil.hasFlag(easyOption, 8)) {
            result = 50331648;
        }
        return result;
    }

    /**
     * Rebuilds element from the engine after a process step. It saves the cursor, resets the
     * element, decodes, applies clear and commit flags, derives the result type and compose
     * status, then restores the cursor if a composition remains.
     */
    public final void refreshProcessResult(GeneralProcessRet processRet) {
        if (processRet == null) {
            return;
        }

        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "p_refreshResult step1 mEngineType: " + processRet.mEngineType);
        }

        int enginType;
        int cursorPos = -1;
        int realCursorPos = -1;
        int resultType;
        // Any commit text drops the saved cursor, so the next composition starts without one.
        if (processRet.mToCommit != null && processRet.mToCommit.length() > 0) {
            element.realCursorPos = -1;
        }

        // The cursor is saved before element.reset below, because reset would lose it.
        if (element.pinyinInfo != null && element.pinyinInfo.getPinyinDisplay() != null && element.realCursorPos != -1) {
            realCursorPos = element.realCursorPos;
            cursorPos = element.cursorPos;
        }

        int candNumBk = element.candCount;

        keystrokeDelegate.recordReslog("InputKeyHandler", "GeneralDecoderImpl p_refreshResult element reset composeStatus change to 0");
        element.reset();

        // Engine type bit 0x20 reads a sentence association result instead of a normal decode.
        if ((processRet.mEngineType & 0x20) > 0) {
            enginType = decodeEngine.readSentenceAssociateResult(element);
            element.resultType = 32;
        } else {
            // Every normal decode uses no retries, a 20 ms timeout, session 0, the cache, and
            // network only while candidates are expanded.
            EngineConfigMessage config = resultState;
            config.maxRetries = 0;
            config.timeoutMs = 20;
            config.sessionId = 0L;
            config.useNetwork = candidateExpanding;
            config.useCache = true;
            config.enabled = true;

            element.composeStatus = 0;
            // Verbose is on only when cloud association is allowed and the search scene is not
            // already using the cloud.
            if (searchSceneManager.canAssociateCloud(true)) {

                searchSceneManager.updateCloudState(true);

                if (!searchSceneManager.isSearchSceneCloud()) {
                    resultState.verbose = true;
                }
                keystrokeDelegate.recordReslog("InputKeyHandler", "GeneralDecoderImpl p_refreshResult 821 element reset composeStatus change to 0");

            } else {
                searchSceneManager.updateCloudState(false);
                resultState.verbose = false;
                keystrokeDelegate.recordReslog("InputKeyHandler", "GeneralDecoderImpl p_refreshResult 826 element reset composeStatus change to 0");
            }
            enginType = decodeEngine.getDecodeResult(resultState, element);
        }

        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "p_refreshResult step2 resultType: " + element.resultType + ", enginType: " + enginType);
        }

        // Result 102 or info bit 0x1000 switches off swipe once no candidates remain. Bit 0x1000
        // also wipes the freshly decoded element and its cloud results.
        if (102 == processRet.mEResult
                || (processRet.mInfo & 0x1000) > 0) {

            if (element.candCount == 0 && inputTrackHelper != null) {
                inputTrackHelper.setActive(false);
            }

            if ((processRet.mInfo & 0x1000) > 0) {
                keystrokeDelegate.recordReslog("InputKeyHandler", "GeneralDecoderImpl p_refreshResult ClearAll element reset composeStatus change to 0");
                element.reset();
                if (element.cloudResults != null) {
                    element.cloudResults.clear();
                }
            }
        }

        resultType = resolveModeFromFlags(enginType);
        // Engine result bit 0x10 overrides the mode-derived type with 285212672.
        if ((enginType & 0x10) > 0) {
            resultType = 285212672;
        }

        element.resultType = resultType;

        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "p_refreshResult step3 resultType: " + element.resultType);
        }

        // The saved cursor is restored only when the new decode still has a non-empty display.
        // Otherwise there is no cursor (-1).
        if (realCursorPos >= 0 && element.pinyinInfo != null
                && element.pinyinInfo.getPinyinDisplay() != null
                && element.pinyinInfo.getPinyinDisplay().length() > 0) {
            element.realCursorPos = realCursorPos;
            element.cursorPos = cursorPos;
        } else {
            element.realCursorPos = -1;
        }

        // showInfo is refreshed from the engine on every refresh, and then reconciled with
        // pinyinInfo.
        element.showInfo = decodeEngine.getPinyinDisplayInfo();

        // When reconciling the two displays fails, the delegate receives an error message that
        // quotes both strings.
        if (PinyinCursorUtil.adjustPinyinInfo(element)) {
            keystrokeDelegate.throwError(String.format(
                    "adjustPinyinInfo error origine displayInfo = %s, showInfo = %s",
                    element.pinyinInfo.getPinyinDisplay(), element.showInfo.getPinyinDisplay()));
        }

        int composeStatus = computeComposeFlags(processRet);
        keystrokeDelegate.recordReslog("InputKeyHandler", "GeneralDecoderImpl p_refreshResult getComposeStatus(processRet) composeStatus change to " + composeStatus);
        element.composeStatus = composeStatus;

        // Flag 2 means the input was committed or cleared. With flag 32768 only the type changes.
        // Otherwise the type becomes Integer.MIN_VALUE and the spell, displays and combination
        // words are emptied. Engine result 2 skips this step.
        if (enginType != 2 &&
                FlagUtil.hasFlag(processRet.mInfo, 2)) {
            if (FlagUtil.hasFlag(processRet.mInfo, 32768)) {
                element.resultType = -2143289344;
            } else {
                element.resultType = Integer.MIN_VALUE;
                element.inputSpell = "";
                if (element.pinyinInfo != null) {
                    element.pinyinInfo.doRecycle();
                }
                if (element.showInfo != null) {
                    element.showInfo.doRecycle();
                }
                element.combCount = 0;
                element.combWords.clear();
            }

            if (Logger2.isEnabled()) {
                Logger2.debug(TAG, "p_refreshResult step4 resultType: " + element.resultType);
            }
        }

        // An empty display with no candidates leaves nothing to compose, so the status computed
        // above is overridden to 0.
        boolean fixDisplay = element.pinyinInfo != null
                && element.pinyinInfo.getPinyinDisplay() != null
                && element.pinyinInfo.getPinyinDisplay().length() == 0
                && element.candCount == 0;
        if (fixDisplay) {
            keystrokeDelegate.recordReslog("InputKeyHandler", "GeneralDecoderImpl p_refreshResult pinyinInfo null composeStatus change to 0");
            element.composeStatus = 0;
        }

        updateActiveDisplayPos(processRet);
        // The pending flag mirrors whether this decode produced a cloud result.
        cloudResultPending = element.hasCloudResult;
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "p_refreshResult step5 resultType: " + element.resultType);
        }
    }

    /**
     * Updates composeFlags for the current mode and swipe state and returns them. Bit 2 can only
     * be cleared or kept here, never set.
     */
    public final int computeComposeFlags(GeneralProcessRet processRet) {
        // A committed or cleared result (flag 2) ends an active swipe first, so the check below
        // then sees it as inactive.
        if (FlagUtil.hasFlag(processRet.mInfo, 2) &&
                (inputTrackHelper != null && inputTrackHelper.isActive())) {
            inputTrackHelper.setActive(false);
        }

        // Mode 50331648 or an active swipe sets bit 1 and clears bit 2. For example, 2 becomes 1.
        // Modes 16777216 and 33554432 set bit 1 and keep bit 2, and any other mode clears bit 1.
        if (decodeType == 50331648) {
            composeFlags = (composeFlags & ~2) | 1;
        } else {
            if (inputTrackHelper != null && inputTrackHelper.isActive()) {
                composeFlags = (composeFlags & ~2) | 1;
            } else {
                if (decodeType == 16777216 ||
                        decodeType == 33554432) {
                    composeFlags = (composeFlags | 1);
                } else {
                    composeFlags = (composeFlags & ~1);
                }
            }
        }

        return composeFlags;
    }

    /**
     * Sets how much of the display is active. Bit 8 prefers the chosen length, bit 0x10 prefers
     * the filtered length, and bit 0x2000 tries filtered then chosen. Each falls back to the full
     * display length. Without any of these bits the full length is used, or 0 for a null display.
     * For example, bit 0x2000 with filtered 0 and chosen 2 gives 2. A null pinyinInfo leaves the
     * value unchanged.
     */
    public final void updateActiveDisplayPos(GeneralProcessRet processRet) {
        PinyinDisplayInfo pinyinInfo = element.pinyinInfo;
        if (pinyinInfo != null) {
            int activeDisplayPos = 0;
            int X = processRet.mInfo;
            if ((X & 8) <= 0) {
                if ((X & 0x10) > 0) {
                    if (pinyinInfo.getFilteredLen() > 0) {
                        element.activeDisplayPos = pinyinInfo.getFilteredLen();
                    } else {
                        if (pinyinInfo.getPinyinDisplay() != null) {
                            activeDisplayPos = pinyinInfo.getPinyinDisplay().length();
                        }
                        element.activeDisplayPos = activeDisplayPos;
                    }
                } else if ((X & 0x2000) > 0) {
                    if (pinyinInfo.getFilteredLen() > 0) {
                        element.activeDisplayPos = pinyinInfo.getFilteredLen();
                    } else if (pinyinInfo.getChoosedCandLen() > 0) {
                        element.activeDisplayPos = pinyinInfo.getChoosedCandLen();
                    } else {
                        if (pinyinInfo.getPinyinDisplay() != null) {
                            activeDisplayPos = pinyinInfo.getPinyinDisplay().length();
                        }
                        element.activeDisplayPos = activeDisplayPos;
                    }
                } else {
                    element.activeDisplayPos = pinyinInfo.getPinyinDisplay() == null ? 0 : pinyinInfo.getPinyinDisplay().length();
                }
            } else if (pinyinInfo.getChoosedCandLen() > 0) {
                element.activeDisplayPos = pinyinInfo.getChoosedCandLen();
            } else {
                if (pinyinInfo.getPinyinDisplay() != null) {
                    activeDisplayPos = pinyinInfo.getPinyinDisplay().length();
                }
                element.activeDisplayPos = activeDisplayPos;
            }
        }
    }

    /**
     * Decodes into a fresh element with the given command and copies the candidate list and count
     * into element, so the rest of the current element is kept.
     */
    @Override
    public void refreshResultOnlyAndNotify(int command, boolean produceResult) {
        SmartResultElement tmp = new SmartResultElement();
        decodeEngine.refreshResult(tmp, command);
        element.candWords.clear();
        element.candCount = tmp.candCount;
        element.candWords.addAll(tmp.candWords);
        // While a date or time result is shown, the cloud flag and cloud results of element are
        // kept as they were.
        boolean hasDate = EngineUtils.hasDateTimeResult(element);
        if (!hasDate) {
            element.hasCloudResult = tmp.hasCloudResult;
        }
        if (!hasDate && !tmp.cloudResults.isEmpty()) {
            element.cloudResults.clear();
            element.cloudResults.addAll(tmp.cloudResults);
        }
        // Display info is copied into existing objects only when both sides have one. Command 13
        // recycles pinyinInfo straight after the copy.
        if (tmp.showInfo != null && element.showInfo != null) {
            tmp.showInfo.copyTo(element.showInfo);
        }
        if (tmp.pinyinInfo != null && element.pinyinInfo != null) {
            tmp.pinyinInfo.copyTo(element.pinyinInfo);
            if (command == 13) {
                element.pinyinInfo.doRecycle();
            }
        }

        element.showInfo = decodeEngine.getPinyinDisplayInfo();
        if (PinyinCursorUtil.adjustPinyinInfo(element)) {
            keystrokeDelegate.throwError(String.format(
                    "adjustPinyinInfo error origine displayInfo = %s, showInfo = %s",
                    element.pinyinInfo.getPinyinDisplay(), element.showInfo.getPinyinDisplay()));
        }
    }

    /**
     * Only local state is marked as cancelled. No request is sent to the cloud worker.
     */
    public final void cancelCloudRequest() {
        element.hasCloudResult = false;
        element.cloudStatus = CloudRequestStatus.CLOUD_CANCEL;
        cloudResultPending = false;
    }

    /**
     * For result type 67108864 the input is reset instead of the engine being updated.
     */
    @Override
    public void refreshResult() {
        if (element != null && element.resultType == 67108864) {
            reset(0);
        } else {
            if (decodeEngine != null) {
                decodeEngine.updateEngine();
            }
        }
    }

    /**
     * Appends engine candidates from start onward. Nothing happens for a negative start, a size
     * under 1, or a start past candCount. returns[0] is how many slots were filled and returns[1]
     * the engine's total. For example, start 20 and size 30 returning {30, 45} adds 30 words and
     * sets candCount to 45. It is then raised to the list size if that is larger.
     */
    public final SmartResultElement appendCandidates(SmartResultElement result, int start, int continueSize) {
        if (start >= 0 && continueSize >= 1 && start <= result.candCount) {
            if (continueSize > smartResultBuffer.length) {
                smartResultBuffer = new SmartResult[continueSize];
            }
            int[] returns = decodeEngine.getCandidateResult(start, continueSize, smartResultBuffer);
            int resultCount = returns[0];
            result.candCount = returns[1];
            if (0 < resultCount) {
                for (int k = 0; k < resultCount; k++) {
                    SmartResult smartResult = smartResultBuffer[k];
                    result.candWords.add(smartResult);
                }
            }
            if (result.candCount < result.candWords.size()) {
                result.candCount = result.candWords.size();
            }
        }
        return result;
    }

    /**
     * true takes the full reset path, which notifies the delegate. false clears the result without
     * resetting the engine context or notifying.
     */
    @Override
    public void clear(boolean isClearEngine) {
        if (isClearEngine) {
            reset(0);
        } else {
            resetAll();
        }
    }

    public final void resetAll() {
        setFilterStatus(-1);
        decodeEngine.clearResult(0);
        clearResults(false);
    }

    /**
     * The swipe helper is released first and finishRelease runs last. Flag bit 1 releases the main
     * resources and bit 2 the extra ones, so 3 releases both.
     */
    public void release(int flags) {
        if (inputTrackHelper != null) {
            inputTrackHelper.release();
        }
        decodeEngine.resetContext(0);
        if ((flags & 1) != 0) {
            decodeEngine.releaseMain();
        }
        if ((flags & 2) != 0) {
            decodeEngine.releaseExtra();
        }
        XFPyinCloudCacheLogicChangeThreadCallback.nativeRemoveMapSavedInHideInputView();
        decodeEngine.finishRelease();
    }

    public void inputPoint(int x, int y, int action) {
        if (inputTrackHelper != null) {
            inputTrackHelper.inputPoint(x, y, action);
        }
        // Bit 2 of composeFlags is cleared even when there is no swipe helper.
        composeFlags &= ~2;
    }

    @Override
    public int getSenAssCandidate(SmartResultElement result) {
        return decodeEngine.readSentenceAssociateResult(result);
    }

    @Override
    public void setSpaceSelAssWord(boolean isOpen) {

    }

    public void refreshContactLexicon() {
        decodeEngine.resetConfig();
    }

    /**
     * Requires contactLexiconDelegate to be set.
     */
    public void refreshContactDedup() {
        boolean isok = contactLexiconDelegate.isEngineContactDedupOpen();
        decodeEngine.chineseInputHelper.setPhraseEnabled(isok);
    }

    /**
     * Order matters: the clamped cursorPos is the input for the real cursor position, which is
     * then moved past an apostrophe.
     */
    @Override
    public void setEditCursorPos(int editCursorPos) {
        updateCursorPos(editCursorPos);
        PinyinCursorUtil.updateRealCursorPos(element);
        PinyinCursorUtil.advanceCursorPastQuote(element);
    }

    /**
     * Clamps pos to the unfiltered display length and returns true when clamping happened. For
     * example, display "nihao" with 2 filtered characters limits 4 to 3. Without showInfo, or for
     * negative values, pos is stored as given.
     */
    public final boolean updateCursorPos(int pos) {
        boolean isFoward = false;
        PinyinDisplayInfo info = element.showInfo;
        String spell = null;
        int maxPos = 0;
        if (info != null && (spell = info.getPinyinDisplay()) != null) {
            maxPos = spell.length() - element.showInfo.getFilteredLen();
            if (pos > maxPos) {
                pos = maxPos;
                isFoward = true;
            }
        }
        element.cursorPos = pos;

        return isFoward;
    }

    @Override
    public void setCombinationWord(String startText, String endText, String oldWord, String newWord) {
        decodeEngine.setCombinationWord(startText, endText, oldWord, newWord);
    }

    /**
     * Reads the first len characters, so len must not exceed spell.length.
     */
    public final String convertToDigits(char[] spell, int len) {
        StringBuilder digitStr = new StringBuilder();
        char c;
        for (int i = 0; i < len; i++) {
            c = spell[i];
            digitStr.append(mapToKeyDigit(c));
        }
        return digitStr.toString();
    }

    // maps a lowercase letter to its phone keypad digit
    public final char mapToKeyDigit(char c) {
        // Characters other than lowercase a to z come back unchanged. For example, "ni'hao"
        // becomes "64'426".
        switch (c) {
            case 'a':
            case 'b':
            case 'c':
                return '2';
            case 'd':
            case 'e':
            case 'f':
                return '3';
            case 'g':
            case 'h':
            case 'i':
                return '4';
            case 'j':
            case 'k':
            case 'l':
                return '5';
            case 'm':
            case 'n':
            case 'o':
                return '6';
            case 'p':
            case 'q':
            case 'r':
            case 's':
                return '7';
            case 't':
            case 'u':
            case 'v':
                return '8';
            case 'w':
            case 'x':
            case 'y':
            case 'z':
                return '9';
        }
        return c;
    }

    /**
     * Acts only when something is showing; a non-null but empty inputSpell counts. The delegate is
     * notified only when clearMode is true.
     */
    public final void clearResults(boolean clearMode) {
        if ((element.candCount != 0) || (element.inputSpell != null)
                || (element.cloudResults.size() != 0)
                || (element.searchSceneResults.size() != 0)) {
            composeFlags = 0;
            assistText = null;
            // The type is read before element.reset so the notification carries the type that was
            // showing. For example, 16777216 is sent as 16777216 | 0x70000, that is 0x1070000.
            int lastType = element.resultType;
            keystrokeDelegate.recordReslog("InputKeyHandler", "GeneralDecoderImpl p_clearData element reset composeStatus change to 0");
            element.reset();

            if (element.cloudResults != null) {
                element.cloudResults.clear();
            }

            if (element.searchSceneResults != null) {
                element.searchSceneResults.clear();
            }
            if (clearMode) {
                keystrokeDelegate.notifyRefreshResult(lastType | 0x70000, element);
            }
        }
    }

    @Override
    public String getEngineVersioin() {
        return decodeEngine.getVersion();
    }

    /**
     * Requires init (for cloudManager) and the associate and Chinese input delegates. Association,
     * contact and bigram flags come from delegate preferences, candidates are reset, then pinyin
     * cloud correction and its candidate count are set. It returns true on every path.
     */
    @Override
    public boolean updateConfig() {
        cloudManager.startWorker();
        boolean assoccloudpref = associateDelegate.isPredictionEnable();
        decodeEngine.chineseInputHelper.setOnlineAssociation(assoccloudpref);
        boolean assocopen = associateDelegate.isSpaceSelectPredictEnable();
        decodeEngine.chineseInputHelper.setContactEnabled(assocopen);

        boolean oneWordSort = chineseInputDelegate.isMemorySingleWordEnable();
        decodeEngine.chineseInputHelper.setBigramEnabled(oneWordSort);

        decodeEngine.chineseInputHelper.resetCandidates();
        refreshContactDedup();

        boolean pyCloudShielded = keystrokeDelegate.pinyinCloudShielded();
        // A shielded pinyin cloud turns correction off and leaves the candidate count unchanged.
        if (pyCloudShielded) {
            decodeEngine.chineseInputHelper.setCompositeCorrection(false);
            return true;
        }

        decodeEngine.chineseInputHelper.setCompositeCorrection(true);
        int pyCloudSettings = keystrokeDelegate.getPinyinCloudSettings();
        // Setting -2 is handled as 1. Setting 0 turns correction off and falls through to count 4.
        // Settings 2, 1 and 3 give counts 3, 1 and 2, and any other value gives 4.
        if (pyCloudSettings == -2) {
            pyCloudSettings = 1;
        }
        if (pyCloudSettings == 0) {
            decodeEngine.chineseInputHelper.setCompositeCorrection(false);
        } else {
            decodeEngine.chineseInputHelper.setCompositeCorrection(true);

            if (pyCloudSettings == 2) {
                decodeEngine.chineseInputHelper.setCandidateCount(3);
                return true;
            } else if (pyCloudSettings == 1) {
                decodeEngine.chineseInputHelper.setCandidateCount(1);
                return true;
            } else if (pyCloudSettings == 3) {
                decodeEngine.chineseInputHelper.setCandidateCount(2);
                return true;
            }
        }
        decodeEngine.chineseInputHelper.setCandidateCount(4);
        return true;
    }

    @Override
    public void updateNetWorkState() {
        // Does nothing until initCloud has created the worker.
        if (cloudManager != null) {
            cloudManager.startWorker();
        }
    }

    @Override
    public void setAssocateOpen(boolean isopen) {
        decodeEngine.chineseInputHelper.setOnlineAssociation(isopen);
    }

    @Override
    public void setCandidateExpading(boolean expand) {
        this.candidateExpanding = expand;
    }

    @Override
    public void setSingleAdpt(boolean isOpen) {

    }

    @Override
    public void setTraditional(boolean isOpen) {
        decodeEngine.chineseInputHelper.setFuzzyEnabled(isOpen);
    }

    @Override
    public void setFuzzyRules(int rules) {
        decodeEngine.chineseInputHelper.applyFuzzyRules(rules);
    }

    @Override
    public SmartResult getHistroyChooseSmartResult() {
        return decodeEngine.getChosenInfo();
    }

    @Override
    public void setIsHaveCandidate(int isHave) {
        decodeEngine.setCursorMode(isHave);
    }

    @Override
    public void setStrContext(String applyid) {
        decodeEngine.setStringContext(applyid);
    }

    @Override
    public void setAssociateType(int type) {
        decodeEngine.setControlValue(type);
    }

    @Override
    public boolean isPinyinCloudCanAvailable() {
        return false;
    }

    @Override
    public void setCloudOpen(boolean isopen) {

    }

    @Override
    public void setUserWordDisable(boolean disable) {
        decodeEngine.chineseInputHelper.setPunctuationEnabled(disable);
    }

    @Override
    public void setSearchSceneOpen(boolean isopen) {

    }

    @Override
    public void setCloudExpandInsertFullMatchCount(int count) {

    }

    @Override
    public void setCloudNetCondition(int netcondition) {

    }

    @Override
    public void setPhnConfig(String strVer, String str) {

    }

    @Override
    public void deleteRecordCommittedText() {
        decodeEngine.deleteRecordCommittedText();

    }

    @Override
    public void resetBusinessCache(int type) {
        decodeEngine.resetBusinessCache(type);
    }

    /**
     * Uses languageModel, decodeEngine and inputConnectionDelegate as they are when called.
     * setInputMode later updates only the language model.
     */
    public void setSearchSceneDelegate(ISearchSceneDelegate delegate) {
        searchSceneManager.setLanguageModel(languageModel);
        searchSceneManager.setCloudAssociator(decodeEngine);
        searchSceneManager.setInputConnection(inputConnectionDelegate);
        searchSceneManager.setSceneDelegate(delegate);
    }

    @Override
    public GeneralProcessRet updateSearchSceneAssociation(ArrayList<String> prevCommitedText) {
        return searchSceneManager.updateSearchSceneAssociation(prevCommitedText);
    }

    @Override
    public void setSearchSceneContext(boolean isSearchScene, SmartResultElement smartResultElement) {
        searchSceneManager.setSearchSceneContext(isSearchScene, smartResultElement);
    }

    /**
     * Forwarded only in decode type 16777216 with language id 0. Every other combination is
     * dropped.
     */
    @Override
    public void onPyCloudUpdate(int ver, String jsonstr, String attachJsonStr) {
        if (decodeType != 16777216) {
            return;
        }
        if (languageModel.getId() != 0) {
            return;
        }
        keystrokeDelegate.onPyCloudUpdate(ver, jsonstr, attachJsonStr);
    }

    @Override
    public void onSentenceAssociateUpdate(int mode) {
        // Requires setSentenceAssociateDelegate to have run, because that is where the manager is
        // created.
        sentenceAssociateManager.handleCandidateUpdate(mode, element);
    }

    @Override
    public void onUserWordUpdate(int res, String contxt, int length) {
        inputResDelegate.onUserWordChange(res, contxt, length);
    }

    @Override
    public void onHwrUpdate(int state) {

    }

    @Override
    public void initKeyboardLayout(int width, int height, int marginX, int marginY, int localGapX,
                                   int localGapY, int etaX,
                                   int etaY) {
        // Sends the mode bits current at call time along with the layout.
        decodeEngine.chineseInputHelper.setKeyboardParams(inputModeFlags, width, height,
                marginX, marginY, localGapX, localGapY, etaX, etaY);
    }

    @Override
    public void setShuangPinType(int type) {
        if (type == shuangPinType) return;
        shuangPinType = type;
        decodeEngine.chineseInputHelper.setDecodeMode(shuangPinType, null);
    }

    /**
     * The delegate is stored for a later initCloud and also handed to an existing worker.
     */
    @Override
    public void setCloudRequestDelegate(CloudRequestDelegate delegate) {
        this.cloudRequestDelegate = delegate;
        if (cloudManager != null) {
            cloudManager.setCloudDelegate(cloudRequestDelegate);
        }
    }

    public void setInputResDelegate(IInputResDelegate delegate) {
        inputResDelegate = delegate;
    }

    public void setAssociateDelegate(IAssociateDelegate delegate) {
        associateDelegate = delegate;
    }

    public void setChineseInputDelegate(IChineseInputDelegate delegate) {
        chineseInputDelegate = delegate;
        decodeEngine.setChineseInputDelegate(delegate);
    }

    public void setContactLexiconDelegate(IContactLexiconDelegate delegate) {
        contactLexiconDelegate = delegate;
    }

    /**
     * Each call wraps the delegate and registers a new connection with the native core.
     * setSearchSceneDelegate reads this field, so it sees whatever was set before it ran.
     */
    public void setInputConnectionDelegate(IInputConnectionDelegate delegate) {
        inputConnectionDelegate = delegate;
        inputTextConnection = new InputTextConnectionAdapter(inputConnectionDelegate);
        XFInputCoreRegister.nativeRegistInputTextConnection(inputTextConnection);
    }

    public void setFuncPersonalizationListener(IXFFuncPersonalizationStateListener listener) {
        funcPersonalizationListener = listener;
        XFInputDataMgr.registFuncPersonalizationStateListener(funcPersonalizationListener);
    }


    /**
     * Each call replaces the manager, so earlier state is not carried over.
     */
    public void setSentenceAssociateDelegate(ISentenceAssociateDelegate delegate) {
        sentenceAssociateManager = new SentenceAssociateImpl();
        sentenceAssociateManager.setDelegate(delegate);
        sentenceAssociateManager.setEngine(decodeEngine);
        sentenceAssociateManager.setKeystrokeDecoder(this);
    }

    @Override
    public GeneralProcessRet updateSentenceAssociate(int inputType, String preText,
                                                     Object keyboardDistribute) {
        return sentenceAssociateManager.updateSentenceAssociate(inputType, preText, keyboardDistribute);
    }

    @Override
    public void setSubInputMethodNum(boolean isOpen) {
        decodeEngine.chineseInputHelper.setPredictEnabled(isOpen);
    }

    /**
     * The filter is applied later on the handler's thread, not during this call.
     */
    @Override
    public void triggerFilterCloudCacheAndDecryptInRunnable(int version, String content) {
        CloudCacheFilter filterPair = new CloudCacheFilter(version, content);
        Message msg = messageHandler.obtainMessage(4, filterPair);
        messageHandler.sendMessage(msg);
    }

    public static void dispatchFilterCloudCache(GeneralDecoderImpl decoderImpl,
                                                CloudCacheFilter filterPair) {
        decoderImpl.applyFilterCloudCache(filterPair);
    }

    /**
     * Version, then content, then the enable flag are written to config key 122 in that order.
     */
    public final void applyFilterCloudCache(CloudCacheFilter globalTermsFilter) {
        XFInputCoreConfig.nativeSetInt(122, globalTermsFilter.getVersion());
        XFInputCoreConfig.nativeSetStr(122, globalTermsFilter.getContent());
        XFInputCoreConfig.nativeSetBool(122, true);
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "notifyFilterCloudCache: ver=" + globalTermsFilter.getVersion() + ", content=" + globalTermsFilter.getContent());
        }
    }

    /**
     * Content is posted (what 5), while initSetCldCacheBlkLtVersion writes the version at once on
     * the caller's thread. The version can therefore land before the content.
     */
    @Override
    public void initSetCldCacheBlkLtContentInRunnable(String str) {
        Message msg = messageHandler.obtainMessage(5, str);
        messageHandler.sendMessage(msg);
    }

    @Override
    public void initSetCldCacheBlkLtVersion(int version) {
        XFInputCoreConfig.nativeSetInt(122, version);
    }

    @Override
    public String onCloudAssoRequestCheck(String content) {

        return keystrokeDelegate.onCloudAssoRequestCheck(content);
    }

    @Override
    public int onCloudRequestBaseCheck(int errorCode, int requestType, int[] needResetIosTimeRet) {
        return keystrokeDelegate.onCloudRequestBaseCheck(errorCode, requestType, needResetIosTimeRet);
    }

    @Override
    public int getDecodeType() {
        return decodeType;
    }

    @Override
    public void onStartInput(boolean sync) {
        decodeEngine.startInput(sync);
    }

    @Override
    public void setMixEnglishInputEnable(boolean isOpen) {
        decodeEngine.chineseInputHelper.setCompositeCorrection(isOpen);
    }

    @Override
    public void setKeyCorrectionEnable(boolean isOpen) {
        decodeEngine.chineseInputHelper.setCompositeEnabled(isOpen);
        // Mode bits are re-read from the helper's flags after the change, keeping only bits 8 to
        // 15.
        inputModeFlags = (decodeEngine.chineseInputHelper.getFlags() & 0xff00);
    }

    @Override
    public void onCursorChange(int updateType) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "updateType=" + updateType);
        }
        decodeEngine.cursorChange(updateType);
    }

    /**
     * Returns -1 without asking the engine when there is no element.
     */
    @Override
    public int retryPinyinCloud() {
        int result = -1;
        if (element != null) {
            result = decodeEngine.updateCloud();
        }
        return result;
    }

    @Override
    public void flushPreDecodeIptCache(boolean flush) {
        decodeEngine.flushPreDecodeCache(flush);
    }

    @Override
    public boolean isSupportAi() {
        return true;
    }


    @Override
    public boolean isSupportNeon() {
        return decodeEngine != null && decodeEngine.engineSession.isNeonReady();
    }

    @Override
    public void onDecodeNotify(int id) {
        if (keystrokeDelegate != null) {
            keystrokeDelegate.onDecodeNotify(id);
        }
    }

    @Override
    public void onPyCloudAttachUpdate(int infoType, String content, String version,
                                      String timestamp, String hotWordVer) {
        // With no delegate the update is dropped. Otherwise the strings are packed into one result
        // object.
        if (keystrokeDelegate != null) {
            PinyinCloudAttachResult tmpResult = new PinyinCloudAttachResult();
            tmpResult.setBlackListStr(content);
            tmpResult.setBlackListVer(version);
            tmpResult.setBlackListTimeStamp(timestamp);
            tmpResult.setHotwordVer(hotWordVer);
            keystrokeDelegate.onNotifyPyCloudAttachChange(tmpResult);
        }
    }

    @Override
    public void onSearchSceneUpdate(int status) {
        searchSceneManager.onSearchSceneUpdate(status);
    }



    /**
     * The flag is always stored and sent to the engine. A refresh is requested only for languages
     * other than ids 12 and 20, in mode 50331648, when the current result is of that type and a
     * spell or candidates are showing.
     */
    @Override
    public void setEnglishUpperCase(boolean data) {
        englishUpperCase = data;
        decodeEngine.setEnabledFlag(data);
        if (languageModel.getId() != 12 &&
                languageModel.getId() != 20 && decodeType == 50331648) {
            int type = SmartResultType.getDecodeType(element.resultType);
            if (type == 50331648) {
                boolean hasSpell = element.pinyinInfo != null && element.pinyinInfo.getPinyinDisplay() != null
                        && element.pinyinInfo.getPinyinDisplay().length() > 0;
                boolean hasCands = (element.candWords != null && element.candWords.size() > 0);
                if (hasSpell || hasCands) {
                    if (keystrokeDelegate != null) {
                        keystrokeDelegate.refreshResult();
                    }
                }
            }
        }
    }

    /**
     * Switches language and decode mode. The input is reset before any model change, then the
     * engine model and helper flags are updated and decodeType is derived.
     */
    @Override
    public void setInputMode(int mode, LanguageModel languageModel) {
        boolean otherLan = (this.languageModel != null && this.languageModel.getId() != languageModel.getId());
        boolean forceRestore = false;
        boolean proMode = decodeEngine.chineseInputHelper.isSymbolEnabled();
        boolean isProEnInstalled = inputResDelegate.isProEnInstalled();
        // For language id 1, the symbol flag is synced to whether pro English is installed. A
        // change forces the model to be restored.
        if (isProEnInstalled != proMode && languageModel.getId() == 1) {
            proMode = !proMode;
            decodeEngine.chineseInputHelper.setSymbolEnabled(proMode);
            forceRestore = true;
        }
        if (otherLan && languageModel.getId() == 1) {
            forceRestore = true;
        }

        // defaultLanguage describes the previous model, not the new one.
        if (this.languageModel != null) {
            defaultLanguage = this.languageModel.isDefault();
        }
        reset(0);
        // A forced restore sets the plain model only when the previous one was not default, and
        // then sets the model with the symbol flag. The person-name handler is not touched on this
        // path.
        if (forceRestore) {
            if (!defaultLanguage) {
                decodeEngine.setLanguageModel(languageModel);
            }
            decodeEngine.setLanguageModelWithFlag(languageModel, decodeEngine.chineseInputHelper.isSymbolEnabled());
        } else {
            // Only the first model or a different language reloads the engine model. The
            // person-name handler is active only for id 0.
            if (this.languageModel == null || otherLan) {
                decodeEngine.setLanguageModel(languageModel);
                if (languageModel.getId() == 0) {
                    namepHandler.setActive(true);
                } else {
                    namepHandler.setActive(false);
                }
            }
        }
        this.languageModel = languageModel;
        decodeEngine.chineseInputHelper.setInputFlags(mode);
        inputModeFlags = (mode & 0xff00);
        // For example, mode 0x0201 gives inputModeFlags 512 and decode type 16777216, so
        // isSpecialInputMode becomes true. Mode 0x0208 gives decode type 50331648.
        mode = mode & 0xff;
        switch (mode) {
            case 2:
                decodeType = 33554432;
                break;
            case 8:
                decodeType = 50331648;
                break;
            default:
                decodeType = 16777216;
                break;
        }
        if (decodeType == 16777216) {
            // Requires chineseInputDelegate to be set.
            setShuangPinType(chineseInputDelegate.getShuangePinSetting());
        } else if (decodeType == 50331648) {
            prepareInputText(true);
        }
        decodeEngine.chineseInputHelper.resetEngine();
        searchSceneManager.setLanguageModel(this.languageModel);
    }

    public int getMode() {
        return decodeType;
    }

    @Override
    public void setEngineContactDedup(boolean isOpen) {

    }

    /**
     * A missing engine returns before any type is handled. Types 1 and 3 toggle session
     * dictionaries, type 2 the dict-status controller and type 6 the person-name handler. Types 4
     * and 8 pass the type itself as a mask, without isOpen. Other types do nothing.
     */
    @Override
    public void setEngineDictEnableByType(int infotype, boolean isOpen) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "[BlackList] setEngineDictEnableByType: " + infotype + ", enable: " + isOpen);
        }
        if (decodeEngine == null) {
            return;
        }
        switch (infotype) {
            case 1:
                decodeEngine.engineSession.setDictEnabledType1(isOpen);
                break;
            case 2:
                dictStatusController.applyState(isOpen);
                break;
            case 3:
                decodeEngine.engineSession.setDictEnabledType3(isOpen);
                break;
            case 4:
                decodeEngine.engineSession.setDictMask(4);
                break;
            case 6:
                namepHandler.setActive(isOpen);
                break;
            case 8:
                decodeEngine.engineSession.setDictMask(8);
                break;
            default:
                break;
        }
    }

    /**
     * Types 1 and 2 each set one emoji flag from loaded and the other from inputResDelegate. Both
     * use keystrokeDelegate, not inputResDelegate, as the guard. Type 1 returns early without one.
     * Codes 10006 to 10008 write the flags that getDictStatus reads.
     */
    @Override
    public void updateDictStatus(int type, boolean loaded) {
        switch (type) {
            case 1:
                decodeEngine.chineseInputHelper.setEmojiInputEnabled(loaded);
                if (keystrokeDelegate == null) {
                    return;
                }

                decodeEngine.chineseInputHelper.setEmojiAssociateEnabled(inputResDelegate.isDictEnable(2));
                break;
            case 2:
                if (keystrokeDelegate != null) {
                    decodeEngine.chineseInputHelper.setEmojiInputEnabled(inputResDelegate.isDictEnable(1));
                }

                decodeEngine.chineseInputHelper.setEmojiAssociateEnabled(loaded);
                break;
            case 3:
                decodeEngine.engineSession.setDictStatusType3(loaded);
                break;
            case 10006:
                dictStatusController.setPrimaryEnabled(loaded);
                break;
            case 10007:
                dictStatusController.setSecondaryEnabled(loaded);
                break;
            case 10008:
                dictStatusController.setFastMode(loaded);
                break;
        }
    }

}
