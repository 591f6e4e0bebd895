/*
 * Runs one app entry point under Robolectric and reports what it shows. The class named by the
 * start property is loaded by reflection. An InputMethodService subclass is shown through
 * ImeHost's decor view. Any other class is taken through the activity lifecycle, and the main
 * looper is drained so posted work runs; then the activity it started next, or its finishing, is
 * printed. The chosen root view goes to Screen for its texts and for a PNG named after the class's
 * simple name.
 */
package start

import android.app.Activity
import android.inputmethodservice.InputMethodService
import android.os.Looper
import android.view.View
import com.mi.ime.ImeHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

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
        // An unknown name throws ClassNotFoundException here and fails the test.
        val cls = Class.forName(name)
        val root: View = if (InputMethodService::class.java.isAssignableFrom(cls)) {
            // The input method: started as the system starts it, on a text field (ImeHost).
            ImeHost().decor
        } else {
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(cls as Class<Activity>).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            // The first intent the activity started is printed by its component's class name, or
            // by its action when no component is set.
            shadowOf(activity).nextStartedActivity?.let { println("started: ${it.component?.className ?: it.action}") }
            if (activity.isFinishing) println("finished: ${activity.javaClass.name}")
            activity.window.decorView
        }
        println("screen of ${cls.simpleName}:")
        Screen.texts(root).forEach { println("  $it") }
        Screen.png(root, File("target/start/${cls.simpleName}.png"))?.let { println("picture: ${it.path}") }
    }
}
