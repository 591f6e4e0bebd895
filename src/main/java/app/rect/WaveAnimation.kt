package app.rect

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import keyboard.theme.AppTheme
import kotlin.math.PI
import kotlin.math.sin

/**
 * Waveform animation: a row of vertical bars whose heights oscillate over time.
 * Amplitude follows [level] (0f..1f) via a blend of a baseline + level-driven factor.
 *
 * @param active Whether the bars move; inactive bars stay at the minimum height.
 * @param level Amplitude level, clamped to 0f..1f; drives the overall intensity.
 * @param barCount Number of bars to render.
 */
@Composable
fun WaveAnimation(
    active: Boolean,
    level: Float = 0f,
    barCount: Int = 20,
    modifier: Modifier = Modifier
) {
    val accentColor = AppTheme.colorScheme.accent
    val barWidth = 3.dp
    val barSpacing = 4.dp
    val minBarHeight = 4.dp
    val maxBarHeight = 32.dp
    // Levels outside 0..1 are clamped here, so a louder input cannot push bars past maxBarHeight.
    val clampedLevel = level.coerceIn(0f, 1f)

    // Infinite sinusoidal oscillation
    val infiniteTransition = rememberInfiniteTransition(label = "waveTransition")

    // Phase runs 0 → 2π and then restarts at 0; since sin is periodic,
    // the restart does not change the wave's shape.
    val wavePhase by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = (2.0 * PI).toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 800,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart
        ),
        label = "wavePhase"
    )

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(barSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A barCount of zero draws an empty row.
        repeat(barCount) { index ->
            // Current phase shared by all bars; each bar is shifted by its index below
            val phaseOffset = wavePhase
            val heightFraction = if (!active) {
                0f // inactive: collapsed to minimum height (drawn below)
            } else {
                // Sine wave per bar, shifted by its index (phase difference),
                // mapped to 0..1, then blended with level for amplitude
                val angle = index.toFloat() / barCount * 4.0f * PI.toFloat() + phaseOffset
                val normalized = (sin(angle) + 1f) / 2f // 0..1
                // Blend baseline + level contribution
                val base = 0.2f
                // With base 0.2, level 0 still gives 0.2 of full swing and level 0.5 gives 0.6;
                // the cap keeps the factor at 1 or below.
                val levelFactor = (base + clampedLevel * (1f - base)).coerceAtMost(1f)
                // Apply level so quiet sounds produce small heights
                normalized * levelFactor
            }

            // Inactive bars take minBarHeight directly, which matches the zero fraction above.
            val barHeight = if (!active) {
                minBarHeight
            } else {
                // Map fraction to actual dp range
                minBarHeight + (maxBarHeight - minBarHeight) * heightFraction
            }

            Box(
                modifier = Modifier
                    .width(barWidth)
                    .height(barHeight)
                    .clip(RoundedCornerShape(barWidth / 2))
                    .background(accentColor)
            )
        }
    }
}
