/*
 * Produces one of two theme values on demand, chosen by kind. A kind of 0 gives the corner radius
 * from AppTheme.cornerDp converted to pixels through the host's context. Any other kind gives a
 * newly built StateToken for a button style. The result is typed Any?, so callers must cast it
 * according to the kind they asked for.
 */
package ime.controller

import app.theme.tokens.StateToken
import keyboard.theme.AppTheme
import util.MathUtils
import app.theme.tokens.ButtonStyle

internal class UiStyleSupplier(
    private val host: MaterialStyler,
    private val kind: Int,
) : () -> Any? {
    /**
     * A new StateToken is built on every call, so no two callers share one instance.
     */
    override fun invoke(): Any? {
        val context = host.context
        return when (kind) {
            0 -> MathUtils.dpToPx(context, AppTheme.cornerDp)
            else -> {
                // Dash lengths of 24 dp and 18 dp are converted to pixels with the host's context
                // before the token is filled.
                val dashOn = MathUtils.dpToPx(context, 24f)
                val dashOff = MathUtils.dpToPx(context, 18f)
                StateToken().run {
                    // When ButtonStyle.DEFAULT_STYLE is null, the primary and secondary fields
                    // keep StateToken's own defaults; the shape, stroke and shadow fields below
                    // are set either way.
                    ButtonStyle.DEFAULT_STYLE?.let { style ->
                        val token = this
                        token.primaryCount = 1
                        token.primaryColors = style.colors
                        token.primaryStates = style.states
                        token.primaryStops = null
                        val pressed = style.secondaryColors
                        // A style without secondaryColors gets secondaryCount 0, and its other
                        // secondary fields are left untouched.
                        if (pressed != null) {
                            token.secondaryCount = 1
                            token.secondaryColors = pressed
                            token.secondaryStates = style.secondaryStates
                            token.secondaryStops = null
                        } else {
                            token.secondaryCount = 0
                        }
                    }
                    val token = this
                    token.shapeCount = 1
                    token.shapeType = 1
                    token.shapeRadius = 1
                    token.shapeWidth = 0
                    token.shapeHeight = 70
                    token.strokeCount = 1
                    token.strokeWidth = 0x66000000
                    token.strokeAlpha = 0f
                    token.strokeDashOn = dashOn
                    token.strokeDashOff = dashOff
                    token.strokeMiter = 1.0f
                    token.shadowCount = 0
                    token
                }
            }
        }
    }
}
