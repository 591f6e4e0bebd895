/*
 * Runs a CaptureLoop, held as a Kotlin no-argument function, on its own thread.
 */
package app.task;

import app.compose.callbacks.ZeroArgFunction;
import speech.capture.CaptureLoop;

public final class TaskRunner extends Thread {

    public final kotlin.jvm.functions.Function0 task;

    public TaskRunner(CaptureLoop task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // Runs on a new thread only via start(); calling run() directly blocks the caller.
        task.invoke();
    }
}
