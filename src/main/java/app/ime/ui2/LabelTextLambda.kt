/*
 * A ComposableContent, so Java can pass it where Compose expects a content lambda; the text shows
 * with default styling.
 */
package app.ime.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A text field's label showing [text]; [kind] is the creator's tag (4: the provider dropdown). */
class LabelTextLambda(private val text: String, private val kind: Int) : ComposableContent() {
    @Composable
    override fun Content() {
        Text(text = text)
    }
}
