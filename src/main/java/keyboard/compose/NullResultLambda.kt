/*
 * A one-argument function that returns null whatever it is given. Its companion object holds five
 * prebuilt shared instances.
 */
package keyboard.compose

internal class NullResultLambda(ordinal: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null

    companion object {
        val ZERO = NullResultLambda(0)
        val ONE = NullResultLambda(1)
        val TWO = NullResultLambda(2)
        val THREE = NullResultLambda(3)
        val FOUR = NullResultLambda(4)
    }
}
