package ai.screen

import com.mi.ime.ai.AiInteractionActivity

suspend fun checkOtaVersionJob(receiver: AiInteractionActivity): Unit {
// The second argument is true on this check; its meaning is defined by checkForUpdate.
// The URL is the "ota_url" setting, whose default is https://updates.example/input/ota-version.
receiver.otaManager.checkForUpdate(receiver.otaManager.updateUrl(), true)
return
}
