package app.ime.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * Shared one-argument callback. Actions 1..7 set [quotedText] as the content description
 * of a semantics receiver; any other action returns the given line prefixed with [quotedText].
 */
class ContentDescriptionLambda(
    val quotedText: String,
    val action: Int,
) : Function1<Any?, Any?> {
    /**
     * Actions 1 to 7 return Unit after setting the description; any other action needs a String
     * and returns a new String, so a wrong argument type fails with a cast exception.
     */
    override fun invoke(p0: Any?): Any? {
        when (action) {
            in 1..7 -> {
                val sem = p0 as SemanticsPropertyReceiver
                invoke(sem)
            }

            else -> {
                val inner = p0 as String
                val sb = StringBuilder()
                // The local copy only shadows the property; the prefix comes before the line, so
                // "> " plus "abc" gives "> abc".
                val quotedText = quotedText
                sb.append(quotedText)
                sb.append(inner)
                return sb.toString()
            }
        }
        return Unit
    }

    fun invoke(sem: SemanticsPropertyReceiver) {
        sem.contentDescription = quotedText
    }
}
