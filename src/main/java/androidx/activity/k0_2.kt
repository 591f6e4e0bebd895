package androidx.activity

import android.content.res.Configuration
import android.content.res.Resources
import android.view.View

/**
 * Activity-related lookup lambdas for resources, views, and view tree owners
 */
class k0_2(val a: Int) : (Any) -> Any? {
    override fun invoke(arg: Any): Any? {
        return when (a) {
            // Masking uiMode keeps only the night bits, so type bits such as UI_MODE_TYPE_NORMAL
            // don't change the result.
            0 -> {
                // Check night mode from Resources.
                val resources = arg as Resources
                (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            }
            1 -> {
                // Get the parent view from view.
                val view = arg as View
                // Null at the root, whose parent is a ViewParent but not a View.
                view.parent as? View
            }
            else -> {
                // Read the OnBackPressedDispatcherOwner stored in the view's tag.
                val view = arg as View
                view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner) as? OnBackPressedDispatcherOwner
            }
        }
    }

    companion object {
        @JvmField
        val b: k0_2 = k0_2(0)
        @JvmField
        val c: k0_2 = k0_2(1)
        @JvmField
        val d: k0_2 = k0_2(2)
    }
}
