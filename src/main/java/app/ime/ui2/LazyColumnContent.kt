/*
 * Builds a full-size LazyColumn whose items come from a remembered KeyboardTypeLazyListBuilder.
 * The three colours, the selection state and the two option strings pass through to the builder
 * unchanged.
 */
package app.ime.ui2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

/**
 * Applies the scaffold padding and spacing to a [LazyColumn] and delegates item emission to [KeyboardTypeLazyListBuilder].
 */
public class LazyColumnContent(
    private val primaryColor: Long,
    private val secondaryColor: Long,
    private val tertiaryColor: Long,
    private val selectedType: MutableState<String>,
    private val firstOption: String,
    private val secondOption: String
) {
    @Composable
    public operator fun invoke(paddingValues: PaddingValues): Unit {
        // The scaffold padding is applied first and the spacing inside it, so the two add up. The
        // top inset becomes the scaffold's top plus spacing_medium.
        val modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(
                horizontal = dimensionResource(DimenRes.spacing_large),
                vertical = dimensionResource(DimenRes.spacing_medium)
            )
        // Keyed on all six constructor values, so the same builder instance is reused across
        // recompositions until one of them compares unequal.
        val builder = remember(
            primaryColor,
            secondaryColor,
            tertiaryColor,
            selectedType,
            firstOption,
            secondOption
        ) {
            KeyboardTypeLazyListBuilder(
                primaryColor,
                secondaryColor,
                tertiaryColor,
                selectedType,
                firstOption,
                secondOption
            )
        }
        // Passes the builder's invoke as the LazyListScope content, so the builder emits every
        // item.
        LazyColumn(
            modifier = modifier,
            content = builder::invoke
        )
    }
}
