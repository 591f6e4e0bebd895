// Stand-in for the sherpa-ncnn on-device recogniser API (com.k2fsa.sherpa.ncnn, not served by any
// registry): only the members that app/voice2/EngineFactory.kt and speech/capture/CaptureLoop.kt call.
// It has no acoustic model and runs no network, so it recognises no words: the constructor needs the
// model files in the app's assets and fails without them, as the library does. What it can do for
// real it does: endpoint detection from the audio's energy, by the config's three rules.
package com.k2fsa.sherpa.ncnn

import android.content.res.AssetManager
import java.io.IOException
import kotlin.math.sqrt

class FeatureExtractorConfig(val sampleRate: Float, val featureDim: Int)

/** The model's files, relative to the assets. */
class ModelConfig(val modelDir: String, val useGPU: Boolean) {
    val files = listOf("encoder.param", "encoder.bin", "decoder.param", "decoder.bin", "joiner.param", "joiner.bin", "tokens.txt")
}

class DecoderConfig(val method: String, val numActivePaths: Int)

class RecognizerConfig(
    val featConfig: FeatureExtractorConfig,
    val modelConfig: ModelConfig,
    val decoderConfig: DecoderConfig,
    val enableEndpoint: Boolean,
    val rule1MinTrailingSilence: Float,
    val rule2MinTrailingSilence: Float,
    val rule3MinUtteranceLength: Float,
)

fun getFeatureExtractorConfig(sampleRate: Float, featureDim: Int) = FeatureExtractorConfig(sampleRate, featureDim)

/** Type 0 is the one bundled model layout; other types have none. */
fun getModelConfig(type: Int, useGPU: Boolean): ModelConfig? =
    if (type == 0) ModelConfig("sherpa-ncnn-model", useGPU) else null

fun getDecoderConfig(method: String, numActivePaths: Int) = DecoderConfig(method, numActivePaths)

class SherpaNcnn(private val config: RecognizerConfig, assetManager: AssetManager) {
    private val sampleRate = config.featConfig.sampleRate
    private var samples = 0L
    private var trailingSilence = 0L
    private var speechSeen = false

    init {
        for (name in config.modelConfig.files) {
            try {
                assetManager.open(config.modelConfig.modelDir + "/" + name).close()
            } catch (e: IOException) {
                throw IllegalStateException("model file missing: ${config.modelConfig.modelDir}/$name", e)
            }
        }
    }

    /** Words recognised so far: none without an acoustic model. */
    val text: String
        get() = ""

    fun acceptSamples(chunk: FloatArray) {
        if (chunk.isEmpty()) return
        var sum = 0.0
        for (s in chunk) sum += s * s
        val rms = sqrt(sum / chunk.size)
        samples += chunk.size
        if (rms > SPEECH_RMS) {
            speechSeen = true
            trailingSilence = 0
        } else {
            trailingSilence += chunk.size
        }
    }

    // Empty in this stub, so text stays empty; in the library, decode runs the model over the
    // accepted samples, and that is what produces text.
    fun decode() {}

    fun isEndpoint(): Boolean {
        if (!config.enableEndpoint) return false
        val silence = trailingSilence / sampleRate
        // The library chooses between rule 1 and rule 2 by whether anything has been decoded yet;
        // this stub uses speechSeen instead, which is set only by chunk energy.
        return (!speechSeen && silence >= config.rule1MinTrailingSilence) ||
            (speechSeen && silence >= config.rule2MinTrailingSilence) ||
            samples / sampleRate >= config.rule3MinUtteranceLength
    }

    fun reset() {
        samples = 0
        trailingSilence = 0
        speechSeen = false
    }

    private companion object {
        const val SPEECH_RMS = 0.02
    }
}
