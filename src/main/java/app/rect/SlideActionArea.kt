/*
 * Renders a text label in a rounded, padded box whose background color, scale, text color and
 * weight all follow the active flag, with an optional subtitle shown only while active. Color and
 * scale animate toward targets chosen from active, so flipping it eases the change in rather than
 * jumping. The enabled flag changes only the text color, and only while active.
 */
package app.rect

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.text.font.FontWeight
import keyboard.theme.AppTheme

/**
 * Rounded label that highlights and scales up while active.
 * The subtitle is only shown below it while active.
 */
@Composable
fun SlideActionArea(
    text: String,
    active: Boolean,
    enabled: Boolean = false,
    subtitle: String? = null,
    modifier: Modifier = Modifier
) {
    val colors = AppTheme.colorScheme
    // Fades between the two theme backgrounds over 150 ms each time active flips.
    val backgroundColor by animateColorAsState(
        targetValue = if (active) colors.activeBackground else colors.inactiveBackground,
        animationSpec = tween(150),
        label = "slideActionBackgroundColor"
    )
    // Springs to 1.05 when active and back to 1 otherwise; the medium-bouncy damping lets it
    // overshoot a little before it settles.
    val scale by animateFloatAsState(
        targetValue = if (active) 1.05f else 1f,
        animationSpec = spring(dampingRatio = Spring.DampingRatioMediumBouncy, stiffness = Spring.StiffnessMedium),
        label = "slideActionScale"
    )
    // Inactive is checked first, so enabled = true with active = false still yields
    // inactiveContent.
    val contentColor = when {
        !active -> colors.inactiveContent
        enabled -> colors.activeEnabledContent
        else -> colors.activeContent
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The scale comes before clip and background, so the rounded background grows with the
        // text; scaling does not change the size the outer Box measures.
        Box(
            modifier = Modifier
                .scale(scale)
                .clip(RoundedCornerShape(AppTheme.cornerRadius))
                .background(backgroundColor)
                .padding(horizontal = AppTheme.paddingHorizontal, vertical = AppTheme.paddingVertical),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = text,
                color = contentColor,
                fontSize = AppTheme.textSize,
                fontWeight = if (active) FontWeight.Medium else FontWeight.Normal
            )
        }

        // Both conditions must hold, so a non-null subtitle stays hidden while inactive; it is
        // centered like the label and then shifted by the offset, which overlaps it rather than
        // pushing it out in layout.
        if (active && subtitle != null) {
            Text(
                text = subtitle,
                modifier = Modifier.offset(y = AppTheme.subtitleOffset),
                color = colors.subtitleContent,
                fontSize = AppTheme.subtitleSize,
                fontWeight = FontWeight.Normal
            )
        }
    }
}
