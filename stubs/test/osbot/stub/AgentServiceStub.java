// Stand-in for the external app's agent service (package com.aios.osbot, action
// com.aios.osbot.action.EXTERNAL_AGENT, descriptor com.aios.apptoolsdk.aidl.IExternalAgentService),
// answering the transactions app/aidl/ExternalAgentServiceProxy sends: 1 opens a session from the
// config JSON (string, int) and returns its id, 2 closes a session, 3 submits {"type":"message","text":…}
// (session id, data, int, callback binder). It runs no agent: the answer is computed from the submitted
// text (its sentences as paragraphs, then a count), streamed to the callback
// (com.aios.apptoolsdk.aidl.IExternalAgentCallback) as a status (4), chunks (1) and the final result (2);
// an unknown session or a bad message gets an error (3).
package osbot.stub;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Answers each submit within the submit transaction itself, so the status, chunks and result
 * callbacks have all been sent by the time that transaction returns. For the text "Hi. Bye!" the
 * chunks are "Hi.", then "Bye!" and then "8 characters, 2 sentences", each after the first
 * preceded by two newlines, and the final result joins them the same way.
 */
public final class AgentServiceStub extends Binder {
    public static final String DESCRIPTOR = "com.aios.apptoolsdk.aidl.IExternalAgentService";
    static final String CALLBACK = "com.aios.apptoolsdk.aidl.IExternalAgentCallback";

    /** Open sessions: id -> the config JSON they were opened with. */
    public final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** The texts submitted, in order. */
    public final List<String> submitted = new CopyOnWriteArrayList<>();
    private int nextSession = 1;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        data.enforceInterface(DESCRIPTOR);
        switch (code) {
            case 1: {
                String config = data.readString();
                data.readInt();
                String id;
                try {
                    JSONObject json = new JSONObject(config);
                    id = "session-" + (nextSession++) + "-" + json.optString("locale", "none");
                    sessions.put(id, config);
                } catch (Exception e) {
                    id = "error:bad config";
                }
                reply.writeNoException();
                reply.writeString(id);
                return true;
            }
            case 2:
                sessions.remove(data.readString());
                reply.writeNoException();
                return true;
            case 3: {
                String sessionId = data.readString();
                String message = data.readString();
                data.readInt();
                IBinder callback = data.readStrongBinder();
                reply.writeNoException();
                answer(sessionId, message, callback);
                return true;
            }
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    private void answer(String sessionId, String message, IBinder callback) throws RemoteException {
        if (!sessions.containsKey(sessionId)) {
            call(callback, 3, sessionId, error(404, "unknown session " + sessionId));
            return;
        }
        String text;
        try {
            JSONObject json = new JSONObject(message);
            if (!"message".equals(json.optString("type"))) {
                throw new IllegalArgumentException("type " + json.optString("type"));
            }
            text = json.getString("text");
        } catch (Exception e) {
            call(callback, 3, sessionId, error(400, "bad message: " + e.getMessage()));
            return;
        }
        submitted.add(text);
        call(callback, 4, sessionId, "thinking");
        List<String> paragraphs = new ArrayList<>();
        for (String sentence : text.split("(?<=[.!?。！？])\\s*")) {
            if (!sentence.trim().isEmpty()) {
                paragraphs.add(sentence.trim());
            }
        }
        paragraphs.add(text.length() + " characters, " + paragraphs.size() + " sentences");
        String answer = String.join("\n\n", paragraphs);
        for (int i = 0; i < paragraphs.size(); i++) {
            call(callback, 1, sessionId, (i == 0 ? "" : "\n\n") + paragraphs.get(i));
        }
        JSONObject result = new JSONObject();
        try {
            result.put("text", answer);
        } catch (Exception impossible) {
            throw new IllegalStateException(impossible);
        }
        call(callback, 2, sessionId, result.toString());
    }

    private static String error(int code, String message) {
        try {
            return new JSONObject().put("code", code).put("message", message).put("retryable", false).toString();
        } catch (Exception impossible) {
            throw new IllegalStateException(impossible);
        }
    }

    private static void call(IBinder callback, int code, String sessionId, String payload) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CALLBACK);
            data.writeString(sessionId);
            data.writeString(payload);
            if (code == 2) {
                data.writeInt(-1); // no attachments
            }
            callback.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
