/*
 * Starts the input method service under Robolectric the way the system would, and lets tests drive
 * its Compose keyboard by label. Construction pauses frames, attaches the input view and a window
 * token, starts input on an EditText and shows the keyboard. Every action ends in idle, which
 * advances the looper clock and forces measure and layout because nothing ever draws. Lookups and
 * gestures use the unmerged semantics of the visible Compose roots and send MotionEvents to the
 * window's decor view.
 */
package com.mi.ime

import android.app.Activity
import android.inputmethodservice.InputMethodService
import android.os.Binder
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethod
import android.widget.EditText
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * Test host of the input method: starts [MiInputMethodService] as the system does (create, input view,
 * window token, startInput on an [EditText] with its [EditorInfo], showSoftInput), lays the window out at
 * the screen's width, and reaches the Compose keyboard through its semantics (find, tap, long-press, swipe).
 */
class ImeHost(info: EditorInfo = text()) {
    /**
     * The service is built with create only; the remaining steps are done by hand in init and
     * startInput.
     */
    val service: MiInputMethodService = Robolectric.buildService(MiInputMethodService::class.java).create().get()
    /**
     * startInput and showSoftInputWithToken go through this interface, as the system's calls
     * would.
     */
    private val method = service.onCreateInputMethodInterface() as InputMethod
    /** The app whose focused window holds the editor: key events the keyboard sends (delete, cursor keys) reach it there.
     *  Its window attaches on a frame, which comes with the clock once a host has paused the frames. */
    private val app = Robolectric.buildActivity(Activity::class.java).setup()
        .also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }.windowFocusChanged(true).get()
    lateinit var editor: EditText
        private set
    val decor: View

    init {
        // Frames come with the clock, as on a device: a held key's popup polls its place every frame,
        // and frames due at once would keep the looper from ever idling.
        ShadowChoreographer.setPaused(true)
        // At 16 ms a frame, each 100 ms round in idle lets about six frames run.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        service.setInputView(service.onCreateInputView())
        val window = service.window
        // The system hands the window its token; Robolectric can't attach one, so the hidden setter does.
        window.javaClass.getDeclaredMethod("setToken", IBinder::class.java).apply { isAccessible = true }.invoke(window, Binder())
        // Touches and forced layouts all go to this decor view.
        decor = window.window!!.decorView
        startInput(info)
        // As the system asks for the keyboard (the plain showSoftInput is refused when the IME calls it itself).
        InputMethod::class.java.methods.first { it.name == "showSoftInputWithToken" }
            .invoke(method, InputMethod.SHOW_EXPLICIT, null, Binder(), null)
        idle()
    }

    /** The editor's text. */
    val text: String get() = editor.text.toString()

    /** Starts input on a new editor described by [info] (a new text field gets the focus). */
    fun startInput(info: EditorInfo) {
        // The editor takes inputType and imeOptions from info, so its own connection reports the
        // same values.
        editor = EditText(app).apply { inputType = info.inputType; imeOptions = info.imeOptions }
        // Replaces the activity's content, so only the newest editor stays in the window.
        app.setContentView(editor)
        editor.requestFocus()
        // The passed info is changed in place: a null package name becomes "test".
        info.packageName = info.packageName ?: "test"
        // onCreateInputConnection fills info in from the editor before the service receives the
        // connection and info together.
        method.startInput(editor.onCreateInputConnection(info), info)
        idle()
    }

    /** Lets frames and posted work pass, and lays the window out at the screen's width. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun idle() {
        val screen = service.resources.displayMetrics
        // Compose lays a changed page out on its next draw or measure, and nothing draws here: every view is measured anew.
        fun force(v: View) { v.forceLayout(); if (v is ViewGroup) for (i in 0 until v.childCount) force(v.getChildAt(i)) }
        // Three rounds of 100 ms each, so work that one layout posts runs in the next round and is
        // laid out again.
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            force(decor)
            // The width is fixed at the screen's; the height is left to the content, up to the
            // screen's.
            decor.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.AT_MOST))
            decor.layout(0, 0, decor.measuredWidth, decor.measuredHeight)
            // Compose measures what changed since the last layout only when it draws: the host never draws.
            roots().forEach { it.measureAndLayoutForTest() }
        }
    }

    private fun roots(): List<RootForTest> {
        val out = mutableListOf<RootForTest>()
        fun walk(v: View) {
            // A hidden or gone view is skipped along with all its children, so Compose content on
            // hidden pages is never measured or searched.
            if (v.visibility != View.VISIBLE) return
            if (v is RootForTest) out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(decor)
        return out
    }

    /** Every Compose node of the window, in tree order. */
    fun nodes(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun node(n: SemanticsNode) { out += n; n.children.forEach(::node) }
        // The trees are unmerged, so a button's inner text keeps a node of its own. The order is
        // depth first, parent before children.
        roots().forEach { node(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    /** Texts and content descriptions of the window, in tree order. */
    fun texts(): List<String> = nodes().flatMap { n ->
        (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (n.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())
    }

    /** The last node (the deepest in tree order) whose text or content description is [label]. */
    fun node(label: String): SemanticsNode = nodes().lastOrNull { n ->
        n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true ||
            n.config.getOrNull(SemanticsProperties.ContentDescription)?.any { it == label } == true
    } ?: throw AssertionError("no node \"$label\" in ${texts()}")

    /**
     * A missing label makes node throw, and that throw becomes false here.
     */
    fun has(label: String) = runCatching { node(label) }.isSuccess

    /** Taps the letter keys of [letters], whatever case their labels show. */
    fun type(letters: String) = letters.forEach { c ->
        tap(texts().lastOrNull { it.equals(c.toString(), ignoreCase = true) } ?: c.toString())
    }

    /** A finger's touch on [label]: down, moves by ([dx], [dy]) in [steps] over [holdMs] (real time too: held keys wait on it), up. */
    fun touch(label: String, holdMs: Long = 50, dx: Float = 0f, dy: Float = 0f, steps: Int = 1) {
        val c = node(label).boundsInWindow.center
        val t0 = SystemClock.uptimeMillis()
        send(MotionEvent.ACTION_DOWN, t0, c)
        for (i in 1..steps) {
            // Each step waits holdMs / steps, truncated, in real time and on the looper clock. A
            // long press waits ten times 100 ms; 50 ms over 3 steps waits 16 ms each.
            Thread.sleep(holdMs / steps)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMs / steps))
            // Moves go in equal parts of (dx, dy): dx 100 over 4 steps lands at 25, 50, 75 and
            // 100. Each event carries t0 as its down time, so the view sees one gesture.
            send(MotionEvent.ACTION_MOVE, SystemClock.uptimeMillis(), Offset(c.x + dx * i / steps, c.y + dy * i / steps), t0)
        }
        send(MotionEvent.ACTION_UP, SystemClock.uptimeMillis(), Offset(c.x + dx, c.y + dy), t0)
        idle()
    }

    /** A finger put down on [label] and held (for as long as the caller lets time pass) until [up]. */
    inner class Finger(label: String) {
        private val t0 = SystemClock.uptimeMillis()
        /**
         * The down event is sent when the finger is created, and the pointer stays down until up
         * is called.
         */
        private var at = node(label).boundsInWindow.center.also { send(MotionEvent.ACTION_DOWN, t0, it) }
        fun moveTo(label: String) { at = node(label).boundsInWindow.center; send(MotionEvent.ACTION_MOVE, SystemClock.uptimeMillis(), at, t0); idle() }
        fun up() { send(MotionEvent.ACTION_UP, SystemClock.uptimeMillis(), at, t0); idle() }
    }

    /**
     * A tap is a 50 ms touch with a single move at the same point.
     */
    fun tap(label: String) = touch(label)
    /**
     * The finger is held for 1000 ms in ten steps of 100 ms, without moving.
     */
    fun longPress(label: String) = touch(label, holdMs = 1000, steps = 10)

    private fun send(action: Int, time: Long, at: Offset, down: Long = time) {
        // A single pointer with meta state 0. The event is recycled after dispatch because obtain
        // takes events from a shared pool.
        val e = MotionEvent.obtain(down, time, action, at.x, at.y, 0)
        decor.dispatchTouchEvent(e)
        e.recycle()
    }

    companion object {
        /**
         * The constructor's default EditorInfo: a plain text field with no IME action.
         */
        fun text(imeOptions: Int = EditorInfo.IME_ACTION_NONE, inputType: Int = InputType.TYPE_CLASS_TEXT) =
            EditorInfo().apply { this.inputType = inputType; this.imeOptions = imeOptions; packageName = "test" }
    }
}
