/*
 * Used as a slider callback: each call builds a new mutable float state from the value and runs
 * ClickAction 9 with this holder. The vibrator is fetched lazily, only on first access.
 */
package feedback

import android.content.Context
import android.os.Vibrator
import androidx.compose.runtime.mutableFloatStateOf
import androidx.lifecycle.o0_2
import app.ime.ui2.ClickAction
import haptic.HapticPlayer

/**
 * Holds the context of the key feedback screen and its vibration preview; invoked with a slider
 * value (0..100) it plays the preview at that intensity. [release] ends the preview.
 */
class ContextHolder(val context: Context) : (Float) -> Unit {
    /** The system vibrator, looked up on first use. */
    val vibrator: Vibrator by lazy { o0_2(this, 10).invoke() as Vibrator }

    /** Plays the previews; null once released. */
    var player: HapticPlayer? = HapticPlayer(this)

    fun release() {
        // Drops only the player; the lazily fetched vibrator stays cached on the holder.
        player = null
    }

    override fun invoke(intensity: Float) {
        // A fresh state is created on every call, so nothing from an earlier slider value is
        // carried over.
        ClickAction(9, this, mutableFloatStateOf(intensity)).invoke()
    }
}
