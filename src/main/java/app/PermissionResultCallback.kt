/*
 * Bridges the activity result API to a static handler, passing the stored activity and the granted
 * flag through unchanged.
 */
package app

import androidx.activity.result.ActivityResultCallback
import com.mi.ime.PermissionRequestActivity

/**
 * Result callback of a permission request; [kind] 4 hands the result to
 * [PermissionRequestActivity.onPermissionResult] for the activity in [target].
 */
class PermissionResultCallback(private val target: Any?, private val kind: Int) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        // A target that is null or not a PermissionRequestActivity makes this cast throw.
        PermissionRequestActivity.onPermissionResult(target as PermissionRequestActivity, result)
    }
}
