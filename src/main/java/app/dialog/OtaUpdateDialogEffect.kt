/*
 * Builds and shows the dialog that matches the current over-the-air update status, as the body of
 * a Compose disposable effect. Each call reads the status once and takes one branch per status
 * type. Each branch wires its buttons to actions on the update checker, and some of those actions
 * reset it to idle and then call onDismiss. Available, ready, installed and failed statuses get an
 * alert, installing gets a spinner that cannot be cancelled, and checking or any other status gets
 * none. The dialog, or null, is returned wrapped in a PrefsListenerHandle.
 */
package app.dialog

import ai.screen.ActionDispatcher
import com.mi.ime.R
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
import kotlinx.coroutines.CoroutineScope
import miuix.appcompat.app.AlertDialog
import miuix.appcompat.app.ProgressDialog
import ota.UpdateChecker
import callback.ToolFilterCallback
import app.update.UpdateAvailableState as OtaAvailable
import app.update.CheckingState as OtaChecking
import app.update.FailedState as OtaFailed
import app.update.InstallSuccessState as OtaInstalled
import app.update.InstallingState as OtaInstalling
import app.update.ReadyState as OtaReady
import app.update.OtaStatus

class OtaUpdateDialogEffect(
    private val activity: Activity,
    private val updateState: State<OtaStatus>,
    private val coroutineScope: CoroutineScope,
    private val viewModel: UpdateChecker,
    private val onDismiss: () -> Unit,
    private val dialogState: MutableState<*>,
) : (DisposableEffectScope) -> PrefsListenerHandle {
    override fun invoke(effectScope: DisposableEffectScope): PrefsListenerHandle {
        // Read once per call, so the dialog reflects the status at the moment the effect runs.
        val status = updateState.value

        // Typed as the platform AlertDialog so that both the miuix alert and the miuix progress
        // dialog can be assigned. It stays null for statuses that need no dialog.
        var dialog: android.app.AlertDialog? = null

        when (status) {
            is OtaAvailable -> {
                val info = status.versionInfo
                val startDownload = ActionDispatcher(coroutineScope, viewModel, status, 1)
                // Remind later sets the checker's state to idle before calling onDismiss.
                val resetAndInvoke = ResetAndInvokeAction(viewModel, onDismiss, 0)
                dialog = AlertDialog.Builder(activity, R.style.AlertDialog_Theme_DayNight).also {
                    it.setTitle(activity.getString(R.string.ota_new_version_title, info.version))
                    it.setPositiveButton(R.string.ota_update_now, ButtonClickListener(0, startDownload))
                    it.setNegativeButton(R.string.ota_remind_later, ButtonClickListener(1, resetAndInvoke))

                    val notes = info.changeLog
                    // An empty changelog adds no custom view, leaving only the title and the two
                    // buttons.
                    if (notes.length > 0) {
                        val toolFilterCallback = ToolFilterCallback(activity, 1)
                        // ToolFilterCallback results are cast to Number and used as pixel sizes.
                        // Passing 200 gives the limit handed to HeightClamp.
                        val maxScrollHeightPx = (toolFilterCallback(200) as Number).toInt()
                        val scrollView = ScrollView(activity).apply {
                            layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            // HeightClamp is registered as a global layout listener on the scroll
                            // view itself, with the limit computed above.
                            viewTreeObserver.addOnGlobalLayoutListener(
                                HeightClamp(this, maxScrollHeightPx)
                            )
                        }
                        val typedValue = TypedValue()
                        // Resolves the theme's secondary text color, following references, so the
                        // changelog text follows the dialog theme.
                        activity.theme.resolveAttribute(android.R.attr.textColorSecondary, typedValue, true)
                        val textView = TextView(activity).apply {
                            text = notes
                            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f)
                            // Padding comes out as 24 left, 4 top, 24 right and 8 bottom in
                            // ToolFilterCallback units, each truncated to an int.
                            val paddingHorizontal = (toolFilterCallback(24) as Number).toInt()
                            val paddingVertical = (toolFilterCallback(4) as Number).toInt()
                            val paddingRight = (toolFilterCallback(24) as Number).toInt()
                            val paddingBottomV = (toolFilterCallback(8) as Number).toInt()
                            setPadding(paddingHorizontal, paddingVertical, paddingRight, paddingBottomV)
                            setTextColor(activity.getColor(typedValue.resourceId))
                        }
                        scrollView.addView(textView)
                        it.setView(scrollView)
                    }
                }.create()
            }

            is OtaReady -> {
                val installAndReset = ClickAction(3, viewModel, status)
                dialog = AlertDialog.Builder(activity, R.style.AlertDialog_Theme_DayNight).also {
                    it.setTitle(activity.getString(R.string.ota_ready_title))
                    it.setMessage(activity.getString(R.string.ota_ready_message))
                    it.setPositiveButton(R.string.ota_install_now, ButtonClickListener(2, installAndReset))
                }.create()
            }

            // Installing, installed and checking are singleton objects, so they are matched by
            // equality rather than by type.
            OtaInstalling.INSTANCE -> {
                dialog = ProgressDialog(activity, R.style.ProgressDialog_Theme_DayNight).also {
                    it.setProgressStyle(android.app.ProgressDialog.STYLE_SPINNER)
                    it.setMessage(activity.getString(R.string.ota_installing_message))
                    // Neither back nor an outside touch can close the spinner while installation
                    // runs.
                    it.setCancelable(false)
                    it.setCanceledOnTouchOutside(false)
                }
            }

            OtaInstalled.INSTANCE -> {
                val resetAndInvoke = ResetAndInvokeAction(viewModel, onDismiss, 1)
                dialog = AlertDialog.Builder(activity, R.style.AlertDialog_Theme_DayNight).also {
                    it.setTitle(activity.getString(R.string.ota_install_success_title))
                    it.setMessage(activity.getString(R.string.ota_install_success_message))
                    it.setPositiveButton(R.string.ota_confirm, ButtonClickListener(6, resetAndInvoke))
                }.create()
            }

            OtaChecking.INSTANCE -> {}

            is OtaFailed -> {
                val errorMsg = status.errorMessage
                // Retry passes dialogState to the dispatcher instead of the failed status.
                val retryDownload = ActionDispatcher(coroutineScope, viewModel, dialogState, 2)
                val resetAndInvoke = ResetAndInvokeAction(viewModel, onDismiss, 2)
                val canRetry = status.canRetry
                // canRetry picks both the title and the buttons. When true, the download-failed
                // title comes with Retry and Close. When false, the install-failed title comes
                // with a single Confirm. Close and Confirm both reset the checker to idle and call
                // onDismiss.
                val titleRes = if (canRetry) R.string.ota_download_failed_title else R.string.ota_install_failed_title
                dialog = AlertDialog.Builder(activity, R.style.AlertDialog_Theme_DayNight).also {
                    it.setTitle(activity.getString(titleRes))
                    it.setMessage(errorMsg)
                    if (canRetry) {
                        it.setPositiveButton(R.string.ota_retry, ButtonClickListener(3, retryDownload))
                        it.setNegativeButton(R.string.ota_close, ButtonClickListener(4, resetAndInvoke))
                    } else {
                        it.setPositiveButton(R.string.ota_confirm, ButtonClickListener(5, resetAndInvoke))
                    }
                }.create()
            }

            else -> {}
        }

        // A finishing activity gets no dialog window attached, but the dialog that was built is
        // still returned.
        if (dialog != null && !activity.isFinishing) {
            dialog.show()
        }

        // Every branch reaches here, so a handle is always returned; it wraps null when no dialog
        // was built, as for checking.
        return PrefsListenerHandle(dialog, 3)
    }
}
