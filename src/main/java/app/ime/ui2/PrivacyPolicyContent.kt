package app.ime.ui2

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.mi.ime.PrivacyPolicyActivity
import ime.ui.privacy.privacyPolicyScreen

/**
 * Content of PrivacyPolicyActivity.
 * 0: privacy policy screen; accept and decline call PrivacyNextAction(activity, 0) and PrivacyNextAction(activity, 1).
 * Otherwise: the kind 0 content wrapped in MaterialTheme.
 */
class PrivacyPolicyContent(private val activity: PrivacyPolicyActivity, private val kind: Int) : ComposableContent() {
    @Composable
    override fun Content() {
        when (kind) {
            // The accept action is PrivacyNextAction kind 0 and the decline action is kind 1.
            // Swapping them would reverse the user's choice.
            0 -> privacyPolicyScreen(onAccept = PrivacyNextAction(activity, 0), onDecline = PrivacyNextAction(activity, 1))
            else -> MaterialTheme { PrivacyPolicyContent(activity, 0).Content() }
        }
    }
}
