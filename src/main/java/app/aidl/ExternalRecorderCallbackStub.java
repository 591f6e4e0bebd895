/*
 * Receives incoming binder calls on the recorder callback interface and forwards each one to the
 * VoiceRecorderManager of the owning RecorderCallbackStub. It launches a coroutine on the
 * manager's scope with the main dispatcher, so the binder thread returns immediately. Codes 1 and
 * 2 carry text, 3 a session id for IdleStateContinuation, 4 a stop-reason JSON and 5 an error
 * JSON. Arguments are read in the caller's write order. The cast on this means only
 * RecorderCallbackStub subclasses can serve these calls.
 */
package app.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import app.voice.AppendTranscriptContinuation;
import app.voice.ErrorParsingContinuation;
import app.voice.IdleStateContinuation;
import app.voice.ParseStopReasonContinuation;
import app.voice.RecorderCallbackStub;
import app.voice.UpdateTextContinuation;
import app.voice.VoiceRecorderManager;

import kotlinx.coroutines.Dispatchers;



import kotlinx.coroutines.BuildersKt;

public abstract class ExternalRecorderCallbackStub extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Every call in the user range must start with the matching interface token, or
        // enforceInterface throws.
        if (i >= IBinder.FIRST_CALL_TRANSACTION && i <= IBinder.LAST_CALL_TRANSACTION) {
            parcel.enforceInterface("com.aios.apptoolsdk.aidl.IExternalRecorderCallback");
        }
        if (i == IBinder.INTERFACE_TRANSACTION) {
            parcel2.writeString("com.aios.apptoolsdk.aidl.IExternalRecorderCallback");
            return true;
        } else if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            return super.onTransact(i, parcel, parcel2, i2);
                        }
                        // Code 5 logs the error with both strings, then parses the JSON on the
                        // main thread.
                        String recorderId = parcel.readString();
                        String json = parcel.readString();
                        RecorderCallbackStub recorderCallbackStub = (RecorderCallbackStub) this;
                        Log.e("MiclawVoiceManager", "[Callback] onError: recorderId=" + recorderId + " json=" + json);
                        VoiceRecorderManager voiceRecorderManager = recorderCallbackStub.manager;
                        BuildersKt.launch(voiceRecorderManager.scope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ErrorParsingContinuation(voiceRecorderManager, json, null));
                    } else {
                        // Code 4 skips the first string; the second is the stop-reason JSON.
                        parcel.readString();
                        String json = parcel.readString();
                        VoiceRecorderManager voiceRecorderManager = ((RecorderCallbackStub) this).manager;
                        BuildersKt.launch(voiceRecorderManager.scope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ParseStopReasonContinuation(voiceRecorderManager, json, null));
                    }
                    parcel2.writeNoException();
                    return true;
                }
                // Code 3 passes the second string to IdleStateContinuation as the session id.
                parcel.readString();
                String sessionId = parcel.readString();
                VoiceRecorderManager voiceRecorderManager = ((RecorderCallbackStub) this).manager;
                BuildersKt.launch(voiceRecorderManager.scope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new IdleStateContinuation(voiceRecorderManager, sessionId, null));
                parcel2.writeNoException();
                return true;
            }
            // Code 2 appends text; the trailing int is read but not passed on.
            parcel.readString();
            String text = parcel.readString();
            parcel.readInt();
            VoiceRecorderManager voiceRecorderManager = ((RecorderCallbackStub) this).manager;
            BuildersKt.launch(voiceRecorderManager.scope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AppendTranscriptContinuation(voiceRecorderManager, text, null));
            parcel2.writeNoException();
            return true;
        } else {
            // Code 1 passes the second string to UpdateTextContinuation, whereas code 2 uses
            // AppendTranscriptContinuation.
            parcel.readString();
            String text = parcel.readString();
            VoiceRecorderManager voiceRecorderManager = ((RecorderCallbackStub) this).manager;
            BuildersKt.launch(voiceRecorderManager.scope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateTextContinuation(voiceRecorderManager, text, null));
            parcel2.writeNoException();
            return true;
        }
    }
}
