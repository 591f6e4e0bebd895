/*
 * Starts downloading the given update info and collects the returned flow, suspending the caller.
 */
package app.dialog

import ota.UpdateChecker
import app.update.OtaUpdateInfo

class StateFlowCollector(
    private val viewModel: UpdateChecker,
    private val updateInfo: OtaUpdateInfo,
) {
    suspend operator fun invoke() {
        viewModel.startDownload(updateInfo).collect(NoOpCollector.ONE)
    }
}
