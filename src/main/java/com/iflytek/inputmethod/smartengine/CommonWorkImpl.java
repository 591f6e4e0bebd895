/*
 * Serves the native input engine's requests for network state, timers and HTTP posts, and relays
 * cloud results back through native callbacks. With mode 0, httpPost and cancelRequest post
 * messages to a CloudRequestHandler worker; with any other mode they go to the
 * CloudRequestDelegate, whose answers arrive in onSuccess and onError and are forwarded to
 * XFInputNetCallback. A single periodic timer lives in timerId, timerDelay and timerParam, while
 * one-shot timers are independent posts on handler. The network state is read and written under
 * the static LOCK.
 */
package com.iflytek.inputmethod.smartengine;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.iflytek.inputmethod.service.smart.engine.XFInputCommonWork;
import com.iflytek.inputmethod.service.smart.engine.XFInputNetCallback;
import com.iflytek.inputmethod.service.smart.engine.XFInputTimerCallback;
import com.iflytek.inputmethod.smart.api.CloudRequestListener;
import com.iflytek.inputmethod.smart.api.delegate.CloudRequestDelegate;
import com.iflytek.inputmethod.smart.api.delegate.PinyinCloudDelegate;

import java.io.UnsupportedEncodingException;
import java.util.Random;


public class CommonWorkImpl implements XFInputCommonWork, CloudRequestListener {

    /**
     * Static, so one lock guards netState across every instance.
     */
    public static final byte[] LOCK = new byte[0];

    public static Random random;
    private final Context context;
    private NetworkUtils.NetworkState netState;
    private android.os.Handler worker;
    private int mode;
    /**
     * new Handler() binds to the constructing thread's Looper, so the object must be built on a
     * thread that has one; both handlers run their callbacks there.
     */
    private final Handler handler = new Handler();
    private CloudRequestDelegate cloudDelegate;

    private int timerParam = 0;
    private int timerDelay = 0;
    private int timerId = 0;
    // 周期定时器：每次触发后回调 native 并按 timerDelay 重新排期
    private final Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int msgWhat = msg.what;
            // Messages left over from an earlier timer id fail this check and are dropped.
            if (msgWhat == timerId) {
                // Clearing first keeps at most one pending message for this id; the fields are
                // read again after the native callback, so a startTimer made inside it sets the
                // next id and delay.
                timerHandler.removeMessages(timerId);
                int id = timerId;
                int param = timerParam;
                XFInputTimerCallback.nativeOnTimer(id, param);
                timerHandler.sendEmptyMessageDelayed(timerId, timerDelay);
            }
        }

    };


    /**
     * Returns a random value from 0 to Integer.MAX_VALUE - 1, used both as a request id and as a
     * timer id.
     */
    public static int nextRequestId() {
        if (random == null) {
            random = new Random();
        }
        return random.nextInt(Integer.MAX_VALUE);
    }

    public final NetworkUtils.NetworkState getNetState() {
        synchronized (LOCK) {
            return netState;
        }
    }

    public void setNetState(NetworkUtils.NetworkState state) {
        synchronized (LOCK) {
            netState = state;
        }
    }

    public CommonWorkImpl(Context context, PinyinCloudDelegate delegate) {
        this.context = context;
        netState = NetworkUtils.NetworkState.stateNotConnect;
        worker = new CloudRequestHandler(context, this,delegate);
        mode = 0;
    }


    public void startWorker() {
        worker.sendEmptyMessage(1);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setCloudDelegate(CloudRequestDelegate delegate) {
        cloudDelegate = delegate;
    }

    @Override
    public int currentNetState() {
        NetworkUtils.NetworkState state = getNetState();
        // Not connected maps to 0, WiFi to 1, mobile to 2, and any other state, null included, to
        // -1.
        if (state == NetworkUtils.NetworkState.stateNotConnect) {
            return 0;
        }
        if (state == NetworkUtils.NetworkState.stateWIFI) {
            return 1;
        }
        if (state == NetworkUtils.NetworkState.stateMobile) {
            return 2;
        }
        return -1;
    }

    @Override
    public int startOnceTimer(int timeInterval, final int addition) {
        // Posted on handler rather than timerHandler, so cancelTimer cannot stop it and it fires
        // once.
        final int timerId = nextRequestId();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                int id = timerId;
                int param = addition;
                XFInputTimerCallback.nativeOnTimer(id, param);
            }
        }, timeInterval);
        return timerId;
    }

    @Override
    public int startTimer(int timeInterval, int addition) {
        // Starting a new periodic timer drops the old one; for example, startTimer(500, 7) calls
        // nativeOnTimer(id, 7) about every 500 ms until it is cancelled.
        timerHandler.removeMessages(timerId);
        timerId = nextRequestId();
        timerDelay = timeInterval;
        timerParam = addition;
        timerHandler.sendEmptyMessageDelayed(timerId, timeInterval);
        return timerId;
    }

    @Override
    public int cancelTimer(int timerId) {
        // Acts on the timer held in the fields; returns -1 when none is running and 0 after
        // clearing it.
        if ((this.timerId == 0) || (timerDelay == 0)) {
            return -1;
        }
        timerHandler.removeMessages(this.timerId);
        this.timerDelay = 0;
        this.timerId = 0;
        this.timerParam = 0;

        return 0;
    }

    @Override
    public int httpPost(String url, byte[] body, int tmpKind, int tmpExtra) {
        // Mode 0 queues the request to the worker as message 2 and returns its new id at once.
        if (mode == 0) {
            int tmpRequestId = nextRequestId();
            CloudRequest request = new CloudRequest();
            request.body = body;
            request.requestId = tmpRequestId;
            request.kind = tmpKind;
            request.url = url;
            request.extra = tmpExtra;
            worker.sendMessage(Message.obtain(worker, 2,
                    request));
            return tmpRequestId;
        }
        if (cloudDelegate == null) {
            return -1;
        }
        try {
            // The body is decoded as UTF-8 text for the delegate, and its long result is narrowed
            // to an int id; the method returns 0 if decoding fails and -1 if no delegate is set.
            String input = new String(body, "UTF8");
            int phraseId = (int) cloudDelegate.getCloudResult(input, url, tmpExtra, this);
            return phraseId;
        } catch (UnsupportedEncodingException e) {
        }
        return 0;
    }

    @Override
    public void commit(String text, int errorId) {

    }

    @Override
    public boolean cancelRequest(int taskCode) {
        if (mode == 0) {
            worker.sendMessage(Message.obtain(worker, taskCode, 0));
        } else {
            if (cloudDelegate == null) {
                return false;
            }
            cloudDelegate.cancel(taskCode);
        }
        return true;
    }

    @Override
    public void onError(Throwable error, long sid) {
        if (Logger2.isEnabled()) {
            android.util.Log.i("XFInputCommonWorkImpl", new StringBuilder("onError sid: ").append(sid).append(", tid: ").toString());
        }
        XFInputNetCallback.nativeOnNetError((int)sid, -1, "error is null");
    }

    @Override
    public void onSuccess(String result, long sid) {
        if (Logger2.isEnabled()) {
            android.util.Log.i("XFInputCommonWorkImpl", new StringBuilder("onSuccess sid: ").append(sid).append(", tid: ").toString());
        }
        byte[] data = null;
        try {
            // The result is passed on as UTF-8 bytes; an encoding failure is reported as error -2
            // instead.
            data = result.getBytes("UTF8");

        } catch (UnsupportedEncodingException e) {
            XFInputNetCallback.nativeOnNetError((int) sid, -2, "encoding error");
            return;
        }
        XFInputNetCallback.nativeOnNetSuccess((int) sid, data, "application/octet-stream", "");

    }

}
