/*
 * Routes OkHttp WebSocket callbacks to a VolcAsrEngine, and the mode value decides the behavior: 0
 * drives a live recognition session, and any other value drives a preconnect socket. On open, both
 * modes send the full client request, and mode 0 also starts audio capture and clears the
 * listener's state. Binary frames in both modes go to the engine's binary handler, while text
 * frames are ignored. A close or failure in mode 0 ends with engine.resetState(); in other modes
 * it clears the authenticated flag and the engine's socket reference.
 */
package asr.volc;

import android.util.Log;


import speech.capture.ErrorEvent;
import speech.capture.EngineState;
import speech.capture.RecognitionResult;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import app.voice2.VoiceEventListener;
import app.voice2.UnifiedVoiceManager;

import okio.ByteString;

/**
 * VolcAsrEngine 的 WebSocket 监听器：mode 为 0 时处理识别连接，其他值处理预连接。
 */
public final class VolcWebSocketListener extends WebSocketListener {

    public final int mode;
    public final VolcAsrEngine engine;

    /**
     * The p argument is neither stored nor read.
     */
    public VolcWebSocketListener(String p, VolcAsrEngine engine, int mode) {
        this.mode = mode;
        this.engine = engine;
    }

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        switch (mode) {
            case 0:
                // The request is sent before capture starts, so audio frames follow it on the
                // socket.
                VolcAsrEngine.sendFullClientRequest(engine);
                engine.startAudioCapture();

                VoiceEventListener callback = engine.listener;
                if (callback != null) {
                    callback.clearState();
                }
                break;
            default:
                VolcAsrEngine.sendFullClientRequest(engine);
                break;
        }
    }

    @Override
    public final void onClosed(WebSocket webSocket, int code, String reason) {
        switch (mode) {
            case 0:
                EngineState currentState = engine.state;
                // A close while LISTENING or PROCESSING is reported as a final result with empty
                // text and confidence 0.0, so the listener sees the session end; in any other
                // state only the reset runs.
                if (currentState == EngineState.LISTENING || currentState == EngineState.PROCESSING) {
                    RecognitionResult errorResult = new RecognitionResult("", 0.0F, true);
                    VoiceEventListener callback = engine.listener;
                    if (callback != null) {
                        callback.handleEvent(errorResult);
                    }
                }

                engine.resetState();
                break;
            default:
                engine.isAuthenticated.set(false);
                engine.webSocket = null;
                break;
        }
    }

    @Override
    public final void onMessage(WebSocket webSocket, String text) {
        // 文本消息不做处理
    }

    @Override
    public final void onMessage(WebSocket webSocket, ByteString bytes) {
        switch (mode) {
            case 0:
                // 接收二进制响应
                VolcAsrEngine.handleBinaryMessage(engine, bytes.toByteArray());
                break;
            default:
                // 预连接阶段
                VolcAsrEngine.handleBinaryMessage(engine, bytes.toByteArray());
                break;
        }
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable t, Response response) {
        switch (mode) {
            case 0:
                // This is an Integer rather than an int, so a failure with no HTTP response, such
                // as a network error, leaves it null and skips every status check below.
                Integer code;
                if (response != null) {
                    code = response.code();
                } else {
                    code = null;
                }
                String responseBody = null;
                if (response != null) {
                    try {
                        ResponseBody body = response.body();
                        if (body != null) {
                            // body.string() consumes the response body; any exception is
                            // swallowed, and the body is logged as null.
                            responseBody = body.string();
                        }
                    } catch (Exception e) {
                        // 读取失败时不记录响应体
                    }
                }
                Log.e("VolcAsrEngine", "WebSocket: connection failed - " + t.getMessage() + ", code=" + code + ", body=" + responseBody, t);

                String message = t.getMessage();
                String errorMessage;
                // Order matters here: a "Broken pipe" message wins over any status code, so a 401
                // with that message gets the network text. Otherwise 401 or 403 means
                // authentication, 429 means rate limiting, and anything else echoes the
                // throwable's message.
                if (message != null && message.contains("Broken pipe")) {
                    errorMessage = "连接已断开，请检查网络或重新获取 Access Token";
                } else if ((code != null && code.intValue() == 401) || (code != null && code.intValue() == 403)) {
                    errorMessage = "认证失败，请检查 App ID 和 Access Token 是否有效";
                } else if (code != null && code.intValue() == 429) {
                    errorMessage = "请求过于频繁，请稍后重试";
                } else {
                    errorMessage = "WebSocket 连接失败: " + t.getMessage();
                }

                // ERROR is set before the event is posted, and resetState runs even when no
                // callback is registered.
                engine.setState(EngineState.ERROR);
                VoiceEventListener callback = engine.listener;
                if (callback != null) {
                    Log.e("UnifiedVoiceManager", "ASR Error: " + errorMessage);
                    UnifiedVoiceManager manager = callback.manager;
                    // The error is published to the manager's statusState as an ErrorEvent before
                    // the session is ended.
                    manager.statusState.setValue(new ErrorEvent(errorMessage));
                    manager.endSession();
                }
                engine.resetState();
                break;
            default:
                Log.e("VolcAsrEngine", "WebSocket: preconnect failed - " + t.getMessage());
                // A preconnect failure only logs and clears the flag and socket, leaving the
                // engine state and listener untouched, the same as the onClosed default branch.
                engine.isAuthenticated.set(false);
                engine.webSocket = null;
                break;
        }
    }
}
