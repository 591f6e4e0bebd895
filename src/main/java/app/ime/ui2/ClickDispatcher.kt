package app.ime.ui2

/**
 * A click callback that invokes [callback].
 */
public class ClickDispatcher(
    private val kind: Int,
    private val callback: () -> Unit
) : () -> Unit {
    /**
     * kind is not used; every instance just runs its callback.
     */
    public override fun invoke(): Unit {
        callback()
    }
}
