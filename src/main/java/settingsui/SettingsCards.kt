/*
 * Builds the settings card widgets: SettingsCard draws a full-width, flat, rounded card and hands
 * its content to CardContentLambda, which pads it inside a column. SettingsCardWithTitle reuses
 * SettingsCard with a body from TitledCardContentLambda, so the title and the content share that
 * one padded column.
 */
package settingsui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun CardDescriptionText(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        color = AppColors.textSecondary,
        fontSize = 14.sp,
        lineHeight = 20.sp
    )
}

@Composable
fun SettingsCard(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = AppColors.CardBackground
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        ),
        content = CardContentLambda(content).body
    )
}

@Composable
fun SettingsCardWithTitle(title: String, modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    SettingsCard(modifier, TitledCardContentLambda(title, content).body)
}
