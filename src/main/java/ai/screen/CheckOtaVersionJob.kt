package ai.screen

import com.mi.ime.ai.AiInteractionActivity

suspend fun checkOtaVersionJob(receiver: AiInteractionActivity): Unit {
// The second argument is true on this check; its meaning is defined by checkForUpdate.
receiver.otaManager.checkForUpdate("https://updates.example/input/ota-version", true)
return
}
