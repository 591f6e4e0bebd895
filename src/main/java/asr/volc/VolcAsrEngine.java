/*
 * Streams microphone PCM over a WebSocket to a speech-recognition service and turns its replies
 * into events on a VoiceEventListener's manager. startRecognition either reuses an open socket and
 * starts capture, or opens a new socket with a VolcWebSocketListener. Outgoing frames come from
 * buildFrame with gzip payloads: first the JSON config at sequence 1, then audio frames.
 * stopRecognition flushes buffered audio, sends a final frame and launches a FinalResultWaiter.
 * handleBinaryMessage unpacks server frames, and parseResponse publishes partial text, or a final
 * RecognitionResult followed by resetState.
 */
package asr.volc;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.concurrent.ThreadsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import speech.capture.AudioRecorder;
import speech.capture.CaptureLoop;
import speech.capture.EngineState;
import speech.capture.ErrorEvent;
import speech.capture.PartialResultEvent;
import speech.capture.RecognitionResult;
import speech.capture.RecognizingEvent;
import speech.capture.SpeechEngine;
import speech.capture.VoiceMode2;
import speech.capture.VoiceState;

import app.voice2.UnifiedVoiceManager;
import app.voice2.VoiceEventListener;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

import okio.ByteString;

import app.ime.ui2.DispatchLambda;
import app.ime.ui2.StringRes;

import callback.ToolFilterCallback;

public final class VolcAsrEngine implements SpeechEngine {
    /** The recognition endpoint; the system property voice.asr.url points it elsewhere. */
    public static final String ASR_URL = "wss://openspeech.bytedance.com/api/v3/sauc/bigmodel_async";

    /**
     * Read afresh each time startRecognition opens a new socket, so a changed property applies
     * only to the next connection; a reused socket keeps its endpoint.
     */
    public static String asrUrl() {
        return System.getProperty("voice.asr.url", ASR_URL);
    }

    /**
     * The constructor leaves this UNINITIALIZED and startRecognition refuses anything but IDLE, so
     * a move to IDLE, as in cancelRecognition or resetState, must come first.
     */
    public EngineState state;

    public final Context context;

    public final String appKey;

    public final String accessKey;

    public final VoiceMode2 mode;

    /**
     * One recorder for the engine's lifetime. startAudioCapture reinstalls its onAudioData and
     * onVolume callbacks each session, and stopRecognition, resetState and cancelRecognition stop
     * it.
     */
    public final AudioRecorder recorder = new AudioRecorder();

    /**
     * Engine-level recording flag, kept apart from the recorder's own isRecording. It is set true
     * only once the recorder has started.
     */
    public final AtomicBoolean isRecording = new AtomicBoolean(false);

    /**
     * When true and webSocket is non-null, startRecognition reuses the socket and clears this
     * flag. closeConnection cancels the socket only while it is true, so it leaves alone a socket
     * already taken for a session.
     */
    public final AtomicBoolean isAuthenticated = new AtomicBoolean(false);

    /**
     * A SupervisorJob on the main dispatcher: coroutines launched here, such as the
     * FinalResultWaiter, run on the main thread, and one failing child does not cancel the others.
     */
    public final CoroutineScope scope;

    public final Gson gson = new Gson();

    /**
     * Captured PCM waiting to be sent. startAudioCapture empties it and stopRecognition drains it
     * into one last audio frame; every access shown here holds bufferLock.
     */
    public final ByteArrayOutputStream audioBuffer = new ByteArrayOutputStream();

    public final Object bufferLock = new Object();

    public final OkHttpClient httpClient;

    public Job idleTimeoutJob;

    /**
     * The FinalResultWaiter coroutine from stopRecognition. It is cancelled as soon as
     * parseResponse delivers a final result, and by resetState and cancelRecognition.
     */
    public Job finalResultJob;

    /**
     * Assigned the moment newWebSocket returns, before the connection is open. It is cleared by
     * resetState and cancelRecognition, and by closeConnection only while isAuthenticated is true.
     */
    public WebSocket webSocket;

    /**
     * Frame counter: sendFullClientRequest sets it to 1 and each sendAudioData call increments it
     * first. After the config frame, audio therefore goes 2, 3, 4, and a final call at 5 is sent
     * as -5.
     */
    public int sequence;

    /**
     * Target of every event; once cancelRecognition nulls it, no response or capture error reaches
     * the manager through it.
     */
    public VoiceEventListener listener;

    public VolcAsrEngine(Context context, String appKey, String accessKey, VoiceMode2 mode) {
        this.context = context;
        this.appKey = appKey;
        this.accessKey = accessKey;
        this.mode = mode;
        this.state = EngineState.UNINITIALIZED;
        Job parentJob = SupervisorKt.SupervisorJob(null);
        this.scope = CoroutineScopeKt.CoroutineScope(parentJob.plus(Dispatchers.getMain()));
        this.httpClient = (new OkHttpClient.Builder()).connectTimeout(10, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS).pingInterval(60, TimeUnit.SECONDS).build();
    }

    /**
     * Unpacks one binary server frame. Byte 0's low nibble gives the header length in 4-byte
     * words, byte 1 holds type and flags, and byte 2's low nibble gives the compression. For
     * example, the header 0x11 0x91 0x11 0x00 means a 4-byte header, type 9 with flag bit 0 set so
     * a 4-byte sequence follows, not last, and a gzip body. Frames under 4 bytes end the session
     * with an error, and any exception while parsing is reported the same way.
     */
    public static final void handleBinaryMessage(VolcAsrEngine engine, byte[] data) {
        if (data.length < 4) {
            VoiceEventListener eventListener = engine.listener;
            if (eventListener != null) {
                Log.e("UnifiedVoiceManager", new StringBuilder("ASR Error: ").append("响应数据太短").toString());
                UnifiedVoiceManager unifiedVoiceManager = eventListener.manager;
                unifiedVoiceManager.statusState.setValue(new ErrorEvent("响应数据太短"));
                unifiedVoiceManager.endSession();
            }
            return;
        }
        try {
            byte header0 = data[0];
            byte header1 = data[1];
            byte header2 = data[2];
            // Upper nibble of the second header byte is the message type, lower nibble the flags
            int messageType = (header1 & 0xff) >> 4 & 0xf;
            // 1 means gzip; any other value leaves the body as received.
            int compression = header2 & 0xf;
            // Lower nibble of the first header byte is the header size in 4-byte words
            byte[] payload = ArraysKt.copyOfRange(data, (header0 & 0xf) * 4, data.length);
            int sequenceNumber;
            // Flag bit 0: a big-endian 4-byte sequence number precedes the rest of the payload and
            // is stripped off here.
            if ((header1 & 1) != 0) {
                if (payload.length < 4) {
                    Log.e("VolcAsrEngine", "Payload too short for sequence");
                    return;
                }
                sequenceNumber = ByteBuffer.wrap(payload, 0, 4).getInt();
                payload = ArraysKt.copyOfRange(payload, 4, payload.length);
            } else {
                sequenceNumber = 0;
            }
            // Flag bit 1 marks the last response; in parseResponse it decides between a partial
            // and a final result.
            boolean isLast = (header1 & 2) != 0;
            // Type 9 carries a recognition result and type 15 a server error; any other type is
            // logged and dropped without ending the session.
            if (messageType != 9) {
                if (messageType != 15) {
                    Log.w("VolcAsrEngine", "Unknown message type: " + messageType);
                    return;
                }
                // Error layout: a 4-byte code, a 4-byte size, then the message text. payloadSize
                // is only logged, and the body is taken as everything after it.
                if (payload.length < 8) {
                    Log.e("VolcAsrEngine", "Payload too short for error response");
                    return;
                }
                int code = ByteBuffer.wrap(payload, 0, 4).getInt();
                int payloadSize = ByteBuffer.wrap(payload, 4, 4).getInt();
                byte[] body = ArraysKt.copyOfRange(payload, 8, payload.length);
                Log.e("VolcAsrEngine", "Error response: seq=" + sequenceNumber + ", code=" + code + ", payloadSize=" + payloadSize);
                if (compression == 1 && body.length != 0) {
                    body = gzipDecompress(body);
                }
                String str;
                if (body.length != 0) {
                    str = new String(body, Charsets.UTF_8);
                } else {
                    str = "Unknown server error";
                }
                Log.e("VolcAsrEngine", "Server error message: ".concat(str));
                VoiceEventListener eventListener = engine.listener;
                if (eventListener != null) {
                    String message = "服务端错误 [" + code + "]: " + str;
                    Intrinsics.checkNotNullParameter(message, "message");
                    Log.e("UnifiedVoiceManager", "ASR Error: " + message);
                    UnifiedVoiceManager unifiedVoiceManager = eventListener.manager;
                    unifiedVoiceManager.statusState.setValue(new ErrorEvent(message));
                    unifiedVoiceManager.endSession();
                }
                return;
            }
            if (payload.length < 4) {
                Log.e("VolcAsrEngine", "Payload too short for payloadSize");
                return;
            }
            // The body is taken as everything after the 4-byte size field, whatever that field
            // says.
            ByteBuffer.wrap(payload, 0, 4).getInt();
            byte[] body = ArraysKt.copyOfRange(payload, 4, payload.length);
            if (compression == 1 && body.length != 0) {
                body = gzipDecompress(body);
            }
            // An empty body leads to no handleResponse call, even with the last flag set.
            if (body.length != 0) {
                engine.handleResponse(isLast, body);
            }
        } catch (Exception e) {
            Log.e("VolcAsrEngine", "Parse binary response failed: " + e.getMessage(), e);
            VoiceEventListener eventListener = engine.listener;
            if (eventListener != null) {
                String message = "解析响应失败: " + e.getMessage();
                Intrinsics.checkNotNullParameter(message, "message");
                Log.e("UnifiedVoiceManager", "ASR Error: " + message);
                UnifiedVoiceManager unifiedVoiceManager = eventListener.manager;
                unifiedVoiceManager.statusState.setValue(new ErrorEvent(message));
                unifiedVoiceManager.endSession();
            }
        }
    }

    /**
     * Sends the session configuration and restarts the frame counter at 1, so it must go out
     * before any sendAudioData on a connection; audio frames then continue from 2. The JSON is
     * gzip-compressed and framed as type 1 with flag 1, and the uid differs per call because it
     * embeds the current time. If webSocket is null, the frame is dropped without notice.
     */
    public static final void sendFullClientRequest(VolcAsrEngine volcAsrEngine) {
        volcAsrEngine.sequence = 1;
        JsonObject config = new JsonObject();
        JsonObject user = new JsonObject();
        StringBuilder sb = new StringBuilder();
        sb.append("ime_user_");
        sb.append(System.currentTimeMillis());
        user.addProperty("uid", sb.toString());
        config.add("user", user);
        JsonObject audio = new JsonObject();
        audio.addProperty("format", "pcm");
        audio.addProperty("rate", 16000);
        audio.addProperty("bits", 16);
        audio.addProperty("channel", 1);
        config.add("audio", audio);
        JsonObject request = new JsonObject();
        request.addProperty("model_name", "bigmodel");
        request.addProperty("enable_itn", Boolean.TRUE);
        request.addProperty("enable_punc", Boolean.TRUE);
        request.addProperty("enable_ddc", Boolean.TRUE);
        request.addProperty("show_utterances", Boolean.TRUE);
        request.addProperty("enable_nonstream", Boolean.TRUE);
        request.addProperty("end_window_size", 800);
        request.addProperty("enable_accelerate_text", Boolean.FALSE);
        config.add("request", request);
        String json = volcAsrEngine.gson.toJson((JsonElement) config);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        Charset charset = Charsets.UTF_8;
        byte[] bytes = json.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        // Type 1 with flag 1 makes header byte 1 equal 0x11, and a 4-byte sequence of 1 precedes
        // the length.
        byte[] frame = buildFrame(1, 1, gzipCompress(bytes), volcAsrEngine.sequence);
        WebSocket webSocket = volcAsrEngine.webSocket;
        if (webSocket != null) {
            webSocket.send(ByteString.of(frame));
        }
    }

    /**
     * Layout: a 4-byte header, then the sequence as 4 big-endian bytes when flag bit 0 is set,
     * then the payload length as 4 big-endian bytes, then the payload. For example, type 2, flags
     * 3, sequence -5 and a 10-byte payload give header byte 1 = (2 << 4) | 3 = 0x23 and a total of
     * 4 + 4 + 4 + 10 = 22 bytes. Byte 0's low nibble 1 matches the one-word header size that
     * handleBinaryMessage reads, and byte 2's low nibble 1 marks the payload as gzip.
     */
    public static byte[] buildFrame(int messageType, int flags, byte[] payload, int sequence) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // 4-byte header; the second byte carries the message type and flags
            byte[] header = {17, (byte) ((messageType << 4) | flags), (byte) 17, 0};
            byteArrayOutputStream.write(header);
            if ((flags & 1) != 0) {
                byteArrayOutputStream.write(ByteBuffer.allocate(4).putInt(sequence).array());
            }
            byteArrayOutputStream.write(ByteBuffer.allocate(4).putInt(payload.length).array());
            byteArrayOutputStream.write(payload);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
            return byteArray;
        } catch (Throwable thrown) {
            // The stream's write is declared to throw IOException, so this rethrows any failure
            // unchecked and the method needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public static byte[] gzipCompress(byte[] data) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            OutputStream gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            try {
                gzipOutputStream.write(data);
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    // Close the stream, keeping the original failure as the primary error
                    CloseableKt.closeFinally(gzipOutputStream, error);
                }
            }
            // Closing must come before toByteArray: close finishes the deflater and writes the
            // gzip trailer, without which the result would be truncated.
            CloseableKt.closeFinally(gzipOutputStream, null);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
            return byteArray;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Inflates a complete gzip array in memory. Malformed or truncated input throws IOException,
     * which handleBinaryMessage catches and reports.
     */
    public static byte[] gzipDecompress(byte[] data) throws IOException {
        InputStream gzipInputStream = new GZIPInputStream(new ByteArrayInputStream(data));
        byte[] byteArray;
        try {
            // available() on the gzip stream is only a hint, so the buffer starts at 8192 bytes or
            // more and grows as copyTo writes.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, gzipInputStream.available()));
            ByteStreamsKt.copyTo(gzipInputStream, byteArrayOutputStream, 8192);
            byteArray = byteArrayOutputStream.toByteArray();
            Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                CloseableKt.closeFinally(gzipInputStream, error);
            }
        }
        CloseableKt.closeFinally(gzipInputStream, null);
        return byteArray;
    }

    /**
     * Sends one gzip audio frame of type 2, incrementing sequence before framing. With no socket,
     * the call only logs and leaves sequence unchanged. A send that returns false or throws is
     * logged and the chunk is lost, with no error sent to the listener.
     */
    public final void sendAudioData(boolean isLast, byte[] data) {
        WebSocket webSocket = this.webSocket;
        if (webSocket != null) {
            this.sequence++;
            // The final packet carries the negated sequence number
            byte[] frame = buildFrame(2, isLast ? 3 : 1, gzipCompress(data), isLast ? -this.sequence : this.sequence);
            try {
                if (!webSocket.send(ByteString.of(frame))) {
                    Log.w("VolcAsrEngine", "sendAudioData: send returned false, connection may be closing");
                }
            } catch (Exception e) {
                Log.e("VolcAsrEngine", "sendAudioData: send failed - " + e.getMessage(), e);
            }
            return;
        }
        Log.w("VolcAsrEngine", "sendAudioData: WebSocket is null, skipping");
    }

    /**
     * Decodes the body as UTF-8 JSON and passes it on. Malformed JSON reports an error and ends
     * the session; errors inside parseResponse are handled there.
     */
    public final void handleResponse(boolean isLast, byte[] data) {
        try {
            JsonElement parseString = JsonParser.parseString(new String(data, Charsets.UTF_8));
            Intrinsics.checkNotNull(parseString);
            parseResponse(parseString, isLast);
        } catch (Exception e) {
            Log.e("VolcAsrEngine", "Handle response failed: " + e.getMessage(), e);
            VoiceEventListener voiceEventListener = this.listener;
            if (voiceEventListener != null) {
                String message = "JSON解析失败: " + e.getMessage();
                Intrinsics.checkNotNullParameter(message, "message");
                Log.e("UnifiedVoiceManager", "ASR Error: " + message);
                UnifiedVoiceManager unifiedVoiceManager = voiceEventListener.manager;
                unifiedVoiceManager.statusState.setValue(new ErrorEvent(message));
                unifiedVoiceManager.endSession();
            }
        }
    }

    /**
     * Always cancels the idle timer, but cancels and drops the socket only when isAuthenticated is
     * true; otherwise webSocket is left as it is.
     */
    public final void closeConnection() {
        Job job = this.idleTimeoutJob;
        if (job != null) {
            job.cancel(null);
        }
        this.idleTimeoutJob = null;
        AtomicBoolean isAuthenticated = this.isAuthenticated;
        if (isAuthenticated.get()) {
            isAuthenticated.set(false);
            WebSocket webSocket = this.webSocket;
            if (webSocket != null) {
                webSocket.cancel();
            }
            this.webSocket = null;
        }
    }

    /**
     * Tears down a session: it cancels the waiter, clears the engine recording flag, stops the
     * recorder, then closes the socket. Unlike cancelRecognition, it keeps the listener and closes
     * the socket normally.
     */
    public final void resetState() {
        Job job = this.finalResultJob;
        if (job != null) {
            job.cancel(null);
        }
        this.finalResultJob = null;
        this.isRecording.set(false);
        this.recorder.stop();
        // The socket is closed and the reference cleared, so the connection does not stay open.
        // A normal close, not a cancel: a cancelled socket reports a failure to the session's
        // listener.
        WebSocket webSocket = this.webSocket;
        if (webSocket != null) {
            webSocket.close(1000, null);
        }
        this.webSocket = null;
        // ERROR is preserved, so startRecognition, which requires IDLE, refuses the engine until
        // something sets IDLE again.
        if (this.state != EngineState.ERROR) {
            setState(EngineState.IDLE);
        }
    }

    /**
     * Routes a parsed response. A non-object, or one without result, is ignored. A non-zero code
     * ends the session with an error, and non-empty text on a non-last response becomes a partial
     * event. A last response delivers a RecognitionResult and then runs resetState. A non-last
     * response with empty text does nothing.
     */
    public final void parseResponse(JsonElement jsonElement, boolean isLast) {
        try {
            if (!jsonElement.isJsonObject()) {
                return;
            }
            JsonObject asJsonObject = jsonElement.getAsJsonObject();
            if (asJsonObject.has("code") && asJsonObject.get("code").getAsInt() != 0) {
                int code = asJsonObject.get("code").getAsInt();
                JsonElement messageElement = asJsonObject.get("message");
                String str = null;
                if (messageElement != null) {
                    str = messageElement.getAsString();
                }
                if (str == null) {
                    str = "Unknown error";
                }
                VoiceEventListener voiceEventListener = this.listener;
                if (voiceEventListener != null) {
                    String message = "服务端错误 [" + code + "]: " + str;
                    Intrinsics.checkNotNullParameter(message, "message");
                    Log.e("UnifiedVoiceManager", "ASR Error: " + message);
                    UnifiedVoiceManager unifiedVoiceManager = voiceEventListener.manager;
                    unifiedVoiceManager.statusState.setValue(new ErrorEvent(message));
                    unifiedVoiceManager.endSession();
                }
                return;
            }
            JsonObject result = asJsonObject.getAsJsonObject("result");
            if (result == null) {
                return;
            }
            JsonElement textElement = result.get("text");
            String asString = textElement != null ? textElement.getAsString() : null;
            if (asString == null) {
                asString = "";
            }
            JsonArray utterances = result.getAsJsonArray("utterances");
            if (utterances != null && utterances.size() > 0) {
                JsonElement definite = ((JsonElement) CollectionsKt.last(utterances)).getAsJsonObject().get("definite");
                if (definite != null) {
                    definite.getAsBoolean();
                }
            }
            if (asString.length() > 0) {
                if (!isLast) {
                    Object alternatives = CollectionsKt.emptyList();
                    Object extras = MapsKt.emptyMap();
                    Intrinsics.checkNotNullParameter(alternatives, "alternatives");
                    Intrinsics.checkNotNullParameter(extras, "extras");
                    VoiceEventListener voiceEventListener = this.listener;
                    if (voiceEventListener != null) {
                        UnifiedVoiceManager unifiedVoiceManager = voiceEventListener.manager;
                        // Ordinal 0 of the manager's engineMode shows the partial text itself,
                        // ordinal 1 shows only a fixed recognizing string, and other ordinals show
                        // nothing.
                        int ordinal = unifiedVoiceManager.engineMode.ordinal();
                        MutableStateFlow<VoiceState> eventFlow = unifiedVoiceManager.statusState;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                return;
                            }
                            String recognizing = unifiedVoiceManager.context.getString(StringRes.voice_recognizing);
                            Intrinsics.checkNotNullExpressionValue(recognizing, "getString(...)");
                            eventFlow.setValue(new RecognizingEvent(recognizing));
                            return;
                        }
                        eventFlow.setValue(new PartialResultEvent(asString));
                    }
                    return;
                }
                // Confidence is 1.0 for non-empty final text and 0.0 for an empty final result;
                // both are marked final.
                RecognitionResult recognitionResult = new RecognitionResult(asString, 1.0f, true);
                Job job = this.finalResultJob;
                if (job != null) {
                    job.cancel(null);
                }
                this.finalResultJob = null;
                // state is set directly to IDLE before the listener sees the result; resetState
                // then sets IDLE again unless state has become ERROR.
                this.state = EngineState.IDLE;
                VoiceEventListener voiceEventListener = this.listener;
                if (voiceEventListener != null) {
                    voiceEventListener.handleEvent(recognitionResult);
                }
            } else {
                // Empty text on a non-last response is skipped and does not reach resetState.
                if (!isLast) {
                    return;
                }
                Job job = this.finalResultJob;
                if (job != null) {
                    job.cancel(null);
                }
                this.finalResultJob = null;
                RecognitionResult recognitionResult = new RecognitionResult("", 0.0f, true);
                this.state = EngineState.IDLE;
                VoiceEventListener voiceEventListener = this.listener;
                if (voiceEventListener != null) {
                    voiceEventListener.handleEvent(recognitionResult);
                }
            }
            // Reached only for last responses; every non-last path returns above.
            resetState();
        } catch (Exception e) {
            Log.e("VolcAsrEngine", "Parse JSON failed: " + e.getMessage(), e);
            VoiceEventListener voiceEventListener = this.listener;
            if (voiceEventListener != null) {
                String message = "解析响应失败: " + e.getMessage();
                Intrinsics.checkNotNullParameter(message, "message");
                Log.e("UnifiedVoiceManager", "ASR Error: " + message);
                UnifiedVoiceManager unifiedVoiceManager = voiceEventListener.manager;
                unifiedVoiceManager.statusState.setValue(new ErrorEvent(message));
                unifiedVoiceManager.endSession();
            }
        }
    }

    public final void setState(EngineState engineState) {
        EngineState current = this.state;
        if (current != engineState) {
            this.state = engineState;
        }
    }

    @Override
    public final void cancelRecognition() {
        Job job = this.finalResultJob;
        if (job != null) {
            job.cancel(null);
        }
        this.finalResultJob = null;
        this.isRecording.set(false);
        this.isRecording.set(false);
        this.recorder.stop();
        WebSocket webSocket = this.webSocket;
        if (webSocket != null) {
            webSocket.cancel();
        }
        this.webSocket = null;
        this.listener = null;
        setState(EngineState.IDLE);
    }

    @Override
    public final void startRecognition(VoiceEventListener voiceEventListener) {
        AtomicBoolean isAuthenticated = this.isAuthenticated;
        EngineState engineState = this.state;
        UnifiedVoiceManager unifiedVoiceManager = voiceEventListener.manager;
        if (engineState != EngineState.IDLE) {
            Log.e("VolcAsrEngine", "startRecognition: invalid state " + engineState + ", expected IDLE");
            String message = "引擎状态错误: " + this.state;
            Intrinsics.checkNotNullParameter(message, "message");
            Log.e("UnifiedVoiceManager", "ASR Error: " + message);
            unifiedVoiceManager.statusState.setValue(new ErrorEvent(message));
            unifiedVoiceManager.endSession();
        } else if (ContextCompat.checkSelfPermission(this.context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            Log.e("VolcAsrEngine", "startRecognition: RECORD_AUDIO permission not granted");
            Log.e("UnifiedVoiceManager", new StringBuilder("ASR Error: ").append("缺少录音权限").toString());
            unifiedVoiceManager.statusState.setValue(new ErrorEvent("缺少录音权限"));
            unifiedVoiceManager.endSession();
        } else {
            this.listener = voiceEventListener;
            setState(EngineState.LISTENING);
            if (isAuthenticated.get() && this.webSocket != null) {
                // Reuse the already open connection
                Job job = this.idleTimeoutJob;
                if (job != null) {
                    job.cancel(null);
                }
                this.idleTimeoutJob = null;
                // Clearing the flag marks the socket as taken, so closeConnection will not cancel
                // it during this session.
                isAuthenticated.set(false);
                startAudioCapture();
                voiceEventListener.clearState();
            } else {
                // The same random id goes into the X-Api-Connect-Id header and to the
                // VolcWebSocketListener.
                String uuid = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                Request build = (new Request.Builder()).url(asrUrl()).header("X-Api-App-Key", this.appKey).header("X-Api-Access-Key", this.accessKey).header("X-Api-Resource-Id", "volc.seedasr.sauc.duration").header("X-Api-Connect-Id", uuid).build();
                VolcWebSocketListener webSocketListener = new VolcWebSocketListener(uuid, this, 0);
                this.webSocket = this.httpClient.newWebSocket(build, webSocketListener);
            }
        }
    }

    @Override
    public final void stopRecognition() {
        EngineState engineState = this.state;
        if (engineState == EngineState.LISTENING || engineState == EngineState.PROCESSING) {
            setState(EngineState.PROCESSING);
            this.recorder.stop();
            this.isRecording.set(false);
            synchronized (this.bufferLock) {
                if (this.audioBuffer.size() > 0) {
                    byte[] byteArray = this.audioBuffer.toByteArray();
                    this.audioBuffer.reset();
                    sendAudioData(false, byteArray);
                }
            }
            // An empty payload with flags 3 is the frame that carries the last flag; its sequence
            // goes out negated.
            sendAudioData(true, new byte[0]);
            FinalResultWaiter waiter = new FinalResultWaiter(this);
            this.finalResultJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> waiter.run(c));
            return;
        }
        Log.w("VolcAsrEngine", "stopRecognition: invalid state " + engineState + ", ignoring");
    }

    /**
     * Empties the buffer, installs this engine's callbacks on the recorder and starts a fresh
     * AudioRecord and capture thread. The engine's isRecording becomes true only if the recorder
     * ends up recording; otherwise the manager gets an error and the session ends. If the recorder
     * was already recording, its old thread is kept and the engine still counts as recording.
     */
    public final void startAudioCapture() {
        synchronized (this.bufferLock) {
            this.audioBuffer.reset();
        }
        AudioRecorder audioRecorder = this.recorder;
        audioRecorder.onAudioData = new DispatchLambda(this, 2);
        audioRecorder.onVolume = new ToolFilterCallback(this, 2);
        if (audioRecorder.isRecording) {
            Log.w("AudioRecorder", "Already recording");
        } else {
            int minBufferSize = AudioRecord.getMinBufferSize(audioRecorder.sampleRate, audioRecorder.channelConfig, audioRecorder.audioFormat);
            // getMinBufferSize returns ERROR_BAD_VALUE or ERROR when the rate, channel and format
            // combination is unsupported.
            if (minBufferSize != AudioRecord.ERROR_BAD_VALUE && minBufferSize != AudioRecord.ERROR) {
                try {
                    // The AudioRecord buffer is twice the minimum.
                    if ((audioRecorder.audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, audioRecorder.sampleRate, audioRecorder.channelConfig, audioRecorder.audioFormat, minBufferSize * 2)).getState() == AudioRecord.STATE_INITIALIZED) {
                        audioRecorder.isRecording = true;
                        audioRecorder.volume = 0.0F;
                        audioRecorder.lastVolumeTime = 0L;
                        AudioRecord audioRecord = audioRecorder.audioRecord;
                        if (audioRecord != null) {
                            audioRecord.startRecording();
                        }
                        // A started, non-daemon thread named AudioRecorder at default priority,
                        // running CaptureLoop with the minimum buffer size rather than the doubled
                        // one.
                        audioRecorder.recordThread = ThreadsKt.thread(true, false, null, "AudioRecorder", -1, new CaptureLoop(audioRecorder, minBufferSize, 0));
                    } else {
                        Log.e("AudioRecorder", "AudioRecord initialization failed");
                    }
                } catch (SecurityException e) {
                    Log.e("AudioRecorder", "No RECORD_AUDIO permission", e);
                } catch (Exception e) {
                    Log.e("AudioRecorder", "Failed to start recording", e);
                }
            } else {
                Log.e("AudioRecorder", "Invalid buffer size: " + minBufferSize);
            }
        }
        // A failed init or a bad buffer size leaves recorder.isRecording false and lands here.
        if (!audioRecorder.isRecording) {
            VoiceEventListener voiceEventListener = this.listener;
            if (voiceEventListener != null) {
                String message = "录音启动失败";
                Log.e("UnifiedVoiceManager", "ASR Error: " + message);
                UnifiedVoiceManager unifiedVoiceManager = voiceEventListener.manager;
                unifiedVoiceManager.statusState.setValue(new ErrorEvent(message));
                unifiedVoiceManager.endSession();
            }
            return;
        }
        this.isRecording.set(true);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original Throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t) to end the
        // branch.
        throw (T) thrown;
    }
}
