/*
 * Static gate around SmartEngineManager: initialize makes the single SDK attempt under the class
 * lock, records its outcome and creates the marker engine on success. getNativeEngine initializes
 * on demand. getPinyinEngine and activateDecoder only check, and throw IllegalStateException until
 * an initialize has succeeded. A failed first attempt is final, and later calls return false
 * without retrying.
 */
package app.iflytek;

import android.content.Context;
import android.util.Log;

import com.iflytek.depend.common.base.ISmartEngineListener;
import com.iflytek.depend.common.base.SmartEngineManager;
import com.iflytek.depend.common.pinyin.IPinYinEngine;

/**
 * The front door to the smart engine SDK, shared by the four Iflytek engines: it runs
 * SmartEngineManager.initSmart once and keeps the result.
 */
public final class IflytekEngineAdapter {
    /**
     * Volatile, so checkInitialized, which runs without the lock, sees the value written inside
     * initialize.
     */
    public static volatile boolean sdkInitialized;
    public static boolean initAttempted;
    public static IflytekNativeEngine nativeEngine;

    public static final ISmartEngineListener listener = (errorCode, errorType, errorMessage) ->
            Log.e("IflytekEngineAdapter", "SDK error " + errorCode + "/" + errorType + ": " + errorMessage);

    private IflytekEngineAdapter() {
    }

    /**
     * Initialises the SDK on the first call; later calls return the first call's result.
     */
    public static synchronized boolean initialize(Context context) {
        if (!initAttempted) {
            // Set before trying, so even an attempt that throws counts as the single one.
            initAttempted = true;
            try {
                sdkInitialized = SmartEngineManager.get().initSmart(context.getApplicationContext(), listener);
            } catch (Throwable t) {
                Log.e("IflytekEngineAdapter", "SDK initialisation failed", t);
                sdkInitialized = false;
            }
            if (sdkInitialized) {
                nativeEngine = new IflytekNativeEngine();
            } else {
                Log.e("IflytekEngineAdapter", "Failed to initialize Iflytek SDK");
            }
        }
        return sdkInitialized;
    }

    /** The initialised engine, or null when the SDK did not initialise. */
    public static IflytekNativeEngine getNativeEngine(Context context) {
        // Goes through initialize, so it may trigger the first attempt; it returns null after a
        // failed one.
        return initialize(context) ? nativeEngine : null;
    }

    public static IPinYinEngine getPinyinEngine() {
        checkInitialized();
        return SmartEngineManager.get().getPinyinEngine();
    }

    /** Starts the decoder on the layout just switched to, from an empty input. */
    public static void activateDecoder() {
        checkInitialized();
        SmartEngineManager.get().clearInput();
    }

    private static void checkInitialized() {
        if (!sdkInitialized) {
            throw new IllegalStateException("IflytekEngineAdapter not initialized. Call initialize() first.");
        }
    }
}
