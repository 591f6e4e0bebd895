package app.voice

import app.aidl.IExternalRecorderService
import app.binding.BindStatus

// Kind 0 takes a bound recorder service and starts recording with the stored prompt;
// any other kind forwards a binding state change.
class ServiceStateCallback(
    private val kind: Int,
    private val manager: VoiceRecorderManager,
) : (Any?) -> Unit {
    /**
     * An arg of the wrong type for the kind throws ClassCastException.
     */
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                manager.service = arg as IExternalRecorderService
                // A successful bind resets the retry count.
                manager.retryCount = 0
                // The prompt is read before being cleared, so a prompt stored before binding is
                // used once and then dropped.
                manager.startRecording(manager.lastPrompt)
                manager.lastPrompt = null
            }

            else -> {
                manager.bindState.value = arg as BindStatus
            }
        }
    }
}
