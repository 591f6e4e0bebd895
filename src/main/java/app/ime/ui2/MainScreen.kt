/*
 * Shows a two-step guide for enabling this input method and then making it the default, with the
 * two buttons' enabled flags driven by two remembered boolean states. refreshImeState fills those
 * states from the system's secure settings, once on entry and again whenever refreshGuide is
 * called. The same states are also handed to the poller. isImeStateReset publishes a refresh
 * callback in the file-level guideRefresh, lets the activity register its observer, and runs the
 * poller until the coroutine ends, then withdraws the callback.
 */
package app.ime.ui2

import android.content.Context
import android.provider.Settings
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mi.ime.R

@Composable
fun MainScreen(
    onRegisterObserver: () -> Unit
) {
    val context = LocalContext.current
    val view = LocalView.current

    // 输入法已启用 / 已设为默认
    val isImeEnabledState = remember { mutableStateOf(false) }
    // Both states start false, so both steps look undone until the first read.
    val isImeDefaultState = remember { mutableStateOf(false) }

    // 注册输入法状态观察
    LaunchedEffect(Unit) {
        // Keyed on Unit, so registration and polling start once per entry into the composition and
        // are cancelled when the screen leaves it.
        isImeStateReset(
            context = context,
            view = view,
            onRegisterObserver = onRegisterObserver,
            isImeEnabledState = isImeEnabledState,
            isImeDefaultState = isImeDefaultState
        )
    }

    // 刷新输入法状态
    LaunchedEffect(Unit) {
        // A separate effect, so the states are read at once rather than only through the poller or
        // an observer callback.
        refreshImeState(context, isImeEnabledState, isImeDefaultState)
    }

    Column(
        modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars).padding(32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(80.dp))

        Image(
            painter = painterResource(id = R.drawable.ic_launcher),
            contentDescription = stringResource(R.string.about_app_icon_desc),
            modifier = Modifier.size(80.dp).clip(CircleShape)
        )

        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = stringResource(R.string.welcome_title),
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )

        // 第一步按钮：未启用时可点
        Spacer(modifier = Modifier.weight(1f))
        // The weighted spacer above takes the column's free height, pushing the buttons toward the
        // bottom. Step one stays clickable only until the input method shows as enabled.
        Button(
            onClick = NavigationAction(context, 1),
            modifier = Modifier.fillMaxWidth().height(48.dp),
            enabled = !isImeEnabledState.value,
            content = { CandidateComposables.buttonContent.invoke(this, currentComposer, 0) }
        )
        Spacer(Modifier.height(16.dp))
        // Step two opens only once step one is done, and its label switches to the settings text
        // once this input method is the default.
        Button(
            onClick = ClickAction(0, context, isImeDefaultState), // 第二步：已启用后可点
            modifier = Modifier.fillMaxWidth().height(48.dp),
            enabled = isImeEnabledState.value
        ) {
            Text(text = stringResource(
                    if (isImeDefaultState.value) R.string.step_two_settings
                    else R.string.step_two_switch_ime
                ),
                fontSize = 16.sp
            )
        }


        Spacer(Modifier.height(82.dp))
    }
}

/** 检测本输入法是否为当前默认输入法 */
fun isOwnImeDefault(context: Context): Boolean {
    // DEFAULT_INPUT_METHOD holds the current default input method's id or null, and a null or a
    // value without the package substring gives false.
    val current = Settings.Secure.getString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)
    return current?.contains("com.xiaomi.type") == true
}

/** 检测本输入法是否已在系统中启用 */
fun isImeEnabled(context: Context): Boolean =
    Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_INPUT_METHODS)?.contains("com.xiaomi.type") == true

/** 本输入法是否为当前默认输入法 */
fun isXiaomiImeActive(context: Context): Boolean = isOwnImeDefault(context)

/** 本输入法已启用且为默认输入法 */
fun isImeActive(context: Context): Boolean = isImeEnabled(context) && isXiaomiImeActive(context)

/** Reads both steps' state from the system settings into the guide's states. */
fun refreshImeState(context: Context, isImeEnabledState: MutableState<Boolean>, isImeDefaultState: MutableState<Boolean>) {
    isImeEnabledState.value = isImeEnabled(context)
    isImeDefaultState.value = isXiaomiImeActive(context)
}

/** The refresh of the guide on screen, run by [refreshGuide]; null while no guide is shown. */
private var guideRefresh: (() -> Unit)? = null

/** Refreshes the guide on screen, if any; InputMethodObserver calls it when the default input method changes. */
fun refreshGuide() {
    // Does nothing while no guide has registered a refresh.
    guideRefresh?.invoke()
}

/**
 * Registers the activity's observer of the default input method and keeps the guide's states in
 * step with the system until the guide leaves the composition.
 */
suspend fun isImeStateReset(
    context: Context,
    view: View,
    onRegisterObserver: () -> Unit,
    isImeEnabledState: MutableState<Boolean>,
    isImeDefaultState: MutableState<Boolean>
) {
    // Posting runs the reads on the view's UI thread whatever thread calls refreshGuide. The
    // trailing Unit keeps the lambda a () -> Unit.
    val refresh = { view.post { refreshImeState(context, isImeEnabledState, isImeDefaultState) }; Unit }
    guideRefresh = refresh
    // guideRefresh is set before the observer is registered, so an early observer callback already
    // reaches this guide.
    onRegisterObserver()
    try {
        InputMethodStatePoller(context, isImeEnabledState, isImeDefaultState).poll()
    } finally {
        // Cleared only if it still holds this call's callback, so a newer guide that registered
        // meanwhile keeps its refresh. This runs however poll ends, including cancellation.
        if (guideRefresh === refresh) guideRefresh = null
    }
}
