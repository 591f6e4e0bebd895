/*
 * Supplies the first guide step's button text as a plain (RowScope, Composer, Int) function, so
 * code without composable lambdas can pass it as a button's row content.
 */
package app.ime.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.mi.ime.R

/** Label of the guide's first step (a button's row content), shown as [CandidateComposables.buttonContent]. */
class StepOneButtonLabel : (RowScope, Composer, Int) -> Unit {

    private val label: @Composable () -> Unit = {
        Text(text = stringResource(R.string.step_one_enable_ime), fontSize = 16.sp)
    }

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // The cast treats the composable lambda as a function of a Composer and an Int; the row
        // scope and the incoming changed flags are not passed on, and 0 is passed instead.
        @Suppress("UNCHECKED_CAST")
        (label as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
