/*
 * Each start takes its listener, so each session can report to a different receiver.
 */
package speech.capture

import app.voice2.VoiceEventListener

/** A recogniser that UnifiedVoiceManager runs: results go to the listener it is started with. */
interface SpeechEngine {
    fun startRecognition(listener: VoiceEventListener)

    fun stopRecognition()

    fun cancelRecognition()
}
