/*
 * Drives VolcAsrEngine and VolcWebSocketListener without a network. Each engine is forced into
 * LISTENING, with a listener on one shared UnifiedVoiceManager and a socket that only records
 * frames. Server replies are built byte by byte and fed to handleBinaryMessage. The voice status
 * is read after running the main looper. The tests cover the frames a session sends, replies by
 * mode, errors, failed connections, and endings without a final reply.
 */
package asr.volc

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.voice2.UnifiedVoiceManager
import app.voice2.VoiceEventListener
import com.google.gson.JsonParser
import com.mi.ime.R
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okio.ByteString
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import speech.capture.CandidateItem
import speech.capture.EngineState
import speech.capture.ErrorEvent
import speech.capture.FinalResultEvent
import speech.capture.PartialResultEvent
import speech.capture.RecognizingEvent
import speech.capture.VoiceMode2
import speech.capture.VoiceState
import speech.capture.VoiceStateIdle
import java.io.IOException
import java.nio.ByteBuffer
import java.time.Duration

/** The recognition engine's frames, the server's replies and errors, and the socket's failures. */
@RunWith(RobolectricTestRunner::class)
class VolcAsrEngineTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val manager = UnifiedVoiceManager(app)

    /** What the engine sends, kept instead of sent. */
    private class Socket : WebSocket {
        // Each binary frame the engine sends, in order; text frames are refused.
        val sent = mutableListOf<ByteArray>()
        override fun request() = Request.Builder().url("http://127.0.0.1/").build()
        override fun queueSize() = 0L
        override fun send(text: String) = false
        override fun send(bytes: ByteString) = sent.add(bytes.toByteArray())
        override fun close(code: Int, reason: String?) = true
        override fun cancel() {}
    }

    /**
     * Each call makes a fresh engine, but the manager is shared, so each call also resets its
     * engine mode and input mode.
     */
    private fun engine(mode: VoiceMode2 = VoiceMode2.NORMAL): VolcAsrEngine {
        manager.engineMode = mode
        manager.inputModeState.value = CandidateItem.TOOLBAR_CLICK
        return VolcAsrEngine(app, "key", "access", mode).apply {
            state = EngineState.LISTENING
            listener = VoiceEventListener(manager)
            webSocket = Socket()
        }
    }

    private fun reply(type: Int, flags: Int, sequence: Int, json: String): ByteArray {
        val body = VolcAsrEngine.gzipCompress(json.toByteArray())
        // A frame is four header bytes, then the sequence, the payload size and the gzip payload.
        // The second byte packs type and flags: type 9 with flags 3 gives 0x93, and type 15 with
        // flags 0 gives 0xF0.
        return ByteBuffer.allocate(12 + body.size).put(byteArrayOf(0x11, (type shl 4 or flags).toByte(), 0x11, 0))
            .putInt(sequence).putInt(body.size).put(body).array()
    }

    private fun status(): VoiceState {
        // Runs the work waiting on the main looper before reading, so status updates queued there
        // are seen.
        shadowOf(Looper.getMainLooper()).idle()
        return manager.status.value
    }

    @Test
    fun aSessionSendsTheConfigThenNumberedAudioAndTheLastFrameWithANegativeSequence() {
        val engine = engine()
        VolcAsrEngine.sendFullClientRequest(engine)
        // 6400 bytes is 200 ms of the 16 kHz, 16-bit mono audio the config announces (32000 bytes
        // a second).
        engine.sendAudioData(false, ByteArray(6400) { 1 })
        engine.sendAudioData(true, ByteArray(0))
        val frames = (engine.webSocket as Socket).sent.map { ByteBuffer.wrap(it) }
        // header (type << 4 | flags, gzip), sequence, size, payload
        assertEquals(listOf(0x11, 0x21, 0x23), frames.map { it.get(1).toInt() })
        // The second bytes read type 1, then type 2, then type 2 with flags 3. The sequences are
        // config 1, audio 2, and the closing frame 3 sent as -3.
        assertEquals(listOf(1, 2, -3), frames.map { it.getInt(4) })
        frames.forEach { assertEquals(it.capacity() - 12, it.getInt(8)) }
        // The config payload is gzipped JSON, whose audio object must give rate 16000, bits 16 and
        // channel 1.
        val config = JsonParser.parseString(String(VolcAsrEngine.gzipDecompress(frames[0].array().copyOfRange(12, frames[0].capacity()))))
            .asJsonObject.getAsJsonObject("audio")
        assertEquals(listOf(16000, 16, 1), listOf("rate", "bits", "channel").map { config.get(it).asInt })
        assertArrayEquals(ByteArray(6400) { 1 }, VolcAsrEngine.gzipDecompress(frames[1].array().copyOfRange(12, frames[1].capacity())))
    }

    @Test
    fun repliesShowPartialTextOrRecognisingByModeAndTheLastOneIsTheFinalResult() {
        val engine = engine()
        // Sequence 1 with flags 1 is an interim reply; in NORMAL mode its text shows as a partial
        // result.
        VolcAsrEngine.handleBinaryMessage(engine, reply(9, 1, 1, """{"result":{"text":"hel","utterances":[{"definite":false}]}}"""))
        assertEquals(PartialResultEvent("hel"), status())
        VolcAsrEngine.handleBinaryMessage(engine, reply(9, 3, -2, """{"result":{"text":"hello"}}"""))
        // This is read before the looper runs: the final result is set at once, and the work run
        // by the next status call returns the manager to idle.
        assertEquals(FinalResultEvent("hello"), manager.status.value)
        assertEquals(VoiceStateIdle, status())
        assertEquals(EngineState.IDLE, engine.state)

        // In ADVANCED mode, the same interim reply shows the recognising string instead of its
        // text.
        val advanced = engine(VoiceMode2.ADVANCED)
        VolcAsrEngine.handleBinaryMessage(advanced, reply(9, 1, 1, """{"result":{"text":"hel"}}"""))
        assertEquals(RecognizingEvent(app.getString(R.string.voice_recognizing)), status())
    }

    @Test
    fun serverErrorsEndTheSessionAndStayShown() {
        // A type-15 frame carries its error code in the sequence slot. A final reply may carry a
        // code and message in its JSON. A two-byte frame is shorter than the header. In each case
        // the ErrorEvent must still be shown after the looper runs.
        val cases = listOf(
            reply(15, 0, 45000002, "bad frame") to "服务端错误 [45000002]: bad frame",
            reply(9, 3, -2, """{"code":45000001,"message":"no config"}""") to "服务端错误 [45000001]: no config",
            byteArrayOf(0x11, 0x91.toByte()) to "响应数据太短",
        )
        for ((frame, message) in cases) {
            val engine = engine()
            VolcAsrEngine.handleBinaryMessage(engine, frame)
            assertEquals(ErrorEvent(message), status())
        }
    }

    @Test
    fun aFailedConnectionShowsWhyAndTheEngineKeepsItsErrorState() {
        // Fails the socket with an optional HTTP response; the engine must reach ERROR whatever
        // the cause.
        fun failure(code: Int?, message: String): VoiceState {
            val engine = engine()
            val response = code?.let {
                Response.Builder().request(Request.Builder().url("http://127.0.0.1/").build()).protocol(Protocol.HTTP_1_1).code(it).message("x").build()
            }
            VolcWebSocketListener("id", engine, 0).onFailure(engine.webSocket!!, IOException(message), response)
            assertEquals(EngineState.ERROR, engine.state)
            return status()
        }
        // 403 and 429 each have their own message. A 401 whose exception says Broken pipe gets the
        // disconnect message. With no response, the exception's message follows the
        // connection-failure prefix.
        assertEquals(ErrorEvent("认证失败，请检查 App ID 和 Access Token 是否有效"), failure(403, "refused"))
        assertEquals(ErrorEvent("请求过于频繁，请稍后重试"), failure(429, "refused"))
        assertEquals(ErrorEvent("连接已断开，请检查网络或重新获取 Access Token"), failure(401, "Broken pipe"))
        assertEquals(ErrorEvent("WebSocket 连接失败: Connection refused"), failure(null, "Connection refused"))
    }

    @Test
    fun withoutAFinalReplyTheSessionEndsAfterTheWaitOrWhenTheSocketCloses() {
        val engine = engine()
        VolcAsrEngine.sendFullClientRequest(engine)
        manager.statusState.value = PartialResultEvent("hel")
        engine.stopRecognition()
        // The config took sequence 1, so the closing frame that stop sends is 2, sent as -2.
        assertEquals(-2, ByteBuffer.wrap((engine.webSocket as Socket).sent.last()).getInt(4))
        // No final reply comes, so after FINAL_RESULT_TIMEOUT_MS of looper time the partial text
        // gives way to idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FinalResultWaiter.FINAL_RESULT_TIMEOUT_MS))
        assertEquals(VoiceStateIdle, status())
        assertEquals(EngineState.IDLE, engine.state)

        val closed = engine()
        manager.statusState.value = PartialResultEvent("hel")
        // A normal close (code 1000) ends a session left on partial text without waiting out the
        // timeout.
        VolcWebSocketListener("id", closed, 0).onClosed(closed.webSocket!!, 1000, "")
        assertEquals(VoiceStateIdle, status())
        assertEquals(EngineState.IDLE, closed.state)
    }
}
