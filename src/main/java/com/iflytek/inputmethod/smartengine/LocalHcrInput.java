/*
 * Drives a native handwriting recognizer. initResources builds the dictionary path in the files
 * directory, and setResource has the provider copy the dictionary (with retries) before passing
 * the path to native code, marking resources ready and setting state 2. addPoints moves state 2 to
 * 3 by starting recognition, then submits the points as floats. decode with isFinish sets state 4,
 * ends recognition, parses the protobuf output into an EngineRequest for the parent input, and
 * then finishStroke returns to state 2. releaseResource frees native resources and sets state 1.
 */
package com.iflytek.inputmethod.smartengine;

import android.content.Context;


import com.iflytek.inputmethod.service.smart.engine.XFInputHwrCore;
import com.iflytek.inputmethod.service.smart.engine.XFInputResMgr;
import com.iflytek.inputmethod.smart.api.delegate.IInputResDelegate;
import com.iflytek.inputmethod.smart.api.entity.HcrResult;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;


public final class LocalHcrInput {
    private static final String TAG = "LocalHcrInput";

    /** Cleared on each decode. */
    public short[] tempShorts = new short[256];

    public short[] xValues = new short[20];
    public short[] yValues = new short[20];
    public StringBuilder logBuilder = new StringBuilder();

    /** Output buffer for native recognition result. */
    public byte[] outputBuffer = new byte[1024];

    /**
     * Cleared by the first startRecognize call, so the dictionary diagnostic goes to the crash log
     * only once per instance.
     */
    public boolean firstInit = true;
    public int pointIndex = 0;
    /**
     * initResources replaces this with a new empty list on every call.
     */
    public ArrayList<HcrResult> results;

    /** Copies the HCR dictionary and provides the crash log delegate. */
    public volatile KeystrokeProvider resourceManager;

    /** Parent input object used for resource error notification and decode results. */
    public volatile LocalGeneralInput errorHandler;
    /** Context used for local storage operations. */
    public final Context appContext;

    /** Whether resources have been prepared. */
    public boolean resReady;

    /** Current input state. */
    public int state;

    /** Full path of the loaded HCR dictionary. */
    public String hcrDictPath;

    /**
     * Stays -1 until a successful setResource sets it to 0.
     */
    public int activeRes = -1;

    public int recoManner = -1;

    /**
     * Create a LocalHcrInput instance.
     *
     * @param provider     resource manager used to copy resource files
     * @param generalInput parent input object receiving error notifications
     * @param context      application context used for file operations
     */
    public LocalHcrInput(KeystrokeProvider provider, LocalGeneralInput generalInput, Context context) {
        // Nothing is loaded here. state stays 0 and hcrDictPath null until setResource succeeds.
        this.appContext = context;
        this.resReady = false;
        this.resourceManager = provider;
        this.errorHandler = generalInput;

    }

    /**
     * Always returns true. Because state becomes 1, addPoints will not start recognition on its
     * own; it does that only from state 2.
     */
    public boolean releaseResource() {
        XFInputHwrCore.nativeReleaseResource();
        if (Logger2.isEnabled()) Logger2.debug(TAG, "nativeReleaseResource");
        setState(1);

        return true;
    }

    public int getState() {
        return state;
    }

    // Start a fresh recognition round.
    public int startRecognize() {
        if (Logger2.isEnabled()) Logger2.debug(TAG, "initRealTimeRecog");
        setState(3);
        // Requires resourceManager to be non-null on the first call. The CRC is computed only when
        // the file exists; otherwise an empty string is logged.
        if (firstInit) {
            firstInit = false;
            String crcVal = "";
            boolean fileExists = FileOps.fileExists(hcrDictPath);
            if (fileExists) {
                crcVal = ResCrcHelper.computeCrc(hcrDictPath);
            }
            String message = "initRealTimeRecog, hcr dict file path:" + hcrDictPath + " is exist:" + fileExists + " crc:" + crcVal;
            resourceManager.getKeystrokeDelegate().crashLog(TAG, message);
        }
        XFInputHwrCore.nativeStartRecognize();
        if (Logger2.isEnabled()) Logger2.debug(TAG, "nativeStartRecognize");

        return 0;
    }

    /**
     * Returns -100 when the path is null and there is no context, -101 when there is no provider,
     * the provider's negative code when every copy attempt fails, and 0 on success. A non-negative
     * copy result is not returned to the caller. The fallback path built for a null argument stays
     * local to this method.
     */
    public int copyHcrDict(String assetPath) {
        String localPath = assetPath;
        if (localPath == null) {
            if (Logger2.isEnabled()) Logger2.debug(TAG, "copyHcrDict: hcrDictPath is null will set a value");
            Context tmpCtx = appContext;
            if (tmpCtx != null) {
                if (Logger2.isEnabled()) Logger2.debug(TAG, "copyHcrDict: hcrDictPath value set success");
                String fileDir = FileOps.getFilesDirectoryPath(tmpCtx);
                String sep = File.separator;
                localPath = fileDir + sep + "6133ae2358";
            } else {
                return -100;
            }
        }
        KeystrokeProvider manager = this.resourceManager;
        if (manager != null) {
            // Retry the dict copy up to 3 times with exponential backoff.
            int maxRetries = 3;
            long delayMs = 50L;
            int result = 0;
            // A negative result means failure. Three attempts sleep 50 ms and then 100 ms between
            // them, with no sleep after the last, so the worst case adds 150 ms. An interrupt
            // restores the interrupt flag and stops retrying, keeping the last negative result.
            for (int attempt = 0; attempt < maxRetries; attempt++) {
                result = manager.compareStrings("6133ae2358", localPath);
                if (result >= 0) {
                    break;
                }
                if (Logger2.isEnabled()) Logger2.debug(TAG, "copyHcrDict: attempt " + (attempt + 1) + " failed, ret=" + result + ", retry after " + delayMs + "ms");
                if (attempt < maxRetries - 1) {
                    try {
                        Thread.sleep(delayMs);
                        delayMs *= 2;
                    } catch (InterruptedException ie) {
                        if (Logger2.isEnabled()) Logger2.debug(TAG, "copyHcrDict: retry interrupted");
                        Thread.currentThread().interrupt();
                        break;
                    }
                }
            }
            // The failure is reported to the parent input's resource delegate before the negative
            // code is returned.
            if (result < 0) {
                reportCopyError(result);
                return result;
            }
            StringBuilder sb = new StringBuilder();
            sb.append("copy hcr dict result, file path:");
            sb.append(localPath);
            sb.append(" is exist:");
            sb.append(FileOps.fileExists(localPath));
            sb.append(" copy ret:");
            sb.append(result);
            manager.getKeystrokeDelegate().crashLog(TAG, sb.toString());
            if (Logger2.isEnabled()) Logger2.debug(TAG, "copyHcrDict: success");
        } else {
            return -101;
        }
        return 0;
    }

    public boolean setRecoManner(int recoType) {
        // Forwards the value to native code and always returns true. The recoManner field is left
        // unchanged.
        XFInputHwrCore.nativeSetRecoManner(recoType);
        if (Logger2.isEnabled()) Logger2.debug(TAG, "nativeSetRecoManner " + recoType);
        return true;
    }

    public final void setState(int s) {
        state = s;
    }

    public final boolean loadResource(String path, KeystrokeProvider loader) {
        // True only when setResource returned exactly 0.
        int rc = setResource(path, loader);
        return rc == 0;
    }

    public final int setResource(String path, KeystrokeProvider loader) {
        // The copy runs first. If it fails, the method returns before any field, the native
        // resource or the state changes.
        int ret = copyHcrDict(path);
        if (ret < 0) {
            return ret;
        }
        // Recorded only after a successful copy, so the first startRecognize logs the dictionary
        // that was actually loaded.
        hcrDictPath = path;
        activeRes = 0;
        XFInputResMgr.nativeSetHwrRes(path);
        if (Logger2.isEnabled()) Logger2.debug("nativeSetHwrRes: ", path, "LocalHcrInput");
        resReady = true;
        setState(2);
        return 0;
    }

    public int addPoints(int[] x, int[] y) {
        if (Logger2.isEnabled()) Logger2.debug(TAG, "addPoints x: " + Arrays.toString(x) + ", y: " + Arrays.toString(y));
        // Empty arrays return -1 before any state change or native call. x and y may differ in
        // length, because each is converted on its own.
        if (x.length < 1 || y.length < 1) {
            return -1;
        }
        // Only the first batch after a resource load or a finishStroke starts a recognition round
        // (state 2 to 3). Later batches in state 3 submit directly.
        if (getState() == 2) {
            startRecognize();
        }
        float[] fx = new float[x.length];
        for (int i = 0; i < x.length; i++) {
            fx[i] = (float) x[i];
        }
        float[] fy = new float[y.length];
        for (int j = 0; j < y.length; j++) {
            fy[j] = (float) y[j];
        }
        // A batch counts as the last one when both arrays end in -1. For example, x=[10,20,-1] and
        // y=[5,6,-1] gives end = true. The -1 pair is still submitted as a point.
        boolean end = x[x.length - 1] == -1 && y[y.length - 1] == -1;
        int res = XFInputHwrCore.nativeSubmitPoints(fx, fy, end);
        if (Logger2.isEnabled()) Logger2.debug(TAG, "nativeSubmitPoints floatX: " + Arrays.toString(fx) + ", floatY: " + fy + ", isEnd: " + end);

        // A nonzero native code is logged as an error and returned unchanged.
        if (res != 0) {
            Logger2.error(TAG, "hcr realtime process points: " + res);
        }
        return res;
    }

    /**
     * Does nothing when there is no parent input or it has no resource delegate. Otherwise it
     * reports code -2 with the dictionary name and the copy result.
     */
    public final void reportCopyError(int err) {
        if (Logger2.isEnabled()) Logger2.debug(TAG, "reportCopyError: ret = " + err);
        LocalGeneralInput li = this.errorHandler;
        if (li == null) {
            return;
        }
        IInputResDelegate delegate = li.getResDelegate();
        if (delegate != null) {
            delegate.notifyResourceError(-2, "6133ae2358", "hcr dict copy ret=" + err);
        }
    }

    public void setWritingArea(int x, int y, int width, int height) {
        XFInputHwrCore.nativeSetWrittingArea(x, y, width, height);
    }

    /**
     * Only states 3 and 4 return to 2, so the next addPoints opens a new round. Other states, such
     * as 1 after a release, are left alone. Always returns 0.
     */
    public int finishStroke() {
        int st = getState();
        if (st == 3 || st == 4) {
            setState(2);
        }
        return 0;
    }

    /**
     * Decode a stroke set.
     *
     * @param isProgressive whether to request an intermediate update from the native engine
     * @param isFinish      whether this is the last decode
     */
    public void decode(boolean isProgressive, boolean isFinish) {
        if (isFinish) {
            // State 4 is set before any native call and stays until finishStroke runs at the end.
            setState(4);
        }
        if (Logger2.isEnabled()) Logger2.debug(TAG, "decode: progressive: " + isProgressive + ", isFinish: " + isFinish);
        byte[] outBuff = outputBuffer;
        // The progressive update writes into the shared buffer, but only a finishing decode parses
        // and delivers that buffer.
        if (isProgressive) {
            XFInputHwrCore.nativeUpdate(outBuff);
        }
        Arrays.fill(tempShorts, (short) 0);
        if (isFinish) {
            // The returned length is the number of valid bytes in outBuff. When it is zero or
            // negative, nothing is delivered to the parent input.
            int len = XFInputHwrCore.nativeEndRecognize(false, outBuff);
            if (Logger2.isEnabled()) Logger2.debug(TAG, "nativeEndRecognize");

            EngineRequest result = new EngineRequest();
            if (Logger2.isEnabled()) Logger2.debug(TAG, "decode len: " + len);
            if(len>0){
                try{
                    // Only the first len bytes are parsed. A message that fails to parse is
                    // dropped without calling applyDecodeMessage. errorHandler must be non-null to
                    // receive a parsed result.
                    com.google.protobuf.nano.MessageNano.mergeFrom(result, outBuff, 0, len);
                    errorHandler.applyDecodeMessage(result);
                    if (Logger2.isEnabled()) Logger2.debug(TAG, "processResult_proto: "+result.toString());
                } catch (com.google.protobuf.nano.InvalidProtocolBufferNanoException e) {

                }
            }
        }
        if (isFinish) {
            finishStroke();
        }
    }

    /**
     * The path is always the files directory joined with the dictionary name. Returns whether the
     * copy and native load succeeded.
     */
    public  boolean initResources(Context context) {
        String hcrPath = FileOps.getFilesDirectoryPath(context) + File.separator + "6133ae2358";
        KeystrokeProvider loader = resourceManager;
        results = new ArrayList<HcrResult>();
        return  loadResource(hcrPath,loader );
    }
}
