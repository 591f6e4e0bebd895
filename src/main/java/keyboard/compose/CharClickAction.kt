package keyboard.compose

import app.keyboard.layout.KeyData
import app.keyboard.layout.KeyType

/**
 * Click action for a character key: runs [beforeAction], then passes the key to [afterAction].
 */
class CharClickAction(
    private val beforeAction: () -> Unit,
    private val afterAction: (KeyData) -> Unit,
    private val character: Char
) : () -> Unit {
    override fun invoke() {
        // beforeAction runs first, so its effects are in place before the key reaches afterAction.
        beforeAction.invoke()
        // The label is the character itself; 'x' gives the label "x".
        val keyData = KeyData(
            code = character.code,
            label = character.toString(),
            type = KeyType.CHAR,
            isSymbol = true
        )
        afterAction.invoke(keyData)
    }
}
