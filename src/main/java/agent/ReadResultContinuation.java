package agent;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import app.aidl.ExternalAgentFileData;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.List;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.json.JSONObject;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.compose.callbacks.TwoArgFunction;

/**
 * Coroutine body that delivers a final result to the manager. It reads the first attachment whose
 * file descriptor can be read as UTF-8 text and uses that text in place of the inline text. The
 * result is then read as JSON, and its "text" field, or the raw string, replaces outputText.
 * Finally sessionState goes back to Active for the stored session id, which ends the Submitting
 * state.
 */
public final class ReadResultContinuation extends SuspendLambda implements TwoArgFunction {

  public final String text;
  public final List attachments;
  public final AgentManager manager;

  public ReadResultContinuation(String text, List attachments, AgentManager manager, Continuation cont) {
    super(2, cont);
    this.text = text;
    this.attachments = attachments;
    this.manager = manager;
  }

  @Override
  public final Continuation create(Object value,
      Continuation cont) {
    return new ReadResultContinuation(text, attachments, manager, cont);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((ReadResultContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(value);
    String resultText = text;
    List attachments = this.attachments;
    if (attachments != null) {
      for (Object obj : attachments) {
        ExternalAgentFileData att = (ExternalAgentFileData) obj;
        ParcelFileDescriptor fd = att.fileDescriptor;
        // Attachments without a descriptor are skipped.
        if (fd != null) {
          try {
            // AutoCloseInputStream closes the descriptor when the stream is closed, so closing the
            // reader also releases the file.
            ParcelFileDescriptor.AutoCloseInputStream stream = new ParcelFileDescriptor.AutoCloseInputStream(fd);
            Charset charset = Charsets.UTF_8;
            InputStreamReader streamReader = new InputStreamReader(stream, charset);
            // InputStreamReader is never a BufferedReader, so this always wraps it in an 8192-char
            // buffer.
            BufferedReader reader = (Object) streamReader instanceof BufferedReader ? (BufferedReader) (Object) streamReader : new BufferedReader(streamReader, 8192);
            String content;
            try {
              StringWriter output = new StringWriter();
              char[] buffer = new char[8192];
              while (true) {
                // read returns -1 at end of stream, which ends the copy; a read of 0 chars just
                // loops again.
                int n = reader.read(buffer);
                if (n < 0) break;
                output.write(buffer, 0, n);
              }
              content = output.toString();
              Intrinsics.checkNotNullExpressionValue(content, "toString(...)");
            } catch (Throwable ex) {
              try {
                throw ex;
              } catch (Throwable ex2) {
                // On failure the reader is closed with the first exception kept, and any exception
                // from closing is added to it as suppressed.
                kotlin.io.CloseableKt.closeFinally(reader, ex);
                throw ex2;
              }
            }
            kotlin.io.CloseableKt.closeFinally(reader, null);
            resultText = content;
            Integer size = resultText.length();
            // The first readable attachment replaces the result text.
            break;
          } catch (Exception ex) {
            // A failed read is only logged; resultText is unchanged and the loop moves on to the
            // next attachment.
            Log.e("MiclawAgentManager", "Failed to read FD attachment", ex);
          }
        }
      }
    }
    AgentManager manager = this.manager;
    if (resultText != null) {
      try {
        JSONObject json = new JSONObject(resultText);
        // Example: {"text":"hi"} gives "hi"; {"other":1} has no "text" key, so optString returns
        // the whole JSON string. Plain text such as hi throws in the constructor and is used as is
        // by the catch.
        String text = json.optString("text", resultText);
        MutableStateFlow outputText = manager.outputText;
        Intrinsics.checkNotNull(text);
        // This replaces outputText, including any chunks appended during streaming.
        outputText.setValue(text);
      } catch (Exception ex) {
        Log.w("MiclawAgentManager", "Failed to parse resultJson as JSON, using raw text", ex);
        manager.outputText.setValue(resultText);
      }
    }
    String sessionId = manager.sessionId;
    // With no stored id, sessionState stays as it was, for example Submitting.
    if (sessionId != null) {
      ActiveSession state = new ActiveSession(sessionId);
      manager.sessionState.setValue(state);
    }
    return Unit.INSTANCE;
  }
}
