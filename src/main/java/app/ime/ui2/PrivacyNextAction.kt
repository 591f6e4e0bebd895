/*
 * When invoked, calls navigateToNext() on the given privacy policy activity.
 */
package app.ime.ui2

import com.mi.ime.PrivacyPolicyActivity

class PrivacyNextAction(
    private val activity: PrivacyPolicyActivity,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        activity.navigateToNext()
    }
}
