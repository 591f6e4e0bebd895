/*
 * Builds a ContextHolder for the service context and keeps its haptic player, plus the root view
 * bound later. playHapticFallback talks to the system vibrator directly and does not use the
 * holder.
 */
package ime.feedback

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import feedback.ContextHolder
import feedback.HapticType
import haptic.HapticPlayer

/**
 * Key vibration for the service: the custom haptic player, the root view's haptic feedback, or the
 * vibrator, in that order.
 */
class HapticFeedbackManager(private val context: Context) {
    /**
     * Owns this holder: release() here also releases the holder.
     */
    private val holder = ContextHolder(context)

    /** The custom player (vibration mode "custom"). */
    var player: HapticPlayer? = holder.player

    /** The keyboard's root view, bound when the input view is created. */
    var view: View? = null
        private set

    fun bindRootView(root: View) {
        view = root
    }

    /** Plays a short click on the vibrator; runs off the main thread. */
    fun playHapticFallback(type: HapticType) {
        // Returns quietly when the service is missing or the device has no vibrator.
        val vibrator = context.getSystemService(Vibrator::class.java) ?: return
        if (!vibrator.hasVibrator()) return
        // API 29 and above uses the predefined click effect; older releases use a 20 ms one-shot
        // at the default amplitude.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
        } else {
            vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE))
        }
    }

    fun release() {
        // player was copied from the holder at construction, so clearing the holder alone would
        // leave this copy set; both are cleared.
        holder.release()
        player = null
    }
}
