/*
 * Binder callback object for the recorder service that keeps a reference to its manager;
 * attachInterface registers it under the callback descriptor.
 */
package app.voice;

import app.aidl.ExternalRecorderCallbackStub;

public final class RecorderCallbackStub extends ExternalRecorderCallbackStub {
    public final VoiceRecorderManager manager;

    public RecorderCallbackStub(VoiceRecorderManager voiceRecorderManager) {
        this.manager = voiceRecorderManager;
        attachInterface(this, "com.aios.apptoolsdk.aidl.IExternalRecorderCallback");
    }
}
