/*
 * Fetches the AudioManager once at construction and keeps it for playing key clicks.
 */
package ime.feedback

import android.content.Context
import android.media.AudioManager

/** Key click sounds, played through the system's key-press sound effect. */
class KeySoundManager(context: Context) {
    val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /** Nothing is held beyond the system service. */
    fun release() {}
}
