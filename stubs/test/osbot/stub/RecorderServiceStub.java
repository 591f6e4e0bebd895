// Stand-in for the external app's recorder service (package com.aios.osbot, action
// com.aios.osbot.action.EXTERNAL_RECORDER, descriptor com.aios.apptoolsdk.aidl.IExternalRecorderService),
// answering the transactions of app/aidl/ExternalRecorderServiceProxy and VoiceRecorderManager: 1 starts
// a recording (callback binder, prompt) and returns its id, 2 stops it, 3 cancels it. It records no
// audio: what it "hears" is the text a test's say() gave it, else the prompt it was started with.
// While recording it streams that text word by word to the callback
// (com.aios.apptoolsdk.aidl.IExternalRecorderCallback) as partials (1) and a segment per sentence (2);
// stop sends the final transcript (3) and the stop reason with the final text (4).
package osbot.stub;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RecorderServiceStub extends Binder {
    public static final String DESCRIPTOR = "com.aios.apptoolsdk.aidl.IExternalRecorderService";
    static final String CALLBACK = "com.aios.apptoolsdk.aidl.IExternalRecorderCallback";

    /** Active recordings: id -> the callback and what was heard. */
    private final Map<String, Object[]> recordings = new ConcurrentHashMap<>();
    /** The prompts recordings were started with, in order. */
    public final List<String> prompts = new CopyOnWriteArrayList<>();
    /** What the next recording hears; null: the prompt. */
    public volatile String utterance;
    private int next = 1;

    /** Sets what the next recording hears. */
    public void say(String text) {
        utterance = text;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        data.enforceInterface(DESCRIPTOR);
        switch (code) {
            case 1: {
                IBinder callback = data.readStrongBinder();
                String prompt = data.readString();
                prompts.add(String.valueOf(prompt));
                String heard = utterance != null ? utterance : (prompt == null ? "" : prompt);
                utterance = null;
                String id = "rec-" + (next++);
                recordings.put(id, new Object[]{callback, heard});
                reply.writeNoException();
                reply.writeString(id);
                stream(id, callback, heard);
                return true;
            }
            case 2: {
                String id = data.readString();
                reply.writeNoException();
                Object[] rec = recordings.remove(id);
                if (rec == null) {
                    return true;
                }
                IBinder callback = (IBinder) rec[0];
                String heard = ((String) rec[1]).trim();
                call(callback, 3, id, heard, -1);
                try {
                    call(callback, 4, id, new JSONObject().put("reason", "USER_STOP").put("finalText", heard)
                            .put("hasResult", !heard.isEmpty()).toString(), -1);
                } catch (org.json.JSONException impossible) {
                    throw new IllegalStateException(impossible);
                }
                return true;
            }
            case 3:
                recordings.remove(data.readString());
                reply.writeNoException();
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    /** Partials grow word by word; each finished sentence is sent as a segment. */
    private static void stream(String id, IBinder callback, String heard) throws RemoteException {
        StringBuilder partial = new StringBuilder();
        StringBuilder sentence = new StringBuilder();
        int segment = 0;
        for (String word : heard.split("(?<=\\s)")) {
            partial.append(word);
            sentence.append(word);
            call(callback, 1, id, partial.toString().trim(), -1);
            if (word.trim().matches(".*[.!?。！？]$")) {
                call(callback, 2, id, sentence.toString(), segment++);
                sentence.setLength(0);
            }
        }
        if (sentence.length() > 0) {
            call(callback, 2, id, sentence.toString(), segment);
        }
    }

    private static void call(IBinder callback, int code, String id, String text, int index) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CALLBACK);
            data.writeString(id);
            data.writeString(text);
            if (code == 2) {
                data.writeInt(index);
            }
            callback.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
