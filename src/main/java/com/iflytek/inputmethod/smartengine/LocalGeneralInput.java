/*
 * Wraps a native input-method core: it loads the JNI library, initialises the core and its
 * resources, then passes key, candidate, association and control calls to static native entry
 * points. Most action methods follow one path. The native call writes a protobuf-nano message into
 * a shared static byte buffer and returns its length. A positive length is merged into the reused
 * decodeMessage and copied field by field into processResult, which callers read through
 * getProcessResult. Candidate-list methods instead parse the large buffer into a
 * SmartResultElement that the caller supplies. initialize must run first because it creates the
 * helpers that the other calls use. Every call overwrites the same buffers, decodeMessage and
 * processResult, so read each result before the next call.
 */
package com.iflytek.inputmethod.smartengine;

import android.content.Context;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.iflytek.inputmethod.service.smart.engine.XFInputCoreConfig;
import com.iflytek.inputmethod.service.smart.engine.XFInputResMgr;
import com.iflytek.inputmethod.service.smart.engine.XFInputCoreRegister;
import com.iflytek.inputmethod.service.smart.engine.XFInputDefaultCore;
import com.iflytek.inputmethod.service.smart.engine.XFInputExtendCore;
import com.iflytek.inputmethod.service.smart.engine.XFInputExtraCore;
import com.iflytek.inputmethod.service.smart.engine.XFInputSearchSceneCore;
import com.iflytek.inputmethod.smart.api.constants.PhnOperateLogType;
import com.iflytek.inputmethod.smart.api.delegate.IChineseInputDelegate;
import com.iflytek.inputmethod.smart.api.delegate.IInputResDelegate;
import com.iflytek.inputmethod.smart.api.delegate.IThreadPoolDelegate;
import com.iflytek.inputmethod.smart.api.delegate.KeystrokeDelegate;
import com.iflytek.inputmethod.smart.api.entity.GeneralProcessRet;
import com.iflytek.inputmethod.smart.api.entity.LanguageModel;
import com.iflytek.inputmethod.smart.api.entity.PinyinDisplayInfo;
import com.iflytek.inputmethod.smart.api.entity.SmartResult;
import com.iflytek.inputmethod.smart.api.entity.SmartResultElement;
import com.iflytek.inputmethod.smart.api.interfaces.IEngineListener;

import java.io.File;
import java.io.UnsupportedEncodingException;


public final class LocalGeneralInput {
	/**
	 * Only setContextString reads this flag. The constructor sets it false and nothing in this
	 * class sets it true.
	 */
	public boolean stringControlEnabled;
	public boolean started;
	public boolean initialized;
	/**
	 * A bit set that initializeInner builds: 0x01 once the library loads, the bits returned in
	 * resLoaded[0], and 0x02 when setup finishes. The constructor's -1 stays until the first
	 * attempt resets it to 0.
	 */
	public int initState;
	public int statusCode;
	public int errorCode;
	public PinyinDisplayInfoPool configStore;
	public SmartResultPool resources;
	public GeneralProcessRet processResult;
	/**
	 * Reused for every decode and cleared before each merge, so no result survives into the next
	 * call.
	 */
	public EngineRequest decodeMessage;
	public SmartResultParser resultConverter;
	public boolean enabled = true;
	public String logPath;
	public int initMode;
	public IptLogger keyStateTracker;
	public KeystrokeProvider settingsProvider;
	public String version;
	public Context context;
	public BufferPool bufferPool;
	public GeneralInputResManager engineSession;
	public InputConfig chineseInputHelper;
	/**
	 * May be null; every use in initializeInner checks for that first.
	 */
	public volatile IInputResDelegate resDelegate;
	public IChineseInputDelegate chineseInputDelegate;
	public KeystrokeDelegate keystrokeDelegate;
	/**
	 * Created and registered with the core only once per instance. Until then,
	 * setThreadPoolDelegate silently drops the delegate it is given.
	 */
	public PinyinCloudCacheWorker threadPoolBridge;
	public IEngineListener engineListener;
	/**
	 * Static, so it is shared by every instance: once one load succeeds, later loads return at
	 * once.
	 */
	public static boolean libraryLoaded = false;
	/**
	 * Makes up to three attempts with no pause between them and stops at the first success.
	 */
	public static boolean loadLibraryWithRetry(Context mContext,
			IInputResDelegate resDelegate) {
		for (int i = 0; i < 3; i++) {
			if (loadNativeLibrary(mContext, resDelegate)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Caches success in the static flag. A failed load leaves the flag false, so the next call
	 * tries again.
	 */
	public static boolean loadNativeLibrary(Context mContext,
			IInputResDelegate resDelegate) {
		if (libraryLoaded) {
			return true;
		}

		libraryLoaded = NativeLibraryLoader.loadNativeLibrary(mContext,
				"generalcore-jni-v1001", 6626748L, null,
				"com.iflytek.inputmethod.smartengine");
		return libraryLoaded;
	}

	/**
	 * Returns -1 if the library cannot load and -2 if global init throws. Otherwise it returns the
	 * resource-load result, with any positive value turned into 0. initializeWithRetry treats only
	 * 0 as success, so a negative load result still causes a retry.
	 */
	public final int initializeInner() {
		// Resetting here means each retry builds the bit set from scratch.
		initState = 0x00;

		if (!loadLibraryWithRetry(context, resDelegate)) {
			if (resDelegate != null) {
				resDelegate.notifyResourceError(-1, "generalcore-jni-v1001",
						null);
			}
			return -1;
		}
		initState |= 0x01;

		try {
			String strParam = "";
			int ctrl = 0x00;
			// With logging on, the core gets a log directory under the external files dir, and the
			// low two bits of ctrl are set.
			if (Logger2.isEnabled()) {
				strParam = context.getExternalFilesDir(null).getAbsolutePath()
						+ "/smartlog/";
				ctrl |= 0x03;
			}
			// run mode goes into the bits above the low log byte
			ctrl = (initMode << 8) + ctrl;
			// For example, initMode 2 with logging on gives ctrl = 512 + 3 = 515, and 512 with
			// logging off. The reply of global init is only logged, never checked.
			int retValue = XFInputDefaultCore.nativeGlobalInit(context
					.getApplicationInfo().sourceDir, ctrl, strParam);
			if (Logger2.isEnabled()) {
				Logger2.debug("LocalGeneralInput", "initializeInner ctrl: "
						+ ctrl + ", strPath: " + strParam + ", ret: "
						+ retValue);
			}
		} catch (Exception e) {
			if (Logger2.isEnabled()) {
				Logger2.debug("LocalGeneralInput", "engine init initializeInner exception: "
						+ e.getMessage());
			}
			// The exception message goes to the delegate with code -4, while the caller gets -2.
			if (resDelegate != null) {
				resDelegate.notifyResourceError(-4, e.getMessage(), null);
			}
			return -2;
		}

		// The null check keeps retries of initializeInner from registering a second worker with
		// the core.
		if (threadPoolBridge == null) {
			threadPoolBridge = new PinyinCloudCacheWorker();
			XFInputCoreRegister
					.nativeRegistPyJniChangeThreadWork(threadPoolBridge);
		}
		if (Logger2.isEnabled()) {
			Logger2.debug("LocalGeneralInput", "onCreate smart engine---onCreate");
			Logger2.error("LocalGeneralInput", "local apk path:" + context.getApplicationInfo().sourceDir);
		}
		XFInputCoreRegister.nativeSetPhnListener(engineListener);
		// The one-element array is an out-parameter filled by initEngine, and its value is ORed
		// into initState.
		int[] resLoaded = new int[1];
		int result = engineSession.initEngine(context, resDelegate, resLoaded);
		if (Logger2.isEnabled()) {
			Logger2.debug("LocalGeneralInput", "engine init resLoadResult is " + result);
		}
		// Positive load results count as success; zero and negative values pass through.
		if (result > 0) {
			result = 0;
		}

		initState |= resLoaded[0];
		keyStateTracker.init(0, 7);

		// Each feature switch follows one dictionary flag: 2 for emoji association, 3 for custom
		// phrases, 1 for emoji input. A null delegate turns all three off.
		if (resDelegate != null && resDelegate.isDictEnable(2)) {
			chineseInputHelper.setEmojiAssociateEnabled(true);
		} else {
			chineseInputHelper.setEmojiAssociateEnabled(false);
		}
		if (resDelegate != null && resDelegate.isDictEnable(3)) {
			engineSession.setCustomPhrases(true);
		} else {
			engineSession.setCustomPhrases(false);
		}

		if (resDelegate != null && resDelegate.isDictEnable(1)) {
			chineseInputHelper.setEmojiInputEnabled(true);
		} else {
			chineseInputHelper.setEmojiInputEnabled(false);
		}
		// logPath is the smartlog directory that initialize builds under the files dir.
		chineseInputHelper.setUserDictPath(logPath);
		// This bit is only set when every step above has run, so a failed attempt leaves it clear.
		initState |= 0x02;
		return result;

	}

	/**
	 * Copies the decoded message into output and always returns 0. mInfoArray is nulled first so
	 * entries left from a longer earlier result do not remain, then chunks fill it from index 0.
	 * The array must be non-null and hold at least chunks.length slots, or the loop throws;
	 * processResult has 8.
	 */
	public final int fillProcessResult(EngineRequest result,
			GeneralProcessRet output) {
		output.mFollow = result.pointCount;
		output.mInfo = result.endTime;
		output.mToReplace = result.sessionId;
		output.mUpdateTag = result.startTime;
		output.mEResult = result.width;
		output.mEngineType = result.height;
		output.mReserved = result.orientation;
		output.mToCommit = resultConverter.decodeBytes(result.payload);
		output.mExtraInfo = result.flags;
		if (output.mInfoArray != null) {
			for (int i = 0; i < output.mInfoArray.length; i++) {
				output.mInfoArray[i] = null;
			}
		}
		for (int j = 0; j < result.chunks.length; j++) {
			String strContext = resultConverter.decodeBytes(result.chunks[j]);
			output.mInfoArray[j] = strContext;
		}

		return 0;
	}

	/**
	 * Unchecked, so callers are not forced to catch it. refreshResult, getDecodeResult and
	 * readSentenceAssociateResult throw it when the native length is negative.
	 */
	public class DecodeResultException extends RuntimeException {
		@Override
		public String getMessage() {
			return "getDecodeResultError";
		}
	}

	/**
	 * Sets the sentinel codes and creates the reused result objects, with eight info slots. No
	 * native code runs here, so initialize must still be called.
	 */
	public LocalGeneralInput(SmartResultPool cands, PinyinDisplayInfoPool config,
			KeystrokeProvider keyProcessResult, IEngineListener phnListener) {
		initState = -1;
		statusCode = -1;
		errorCode = -3;
		enabled = true;
		bufferPool = new BufferPool();
		resources = cands;
		this.engineListener = phnListener;
		configStore = config;
		stringControlEnabled = false;
		started = false;
		processResult = new GeneralProcessRet();
		processResult.mInfoArray = new String[8];
		decodeMessage = new EngineRequest();
		resultConverter = new SmartResultParser(config, cands);
		initMode = 0;
		settingsProvider = keyProcessResult;
	}

	/**
	 * Lets a caller push a message it has already decoded into processResult without a native
	 * call.
	 */
	public void applyDecodeMessage(EngineRequest result) {
		fillProcessResult(result, processResult);
	}

	/**
	 * Any non-zero reply to control 6 counts as ready.
	 */
	public boolean isNativeReady() {
		int ret = XFInputDefaultCore.nativeControl(6, 0);
		if (ret == 0) {
			return false;
		}
		return true;
	}

	public void setThreadPoolDelegate(IThreadPoolDelegate delegate) {
		if (threadPoolBridge != null) {
			threadPoolBridge.setThreadPoolDelegate(delegate);
		}
	}

	/**
	 * Returns the native length. A positive value means processResult was updated; zero or
	 * negative values pass through unchanged. Bytes that fail to parse give -1. When pinyinCorrect
	 * is set, extra is -1 (all bits set); otherwise it is 0.
	 */
	public int processKeys(int keyType, char[] data, int type, int x, int y,
			boolean pinyinCorrect) {
		byte[] buffer = BufferPool.smallBuffer;

		int extra = 0;
		if (pinyinCorrect)
			extra = -1;

		int resultLength = XFInputDefaultCore.nativeProcessKeys(keyType, data,
				type, x, y, extra, buffer);
		int ret = resultLength;

		if (resultLength > 0) {
			try {
				// Clearing is needed because merging appends repeated fields, so without it chunks
				// from the previous call would pile up.
				decodeMessage.clear();
				MessageNano.mergeFrom(decodeMessage, buffer, 0, resultLength);
				fillProcessResult(decodeMessage, processResult);
			} catch (InvalidProtocolBufferNanoException e) {
				ret = -1;
			}
		}

		return ret;
	}

	/**
	 * Passes -1 for both type and x to mark a key with no position.
	 */
	public int eitKeyWithoutPosition(int keyType, char data, int y) {
		return eitKey(keyType, data, -1, -1, y);
	}

	public int eitKey(int keyType, char data, int type, int x, int y) {

		byte[] buffer = BufferPool.smallBuffer;
		int resultLength = -1;
		// For a backspace (char 8), type and x are forced to -1 whatever the caller passed.
		if (data == (char) 8) {
			resultLength = XFInputDefaultCore.nativeEitKey(keyType, (char) 8,
					-1, -1, y, buffer);
		} else {
			resultLength = XFInputDefaultCore.nativeEitKey(keyType, data, type,
					x, y, buffer);
		}
		int ret = resultLength;

		if (resultLength > 0) {
			try {
				decodeMessage.clear();
				MessageNano.mergeFrom(decodeMessage, buffer, 0, resultLength);
				fillProcessResult(decodeMessage, processResult);
			} catch (InvalidProtocolBufferNanoException e) {
				ret = -1;
			}
		}
		return ret;
	}

	public int processKeyWithFlags(int cmdId, char data, int type, int x,
			int phraseId, boolean phoneticAssociate, int extra) {
		// The phonetic flag ORs bit 16 into extra. For example, extra 5 with the flag gives 65541.
		int extraFlag = 0;
		if (phoneticAssociate)
			extraFlag = 1 << 16;
		byte[] buffer = BufferPool.smallBuffer;
		int resultLength = XFInputDefaultCore.nativeProcessKey(cmdId, data,
				type, x, phraseId, extra | extraFlag, buffer);
		int ret = resultLength;
		if (resultLength > 0) {
			try {
				decodeMessage.clear();
				MessageNano.mergeFrom(decodeMessage, buffer, 0, resultLength);
				fillProcessResult(decodeMessage, processResult);
			} catch (InvalidProtocolBufferNanoException e) {
				ret = -1;
			}
		}
		return ret;
	}

	public int processKeyFlagged(int cmdId, char data, int type, int x,
			int phraseId, boolean phoneticAssociate) {
		// Unlike processKeyWithFlags, the flag sends -1, which sets every bit, rather than a
		// single bit.
		int extra = 0;
		if (phoneticAssociate)
			extra = -1;
		byte[] buffer = BufferPool.smallBuffer;
		int resultLength = XFInputDefaultCore.nativeProcessKey(cmdId, data,
				type, x, phraseId, extra, buffer);
		int ret = resultLength;
		if (resultLength > 0) {
			try {
				decodeMessage.clear();
				MessageNano.mergeFrom(decodeMessage, buffer, 0, resultLength);
				fillProcessResult(decodeMessage, processResult);
			} catch (InvalidProtocolBufferNanoException e) {
				ret = -1;
			}
		}
		return ret;
	}

	public int getControlValue(int control) {
		return XFInputDefaultCore.nativeControl(8, control);
	}

	/**
	 * The core writes UTF-16LE text into the large buffer. A non-positive length returns "".
	 * UTF-16LE is a charset every Java platform supports, so the catch is not expected to run.
	 */
	public String getEngineDebugInfo() {
		byte[] buffer = BufferPool.largeBuffer;
		String info = "";
		int length = XFInputDefaultCore.nativeControlStr(30, info, buffer);
		if (length <= 0)
			return info;
		try {
			info = new String(buffer, 0, length, "UTF-16LE");
		} catch (UnsupportedEncodingException e) {
		}
		return info;
	}

	public String getPhnLogTypeName(PhnOperateLogType operateLogType) {
		byte[] buffer = BufferPool.largeBuffer;
		// Every branch overwrites the initial 17. Any type other than CORE or NORMAL, null
		// included, uses 0x1d.
		int controlStr = 17;
		if (operateLogType == PhnOperateLogType.CORE)
			controlStr = 0x11;
		else if (operateLogType == PhnOperateLogType.NORMAL)
			controlStr = 0x1c;
		else
			controlStr = 0x1d;
		String info = "";
		int length = XFInputDefaultCore.nativeControlStr(controlStr, info,
				buffer);
		if (length <= 0)
			return info;
		try {
			info = new String(buffer, 0, length, "UTF-16LE");
		} catch (UnsupportedEncodingException e) {
		}
		return info;
	}

	public String getVersion() {
		// The first call caches the version with the suffix stripped, and later calls return the
		// cached string.
		if (version == null) {
			String verInfo = XFInputDefaultCore.nativeVersion(0);
			version = verInfo.replace(".dev_forlocal_dynamic", "");
		}
		return version;

	}

	public SmartResult getChosenInfo() {
		// Uses the instance's pool rather than the static buffers. bufferPool is null after
		// release, so this must not be called then. Returns null on a non-positive length or a
		// parse failure.
		byte[] buffer = bufferPool.getBuffer(0xff);
		int length = XFInputDefaultCore.nativeGetChosenInfo(buffer);
		if (length <= 0)
			return null;
		SmartResult result = new SmartResult();
		if (length > 0) {
			try {
				PayloadMessage chosenMessage = new PayloadMessage();
				chosenMessage = MessageNano.mergeFrom(chosenMessage, buffer, 0,
						length);
				resultConverter.fillResult(chosenMessage, result);
			} catch (InvalidProtocolBufferNanoException e) {
				return null;
			}
		}
		return length > 0 ? result : null;
	}

	public IInputResDelegate getResDelegate() {
		return resDelegate;
	}

	public PinyinDisplayInfo getPinyinDisplayInfo() {
		// Takes an object from the pool each time it is called, or returns null when no pool was
		// given.
		if (configStore != null) {
			return (PinyinDisplayInfo) configStore.obtain();
		}
		return null;
	}

	public GeneralProcessRet getProcessResult() {
		return processResult;
	}

	/**
	 * Makes up to three attempts. After failures it waits 50 ms, then 100 ms, and does not wait
	 * after the last one. An interrupt restores the thread's flag and gives up with false.
	 */
	public final boolean initializeWithRetry() {
		final int MAX_RETRIES = 3;
		long baseDelayMs = 50;
		for (int i = 0; i < MAX_RETRIES; i++) {
			int ret = initializeInner();
			if (ret == 0) {
				return true;
			}
			if (Logger2.isEnabled()) {
				Logger2.debug("LocalGeneralInput", 
						"initializeWithRetry: attempt " + (i + 1) + " failed, ret=" + ret + ", retry after " + baseDelayMs + "ms");
			}
			if (i < MAX_RETRIES - 1) {
				try {
					// back off, doubling the wait after every failed attempt
					Thread.sleep(baseDelayMs);
					baseDelayMs *= 2;
				} catch (InterruptedException e) {
					if (Logger2.isEnabled()) {
						Logger2.debug("LocalGeneralInput", 
								"initializeWithRetry: retry interrupted");
					}
					Thread.currentThread().interrupt();
					return false;
				}
			}
		}
		return false;
	}

	/**
	 * The helpers must exist before initializeWithRetry, because initializeInner uses
	 * engineSession, keyStateTracker, chineseInputHelper and logPath. setChineseInputDelegate must
	 * be called before this, since InputConfig receives the delegate here.
	 */
	public boolean initialize(Context pContext, IInputResDelegate resHost,
			LanguageModel languageModel, int runModule) {
		this.context = pContext;
		this.resDelegate = resHost;
		chineseInputHelper = new InputConfig(chineseInputDelegate);
		engineSession = new GeneralInputResManager(context, chineseInputHelper,
				resHost, settingsProvider);
		keyStateTracker = new IptLogger();
		chineseInputHelper.setLanguageModel(languageModel);
		resultConverter.init(context);
		logPath = EngineDirs.getFilesDirPath(context) + File.separator 
				+ "smartlog" + File.separator;
		initMode = runModule;
		initialized = initializeWithRetry();
		return initialized;

	}

	/**
	 * Sends 1 or 0 through control 2; the enabled field is not changed.
	 */
	public void setEnabledFlag(boolean enable) {
		XFInputDefaultCore.nativeControl(2, enable ? 1 : 0);
	}

	/**
	 * Always returns 0, whatever the core does.
	 */
	public int updateEngine() {
		XFInputDefaultCore.nativeUpdate(0);
		return 0;
	}

	/**
	 * Saves the two preference resources before cutting the core's setting and the pools.
	 * resources is null afterwards, so a second call throws NullPointerException.
	 */
	public void release() {
		engineSession.savePreferenceRes14();
		engineSession.savePreferenceRes15();
		XFInputCoreConfig.nativeSetInt(11, -1);
		keystrokeDelegate = null;
		bufferPool = null;
		resources.release();
		resources = null;
	}

	/**
	 * The order is: set the model on the helper, set up resources, apply the model, then reload.
	 * Search-scene resources load only when a scene type exists and the language is foreign.
	 * Always returns true.
	 */
	public boolean setLanguageModel(LanguageModel languageModel) {
		chineseInputHelper.setLanguageModel(languageModel);
		engineSession.setupModelResources(languageModel);
		chineseInputHelper.applyLanguageModel();
		engineSession.reloadModelResources();
		if (engineSession.hasSearchSceneType()
				&& engineSession.isForeignLanguage()) {
			engineSession
					.initSearchSceneRes(engineSession.getSearchSceneType());
			chineseInputHelper.setNumberEnabled(true);
		}
		return true;
	}

	public boolean setLanguageModelWithFlag(LanguageModel languageModel,
			boolean enableExtraWords) {
		// Unlike setLanguageModel, English resources load before the helper gets the model. Always
		// returns true.
		engineSession.loadEnglishRes(enableExtraWords, languageModel);
		chineseInputHelper.setLanguageModel(languageModel);
		return true;
	}

	public boolean resetConfig() {
		// Writes -1 and then 0 to the same setting. Always returns false.
		XFInputCoreConfig.nativeSetInt(11, -1);
		XFInputCoreConfig.nativeSetInt(11, 0);
		return false;
	}

	public int clearResult(int keyType) {
		byte[] buffer = BufferPool.smallBuffer;
		int resultLength = XFInputDefaultCore.nativeClearResult(keyType, buffer);
		int res = resultLength;
		if (resultLength > 0) {
			try {
				decodeMessage.clear();
				MessageNano.mergeFrom(decodeMessage, buffer, 0, resultLength);
				fillProcessResult(decodeMessage, processResult);
			} catch (InvalidProtocolBufferNanoException e) {
				res = -1;
			}
		}
		return res;
	}

	public int chooseCandidate(int index, boolean toEnd, boolean shortIgnore,
			String longAsso, boolean pinyinCorrect, int side,
			boolean keepShanPin) {
		byte[] buffer = BufferPool.smallBuffer;
		// low 16 bits: association bound (at least index + 1); bit 16: pinyin correction
		int assoLong = side;
		// For example, index 3 and side 2 give 4, and pinyinCorrect makes it 4 | 65536 = 65540. A
		// side of 70000 is cut to 70000 & 0xffff = 4464.
		if (assoLong <= index)
			assoLong = index + 1;
		assoLong = (assoLong) & 0xffff;
		if (pinyinCorrect)
			assoLong |= 1 << 16;
		if (Logger2.isEnabled()) {
			Logger2.debug("LocalGeneralInput", "chooseCandidate choice:" + index);
		}
		int resultLength = XFInputDefaultCore.nativeChoose(index, toEnd,
				shortIgnore, longAsso, assoLong, buffer, keepShanPin);
		int ret = resultLength;

		if (resultLength > 0) {
			try {
				decodeMessage.clear();
				MessageNano.mergeFrom(decodeMessage, buffer, 0, resultLength);
				fillProcessResult(decodeMessage, processResult);
				// Replaces the mReserved that fillProcessResult took from orientation, so callers
				// see the chosen index.
				processResult.mReserved = index;
				ret = resultLength;
			} catch (InvalidProtocolBufferNanoException e) {
				ret = -1;
			}
		}
		return ret;
	}

	/**
	 * pCands is emptied first, so a zero length leaves it empty and returns -1. A negative length
	 * throws DecodeResultException. A positive length returns the parser's result.
	 */
	public int refreshResult(SmartResultElement pCands, int resultReset) {
		pCands.reset();
		pCands.cloudResults.clear();
		byte[] buffer = BufferPool.largeBuffer;
		int resultLength = XFInputDefaultCore.nativeRefreshResult(buffer,
				resultReset);
		int result = -1;
		if (resultLength > 0) {
			result = resultConverter.parse(buffer, resultLength, pCands);
			// candCount is only ever raised to the list size, never lowered.
			if (pCands.candWords != null
					&& pCands.candCount < pCands.candWords.size()) {
				pCands.candCount = pCands.candWords.size();
			}
		}
		if (resultLength < 0) {
			throw new DecodeResultException();
		}
		return result;
	}

	
	/**
	 * Works like refreshResult but also clears search-scene results. The request is serialized and
	 * sent together with its size.
	 */
	public int getDecodeResult(EngineConfigMessage request,
			SmartResultElement pCands) {
		pCands.reset();
		pCands.cloudResults.clear();
		pCands.searchSceneResults.clear();
		byte[] buffer = BufferPool.largeBuffer;
		int requestLength = request.getSerializedSize();
		int resultLength = XFInputDefaultCore.nativeGetDecodeResult(
				MessageNano.toByteArray(request), requestLength, buffer);
		int result = -1;
		if (resultLength > 0) {
			result = resultConverter.parse(buffer, resultLength, pCands);
			if (pCands.candWords != null
					&& pCands.candCount < pCands.candWords.size()) {
				pCands.candCount = pCands.candWords.size();
			}
		}
		if (resultLength < 0) {
			throw new DecodeResultException();
		}
		return result;
	}
	
	
	public void resetContext(int resetMode) {
		XFInputDefaultCore.nativeResetContext(resetMode);
	}

	/**
	 * Sends a backspace with the key as phraseId, type and x set to -1, and no phonetic flag.
	 */
	public int processSpecialKey(int specialKey) {
		return processKeyFlagged(2, (char) 8, -1, -1, specialKey, false);
	}

	public void flushPreDecodeCache(boolean clearUserPhrases) {
		XFInputDefaultCore.nativeFlushPreDecodeCache(clearUserPhrases);
	}

	public int syllableChoose(int choice) {
		byte[] buffer = BufferPool.smallBuffer;
		int resultLength = XFInputDefaultCore.nativeSyllableChoose(choice,
				buffer);
		int res = resultLength;
		if (resultLength > 0) {
			try {
				decodeMessage.clear();
				MessageNano.mergeFrom(decodeMessage, buffer, 0, resultLength);
				fillProcessResult(decodeMessage, processResult);
			} catch (InvalidProtocolBufferNanoException e) {
				res = -1;
			}
		}
		return res;
	}

	public int associate(String input, boolean useDefaultRank) {
		byte[] buffer = BufferPool.smallBuffer;
		// With the default rank the core's plain association is used; otherwise the word form is
		// called with an empty second string.
		int resultLength = useDefaultRank ? XFInputDefaultCore
				.nativeAssociate(input, buffer) : XFInputDefaultCore
				.nativeAssociateWord(input, "", buffer);
		int ret = resultLength;
		if (resultLength > 0) {
			try {
				decodeMessage.clear();
				MessageNano.mergeFrom(decodeMessage, buffer, 0, resultLength);
				fillProcessResult(decodeMessage, processResult);
			} catch (InvalidProtocolBufferNanoException e) {
				ret = -1;
			}
		}
		return ret;
	}

	public int associateByDelWord(String input, String left, String right) {
		byte[] buffer = BufferPool.smallBuffer;
		int resultLength = XFInputDefaultCore.nativeAssociateByDelWord(input,
				left, right, buffer);
		int ret = resultLength;
		if (resultLength > 0) {
			try {
				decodeMessage.clear();
				MessageNano.mergeFrom(decodeMessage, buffer, 0, resultLength);
				fillProcessResult(decodeMessage, processResult);
			} catch (InvalidProtocolBufferNanoException e) {
				ret = -1;
			}
		}
		return ret;
	}

	public int updateCloud() {
		byte[] buffer = BufferPool.smallBuffer;
		int resultLength = XFInputDefaultCore.nativeUpdateCloud(buffer);
		int ret = resultLength;

		if (resultLength > 0) {
			try {
				decodeMessage.clear();
				MessageNano.mergeFrom(decodeMessage, buffer, 0, resultLength);
				fillProcessResult(decodeMessage, processResult);
			} catch (InvalidProtocolBufferNanoException e) {
				ret = -1;
			}
		}
		return ret;
	}

	public int strokeFilter(int syllables) {
		byte[] buffer = BufferPool.smallBuffer;

		// The wildcard is on only when syllables is 0; every other value sends false.
		boolean enableWildcard = (syllables == 0);
		int resultLength = XFInputDefaultCore.nativeStrokeFilter(
				enableWildcard, buffer);
		int ret = resultLength;
		if (resultLength > 0) {
			try {
				decodeMessage.clear();
				MessageNano.mergeFrom(decodeMessage, buffer, 0, resultLength);
				fillProcessResult(decodeMessage, processResult);
			} catch (InvalidProtocolBufferNanoException e) {
				ret = -1;
			}
		}
		return ret;
	}

	public int processSwypePoints(int[] input, int[] coords, int count) {
		byte[] buffer = BufferPool.smallBuffer;
		int resultLength = XFInputDefaultCore.nativeProcessSwypePoints(input,
				coords, count, buffer);
		int res = resultLength;
		if (resultLength > 0) {
			try {
				decodeMessage.clear();
				MessageNano.mergeFrom(decodeMessage, buffer, 0, resultLength);
				fillProcessResult(decodeMessage, processResult);
			} catch (InvalidProtocolBufferNanoException e) {
				res = -1;
			}
		}
		return res;
	}

	public String getSuggestion(String input) {
		String res = "";
		byte[] buffer = BufferPool.smallBuffer;
		// Control 9 takes the input, and resultConverter decodes the reply with the returned
		// length.
		int resultLength = XFInputDefaultCore.nativeControlStr(9, input, buffer);

		res = resultConverter.decodeBytesWithLength(buffer, resultLength);

		return res;
	}

	public void setCombinationWord(String data, String encodedInfo,
			String data2, String encodedInfo2) {
		XFInputExtraCore
				.nativeSetCombinationWord(data, encodedInfo, data2, encodedInfo2);
	}

	public int searchSceneAssociate(String strAssociate) {
		if (Logger2.isEnabled()) {
			Logger2.debug("doSearchSceneAssociate associatePrefix=", strAssociate, 
					"LocalGeneralInput");
		}
		return XFInputSearchSceneCore.nativeSearchSceneAssociate(strAssociate);
	}

	public String getSceneInfo(String sceneType) {
		String res = "";
		byte[] buffer = BufferPool.smallBuffer;
		int resultLength = XFInputDefaultCore.nativeControlStr(27, sceneType,
				buffer);

		res = resultConverter.decodeBytesWithLength(buffer, resultLength);

		return res;
	}

	public void setControlValue(int control) {
		XFInputDefaultCore.nativeControl(23, control);
	}

	public void startInput(boolean isContinuous) {
		XFInputExtraCore.nativeStartInput(isContinuous);
	}

	public void setCursorMode(int mode) {
		XFInputDefaultCore.nativeControl(24, mode);
	}

	public void setIntConfig(int config) {
		XFInputCoreConfig.nativeSetInt(124, config);
	}

	public void deleteRecordCommittedText() {
		XFInputExtraCore.nativeDeleteRecordCommittedText();
	}

	public void enableSpecialMode() {
		XFInputDefaultCore.nativeControl(25, 1);
	}

	public void setContextString(String cursorContext) {
		// When the flag is off, the context is dropped without reaching the core.
		if (stringControlEnabled) {
			XFInputDefaultCore.nativeControlStr(7, cursorContext,
					BufferPool.smallBuffer);
		}
	}

	public void finishInput() {
		XFInputExtraCore.nativeFinishInput();
	}

	public String getStringControl(String word, int type) {
		String result = "";
		byte[] buffer = BufferPool.smallBuffer;
		String controlWord = word;
		int resultLength = -1;
		// Type 0 uses control 4 and type 1 uses control 3. Any other type leaves the length at -1
		// and returns "".
		if (0 == type) {
			resultLength = XFInputDefaultCore.nativeControlStr(4, controlWord,
					buffer);
		} else if (1 == type) {
			resultLength = XFInputDefaultCore.nativeControlStr(3, controlWord,
					buffer);
		}

		if (resultLength > 0) {
			result = resultConverter.decodeBytesWithLength(buffer, resultLength);
		}
		return result;
	}

	public void setStringContext(String contextString) {
		if (Logger2.isEnabled()) {
			Logger2.debug("setStrContext=", contextString, "LocalGeneralInput");
		}
		XFInputDefaultCore.nativeControlStr(19, contextString,
				BufferPool.smallBuffer);
	}

	public void cursorChange(int cursor) {
		XFInputExtraCore.nativeCursorChange(cursor);
	}

	public void enableFeature() {
		XFInputDefaultCore.nativeControl(22, 1);
	}

	public String getStringResult(String wordindex) {
		String result = "";
		// Only empty or one-character input reaches the core; longer input returns "" at once.
		if (wordindex.length() > 1) {
			return "";
		}
		byte[] buffer = BufferPool.smallBuffer;
		int resultLength = XFInputDefaultCore.nativeControlStr(5, wordindex,
				buffer);
		if (resultLength > 0)
			result = resultConverter.decodeBytesWithLength(buffer, resultLength);
		return result;
	}

	/**
	 * Unlike refreshResult, candCount is not adjusted after parsing.
	 */
	public int readSentenceAssociateResult(SmartResultElement pCands) {
		pCands.reset();
		pCands.cloudResults.clear();
		byte[] buffer = BufferPool.largeBuffer;
		int resultLength = XFInputExtendCore
				.nativeSentenceAssociateGetResult(buffer);
		int result = -1;
		if (resultLength > 0) {
			result = resultConverter.parse(buffer, resultLength, pCands);
		}
		if (resultLength < 0) {
			throw new DecodeResultException();
		}
		return result;
	}

	public int sentenceAssociate(int engineType, String data, Object isCancel) {

		// Any Boolean cancels, passing its value, and returns -1 without starting. Anything else,
		// null included, starts an association.
		if (isCancel instanceof Boolean) {
			XFInputExtendCore.nativeCancelSentenceAssociate((boolean) isCancel);
			return -1;
		}
		return XFInputExtendCore.nativeSentenceAssociate(engineType, data);
	}

	public void resetBusinessCache(int reserved) {
		XFInputExtraCore.nativeResetBusinessCache(reserved);
	}

	public void setChineseInputDelegate(IChineseInputDelegate inputDelegate) {
		chineseInputDelegate = inputDelegate;
	}

	public boolean isLearningEnabled() {
		// True only when control 18 replies exactly 1.
		return XFInputDefaultCore.nativeControl(18, 0) == 1;
	}

	public int[] getCandidateResult(int reserved, int resultNum,
			SmartResult[] retResult) {
		byte[] buffer = BufferPool.largeBuffer;
		int resultLength = XFInputDefaultCore.nativeGetCandidateResult(reserved,
				resultNum, buffer);
		// {0, 0} is returned when the native length is not positive; otherwise the parser's array
		// is returned.
		int result[] = new int[2];
		result[0] = 0;
		result[1] = 0;
		if (resultLength > 0) {
			result = resultConverter.parseWithCands(buffer, resultLength, retResult);
		}
		return result;
	}

	/** Saves the user data and lets go of the result pools (release(int) flag 1). */
	public void releaseMain() {
		release();
	}

	/** Unloads the engine's resources (release(int) flag 2). */
	public void releaseExtra() {
		XFInputResMgr.nativeUnloadAllResource();
	}

	/** Ends a release: the engine must be initialised again before use. */
	public void finishRelease() {
		// libraryLoaded is left as it is, so the next initialize skips loading the library.
		initialized = false;
	}

	/** The pinyin of a word, from the core's string control. */
	public String queryPinyin(String word) {
		// Type 0 maps to control 4 inside getStringControl, and an empty reply gives "".
		return getStringControl(word, 0);
	}
}
