package start

import android.app.Activity
import android.inputmethodservice.InputMethodService
import android.os.Binder
import android.os.IBinder
import android.os.Looper
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethod
import android.widget.EditText
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (README): Robolectric is the host. It creates the manifest's Application,
 * then starts the class named by -Dstart (the launcher activity by default; an activity, or the
 * input-method service with its input view), prints the texts on the screen and writes a PNG of it
 * to target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {
    @Test
    fun start() {
        val name = System.getProperty("start")?.takeIf { it.isNotBlank() } ?: "com.mi.ime.MainActivity"
        println("application: ${RuntimeEnvironment.getApplication().javaClass.name}")
        val cls = Class.forName(name)
        val root: View = if (InputMethodService::class.java.isAssignableFrom(cls)) {
            startInputMethod(cls)
        } else {
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(cls as Class<Activity>).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { println("started: ${it.component?.className ?: it.action}") }
            if (activity.isFinishing) println("finished: ${activity.javaClass.name}")
            activity.window.decorView
        }
        println("screen of ${cls.simpleName}:")
        Screen.texts(root).forEach { println("  $it") }
        Screen.png(root, File("target/start/${cls.simpleName}.png"))?.let { println("picture: ${it.path}") }
    }

    /** Creates the service and its input view, shows its window and starts input on a text field. */
    private fun startInputMethod(cls: Class<*>): View {
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(cls as Class<InputMethodService>).create().get()
        service.setInputView(service.onCreateInputView())
        val window = service.window
        // The system hands the window its token; Robolectric can't attach one, so the hidden setter does.
        window.javaClass.getDeclaredMethod("setToken", IBinder::class.java).apply { isAccessible = true }.invoke(window, Binder())
        // As the system does: start input on an editor, then ask for the keyboard.
        val editor = EditText(service)
        val info = EditorInfo().apply { inputType = InputType.TYPE_CLASS_TEXT; packageName = "start" }
        val method = service.onCreateInputMethodInterface() as InputMethod
        method.startInput(editor.onCreateInputConnection(info), info)
        method.showSoftInput(InputMethod.SHOW_EXPLICIT, null)
        val decor = window.window!!.decorView
        val screen = service.resources.displayMetrics
        // Robolectric runs no frames for this window by itself: let them pass, and lay it out at the screen's width.
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            decor.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.AT_MOST))
            decor.layout(0, 0, decor.measuredWidth, decor.measuredHeight)
        }
        return decor
    }
}
