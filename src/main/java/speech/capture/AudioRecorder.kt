/*
 * Holds the capture format, the callbacks, the recorder and the thread of one capture. stop clears
 * the recording flag first, waits briefly for the thread, then stops and releases the recorder.
 * isRecording is volatile, so a change made on one thread is seen on the capture thread.
 */
package speech.capture

import android.media.AudioFormat
import android.media.AudioRecord
import android.util.Log

/**
 * Microphone capture, 16 kHz 16-bit mono PCM. VolcAsrEngine opens [audioRecord] and starts
 * [recordThread] on a [CaptureLoop], which hands each chunk to [onAudioData] and the smoothed
 * level to [onVolume].
 */
class AudioRecorder {
    @JvmField val sampleRate = 16000
    @JvmField val channelConfig = AudioFormat.CHANNEL_IN_MONO
    @JvmField val audioFormat = AudioFormat.ENCODING_PCM_16BIT

    @JvmField @Volatile var isRecording = false
    @JvmField var audioRecord: AudioRecord? = null
    @JvmField var recordThread: Thread? = null
    @JvmField var onAudioData: ((Any?, Any?) -> Any?)? = null
    @JvmField var onVolume: ((Any?) -> Any?)? = null
    @JvmField var volume = 0f
    @JvmField var lastVolumeTime = 0L

    /** Ends the capture loop, then stops and releases the recorder. */
    fun stop() {
        // Stopping again, or before a capture has started, does nothing.
        if (!isRecording) return
        isRecording = false
        val thread = recordThread
        recordThread = null
        // A thread joining itself would only wait out the timeout, so a stop from the capture
        // thread skips the wait.
        if (thread != null && thread !== Thread.currentThread()) {
            try {
                // Waits at most 500 ms; the recorder is stopped afterwards even if the thread is
                // still running.
                thread.join(500)
            } catch (e: InterruptedException) {
                // Restores the interrupt flag, so the caller still sees it.
                Thread.currentThread().interrupt()
            }
        }
        val record = audioRecord
        // The field is cleared first, so this recorder is stopped and released only once.
        audioRecord = null
        try {
            // AudioRecord.stop throws IllegalStateException on a recorder that was not
            // initialised; the exception is logged and release still runs.
            record?.stop()
        } catch (e: IllegalStateException) {
            Log.w("AudioRecorder", "stop failed", e)
        }
        record?.release()
    }
}
