package androidx.activity

/**
 * Back callback lambdas of OnBackPressedDispatcher
 */
class z_2(val b: OnBackPressedDispatcher, val a: Int) : () -> Unit {
    override fun invoke() {
        when (a) {
            0 -> b.onBackPressed()
            1 -> {
                // Back cancelled: look up the callback, then clear the one in progress
                val callback = b.inProgressCallback
                    ?: b.onBackPressedCallbacks.lastOrNull { it.isEnabled }
                // Cleared on every cancel, so the next back start picks its callback anew.
                b.inProgressCallback = null
                callback?.handleOnBackCancelled()
            }
            else -> b.onBackPressed()
        }
    }
}
