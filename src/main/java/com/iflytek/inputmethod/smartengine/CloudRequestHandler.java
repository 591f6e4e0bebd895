/*
 * Sends engine network requests through OkHttp and reports each outcome to native code through
 * XFInputNetCallback. Messages handled by this Handler refresh the network state, send a request
 * or cancel one. sendRequest enqueues a POST and records the Call under its request id in
 * pendingCalls, guarded by the static lock. OkHttp callbacks run on its own threads, so results
 * are posted to the Handler created in the constructor. There the Call is looked up and removed to
 * recover its id before nativeOnNetSuccess, nativeOnNetError or nativeOnNetCanceled is called.
 */
package com.iflytek.inputmethod.smartengine;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.iflytek.inputmethod.service.smart.engine.XFInputNetCallback;
import com.iflytek.inputmethod.smart.api.delegate.PinyinCloudDelegate;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class CloudRequestHandler extends android.os.Handler {
    /**
     * Static, so every instance synchronizes on this one lock even though each has its own
     * pendingCalls map.
     */
    public static final byte[] lock = new byte[0];
    public final Context context;
    public CommonWorkImpl callback;
    public Handler handler;
    public PinyinCloudDelegate cloudDelegate;
    /**
     * Maps a request id, widened to long, to its in-flight Call; entries leave on completion,
     * failure or cancel, so an absent id means finished or unknown.
     */
    public Map<Long, Call> pendingCalls = new HashMap<Long, Call>();

    public int sendRequest(final int requestId, final String url, final byte[] body, final int kind) {
        // The current network state is pushed to the callback before each request is built.
        final NetworkUtils.NetworkState netState = NetworkUtils.getNetworkState(context);
        callback.setNetState(netState);

        RequestBody requestBody = RequestBody.create(null, body);
        Request.Builder builder = new Request.Builder().url(url).post(requestBody);
        // Asks the server for an unencoded body, so the bytes handed to native code are the raw
        // response.
        builder.addHeader("Accept-Encoding", "identity");
        Request request = builder.build();

        Call call = cloudDelegate.getHttpCall(request);
        // Both callback paths run on an OkHttp thread and hop to handler, so native callbacks run
        // on the thread that constructed this object.
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                if (Logger2.isEnabled()) {
                    Logger2.debug("XFInpuCommonWorkUpdateHandler", "onFailure e: " + e.getMessage());
                }
                if (getHandler(CloudRequestHandler.this) != null) {
                    getHandler(CloudRequestHandler.this).post(new Runnable() {
                        @Override
                        public void run() {
                            int callRequestId = getRequestId(CloudRequestHandler.this, call);
                            XFInputNetCallback.nativeOnNetError(callRequestId, -1, "");
                        }
                    });
                }
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                if (Logger2.isEnabled()) {
                    Logger2.debug("XFInpuCommonWorkUpdateHandler", "onResponse success");
                }
                final ResponseBody responseBody = response.body();
                final byte[] bytes;
                // The body is read fully here, before posting; a read failure is reported through
                // onFailure exactly like a network error.
                try {
                    bytes = responseBody.bytes();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                if (getHandler(CloudRequestHandler.this) != null) {
                    getHandler(CloudRequestHandler.this).post(new Runnable() {
                        @Override
                        public void run() {
                            // Looking up the id also removes the Call from pendingCalls; if
                            // cancelRequest already removed it, the id comes back as -1.
                            int callRequestId = getRequestId(CloudRequestHandler.this, call);
                            // A status outside 200–299 is reported as an error; a success is
                            // forwarded with its bytes only when the body declares a content type.
                            if (response != null && !response.isSuccessful()) {
                                XFInputNetCallback.nativeOnNetError(callRequestId, -1, "");
                            } else if (response != null && responseBody != null) {
                                MediaType mediaType = responseBody.contentType();
                                if (mediaType != null) {
                                    String mediaTypeString = mediaType.toString();
                                    XFInputNetCallback.nativeOnNetSuccess(
                                            callRequestId, bytes,
                                            mediaTypeString, "");
                                } else {
                                    XFInputNetCallback.nativeOnNetError(callRequestId, -1, "mediaType is null");
                                }
                            }
                        }
                    });
                }
            }
        });
        synchronized (lock) {
            pendingCalls.put((long)requestId, call);
        }
        return requestId;
    }

    public static int getRequestId(CloudRequestHandler requestHandler, Call call) {
        return requestHandler.removePendingCall(call);
    }

    /**
     * Scans entries for this Call, removes the match and returns its key narrowed to int, or -1
     * when absent: after put(7L, c), the first call with c returns 7 and a second returns -1.
     */
    public final int removePendingCall(Call call) {
        synchronized (lock) {
            Iterator<Map.Entry<Long, Call>> iterator = pendingCalls.entrySet().iterator();
            Long key = null;
            while (iterator.hasNext()) {
                Map.Entry<Long, Call> entry = iterator.next();

                Call entryCall = entry.getValue();
                if (entryCall != null && entryCall.equals(call)) {
                    key = entry.getKey();
                    break;
                }
            }
            if (key != null) {
                pendingCalls.remove(key);
                return (int) (long)key;
            }
            return -1;
        }
    }

    public CloudRequestHandler(Context context, CommonWorkImpl callback, PinyinCloudDelegate cloudDelegate) {
        this.context = context;
        this.callback = callback;
        // new Handler() binds to the constructing thread's Looper, so construction needs a thread
        // with a Looper, and all results are delivered there.
        this.handler = new Handler();
        this.cloudDelegate = cloudDelegate;
    }

    @Override
    public void handleMessage(Message msg) {
        // what 1 refreshes the network state, 2 sends the CloudRequest carried in obj, 3 cancels
        // the request whose id is in arg1.
        switch (msg.what) {
            case 1:
                NetworkUtils.NetworkState netState = NetworkUtils.getNetworkState(context);
                callback.setNetState(netState);
                break;
            case 2:
                CloudRequest request = (CloudRequest) msg.obj;
                sendRequest(request.requestId, request.url, request.body, request.kind);
                break;
            case 3:
                cancelRequest(msg.arg1);
                break;
            default:
                super.handleMessage(msg);
                break;
        }
    }

    public static Handler getHandler(CloudRequestHandler requestHandler) {
        return requestHandler.handler;
    }

    /**
     * Returns true when no pending Call has this id (already finished or never sent); otherwise
     * cancels it, posts nativeOnNetCanceled and returns whether OkHttp reports it canceled.
     */
    public boolean cancelRequest(final int requestId) {
        Call call;
        synchronized (lock) {
            call = pendingCalls.get((long)requestId);
        }
        if (call != null) {
            call.cancel();
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        XFInputNetCallback.nativeOnNetCanceled(requestId);
                    }
                });
            }
            boolean cancelResult = call.isCanceled();
            // Removing the entry here means the failure callback OkHttp delivers for the canceled
            // call no longer resolves to this id.
            removePendingCall(call);
            return cancelResult;
        } else {
            return true;
        }
    }
}
