/*
 * Buffers swipe touch points and decodes them in repeated passes on a handler bound to the
 * constructing thread's Looper. Each point goes through inputPoint. A down schedules the first
 * pass after 150 ms, and an up replaces any pending pass with an immediate one. A pass decodes the
 * taken trace through LocalGeneralInput. A positive result marks success, forwards the result and
 * notifies the keystroke delegate. While points remain, the next pass is scheduled 300 ms later.
 * release drops pending passes and empties the buffer.
 */
package com.iflytek.inputmethod.smartengine

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.MotionEvent
import com.iflytek.inputmethod.smart.api.delegate.KeystrokeDelegate
import com.iflytek.inputmethod.smart.api.delegate.PinyinCloudDelegate
import com.iflytek.inputmethod.smart.api.entity.GeneralProcessRet
import com.iflytek.inputmethod.smart.api.entity.SmartResultElement
import com.iflytek.inputmethod.smart.api.interfaces.IGetDecodeResult
import com.iflytek.inputmethod.smart.api.interfaces.ISearchSceneAssociation

class SwypeInputProcessor(
    private val localGeneralInput: LocalGeneralInput,
    private var keystrokeDelegate: KeystrokeDelegate?,
    private val iGetDecodeResult: IGetDecodeResult,
    private val iSearchSceneAssociation: ISearchSceneAssociation,
    private var mResultElement: SmartResultElement
) : InputPointSink {

    companion object {
        private const val MSG_HANDLE_SWYPE_POINT = 1

        /**
         * Delay in ms between decode passes; the first pass after a down waits half of it.
         */
        private const val INTERVAL = 300L
    }

    /**
     * Set true by a pass whose decode returns a positive length; setActive overwrites it directly
     * and isActive reports it.
     */
    private var decodeSucceeded = false
    private val swypeTrailBuffer: SwypeCoordinateCollector = SwypeCoordinateCollector()
    /**
     * Same constraint as any Looper.myLooper()!!: the processor must be constructed on a thread
     * with a Looper, and every pass runs there.
     */
    private val decodeHandler: Handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            if (msg.what == MSG_HANDLE_SWYPE_POINT) {
                // Decode once enough points are buffered or the trail ends with a lift
                if (swypeTrailBuffer.points.size > 2 || !swypeTrailBuffer.points.isEmpty()
                    && swypeTrailBuffer.points[swypeTrailBuffer.points.size - 1].action() == MotionEvent.ACTION_UP
                ) {
                    // Because && binds tighter than ||, two buffered points ending in a move skip
                    // decoding, while three points, or a single point that is an up, are decoded.
                    val trace = swypeTrailBuffer.takeTrace()
                    val xPoints = trace.first
                    val yPoints = trace.second
                    val pointCount = trace.third
                    if (Logger2.isEnabled()) {
                        Logger2.debug("SwypeDecode", pointCount.toString())
                    }
                    // The search-scene context is set before every decode attempt, whether or not
                    // the decode succeeds.
                    iSearchSceneAssociation.setSearchSceneContext(true, mResultElement)
                    if (localGeneralInput != null) {
                        val processResult =
                            localGeneralInput.processSwypePoints(xPoints, yPoints, pointCount)
                        if (Logger2.isEnabled()) {
                            Logger2.debug("SwypeDecode", "MSG_HANDLE_SWYPE_POINT return len = " + processResult)
                        }
                        // A zero or negative length returns from handleMessage, which also skips
                        // the rescheduling below. No further pass runs until the next down or up
                        // sends a message.
                        if (processResult <= 0) {
                            return
                        }
                        decodeSucceeded = true
                        if (localGeneralInput.getProcessResult() != null) {
                            iGetDecodeResult.getDecodeResult(localGeneralInput.getProcessResult())
                            val delegate: PinyinCloudDelegate? = keystrokeDelegate
                            if (delegate != null) {
                                // The refresh type is the element's result type with bits 0x70000
                                // ORed in; for example, type 0x1 becomes 0x70001.
                                delegate.notifyRefreshResult(
                                    mResultElement.resultType or 0x70000,
                                    mResultElement
                                )
                            }
                        }
                    }
                }
                // Keep polling while points remain in the buffer
                if (swypeTrailBuffer.points.size > 0) {
                    this.sendEmptyMessageDelayed(MSG_HANDLE_SWYPE_POINT, INTERVAL)
                } else {
                    removeCallbacksAndMessages(MSG_HANDLE_SWYPE_POINT)
                }
            }
        }
    }

    override fun setActive(active: Boolean) {
        decodeSucceeded = active
    }

    override fun isActive(): Boolean {
        return decodeSucceeded
    }

    override fun inputPoint(x: Int, y: Int, action: Int) {
        swypeTrailBuffer.addPoint(x, y, action)
        // A down starts a trail: a result carrying flag 2 is cleared first, and the first decode
        // is scheduled after 150 ms (INTERVAL / 2).
        if (action == MotionEvent.ACTION_DOWN) {
            // The process result is read on every down, and the clear runs only when flag 2 is set
            // in its info.
            val result: GeneralProcessRet = localGeneralInput.getProcessResult()
            if (FlagUtil.hasFlag(result.mInfo, 2)) {
                localGeneralInput.clearResult(0)
            }
            decodeHandler.sendEmptyMessageDelayed(MSG_HANDLE_SWYPE_POINT, INTERVAL / 2)
        }
        // The up is already buffered, so it satisfies the decode condition. Removing the delayed
        // message first keeps just one pass queued, and it runs without waiting out the interval.
        if (action == MotionEvent.ACTION_UP) {
            decodeHandler.removeMessages(MSG_HANDLE_SWYPE_POINT)
            decodeHandler.sendEmptyMessage(MSG_HANDLE_SWYPE_POINT)
        }
    }

    override fun release() {
        // After this no queued pass remains, and because the buffer is emptied, the next down
        // starts a new trail.
        decodeHandler.removeMessages(MSG_HANDLE_SWYPE_POINT)
        swypeTrailBuffer.clearPoints()
    }
}
