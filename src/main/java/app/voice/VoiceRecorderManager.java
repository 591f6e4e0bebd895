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

import async.ActiveJob;
import async.JobHandle;
import async.TaskScope;

import flow.AiChatInputState;
import flow.StateFlows;
import flow.ValueFlow;

import java.util.ArrayList;
import java.util.List;

import runtime.Checks;

import tasks.Launcher;

import text.StringUtils;

/**
 * Binds to the external recorder service, drives start, stop and cancel over raw binder
 * transactions, and exposes the recorder state through flows.
 */
public final class VoiceRecorderManager {
    /**
     * Delays between bind retries; its size of 3 must match the limit checked in onBindFailed.
     */
    public static final List<Long> RETRY_DELAYS_MS = Checks.listOf(new Long[]{1000L, 2000L, 4000L});
    public final AiChatInputState bindState;
    public final RecorderCallbackStub callback;
    public final RecorderServiceConnection connection;
    public final Context context;
    public ActiveJob job;
    public String lastPrompt;
    public final AiChatInputState partialText;
    public final ValueFlow partialTextView;
    public String recordingId;
    public IExternalRecorderService service;
    public final TaskScope scope;
    public final AiChatInputState state;
    public final ValueFlow stateView;
    public int retryCount;
    public final AiChatInputState transcript;
    public final ValueFlow transcriptView;
    public final ArrayList<String> transcriptParts;
    public final AiChatInputState result;
    public final ValueFlow resultView;

    public VoiceRecorderManager(Context context, TaskScope scope) {
        Checks.checkParameterNotNull(context, "context");
        Checks.checkParameterNotNull(scope, "scope");
        this.context = context;
        this.scope = scope;
        this.bindState = StateFlows.create(BindState.UNBOUND);
        this.state = StateFlows.create(SimpleState.IDLE);
        this.stateView = new ValueFlow(this.state);
        this.partialText = StateFlows.create((Object) "");
        this.partialTextView = new ValueFlow(this.partialText);
        this.transcript = StateFlows.create((Object) "");
        this.transcriptView = new ValueFlow(this.transcript);
        this.result = StateFlows.create((Object) "");
        this.resultView = new ValueFlow(this.result);
        this.transcriptParts = new ArrayList<>();
        this.callback = new RecorderCallbackStub(this);
        // The callbacks passed in here carry connect, disconnect and error events back into this
        // manager.
        this.connection = new RecorderServiceConnection(scope, new ServiceStateCallback(this, 0), new o0_2(this, 9), new ServiceStateCallback(this, 1));
    }

    /**
     * Only binds; the prompt is kept in lastPrompt.
     */
    public final void start(String prompt) {
        this.lastPrompt = prompt;
        // Guards against a second bind while one is in progress or already bound.
        if (!Checks.areEqual(this.bindState.getValue(), BindState.BINDING) && !Checks.areEqual(this.bindState.getValue(), BindState.BOUND)) {
            this.bindState.setValue(BindState.BINDING);
            Intent intent = new Intent("com.aios.osbot.action.EXTERNAL_RECORDER");
            intent.setPackage("com.aios.osbot");
            try {
                // Flag 1 is Context.BIND_AUTO_CREATE, which creates the service if it is not
                // running.
                boolean ok = this.context.bindService(intent, this.connection, 1);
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

    /**
     * Does nothing unless the service is bound and a recording is active.
     */
    public final void cancel() {
        AiChatInputState state = this.state;
        IExternalRecorderService service = this.service;
        String recordingId = this.recordingId;
        if (service != null && recordingId != null) {
            JobHandle job = this.job;
            if (job != null) {
                job.cancel(null);
            }

            try {
                ExternalRecorderServiceProxy proxy = (ExternalRecorderServiceProxy)service;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.aios.apptoolsdk.aidl.IExternalRecorderService");
                    data.writeString(recordingId);
                    // Transaction code 3 sends cancel for this recording id; readException
                    // rethrows any error raised by the service.
                    proxy.mRemote.transact(3, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                // Local state is reset only after the remote cancel succeeds; on failure the
                // recording id is kept and an error is shown.
                this.recordingId = null;
                state.setValue(SimpleState.IDLE);
                AiChatInputState partialText = this.partialText;
                String str = "";
                ((AiChatInputState)partialText).setValue(str);
                partialText = this.transcript;
                ((AiChatInputState)partialText).setValue(str);
                this.transcriptParts.clear();
            } catch (Exception e) {
                Log.e("MiclawVoiceManager", "Failed to cancel recording", (Throwable)e);
                String message = e.getMessage();
                if (message == null) {
                    message = "Unknown error";
                }
                state.setValue(new ErrorState(message));
            }
        }
    }

    /**
     * Retries up to 3 times, waiting 1 s, 2 s and then 4 s; the fourth failure reports BindFailed
     * and resets the counter.
     */
    public final void onBindFailed(String reason) {
        if (this.retryCount < 3) {
            long delay = RETRY_DELAYS_MS.get(this.retryCount);
            Log.w("MiclawVoiceManager", "Bind failed, retry " + (this.retryCount + 1) + "/3 after " + delay + "ms");
            // The counter is raised before launching, so the next failure picks the next delay.
            ++this.retryCount;
            RetryBindTask retryBindTask = new RetryBindTask(delay, this, null);
            Launcher.launch(this.scope, null, 0, retryBindTask, 3);
        } else {
            this.bindState.setValue(new BindFailed(reason));
            this.retryCount = 0;
        }
    }

    public final void startRecording(String prompt) {
        IExternalRecorderService service;
        service = this.service;
        AiChatInputState mState = this.state;
        if (service == null) {
            Log.e("MiclawVoiceManager", "Cannot start recording: service not bound");
            mState.setValue(new ErrorState("Service not bound"));
            return;
        }
        // A second start while recording is ignored; STARTING and STOPPING are not blocked here.
        if (this.state.getValue() instanceof RecordingState) {
            Log.w("MiclawVoiceManager", "Already recording");
            return;
        }
        mState.setValue(SimpleState.STARTING);
        this.partialText.setValue("");
        this.transcript.setValue("");
        this.transcriptParts.clear();
        try {
            RecorderCallbackStub stub = this.callback;
            String recorderId = ((ExternalRecorderServiceProxy) service).sendRecorderCommand(stub, prompt);
            if (recorderId != null) {
                // The service reports a failure as a string starting with "error:"; for example
                // "error:busy" gives ErrorState("busy").
                if (StringUtils.startsWith(recorderId, "error:", false)) {
                    String errorMessage = StringUtils.removePrefix(recorderId, "error:");
                    Log.e("MiclawVoiceManager", "Failed to start recording: " + errorMessage);
                    this.recordingId = null;
                    this.state.setValue(new ErrorState(errorMessage));
                    return;
                }
            }
            this.recordingId = recorderId;
            // A null id still counts as recording, with an empty id, but recordingId stays null,
            // so stop and cancel will do nothing.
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
            // The timeout is started before the remote call, so a stop callback that never arrives
            // is still handled.
            this.state.setValue(StoppingState.INSTANCE);
            JobHandle previousJob = this.job;
            if (previousJob != null) {
                previousJob.cancel(null);
            }

            StopTimeoutTask stopTimeoutTask = new StopTimeoutTask(this, null);
            this.job = Launcher.launch(this.scope, null, 0, stopTimeoutTask, 3);

            try {
                ExternalRecorderServiceProxy proxy = (ExternalRecorderServiceProxy)service;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.aios.apptoolsdk.aidl.IExternalRecorderService");
                    data.writeString(recordingId);
                    // Transaction code 2 sends stop for this recording id.
                    proxy.mRemote.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            } catch (Exception e) {
                Log.e("MiclawVoiceManager", "Failed to stop recording", (Throwable)e);
                // When the stop call fails, the timeout is cancelled so it does not replace the
                // error state.
                JobHandle job = this.job;
                if (job != null) {
                    job.cancel(null);
                }

                AiChatInputState state = this.state;
                String message = e.getMessage();
                if (message == null) {
                    message = "Unknown error";
                }
                state.setValue(new ErrorState(message));
            }
        }
    }
}
