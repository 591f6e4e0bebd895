/*
 * Gathers what a window shows so a test can print it. Texts come from a depth-first walk of the
 * visible Android views, which also descends into the semantics tree of any Compose root it meets.
 * The picture is the view drawn onto an off-screen bitmap and saved as a PNG. The two functions
 * share no state, and each call starts with a fresh list or bitmap.
 */
package start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File

/** What a person sees of a window: its texts, top to bottom, and a picture of it. */
object Screen {
    /** Texts and content descriptions of the views and Compose nodes under [view], in tree order. */
    fun texts(view: View): List<String> {
        val out = mutableListOf<String>()
        fun node(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            n.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
            n.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { out += it }
            n.children.forEach(::node)
        }
        fun walk(v: View) {
            // A view that is INVISIBLE or GONE ends the walk of its whole subtree, so its children
            // are left out even when they are VISIBLE themselves.
            if (v.visibility != View.VISIBLE) return
            // The unmerged tree lists each Compose node's own texts under that node instead of
            // folding them into an ancestor.
            if (v is RootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is TextView && v.text.isNotEmpty()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    /** Draws [view] into a PNG file; returns the file, or null where the graphics can't draw. */
    fun png(view: View, file: File): File? = try {
        // A view that has not been laid out has width or height 0, which createBitmap rejects;
        // coercing both to at least 1 gives a 1x1 picture instead.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        file
    } catch (e: Throwable) {
        System.out.println("no picture: $e")
        null
    }
}
