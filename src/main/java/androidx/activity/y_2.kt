package androidx.activity

/**
 * Back event lambdas of OnBackPressedDispatcher
 */
class y_2(val b: OnBackPressedDispatcher, val a: Int) : (BackEventCompat) -> Unit {
    override fun invoke(backEvent: BackEventCompat) {
        when (a) {
            // Searches from the end, so the most recently added enabled callback wins. Null when
            // none is enabled.
            0 -> {
                // Back started: remember the last enabled callback as the one in progress
                b.inProgressCallback = b.onBackPressedCallbacks.lastOrNull { it.isEnabled }
            }
            else -> {
                // Back progressed: look up the last enabled callback when none is in progress
                val callback = b.inProgressCallback
                    ?: b.onBackPressedCallbacks.lastOrNull { it.isEnabled }
                callback?.handleOnBackProgressed(backEvent)
            }
        }
    }
}
