/*
 * Turns an intensity into a single one-shot vibration, with the amplitude scaled to the platform's
 * 1..255 range and the duration chosen by effect id. It needs the holder's vibrator.
 */
package haptic

import android.os.Build
import android.os.VibrationEffect
import feedback.ContextHolder

/** Plays key vibrations at a given intensity (0.0..1.0) through the holder's vibrator. */
class HapticPlayer(private val holder: ContextHolder) {

    /**
     * Vibrates once for [effect] (a miuix.view.d_2 effect id) at [intensity]; false when the
     * device has no vibrator.
     */
    fun perform(effect: Int, intensity: Double): Boolean {
        val vibrator = holder.vibrator
        if (!vibrator.hasVibrator()) return false
        // Maps 0.0..1.0 onto 1..255: 0.5 gives 127, 1.2 gives 306 and is capped at 255, and 0
        // gives 0, which is raised to 1 because createOneShot rejects an amplitude of 0.
        val amplitude = (intensity * 255).toInt().coerceIn(1, 255)
        vibrator.vibrate(VibrationEffect.createOneShot(durationOf(effect), amplitude))
        return true
    }

    /** The custom-intensity vibration of the keyboard: the same one-shot as [perform]. */
    fun playCustom(effect: Int, intensity: Double): Boolean = perform(effect, intensity)

    /**
     * Effect d_2.k lasts 20 ms; every other id lasts 40 ms.
     */
    private fun durationOf(effect: Int): Long = if (effect == miuix.view.d_2.k) 20L else 40L

    companion object {
        /** Amplitude-controlled one-shot vibrations need API 26. */
        val isSupported: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

        /**
         * Custom playback has the same API 26 requirement as isSupported.
         */
        val supportsCustom: Boolean = isSupported
    }
}
