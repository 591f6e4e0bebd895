/*
 * Renders a translation panel with a header row and a content area that both follow one
 * TranslationState, with the input text and direction held by the caller and changes sent back
 * through callbacks. translationPanel stacks translationHeader over translationBody. The header
 * holds a direction dropdown and buttons whose visibility depends on the state and on whether
 * input exists. The body picks its content by state type: an editable field while idle, a
 * source-over-output view while translating or done, and translationErrorContent for the four
 * error states, with each message taken from string resources.
 */
package app.compose.ui

import app.resources2.IconDrawableIds
import app.resources2.StringIds
import app.translate.state.CharLimitExceeded
import app.translate.state.ErrorState
import app.translate.state.IdleState
import app.translate.state.NetworkErrorState
import app.translate.state.ResultState
import app.translate.state.TimeoutState
import app.translate.state.TranslateDirection
import app.translate.state.TranslatingState
import app.translate.state.TranslationState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import keyboard.theme.AppTheme
import keyboard.theme.KeyboardTheme

/**
 * Holds no state of its own: the text, direction and result always come from the caller, so every
 * visible change needs the caller to recompose with new arguments after one of the callbacks
 * fires.
 */
@Composable
fun translationPanel(
    state: TranslationState, direction: TranslateDirection, inputText: String,
    onInputTextChange: (String) -> Unit, onDirectionChange: (TranslateDirection) -> Unit,
    onClearInput: () -> Unit, onCollapse: () -> Unit,
    onCommitResult: (String) -> Unit, modifier: Modifier = Modifier,
) { // 翻译面板：标题栏 + 内容区
    Column(
        verticalArrangement = Arrangement.Top, modifier = modifier.fillMaxWidth()
            .background(
                AppTheme.colors.background
            )
    ) {
        // Computed once here so the header can decide whether to show the clear button without
        // receiving the full text.
        val hasInputText = inputText.isNotEmpty()

        translationHeader(
            state, direction, hasInputText, onDirectionChange, onClearInput, onCollapse,
            onCommitResult
        )

        // The body gets the raw input and the change callback, but none of the header callbacks.
        translationBody(state, inputText, onInputTextChange)
    }
}

/**
 * Builds the 36dp header row with the direction selector on the left and up to three text buttons
 * on the right, in the fixed order confirm, clear, collapse.
 */
@Composable
fun translationHeader(
    state: TranslationState, direction: TranslateDirection, hasInputText: Boolean,
    onDirectionChange: (TranslateDirection) -> Unit, onClearInput: () -> Unit,
    onCollapse: () -> Unit, onCommitResult: (String) -> Unit,
) { // 方向选择按钮和操作按钮
    val isDark = AppTheme.isDark
    val highContrast = KeyboardTheme.LocalHighContrast.current
    val primaryColor = AppTheme.colors.primary
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth().height(36.dp).padding(horizontal = 12.dp)
    ) { // 方向选择器（带图标）
        directionSelector(direction, onDirectionChange, isDark)

        // A weighted spacer takes all free width, which pushes the following buttons to the right
        // edge.
        Spacer(Modifier.weight(1f))

        // Confirm appears only for ResultState, and the smart cast lets the click pass that
        // result's text to onCommitResult.
        if (state is ResultState) {
            Text(
                text = stringResource(StringIds.translation_confirm),
                color = Color.White,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.clip(RoundedCornerShape(6.dp)).background(primaryColor)
                    .clickable(onClick = { onCommitResult(state.text) })
                    .padding(horizontal = 12.dp, vertical = 4.dp)
                    .semantics { role = Role.Button }
            )
            Spacer(Modifier.width(8.dp))
        }

        // Clear is hidden when the input is empty, for example after onClearInput has run and the
        // caller has passed back an empty string.
        if (hasInputText) {
            val clearLabel = stringResource(StringIds.translation_clear)
            val labelColor = if (isDark) Color(0xFFB0B3B8) else Color(0xFF6A7282)
            Text(
                text = clearLabel,
                color = labelColor,
                fontSize = 13.sp,
                modifier = Modifier.clip(RoundedCornerShape(4.dp)).clickable(onClick = onClearInput)
                    .padding(horizontal = 4.dp, vertical = 4.dp)
                    .semantics { role = Role.Button }
            )
            Spacer(Modifier.width(8.dp))
        }

        // Collapse is shown in every state, with no rounded clip, unlike the other two buttons.
        val collapseLabel = stringResource(StringIds.translation_collapse)
        val labelColor = if (isDark) Color(0xFFB0B3B8) else Color(0xFF6A7282)
        Text(
            text = collapseLabel, color = labelColor, fontSize = 13.sp,
            modifier = Modifier.clickable(onClick = onCollapse)
                .semantics { role = Role.Button }
        )
    }
}

/**
 * Chooses the content for the current state inside one padded box, and every branch scrolls
 * vertically.
 */
@Composable
fun translationBody(
    state: TranslationState, inputText: String, onInputTextChange: (String) -> Unit,
) {
    val isDark = AppTheme.isDark
    // One remembered scroll state is shared by all branches, so the scroll position can carry over
    // when the state type changes.
    val scrollState = rememberScrollState()
    val textSecondaryColor = Color(if (isDark) 0xFF8A8D93 else 0xFF999999)
    val textPrimaryColor = Color(if (isDark) 0xFFE4E6EA else 0xFF333333)
    val errorColor = Color(0xFFE53935)
    val primaryColorForCursor = Color(0xFF0D86FF)
    Box(
        modifier = Modifier.fillMaxWidth().fillMaxSize()
            .padding(horizontal = 12.dp, vertical = 4.dp)
    ) {
        when (state) {
            is IdleState -> {
                // idle状态使用BasicTextField实现文本编辑功能
                var fieldValue = remember {
                    mutableStateOf(
                        TextFieldValue(
                            inputText, TextRange(inputText.length)
                        )
                    )
                }

                // 外部文本变化时同步
                LaunchedEffect(inputText) {
                    // Comparing the text stops the effect from overwriting the user's own edits.
                    // Typing x into "abc" with the cursor after "a" gives "axbc", and the caller
                    // echoes "axbc", which matches, so the cursor stays at 2. An outside change
                    // such as clearing to "" does not match, so the field is replaced and the
                    // cursor moves to the end.
                    if (inputText != fieldValue.value.text) {
                        fieldValue.value = TextFieldValue(
                            inputText, TextRange(inputText.length)
                        )
                    }
                }

                // onValueChange stores the full value first, which keeps the selection and
                // composition, and then reports only the text to the caller.
                BasicTextField(
                    value = fieldValue.value,
                    onValueChange = { newValue ->
                        fieldValue.value = newValue
                        onInputTextChange(newValue.text)
                    },
                    textStyle = TextStyle(textPrimaryColor, fontSize = 15.sp),
                    cursorBrush = SolidColor(primaryColorForCursor),
                    decorationBox = { TranslationInputDecorator(inputText, isDark).Content(it) },
                    modifier = Modifier.fillMaxSize().verticalScroll(scrollState)
                )
            }

            is TranslatingState -> {
                // Shows the source text in the smaller secondary style above the translation
                // output.
                Column(
                    modifier = Modifier.fillMaxSize().verticalScroll(scrollState),
                    verticalArrangement = Arrangement.Top
                ) {
                    Text(inputText, color = textSecondaryColor, fontSize = 13.sp)
                    Spacer(Modifier.height(8.dp))
                    val partialText = state.partialText
                    // While no partial output has arrived, a translating placeholder string is
                    // shown instead, and streamed text replaces it as soon as it is non-empty.
                    val displayText = if (partialText.isEmpty()) stringResource(StringIds.translation_translating) else partialText
                    Text(displayText, color = textPrimaryColor, fontSize = 15.sp)
                }
            }

            is ResultState -> {
                // Same layout as the translating view, but with the final result text in the lower
                // slot.
                Column(
                    modifier = Modifier.fillMaxSize().verticalScroll(scrollState),
                    verticalArrangement = Arrangement.Top
                ) {
                    Text(inputText, color = textSecondaryColor, fontSize = 13.sp)
                    Spacer(Modifier.height(8.dp))
                    Text(state.text, color = textPrimaryColor, fontSize = 15.sp)
                }
            }

            is ErrorState -> translationErrorContent(
                inputText, stringResource(StringIds.translation_failed_retry), textSecondaryColor, errorColor, scrollState,
            )

            is NetworkErrorState -> translationErrorContent(
                inputText, stringResource(StringIds.translation_network_error), textSecondaryColor, errorColor,
                scrollState,
            )

            is TimeoutState -> translationErrorContent(
                inputText, stringResource(StringIds.translation_timeout), textSecondaryColor, errorColor,
                scrollState,
            )

            is CharLimitExceeded -> translationErrorContent(
                inputText, stringResource(StringIds.translation_char_limit), textSecondaryColor, errorColor,
                scrollState,
            )
        }
    }
}

/**
 * Shared by the four error branches, which differ only in the message resource they pass in. The
 * scroll state comes from translationBody, so the error view scrolls with the same position.
 */
@Composable
fun translationErrorContent(
    inputText: String, message: String, inputTextColor: Color, errorColor: Color,
    scrollState: androidx.compose.foundation.ScrollState,
) { // 输入文本用次要色，消息文本用错误色
    Column(
        verticalArrangement = Arrangement.Top, modifier = Modifier.fillMaxSize()
            .verticalScroll(scrollState)
    ) { // 回显输入文本
        // With empty input, the echo and its 8dp gap are both left out, so the message sits at the
        // top.
        if (inputText.isNotEmpty()) {
            Text(inputText, color = inputTextColor, fontSize = 13.sp)
            Spacer(Modifier.height(8.dp))
        }
        // Slightly larger than the echoed input so the error stands out.
        Text(message, color = errorColor, fontSize = 14.sp)
    }
}

/**
 * Shows the current direction as a clickable icon and label that opens a menu listing every
 * TranslateDirection value.
 */
@Composable
fun directionSelector(
    direction: TranslateDirection, onDirectionChange: (TranslateDirection) -> Unit, isDark: Boolean,
) {
    // Menu visibility is local to this composable, and the chosen direction itself is never stored
    // here.
    val showMenu = remember { mutableStateOf(false) }
    // The label mapping is repeated for the menu items below, so adding a direction means updating
    // both when blocks.
    val label = when (direction) {
        TranslateDirection.AUTO -> stringResource(StringIds.translation_auto)
        TranslateDirection.ZH_TO_EN -> stringResource(StringIds.translation_zh_to_en)
        TranslateDirection.EN_TO_ZH -> stringResource(StringIds.translation_en_to_zh)
    }
    val iconTint = if (isDark) Color(0xFFB0B3B8) else Color(0xFF333333)
    val labelColor =
        if (isDark) Color(0xFFE4E6EA) else Color(0xFF333333)

    // 图标 + 文本的方向选择按钮，点击弹出方向菜单
    Box {
        // Clicking anywhere in the row, whether icon, label or arrow, opens the menu.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .clickable { showMenu.value = true }
                .padding(horizontal = 4.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(IconDrawableIds.ic_toolbar_translate),
                contentDescription = stringResource(StringIds.toolbar_translate),
                modifier = Modifier.size(16.dp),
                tint = iconTint
            )
            Spacer(Modifier.width(4.dp))
            Text(
                text = label, color = labelColor,
                fontSize = 13.sp, fontWeight = FontWeight.Medium
            )
            Spacer(Modifier.width(2.dp))
            Text(
                text = "\u25bc", color = Color(if (isDark) 0xFF8A8D93 else 0xFF999999),
                fontSize = 8.sp
            )
        }
        // Placed in the same Box as the row so the menu is anchored to the selector.
        DropdownMenu(
            expanded = showMenu.value,
            onDismissRequest = { showMenu.value = false },
            content = {
                TranslateDirection.values().forEach { option ->
                    val optionLabel = when (option) {
                        TranslateDirection.AUTO -> stringResource(StringIds.translation_auto)
                        TranslateDirection.ZH_TO_EN -> stringResource(StringIds.translation_zh_to_en)
                        TranslateDirection.EN_TO_ZH -> stringResource(StringIds.translation_en_to_zh)
                    }
                    // Selecting an item reports the option and closes the menu. The header label
                    // changes only when the caller recomposes with the new direction.
                    DropdownMenuItem(
                        text = { Text(optionLabel) },
                        onClick = {
                            onDirectionChange(option)
                            showMenu.value = false
                        }
                    )
                }
            }
        )
    }
}
