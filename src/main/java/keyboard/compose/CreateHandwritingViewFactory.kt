/*
 * Builds a HandwritingView from a Context and sets it up as a view factory. It copies the captured
 * background color, stroke color, recognition delay and three callbacks onto the new view. It then
 * stores the view in a shared MutableState and returns it.
 */
package keyboard.compose

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import kotlin.jvm.internal.Lambda
import layout.HandwritingView

class CreateHandwritingViewFactory(
    private val backgroundColor: Long,
    private val strokeColor: Int,
    private val recognitionDelayMs: Int,
    private val onTouch: Function3<Any?, Any?, Any?, Unit>,
    private val onFinishInput: () -> Unit,
    private val onCanvasReady: Function4<Any?, Any?, Any?, Any?, Unit>,
    private val viewHolder: MutableState<Any?>
) : Lambda<HandwritingView>(1), (Context) -> HandwritingView {

    override fun invoke(ctx: Context): HandwritingView {
        val handwritingView = HandwritingView(ctx)
        // backgroundColor holds the packed value of a Compose Color
        handwritingView.setBackgroundColor(Color(this.backgroundColor.toULong()).toArgb())
        handwritingView.setStrokeColor(this.strokeColor)
        handwritingView.setRecognitionDelayMs(this.recognitionDelayMs)
        handwritingView.setOnTouchCallback(this.onTouch)
        handwritingView.setOnFinishInputCallback(this.onFinishInput)
        handwritingView.setOnCanvasReadyCallback(this.onCanvasReady)
        // Storing the view before returning means readers of viewHolder get the same instance this
        // call returns.
        this.viewHolder.value = handwritingView
        return handwritingView
    }

}
