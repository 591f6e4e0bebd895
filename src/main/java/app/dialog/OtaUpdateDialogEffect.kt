package app.dialog

import ai.screen.ActionDispatcher
import ai.screen.R
import android.app.Activity
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.PrefsListenerHandle
import app.ime.ui2.ClickAction
import app.resources3.StyleIds
import kotlinx.coroutines.CoroutineScope
import miuix.appcompat.app.i_2
import miuix.appcompat.app.m_2
import miuix.appcompat.app.y_2
import ota.UpdateChecker
import otastate.OtaAvailable
import otastate.OtaChecking
import otastate.OtaFailed
import otastate.OtaInstalled
import otastate.OtaInstalling
import otastate.OtaReady
import otastate.OtaStatus
import util.ToolFilterCallback

class OtaUpdateDialogEffect(
    private val activity: Activity,
    private val updateState: State<OtaStatus>,
    private val coroutineScope: CoroutineScope,
    private val viewModel: UpdateChecker,
    private val onDismiss: () -> Unit,
    private val dialogState: MutableState<OtaStatus>,
) : (DisposableEffectScope) -> PrefsListenerHandle {
    /**
     * Builds at most one dialog for the current update state and returns a handle wrapping it,
     * possibly null, for disposal.
     */
    override fun invoke(effectScope: DisposableEffectScope): PrefsListenerHandle {
        val status = updateState.value

        // Stays null for OtaChecking and unmatched states, so nothing is shown for them.
        var dialog: m_2? = null

        when (status) {
            is OtaAvailable -> {
                val info = status.updateInfo
                // Starting a download does not reset the state; only the remind-later path returns
                // to idle.
                val startDownload = ActionDispatcher(coroutineScope, viewModel, status, 1)
                val resetAndInvoke = ResetAndInvokeAction(viewModel, onDismiss, 0)
                dialog = i_2(activity, StyleIds.AlertDialog_Theme_DayNight).also {
                    it.k(activity.getString(R.string.ota_new_version_title, info.version))
                    it.e()
                    it.j(R.string.ota_update_now, ButtonClickListener(0, startDownload))
                    it.h(R.string.ota_remind_later, ButtonClickListener(1, resetAndInvoke))

                    val notes = info.releaseNotes
                    // The notes scroll area is added only when the release notes are non-empty.
                    if (notes.length > 0) {
                        val toolFilterCallback = ToolFilterCallback(activity, 1)
                        // Caps the scroll area at the converted value of 200, so long notes scroll
                        // instead of stretching the dialog.
                        val maxScrollHeightPx = (toolFilterCallback(200) as Number).toInt()
                        val scrollView = ScrollView(activity).apply {
                            layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            // The height cap is applied after layout, once the measured height is
                            // known.
                            viewTreeObserver.addOnGlobalLayoutListener(
                                HeightClamp(this, maxScrollHeightPx)
                            )
                        }
                        val typedValue = TypedValue()
                        // Resolves the theme's secondary text color so the notes follow day and
                        // night themes.
                        activity.theme.resolveAttribute(android.R.attr.textColorSecondary, typedValue, true)
                        val textView = TextView(activity).apply {
                            text = notes
                            setTextSize(2, 15.0f)
                            val paddingHorizontal = (toolFilterCallback(24) as Number).toInt()
                            val paddingVertical = (toolFilterCallback(4) as Number).toInt()
                            val paddingRight = (toolFilterCallback(24) as Number).toInt()
                            val paddingBottomV = (toolFilterCallback(8) as Number).toInt()
                            setPadding(paddingHorizontal, paddingVertical, paddingRight, paddingBottomV)
                            setTextColor(androidx.compose.material.ripple.a_2.a(typedValue.resourceId, activity))
                        }
                        scrollView.addView(textView)
                        it.l(scrollView)
                    }
                }.a()
            }

            is OtaReady -> {
                val installAndReset = ClickAction(3, viewModel, status)
                dialog = i_2(activity, StyleIds.AlertDialog_Theme_DayNight).also {
                    it.k(activity.getString(R.string.ota_ready_title))
                    it.g(activity.getString(R.string.ota_ready_message))
                    it.e()
                    it.j(R.string.ota_install_now, ButtonClickListener(2, installAndReset))
                    // Unlike the available-update dialog, this one and the success dialog call c()
                    // after adding their button.
                    it.c()
                }.a()
            }

            is OtaInstalling -> {
                dialog = y_2(activity, R.style.ProgressDialog_Theme_DayNight).also {
                    it.i = 0
                    it.k(activity.getString(R.string.ota_installing_message))
                    // Cancel and outside touch are both disabled, so the install progress dialog
                    // can't be dismissed by the user.
                    it.setCancelable(false)
                    it.setCanceledOnTouchOutside(false)
                }
            }

            is OtaInstalled -> {
                val resetAndInvoke = ResetAndInvokeAction(viewModel, onDismiss, 1)
                dialog = i_2(activity, StyleIds.AlertDialog_Theme_DayNight).also {
                    it.k(activity.getString(R.string.ota_install_success_title))
                    it.g(activity.getString(R.string.ota_install_success_message))
                    it.e()
                    it.j(R.string.ota_confirm, ButtonClickListener(6, resetAndInvoke))
                    it.c()
                }.a()
            }

            is OtaChecking -> {}

            is OtaFailed -> {
                val errorMsg = status.message
                // Retry is dispatched with the dialog state, not the failed status itself.
                val retryDownload = ActionDispatcher(coroutineScope, viewModel, dialogState, 2)
                val resetAndInvoke = ResetAndInvokeAction(viewModel, onDismiss, 2)
                val canRetry = status.canRetry
                // canRetry selects both the title and the buttons: retryable failures are shown as
                // download failures with retry and close, others as install failures with confirm
                // only.
                val titleRes = if (canRetry) R.string.ota_download_failed_title else R.string.ota_install_failed_title
                dialog = i_2(activity, StyleIds.AlertDialog_Theme_DayNight).also {
                    it.k(activity.getString(titleRes))
                    it.g(errorMsg)
                    it.e()
                    if (canRetry) {
                        it.j(R.string.ota_retry, ButtonClickListener(3, retryDownload))
                        it.h(R.string.ota_close, ButtonClickListener(4, resetAndInvoke))
                    } else {
                        it.j(R.string.ota_confirm, ButtonClickListener(5, resetAndInvoke))
                    }
                }.a()
            }

            else -> {}
        }

        // Showing a dialog on a finishing activity would fail, so it is skipped then.
        if (dialog != null && !activity.isFinishing) {
            dialog.show()
        }

        // The handle is returned even when dialog is null, so disposal must tolerate a missing
        // dialog.
        return PrefsListenerHandle(dialog, 3)
    }
}
