/*
 * Handwriting touch callback that sends each (x, y, action) point to the service's handwriting
 * engine and can be passed wherever a three-argument function is expected. On a down action it
 * first confirms pending handwriting composing text, so a new stroke does not extend the old one.
 */
package app.ime.ui2

import android.view.MotionEvent
import com.mi.ime.MiInputMethodService

class HwInputForwarder (
    private val service: MiInputMethodService,
    private val mode: Int
) : (Int, Int, Int) -> Unit {
    fun forwardHwInput(x: Int, y: Int, action: Int) {
        when (mode) {
            0 -> {
                // A down confirms any pending composing text before the new point is sent.
                if (action == MotionEvent.ACTION_DOWN) {
                    service.confirmHwComposingIfNeeded()
                }
                // When hwEngine() returns null, the point is dropped.
                service.hwEngine()?.inputPoint(x, y, action)
            }
            else -> {
                if (action == MotionEvent.ACTION_DOWN) {
                    service.confirmHwComposingIfNeeded()
                }
                service.hwEngine()?.inputPoint(x, y, action)
            }
        }
    }

    override fun invoke(x: Int, y: Int, action: Int) {
        forwardHwInput(x, y, action)
    }
}
