/*
 * Connects to an external recorder service and drives recordings through it. start binds the
 * service, with up to three delayed retries. Once a service is present, startRecording sends the
 * prompt with the callback stub, and stopRecording and cancel make hand-built binder calls with
 * the current recording id. State, partial text, transcript and result live in mutable flows
 * exposed through read-only views. The continuation classes in this package update those same
 * flows, along with recordingId, transcriptParts and job.
 */
package app.voice;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.util.Log;

import androidx.lifecycle.o0_2;

import app.aidl.ExternalRecorderServiceProxy;
import app.aidl.IExternalRecorderService;

import app.binding.BindFailed;
import app.binding.BindState;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import kotlin.text.StringsKt;

public final class VoiceRecorderManager {
    /**
     * Delay before each bind retry, indexed by retryCount: 1 s, 2 s, then 4 s. Its three entries
     * match the retryCount < 3 limit in onBindFailed.
     */
    public static final List<Long> RETRY_DELAYS_MS = kotlin.collections.CollectionsKt.listOf(new Long[]{1000L, 2000L, 4000L});
    /**
     * Starts as Unbound; start refuses to bind again while it is Binding or Bound.
     */
    public final MutableStateFlow<app.binding.BindStatus> bindState;
    public final RecorderCallbackStub callback;
    public final RecorderServiceConnection connection;
    public final Context context;
    /**
     * Holds the stop timeout from stopRecording. It is cancelled by cancel, by a failed stop, and
     * by the error, idle and stop-reason handlers.
     */
    public Job job;
    public String lastPrompt;
    public final MutableStateFlow<String> partialText;
    public final StateFlow<String> partialTextView;
    /**
     * Set by startRecording and cleared on stop completion, cancel, error or idle. stopRecording
     * and cancel do nothing without it.
     */
    public String recordingId;
    public IExternalRecorderService service;
    public final CoroutineScope scope;
    public final MutableStateFlow<VoiceState> state;
    public final StateFlow<VoiceState> stateView;
    /**
     * Number of bind retries already scheduled; it resets to zero once the retries run out.
     */
    public int retryCount;
    public final MutableStateFlow<String> transcript;
    public final StateFlow<String> transcriptView;
    /**
     * Text chunks gathered during one recording. They are joined into transcript on each append
     * and cleared when a recording starts, ends, fails or is cancelled.
     */
    public final ArrayList<String> transcriptParts;
    public final MutableStateFlow<String> result;
    public final StateFlow<String> resultView;

    public VoiceRecorderManager(Context context, CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.context = context;
        this.scope = scope;
        this.bindState = StateFlowKt.MutableStateFlow(BindState.Unbound);
        this.state = StateFlowKt.MutableStateFlow(SimpleState.IDLE);
        this.stateView = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.state);
        this.partialText = StateFlowKt.MutableStateFlow("");
        this.partialTextView = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.partialText);
        this.transcript = StateFlowKt.MutableStateFlow("");
        this.transcriptView = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.transcript);
        this.result = StateFlowKt.MutableStateFlow("");
        this.resultView = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.result);
        this.transcriptParts = new ArrayList<>();
        // One stub per manager, passed to every startRecording call.
        this.callback = new RecorderCallbackStub(this);
        // The fourth argument becomes the connection's onError, which receives Bound, Disconnected
        // and BindFailed values.
        this.connection = new RecorderServiceConnection(scope, new ServiceStateCallback(0, this), new o0_2(this, 9), new ServiceStateCallback(1, this));
    }

    public final void start(String prompt) {
        this.lastPrompt = prompt;
        // A call made while binding or bound only logs a warning, so this method never issues
        // overlapping binds.
        if (!Intrinsics.areEqual(this.bindState.getValue(), BindState.Binding) && !Intrinsics.areEqual(this.bindState.getValue(), BindState.Bound)) {
            this.bindState.setValue(BindState.Binding);
            Intent intent = new Intent("com.aios.osbot.action.EXTERNAL_RECORDER");
            intent.setPackage("com.aios.osbot");
            try {
                // BIND_AUTO_CREATE creates the service if it is not running.
                boolean ok = this.context.bindService(intent, this.connection, Context.BIND_AUTO_CREATE);
                // A false return and a thrown exception both go to onBindFailed for retry.
                if (!ok) {
                    onBindFailed("bindService returned false");
                }
            } catch (Exception e) {
                Log.e("MiclawVoiceManager", "Failed to bind service", (Throwable)e);
                String message = e.getMessage();
                onBindFailed(message == null ? "Unknown error" : message);
            }
        } else {
            Log.w("MiclawVoiceManager", "Already binding or bound");
        }
    }

    public final void cancel() {
        MutableStateFlow state = this.state;
        IExternalRecorderService service = this.service;
        String recordingId = this.recordingId;
        // Without a service and a recording id, cancel does nothing.
        if (service != null && recordingId != null) {
            Job job = this.job;
            if (job != null) {
                job.cancel((java.util.concurrent.CancellationException) null);
            }

            try {
                ExternalRecorderServiceProxy proxy = (ExternalRecorderServiceProxy)service;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    // The binder call is built by hand: the interface token, then the recording
                    // id, sent synchronously with transaction code 3.
                    data.writeInterfaceToken("com.aios.apptoolsdk.aidl.IExternalRecorderService");
                    data.writeString(recordingId);
                    proxy.mRemote.transact(3, data, reply, 0);
                    // readException rethrows any exception the service reported, and the outer
                    // catch handles it.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                this.recordingId = null;
                state.setValue(SimpleState.IDLE);
                MutableStateFlow partialText = this.partialText;
                String str = "";
                ((MutableStateFlow)partialText).setValue(str);
                partialText = this.transcript;
                ((MutableStateFlow)partialText).setValue(str);
                this.transcriptParts.clear();
            } catch (Exception e) {
                // On failure recordingId is kept and the state becomes an error.
                Log.e("MiclawVoiceManager", "Failed to cancel recording", (Throwable)e);
                String message = e.getMessage();
                if (message == null) {
                    message = "Unknown error";
                }
                state.setValue(new ErrorState(message));
            }
        }
    }

    public final void onBindFailed(String reason) {
        // Failures with retryCount 0, 1 and 2 wait 1000, 2000 and 4000 ms and log retry 1/3
        // through 3/3. A fourth failure publishes BindFailed and resets the count to 0.
        if (this.retryCount < 3) {
            long delay = RETRY_DELAYS_MS.get(this.retryCount);
            Log.w("MiclawVoiceManager", "Bind failed, retry " + (this.retryCount + 1) + "/3 after " + delay + "ms");
            ++this.retryCount;
            // bindState keeps the Binding value that start set, so start rejects new binds while
            // retries are pending.
            DelayedCallback retryBindTask = new DelayedCallback(delay, this);
            BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, retryBindTask);
        } else {
            this.bindState.setValue(new BindFailed(reason));
            this.retryCount = 0;
        }
    }

    public final void startRecording(String prompt) {
        IExternalRecorderService service;
        service = this.service;
        MutableStateFlow mState = this.state;
        if (service == null) {
            Log.e("MiclawVoiceManager", "Cannot start recording: service not bound");
            mState.setValue(new ErrorState("Service not bound"));
            return;
        }
        // A start while a recording is active only logs a warning.
        if (this.state.getValue() instanceof RecordingState) {
            Log.w("MiclawVoiceManager", "Already recording");
            return;
        }
        // The previous recording's text is cleared before the command, so the new recording's
        // chunks start from empty.
        mState.setValue(SimpleState.STARTING);
        this.partialText.setValue("");
        this.transcript.setValue("");
        this.transcriptParts.clear();
        try {
            RecorderCallbackStub stub = this.callback;
            // The reply is treated as a recording id unless it starts with error:.
            String recorderId = ((ExternalRecorderServiceProxy) service).sendRecorderCommand(stub, prompt);
            if (recorderId != null) {
                if (StringsKt.startsWith(recorderId, "error:", false)) {
                    // For example, error:mic busy becomes ErrorState("mic busy").
                    String errorMessage = StringsKt.removePrefix(recorderId, "error:");
                    Log.e("MiclawVoiceManager", "Failed to start recording: " + errorMessage);
                    this.recordingId = null;
                    this.state.setValue(new ErrorState(errorMessage));
                    return;
                }
            }
            this.recordingId = recorderId;
            // A null id still moves the state to RecordingState with an empty id, but recordingId
            // stays null. stopRecording and cancel then see no active recording.
            this.state.setValue(new RecordingState(recorderId != null ? recorderId : ""));
        } catch (Exception e) {
            Log.e("MiclawVoiceManager", "Failed to start recording", (Throwable)e);
            this.recordingId = null;
            this.state.setValue(new ErrorState(e.getMessage() != null ? e.getMessage() : "Unknown error"));
        }
    }

    public final void stopRecording() {
        IExternalRecorderService service = this.service;
        String recordingId = this.recordingId;
        if (service == null) {
            Log.e("MiclawVoiceManager", "Cannot stop recording: service not bound");
        } else if (recordingId == null) {
            Log.w("MiclawVoiceManager", "No active recording to stop");
        } else {
            // StoppingState is set and the timeout is started before the binder call.
            this.state.setValue(StoppingState.INSTANCE);
            Job previousJob = this.job;
            if (previousJob != null) {
                previousJob.cancel((java.util.concurrent.CancellationException) null);
            }

            // The timeout is kept in job so that the stop-reason, idle and error handlers can
            // cancel it when the service answers.
            StopTimeoutTask stopTimeoutTask = new StopTimeoutTask(this);
            this.job = BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, stopTimeoutTask);

            try {
                ExternalRecorderServiceProxy proxy = (ExternalRecorderServiceProxy)service;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    // Same hand-built call as in cancel, sent with transaction code 2.
                    data.writeInterfaceToken("com.aios.apptoolsdk.aidl.IExternalRecorderService");
                    data.writeString(recordingId);
                    proxy.mRemote.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            } catch (Exception e) {
                // A failed call cancels the timeout and shows the error, while recordingId is
                // kept.
                Log.e("MiclawVoiceManager", "Failed to stop recording", (Throwable)e);
                Job job = this.job;
                if (job != null) {
                    job.cancel((java.util.concurrent.CancellationException) null);
                }

                MutableStateFlow state = this.state;
                String message = e.getMessage();
                if (message == null) {
                    message = "Unknown error";
                }
                state.setValue(new ErrorState(message));
            }
        }
    }
}
