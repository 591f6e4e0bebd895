/*
 * Offers two shared View lookups chosen by kind: kind 0 returns the view's parent if it is a View.
 * Any other kind returns the SavedStateRegistryOwner held in the view's tag. Each returns null
 * otherwise.
 */
package ui.viewlookup

import android.view.View
import androidx.savedstate.R
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Singleton lambda (no-capture) implementations for View lookups.
 */
class ViewLookup(private val kind: Int) : (View) -> Any? {
    companion object {
        val parentLookup = ViewLookup(kind = 0)
        val ownerLookup = ViewLookup(kind = 1)
    }

    override fun invoke(view: View): Any? {
        return when (kind) {
            0 -> view.parent as? View
            else -> view.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner
        }
    }
}
