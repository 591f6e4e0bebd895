/*
 * Draws a black back-arrow icon labelled from the nav_back string resource, through one shared
 * companion instance invoked inside a composable.
 */
package app.ime.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class ArrowBackIconContent {

    companion object {

        /**
         * JvmField exposes this as a plain static field to Java callers.
         */
        @JvmField
        val instance: ArrowBackIconContent = ArrowBackIconContent()
    }

    @Composable
    operator fun invoke() {
        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = androidx.compose.ui.res.stringResource(StringRes.nav_back), tint = Color.Black)
    }
}
