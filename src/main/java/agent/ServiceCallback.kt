/*
 * Lets AgentManager hand one class to two binding hooks, told apart by kind; it writes directly
 * into the manager's service, retryCount, pendingText and bindState fields.
 */
package agent

import app.aidl.AgentService
import app.binding.BindStatus

// Kind 0 takes the bound agent service and submits text that waited for the bind; any other kind
// forwards a binding state change.
class ServiceCallback(
    private val manager: AgentManager,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // An argument that is not an AgentService makes this cast throw.
                manager.service = arg as AgentService
                // A successful bind resets the retry count.
                manager.retryCount = 0
                // The waiting text is read and cleared before submitting, so the manager no longer
                // holds it when submitText runs.
                val pending = manager.pendingText
                manager.pendingText = null
                if (pending != null) {
                    manager.submitText(pending)
                }
            }

            else -> {
                manager.bindState.value = arg as BindStatus
            }
        }
    }
}
