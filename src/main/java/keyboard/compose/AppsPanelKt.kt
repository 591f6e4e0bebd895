/*
 * Builds a keyboard panel of app shortcuts. AppsPanel splits AppItem.items by type into actions
 * and toggles, shows the actions as ActionCard rows and the toggles as ToggleCard cards, and pins
 * a round back button at the top-left. Each tap calls onHapticFeedback first and then the tap's
 * own callback, which is onAction or onBackClick. Toggle state is not stored here: the caller
 * passes toggleStates, which the panel only reads, so a card's toggled look changes only when the
 * caller supplies a new map.
 */
package keyboard.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mi.ime.R.drawable as IconDrawableIds
import com.mi.ime.R.string as StringIds
import keyboard.theme.AppTheme
import keyboard.toolbar.AppItem
import keyboard.toolbar.ItemType

/**
 * Draws a fixed-size rounded card for one action item. The modifier order matters: shadow comes
 * before clip so the shadow is not cut off, and clip comes before background and clickable so both
 * the fill and the click ripple follow the rounded corners.
 */
@Composable
fun ActionCard(item: AppItem, onClick: () -> Unit) : Unit {
  val colors = AppTheme.colors
  Column(
      Modifier.size(AppTheme.cardSize)
          .shadow(2.dp, RoundedCornerShape(AppTheme.cornerRadius))
          .clip(RoundedCornerShape(AppTheme.cornerRadius))
          .background(color = colors.cardBackground)
          .clickable(onClick = onClick),
      horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Spacer(Modifier.height(AppTheme.topSpacing))
    // An action without an icon renders nothing below the top spacer
    val iconRes = item.iconRes ?: return
    // The label string serves as both the icon's content description and the visible text below
    // it.
    Icon(painterResource(iconRes), stringResource(item.labelRes), Modifier.size(AppTheme.iconSize), colors.iconTint)
    Spacer(Modifier.height(AppTheme.labelSpacing))
    Text(
        stringResource(item.labelRes),
        color = colors.labelColor,
        fontSize = AppTheme.labelFontSize,
        fontWeight = FontWeight.Medium,
    )
  }
}

@Composable
fun AppsPanel(
    onBackClick: () -> Unit,
    onAction: (AppItem) -> Unit,
    onHapticFeedback: () -> Unit,
    toggleStates: Map<AppItem, Boolean> = emptyMap(),
    modifier: Modifier = Modifier,
) : Unit {
  val colors = AppTheme.colors
  // The panel is shorter than AppTheme's mid height by sideMargin plus gutter.
  val midHeight = AppTheme.getMidHeight() - AppTheme.sideMargin - AppTheme.gutter
  // Items of any type other than ACTION or TOGGLE end up in neither list, so they never appear in
  // the panel.
  val list = AppItem.items.filter { it.type == ItemType.ACTION }
  val toggleList = AppItem.items.filter { it.type == ItemType.TOGGLE }
  Box(
      modifier.fillMaxWidth()
          .height(midHeight)
          .background(colors.panelBackground),
  ) {
    // The interaction source is remembered so the same instance survives recompositions, and
    // collectIsPressedAsState recomposes whenever the pressed state flips.
    val mutableInteractionSource = remember { MutableInteractionSource() }
    val isPressed by mutableInteractionSource.collectIsPressedAsState()
    // While pressed, the card colour drops to 80% alpha. Because the clickable below sets
    // indication = null and so has no ripple, this is the button's only visual press feedback.
    val backgroundColor = if (isPressed) colors.cardBackground.copy(alpha = 0.8f) else colors.cardBackground
    Box(
        Modifier.padding(start = AppTheme.backButtonMargin, top = AppTheme.backButtonMargin)
            .size(AppTheme.circleSize)
            .shadow(2.dp, CircleShape)
            .clip(CircleShape)
            .background(backgroundColor)
            .clickable(interactionSource = mutableInteractionSource, indication = null) {
              // Haptic feedback fires before the back callback, which matches the order used by
              // the cards.
              onHapticFeedback()
              onBackClick()
            }
            .align(Alignment.TopStart),
        contentAlignment = Alignment.Center,
    ) {
      Icon(
          painterResource(IconDrawableIds.ic_apps_panel_back),
          stringResource(StringIds.apps_panel_back),
          Modifier.size(16.dp),
          colors.backIconTint,
      )
    }
    // This column is drawn after the back button in the same Box, so it is layered above the
    // button wherever the two overlap. Only this column scrolls, and the back button stays fixed.
    Column(
        Modifier.fillMaxWidth()
            .padding(start = AppTheme.panelPadding, top = AppTheme.panelTopPadding, end = AppTheme.panelPadding)
            .align(Alignment.TopCenter)
            .verticalScroll(rememberScrollState()),
    ) {
      // Action cards are laid out four per row
      Column(
          Modifier.fillMaxWidth(),
          verticalArrangement = Arrangement.spacedBy(AppTheme.itemSpacing),
      ) {
        // Each call to chunked(4) yields rows of at most four. For example, 10 actions become rows
        // of 4, 4 and 2, and the centred arrangement centres the short last row.
        list.chunked(4).forEach { rowItems ->
          Row(
              Modifier.fillMaxWidth(),
              horizontalArrangement = Arrangement.spacedBy(AppTheme.itemSpacing, Alignment.CenterHorizontally),
          ) {
            rowItems.forEach { item ->
              ActionCard(item, onClick = {
                onHapticFeedback()
                onAction(item)
              })
            }
          }
        }
      }
      // The spacer and toggle row are emitted only when at least one toggle exists, so a panel
      // with only actions has no trailing gap.
      if (toggleList.isNotEmpty()) {
        Spacer(Modifier.height(AppTheme.itemSpacing))
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.itemSpacing, Alignment.CenterHorizontally),
        ) {
          // All toggles share one row without chunking, unlike the actions above.
          toggleList.forEach { item ->
            val isToggled = toggleStates[item] ?: false
            ToggleCard(item, isToggled, onClick = {
              onHapticFeedback()
              onAction(item)
            })
          }
        }
      }
    }
  }
}

/**
 * Draws a card like ActionCard, but its colours depend on isToggled. Text takes precedence over an
 * icon, and an item with neither shows only the spacers and label.
 */
@Composable
fun ToggleCard(item: AppItem, isToggled: Boolean, onClick: () -> Unit) : Unit {
  val colors = AppTheme.colors
  // When toggled, the icon or text and the label both use toggledContentColor. When not toggled,
  // the icon or text uses iconTint and the label uses labelColor.
  val cardBackground = if (isToggled) colors.toggledCardBackground else colors.cardBackground
  val toggledContentColor = if (isToggled) colors.toggledContentColor else colors.iconTint
  val labelColor = if (isToggled) colors.toggledContentColor else colors.labelColor
  Column(
      Modifier.size(AppTheme.cardSize)
          .shadow(2.dp, RoundedCornerShape(AppTheme.cornerRadius))
          .clip(RoundedCornerShape(AppTheme.cornerRadius))
          .background(color = cardBackground)
          .clickable(onClick = onClick),
      horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Spacer(Modifier.height(AppTheme.topSpacing))
    val text = item.text
    if (text != null) {
      // Text content uses a fixed 20.sp bold size instead of a theme value.
      Text(text, color = toggledContentColor, fontSize = 20.sp, fontWeight = FontWeight.Bold)
    } else {
      val iconRes = item.iconRes
      if (iconRes != null) {
        Icon(painterResource(iconRes), stringResource(item.labelRes), Modifier.size(AppTheme.iconSize), toggledContentColor)
      }
    }
    Spacer(Modifier.height(AppTheme.labelSpacing))
    Text(
        stringResource(item.labelRes),
        color = labelColor,
        fontSize = AppTheme.labelFontSize,
        fontWeight = FontWeight.Medium,
    )
  }
}
