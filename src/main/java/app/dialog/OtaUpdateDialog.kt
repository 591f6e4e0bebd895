/*
 * Renders the OTA update UI from UpdateChecker's state flow. In the downloading state, a progress
 * dialog is built once in an effect, stored in remembered state and fed each progress value. In
 * every other state, OtaUpdateDialogEffect takes over and is rebuilt on each change, receiving the
 * version last seen in an available-update state.
 */
package app.dialog

import android.app.Activity
import android.app.ProgressDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import com.mi.ime.R
import app.update.DownloadingState
import app.update.UpdateAvailableState
import ota.UpdateChecker

@Composable
fun OtaUpdateDialog(
    otaManager: UpdateChecker,
    onDismiss: () -> Unit = {}
) {
    val context = LocalContext.current
    // Outside an Activity nothing is composed.
    val activity = context as? Activity ?: return

    // Each new state from the flow recomposes this function and selects one of the branches below.
    val state = otaManager.stateHolder.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    val versionInfo = remember { mutableStateOf<Any?>(null) }

    val currentState = state.value
    // versionInfo is remembered, so later states still see the last announced version.
    if (currentState is UpdateAvailableState) {
        versionInfo.value = currentState.versionInfo
    }

    // Only the dialog effect is keyed on Unit, so it is set up once per entry into the downloading
    // branch.
    if (currentState is DownloadingState) {
        // Remembered inside the branch, so leaving the downloading state drops it and a later
        // download starts with a new holder.
        val progressState = remember { mutableStateOf<ProgressDialog?>(null) }
        // The progress dialog of app/ProgressDialogEffect.kt (kind 1), which stays out of the build: its
        // other kinds need classes that can't compile here.
        DisposableEffect(Unit) {
            val dialog = miuix.appcompat.app.ProgressDialog(activity, R.style.ProgressDialog_Theme_DayNight)
            // The bar runs from 0 to 100.
            dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            dialog.setMessage(context.getString(R.string.ota_downloading_title))
            dialog.setMax(100)
            // Neither back nor a touch outside can close the dialog during the download.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            // A finishing activity gets no dialog shown, but the dialog is still stored and handed
            // to the disposer.
            if (!activity.isFinishing) {
                dialog.show()
            }
            progressState.value = dialog
            // Returned as the effect's disposal result, which Compose calls when the downloading
            // branch leaves composition.
            DialogDisposer(progressState, dialog)
        }
        val progress = currentState.progress
        // Reruns on every new progress value; before the effect has stored a dialog the update is
        // skipped.
        LaunchedEffect(progress) {
            // With the maximum at 100, a progress of 42 fills the bar to 42 of 100.
            progressState.value?.progress = progress
        }
    } else {
        // Keyed on the current state, so the effect is torn down and rebuilt on every state
        // change.
        DisposableEffect(state.value, OtaUpdateDialogEffect(activity, state, coroutineScope, otaManager, onDismiss, versionInfo))
    }
}
