/*
 * Downloads the version carried by an update-available status and collects the returned flow. Any
 * other status makes the cast fail.
 */
package app.dialog

import ota.UpdateChecker
import app.update.OtaStatus
import app.update.UpdateAvailableState

class UpdateFlowCollector(
    private val viewModel: UpdateChecker,
    private val state: OtaStatus,
) {
    suspend operator fun invoke() {
        val info = (state as UpdateAvailableState).versionInfo
        viewModel.startDownload(info).collect(NoOpCollector.ZERO)
    }
}
