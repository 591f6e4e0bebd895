package app.ime.ui2

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.lifecycle.o0_2
import com.mi.ime.KeyFeedbackActivity
import ime.ui.privacy.KeyFeedbackScreen

/**
 * Content of KeyFeedbackActivity.
 * 0: KeyFeedbackScreen with a back action bound to the activity.
 * Otherwise: the kind 0 content wrapped in MaterialTheme.
 */
class KeyFeedbackContent(private val activity: KeyFeedbackActivity, private val kind: Int) : ComposableContent() {
    @Composable
    override fun Content() {
        when (kind) {
            // o0_2 receives the activity with kind 4 as the back action.
            0 -> KeyFeedbackScreen(onBackClick = { o0_2(activity, 4)() })
            else -> MaterialTheme { KeyFeedbackContent(activity, 0).Content() }
        }
    }
}
