/*
 * Turns touches into Paths in strokes, drawn with one shared paint, and forwards each point and
 * the view size to optional callbacks. Every pen-up posts the single finishRunnable after the
 * delay and every pen-down cancels it, so strokes written without a longer pause stay one input.
 * When the runnable runs, onPadWriteFinish is called before the strokes are cleared.
 */
package keyboard.compose

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.view.MotionEvent
import android.view.View

/**
 * The handwriting pad (also named handwriting.HandwritingView / layout.HandwritingView): draws the
 * strokes written on it, hands every point on as (x, y, MotionEvent action), reports its size as
 * the writing area, and once the pen has been up for the recognition delay, ends the input
 * (onPadWriteFinish) and clears the strokes.
 */
class HandWritePadView(
    context: Context,
    delay: Int,
    penColor: Int,
    var onPadWriteFinish: () -> Unit,
) : View(context) {
    /**
     * Read at each pen-up, so a change applies from the next stroke's release.
     */
    var recognitionDelayMs: Int = delay
    var penColor: Int = penColor
        set(value) {
            field = value
            // All strokes share this paint, so the new color also repaints strokes already drawn.
            paint.color = value
            invalidate()
        }
    var padBackgroundColor: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    /** Each point: x, y and the MotionEvent action (0 down, 1 up, 2 move). */
    var onPointCallback: ((Int, Int, Int) -> Unit)? = null

    /** The writing area in view pixels: left, top, right, bottom. */
    var onWritingAreaCallback: ((Int, Int, Int, Int) -> Unit)? = null

    val strokes = ArrayList<Path>()
    var currentStroke: Path? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6f * context.resources.displayMetrics.density
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        color = penColor
    }

    /**
     * Kept as one instance so that removeCallbacks can find and cancel the pending post.
     */
    private val finishRunnable = Runnable {
        onPadWriteFinish()
        clearStrokes()
    }

    fun clearStrokes() {
        strokes.clear()
        currentStroke = null
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Reported in the view's own coordinates, always starting at 0, 0, and only when the size
        // changes.
        onWritingAreaCallback?.invoke(0, 0, w, h)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A new stroke within the delay cancels the pending finish, keeping the earlier
                // strokes in the same input.
                removeCallbacks(finishRunnable)
                currentStroke = Path().also {
                    it.moveTo(x, y)
                    strokes.add(it)
                }
            }
            // A move with no open stroke, as after an up, draws nothing but is still reported.
            MotionEvent.ACTION_MOVE -> currentStroke?.lineTo(x, y)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                currentStroke?.lineTo(x, y)
                currentStroke = null
                postDelayed(finishRunnable, recognitionDelayMs.toLong())
            }
            else -> return true
        }
        // A cancel is reported as an up, so the receiver always sees the stroke end; other
        // actions, such as a second pointer, return early above with no report and no redraw.
        val action = if (event.actionMasked == MotionEvent.ACTION_CANCEL) MotionEvent.ACTION_UP else event.actionMasked
        onPointCallback?.invoke(x.toInt(), y.toInt(), action)
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(padBackgroundColor)
        for (stroke in strokes) {
            canvas.drawPath(stroke, paint)
        }
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(finishRunnable)
        super.onDetachedFromWindow()
    }
}
