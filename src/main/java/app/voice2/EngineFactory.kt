/*
 * Returns one of two engine objects chosen by the integer type. A type of 0 yields a
 * RecognizerSession that holds a native SherpaNcnn recognizer loaded from the app assets. Any
 * other type yields an AsrEngineFactory bound to the application context.
 */
package app.voice2

import android.util.Log
import v3.RecognizerSession
import asr.volc.AsrEngineFactory
import com.k2fsa.sherpa.ncnn.RecognizerConfig
import com.k2fsa.sherpa.ncnn.SherpaNcnn
import com.k2fsa.sherpa.ncnn.getDecoderConfig
import com.k2fsa.sherpa.ncnn.getFeatureExtractorConfig
import com.k2fsa.sherpa.ncnn.getModelConfig
import speech.capture.CaptureConfig
import speech.capture.EngineState

/** Builds the local Sherpa recognizer for type 0, otherwise the remote engine settings. */
class EngineFactory(
    private val manager: UnifiedVoiceManager,
    private val type: Int,
) : () -> Any {
    /**
     * The result is typed Any, so a caller must cast it by the type it passed: a RecognizerSession
     * for 0, an AsrEngineFactory otherwise.
     */
    override fun invoke(): Any = when (type) {
        0 -> {
            val recognizer = RecognizerSession(manager.context)
            val captureConfig = CaptureConfig()
            // Init native
            try {
                val fe = getFeatureExtractorConfig(16000f, 80)
                val mc = getModelConfig(0, true)
                // If no model config comes back, the session is returned without a native
                // recognizer, and its state stays as constructed.
                if (mc != null) {
                    val dc = getDecoderConfig("greedy_search", 4)
                    val rc = RecognizerConfig(
                        fe, mc, dc,
                        true, 2.4f, 1.2f, 20f,
                    )
                    recognizer.recognizer = SherpaNcnn(rc, manager.context.assets)
                    recognizer.state = EngineState.IDLE
                }
            } catch (e: Exception) {
                Log.e("SherpaAsrEngine", "Failed to initialize SherpaNcnn", e)
            }
            // The session is returned even when initialization threw, because the error is only
            // logged, so a caller can get a session with no recognizer set.
            recognizer
        }
        else -> {
            val factory = AsrEngineFactory()
            factory.context = manager.context.applicationContext
            factory.appKey = "YOUR_APP_KEY"
            factory.accessKey = "YOUR_ACCESS_KEY"
            factory
        }
    }
}
