/*
 * Runs a microphone capture session for a SherpaNcnn recogniser. startRecognition checks the
 * state, the recogniser and the record permission, then opens a 16 kHz mono 16-bit AudioRecord. It
 * starts a CaptureLoop thread that works through this object's public fields. Any failed check
 * puts an ErrorEvent in the manager's status and ends the session at once.
 */
package v3

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.util.Log
import androidx.core.content.ContextCompat
import app.voice2.VoiceEventListener
import com.k2fsa.sherpa.ncnn.SherpaNcnn
import java.util.concurrent.atomic.AtomicBoolean
import speech.capture.CaptureLoop
import speech.capture.EngineState
import speech.capture.ErrorEvent
import speech.capture.SpeechEngine

/**
 * The on-device engine: reads the microphone on its own thread and feeds the SherpaNcnn
 * recogniser that EngineFactory gives it (see [CaptureLoop], kind 1).
 */
class RecognizerSession(val context: Context) : SpeechEngine {
    /**
     * These are plain fields for the capture loop. audioRecord and listener are volatile because
     * that thread reads what the caller's thread writes.
     */
    @JvmField var state = EngineState.UNINITIALIZED
    @JvmField var recognizer: SherpaNcnn? = null
    @JvmField val active = AtomicBoolean(false)
    @JvmField @Volatile var audioRecord: AudioRecord? = null
    @JvmField @Volatile var listener: VoiceEventListener? = null
    private var thread: Thread? = null

    override fun startRecognition(listener: VoiceEventListener) {
        val manager = listener.manager
        val error = when {
            state != EngineState.IDLE || recognizer == null -> "引擎状态错误: $state"
            ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) !=
                PackageManager.PERMISSION_GRANTED -> "缺少录音权限"
            else -> null
        }
        if (error != null) {
            Log.e("UnifiedVoiceManager", "ASR Error: $error")
            manager.statusState.value = ErrorEvent(error)
            manager.endSession()
            return
        }
        // The recorder's buffer is twice the platform minimum: a minimum of N bytes gives 2N. If
        // getMinBufferSize returns an error code, either the constructor throws or the check below
        // fails.
        val size = AudioRecord.getMinBufferSize(16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        val record = try {
            AudioRecord(MediaRecorder.AudioSource.MIC, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size * 2)
        } catch (e: Exception) {
            Log.e("SherpaAsrEngine", "AudioRecord failed", e)
            null
        }
        // A recorder that was built but not initialised is released here, because nothing else
        // holds it yet.
        if (size <= 0 || record == null || record.state != AudioRecord.STATE_INITIALIZED) {
            record?.release()
            manager.statusState.value = ErrorEvent("AudioRecord initialization failed")
            manager.endSession()
            return
        }
        // Everything the loop reads is set before the thread starts, so its first read already
        // sees a listening session.
        this.listener = listener
        audioRecord = record
        record.startRecording()
        state = EngineState.LISTENING
        active.set(true)
        listener.clearState()
        thread = Thread(CaptureLoop(this, size, 1), "SherpaAsrEngine").also { it.start() }
    }

    /** The capture loop sends the final result, then releases the recorder. */
    override fun stopRecognition() {
        // An engine that was never initialised stays UNINITIALIZED, so the next start still fails
        // its state check.
        active.set(false)
        thread = null
        if (state != EngineState.UNINITIALIZED) state = EngineState.IDLE
    }

    override fun cancelRecognition() {
        // The listener is dropped first, so it is already null by the time active turns false.
        listener = null
        stopRecognition()
    }
}
