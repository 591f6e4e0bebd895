/*
 * Single-argument callbacks over a view tree, chosen by index: 1 and 3 return the view's parent, 2
 * reads the lifecycle-owner tag, 0 builds a new q0_2, and any other index reads the
 * view-model-store-owner tag.
 */
package androidx.lifecycle

import android.view.View
import app.compose.callbacks.OneArgFunction
import app.viewmodel.ViewTreeIds
import kotlin.jvm.internal.Lambda
import resources.ResourceIds

/** Single-argument callback whose behaviour is selected by [index]. */
class m0_2(val index: Int) : Lambda<Any?>(1), OneArgFunction {

    companion object {
        @JvmField val INITIALIZER = m0_2(0)
        val PARENT_VIEW = m0_2(1)
        val LIFECYCLE_OWNER = m0_2(2)
        val PARENT_VIEW_ALT = m0_2(3)
        val VIEW_MODEL_STORE_OWNER = m0_2(4)
    }

    /**
     * Yields null when the parent is null or is not a View.
     */
    fun findParentView(view: View): View? = view.parent as? View

    override fun invoke(arg: Any?): Any? {
        return when (index) {
            0 -> q0_2()
            1 -> findParentView(arg as View)
            2 -> (arg as View).getTag(ResourceIds.view_tree_lifecycle_owner) as? LifecycleOwner
            3 -> findParentView(arg as View)
            else -> (arg as View).getTag(ViewTreeIds.view_tree_view_model_store_owner) as? ViewModelStoreOwner
        }
    }
}
