package ime.feedback

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import feedback.HapticType
import haptic.HapticPlayer

/**
 * Key vibration for the service: the device's custom haptic player when there is one, else the
 * root view's haptic feedback, else the vibrator.
 */
class HapticFeedbackManager(private val context: Context) {
    /** The custom player; none unless the device's haptic library supplies one. */
    var player: HapticPlayer? = null

    /** The keyboard's root view, bound when the input view is created. */
    var view: View? = null
        private set

    fun bindRootView(root: View) {
        view = root
    }

    /** Plays a short click on the vibrator; runs off the main thread. */
    fun playHapticFallback(type: HapticType) {
        val vibrator = context.getSystemService(Vibrator::class.java) ?: return
        if (!vibrator.hasVibrator()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
        } else {
            vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE))
        }
    }
}
