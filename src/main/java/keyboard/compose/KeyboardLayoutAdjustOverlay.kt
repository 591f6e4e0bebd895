/*
 * Draws a faint full-screen overlay with four drag handles and reset and done buttons, and turns
 * pointer drags into new absolute values for the keyboard height, the side margin and the bottom
 * padding. Each handle adds raw pixel movement to its own accumulator and converts the total to
 * whole dp. It reports a clamped value through a callback, then subtracts the consumed dp so the
 * fractional remainder carries into the next event. The overlay stores none of the settings, so
 * the caller must pass each updated value back in as a parameter.
 */
package keyboard.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 键盘布局微调浮层。
 * 半透明遮罩，包含四个可拖动手柄以及"重置"、"完成"按钮。
 */
@Composable
fun KeyboardLayoutAdjustOverlay(
  height: Int,
  widthMargin: Int,
  bottomPadding: Int,
  onHeightDeltaChange: (Int) -> Unit,
  onWidthMarginChange: (Int) -> Unit,
  onBottomPaddingChange: (Int) -> Unit,
  onReset: () -> Unit,
  onDone: () -> Unit,
  modifier: Modifier = Modifier
) {
  val density = LocalDensity.current
  // The pointerInput(Unit) blocks below start once and are not restarted on recomposition, so they
  // read values and callbacks through these State holders. Without them, every drag event would
  // build on the value from when the gesture coroutine first started.
  val currentHeight = rememberUpdatedState(height)
  val currentWidthMargin = rememberUpdatedState(widthMargin)
  val currentBottomPadding = rememberUpdatedState(bottomPadding)
  val onHeightDelta = rememberUpdatedState(onHeightDeltaChange)
  val onWidthMargin = rememberUpdatedState(onWidthMarginChange)
  val onBottomPad = rememberUpdatedState(onBottomPaddingChange)

  // 各手柄拖动累计偏移量（像素）
  val heightDragAccum = remember { mutableFloatStateOf(0f) }
  // Each handle owns its own pixel remainder: leftDragAccum and rightDragAccum hold the center
  // handle's x and y, bottomDragAccum belongs to the left handle, and bottomOffsetAccum to the
  // right handle.
  val leftDragAccum = remember { mutableFloatStateOf(0f) }
  val rightDragAccum = remember { mutableFloatStateOf(0f) }
  val bottomDragAccum = remember { mutableFloatStateOf(0f) }
  val bottomOffsetAccum = remember { mutableFloatStateOf(0f) }

  // The empty click handler with no indication swallows taps on the bare overlay area without
  // showing a ripple.
  Box(
    modifier = modifier
      .background(Color.Black.copy(alpha = 0.08f))
      .clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null
      ) { }
  ) {
    // --- 顶部拖拽区：高度手柄 ---
    Box(
      modifier = Modifier
        .align(Alignment.TopCenter)
        .offset(y = 4.dp)
        .width(64.dp)
        .height(28.dp)
        .clip(RoundedCornerShape(14.dp))
        .background(Color(0xFF4285F4).copy(alpha = 0.20f))
        .pointerInput(Unit) {
          // Only vertical movement counts here, and onDragEnd clears the remainder so a leftover
          // fraction never carries into the next drag.
          detectVerticalDragGestures(
            onDragEnd = { heightDragAccum.floatValue = 0f }
          ) { change, dragAmount ->
            change.consume()
            heightDragAccum.floatValue += dragAmount
            // toInt truncates toward zero. At density 2, an accumulated -7px becomes -3.5dp and
            // then -3, so the callback fires only once at least one whole dp has built up.
            val deltaDp = with(density) { heightDragAccum.floatValue.toDp().value }.toInt()
            // The callback gets the new absolute height, not a delta. Upward drags have negative
            // y, so a height of 20 dragged up 5dp reports 25. Height stays within -50..50, the
            // margins within 0..50 and the bottom padding within 0..30.
            if (deltaDp != 0) {
              // 上拉增高，下拉降低
              onHeightDelta.value((currentHeight.toInt() - deltaDp).coerceIn(-50, 50))
              // Only the pixels of the whole dp just reported are removed. In the -7px example,
              // -6px is subtracted and -1px stays for the next event.
              heightDragAccum.floatValue -= with(density) { deltaDp.dp.toPx() }
            }
          }
        },
      contentAlignment = Alignment.Center
    ) {
      Text("\u2195", color = Color(0xFF4285F4), fontSize = 16.sp)
    }

    // --- 中央拖拽区：左右边距 + 底部间距手柄 ---
    Box(
      modifier = Modifier
        .size(48.dp)
        .align(Alignment.Center)
        .clip(CircleShape)
        .background(Color(0xFF4285F4).copy(alpha = 0.15f))
        .pointerInput(Unit) {
          // Both axes arrive together in one Offset and are handled independently, so a diagonal
          // drag can change the margin and the padding in the same event.
          detectDragGestures(
            onDragEnd = {
              leftDragAccum.floatValue = 0f
              rightDragAccum.floatValue = 0f
            }
          ) { change, dragAmount ->
            change.consume()
            // 横向拖动调整左右边距，纵向拖动调整底部间距（上拖增大）
            leftDragAccum.floatValue += dragAmount.x
            rightDragAccum.floatValue += dragAmount.y
            val dxDp = with(density) { leftDragAccum.floatValue.toDp().value }.toInt()
            val dyDp = with(density) { rightDragAccum.floatValue.toDp().value }.toInt()
            if (dxDp != 0) {
              // Dragging right raises the margin. A margin of 10 dragged right by 3dp reports 13,
              // and the result is clamped to 0..50.
              onWidthMargin.value((currentWidthMargin.value + dxDp).coerceIn(0, 50))
              leftDragAccum.floatValue -= with(density) { dxDp.dp.toPx() }
            }
            if (dyDp != 0) {
              // y is subtracted, so dragging up (negative y) raises the padding. A padding of 5
              // dragged up by 4dp reports 9, capped at 30.
              onBottomPad.value((currentBottomPadding.value - dyDp).coerceIn(0, 30))
              rightDragAccum.floatValue -= with(density) { dyDp.dp.toPx() }
            }
          }
        },
      contentAlignment = Alignment.Center
    ) {
      Text("\u271b", color = Color(0xFF4285F4), fontSize = 20.sp)
    }

    // --- 左侧拖拽区：左右边距手柄（右拖增大边距） ---
    Box(
      modifier = Modifier
        .size(36.dp)
        .align(Alignment.CenterStart)
        .offset(x = 8.dp)
        .clip(CircleShape)
        .background(Color(0xFF4285F4).copy(alpha = 0.15f))
        .pointerInput(Unit) {
          // This uses the same accumulate, truncate and subtract scheme as the top handle, but
          // only for horizontal movement, and a rightward (positive) drag adds to the margin.
          detectHorizontalDragGestures(
            onDragEnd = { bottomDragAccum.floatValue = 0f }
          ) { change, dragAmount ->
            change.consume()
            bottomDragAccum.floatValue += dragAmount
            val dxDp = with(density) { bottomDragAccum.floatValue.toDp().value }.toInt()
            if (dxDp != 0) {
              onWidthMargin.value((currentWidthMargin.value + dxDp).coerceIn(0, 50))
              bottomDragAccum.floatValue -= with(density) { dxDp.dp.toPx() }
            }
          }
        },
      contentAlignment = Alignment.Center
    ) {
      Text("\u2194", color = Color(0xFF4285F4), fontSize = 14.sp)
    }

    // --- 右侧拖拽区：左右边距手柄（左拖增大边距） ---
    Box(
      modifier = Modifier
        .size(36.dp)
        .align(Alignment.CenterEnd)
        .offset(x = (-8).dp)
        .clip(CircleShape)
        .background(Color(0xFF4285F4).copy(alpha = 0.15f))
        .pointerInput(Unit) {
          detectHorizontalDragGestures(
            onDragEnd = { bottomOffsetAccum.floatValue = 0f }
          ) { change, dragAmount ->
            change.consume()
            bottomOffsetAccum.floatValue += dragAmount
            val dxDp = with(density) { bottomOffsetAccum.floatValue.toDp().value }.toInt()
            if (dxDp != 0) {
              // Subtracting dx mirrors the left handle, so dragging toward the center still widens
              // the margin. A margin of 20 dragged left by 5dp reports 25. Both side handles
              // change the single shared widthMargin value.
              onWidthMargin.value((currentWidthMargin.value - dxDp).coerceIn(0, 50))
              bottomOffsetAccum.floatValue -= with(density) { dxDp.dp.toPx() }
            }
          }
        },
      contentAlignment = Alignment.Center
    ) {
      Text("\u2194", color = Color(0xFF4285F4), fontSize = 14.sp)
    }

    // --- 底部按钮栏：重置 + 完成 ---
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .align(Alignment.BottomCenter)
        .padding(bottom = 12.dp),
      horizontalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterHorizontally),
      verticalAlignment = Alignment.Top
    ) {
      // 重置按钮
      TextButton(
        onClick = onReset,
        shape = RoundedCornerShape(8.dp),
        content = {
          Text("重置")
        }
      )

      // 完成按钮
      TextButton(
        onClick = onDone,
        shape = RoundedCornerShape(8.dp),
        content = {
          Text("完成")
        }
      )
    }
  }
}

/**
 * This reads a State's value as a Number. currentHeight is a State<Int>, and State's covariant
 * type parameter lets it be passed here. A value that is not a Number would throw
 * ClassCastException.
 */
fun State<Any>.toInt(): Int = (this.value as Number).toInt()
