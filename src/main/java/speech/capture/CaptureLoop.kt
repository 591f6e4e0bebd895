/*
 * Runs one blocking audio loop chosen by kind. Kind 0 reads PCM bytes for an AudioRecorder and
 * passes each chunk and a smoothed volume to its callbacks. Any other kind reads 16-bit samples
 * for a RecognizerSession, feeds them to the recognizer and sends partial text and levels to the
 * session listener's manager. target must match kind, or the cast throws. The recognition loop
 * ends by flushing leftover text, sending a final event, and stopping and releasing the
 * AudioRecord.
 */
package speech.capture

import android.media.AudioRecord
import android.util.Log
import com.k2fsa.sherpa.ncnn.SherpaNcnn
import kotlin.math.sqrt
import v3.RecognizerSession

/**
 * Lambda implementations for audio capture loops.
 */
class CaptureLoop(
    private val target: Any,
    private val size: Int,
    private val kind: Int
) : () -> Unit {
    /**
     * Blocks the calling thread until the selected loop exits.
     */
    override fun invoke() {
        when (kind) {
            0 -> recordAudio()
            else -> recognizeSpeech()
        }
    }

    /**
     * Audio polling loop for AudioRecorder
     */
    private fun recordAudio() {
        val recorder = target as AudioRecorder
        val buffer = ByteArray(size)

        while (recorder.isRecording) {
            // A null audioRecord counts as 0 bytes, so the loop keeps polling while isRecording
            // stays true.
            val bytesRead = recorder.audioRecord?.read(buffer, 0, buffer.size) ?: 0

            if (bytesRead > 0) {
                // Deliver audio chunk
                recorder.onAudioData?.invoke(buffer, bytesRead)

                // Calculate RMS
                val now = System.currentTimeMillis()
                // Volume is recomputed at most once per 50 ms. The chunk has already been
                // delivered, so continue skips only the level work.
                if (now - recorder.lastVolumeTime < 50) continue
                recorder.lastVolumeTime = now

                var sum = 0.0
                var count = 0
                var i = 0
                while (i < bytesRead - 1) {
                    // Builds a signed little-endian 16-bit sample from two bytes, so 0x00 followed
                    // by 0x80 gives -32768. Stopping at bytesRead - 1 drops an odd trailing byte.
                    val s = (buffer[i].toInt() and 0xFF or (buffer[i + 1].toInt() shl 8)).toShort()
                    sum += s * s
                    count++
                    i += 2
                }
                // Normalises RMS by full scale, so a steady sample value of 16384 gives 0.5.
                val rms = if (count > 0) (sqrt(sum / count) / 32768.0).toFloat().coerceIn(0f, 1f) else 0f

                // Smooth
                recorder.volume = 0.4f * rms + 0.6f * recorder.volume
                // The smoothed value moves 40% of the way toward each new RMS: a jump from 0 to 1
                // reads 0.4, then 0.64.
                recorder.onVolume?.invoke(recorder.volume)
            } else if (bytesRead < 0) {
                Log.e("AudioRecorder", "AudioRecord read error: $bytesRead")
                break
            }
        }
    }

    /**
     * Recognition loop for RecognizerSession
     */
    private fun recognizeSpeech() {
        val session = target as RecognizerSession
        // size is a byte count, halved to get the number of 16-bit samples.
        val bufferSize = size / 2
        val samples = ShortArray(bufferSize)
        val floatSamples = FloatArray(bufferSize)
        var lastLevelTime = 0L
        var smoothedLevel = 0f
        var lastReportedText = ""

        while (session.active.get()) {
            // Here a missing audioRecord reads as -1 and ends the loop. A read of 0 just retries.
            val read = session.audioRecord?.read(samples, 0, samples.size) ?: -1
            if (read > 0) {
                // Convert to float
                for (i in 0 until read) {
                    // Scales samples into [-1, 1) floats for the recognizer.
                    floatSamples[i] = samples[i] / 32768.0f
                }

                // Calculate RMS
                val now = System.currentTimeMillis()
                if (now - lastLevelTime >= 50) {
                    val rms = if (read > 0) {
                        var sum = 0.0
                        for (i in 0 until read) {
                            val sample = samples[i].toDouble()
                            sum += sample * sample
                        }
                        (sqrt(sum / read) / 32768.0).toFloat().coerceIn(0f, 1f)
                    } else 0f
                    smoothedLevel = 0.4f * rms + 0.6f * smoothedLevel
                    session.listener?.manager?.updateAmplitude(smoothedLevel)
                    lastLevelTime = now
                }

                // Feed to recognizer
                session.recognizer?.acceptSamples(floatSamples.copyOfRange(0, read))
                // copyOfRange hands over only the samples from this read, since later slots may
                // hold older data.
                session.recognizer?.decode()

                val currentText = session.recognizer?.text ?: ""
                val isFinal = session.recognizer?.isEndpoint() ?: false

                // On an endpoint, new text is sent and then cleared with a blank partial. The
                // recognizer is reset and lastReportedText emptied, so the next utterance starts
                // fresh even if its words repeat.
                if (isFinal) {
                    // Emit recognized text
                    if (currentText.isNotEmpty() && currentText != lastReportedText) {
                        session.listener?.manager?.updatePartialResult(currentText)
                    }

                    // Emit a blank partial result to clear the text
                    session.listener?.manager?.updatePartialResult("")

                    session.recognizer?.reset()
                    lastReportedText = ""
                } else {
                    // Emit partial result
                    if (currentText.isNotEmpty() && currentText != lastReportedText) {
                        session.listener?.manager?.updatePartialResult(currentText)
                        lastReportedText = currentText
                    }
                }
            } else if (read < 0) {
                break
            }
        }

        // Emit any remaining text before stopping
        val finalText = session.recognizer?.text ?: ""
        // Sends text decoded since the last report, so it is not lost on stop.
        if (finalText.isNotEmpty() && finalText != lastReportedText) {
            session.listener?.manager?.updatePartialResult(finalText)
        }

        // Emit final result when stopped
        session.listener?.handleEvent(RecognitionResult("", isFinal = true))
        session.recognizer?.reset()

        // The final event goes out before the recorder is stopped, released and set to null.
        session.audioRecord?.stop()
        session.audioRecord?.release()
        session.audioRecord = null
    }
}
