/*
 * Runs a Runnable directly through execute, or hands it over with a string thread id through
 * executeSerial.
 */
package com.iflytek.inputmethod.smart.api.delegate;

public interface IThreadPoolDelegate {

	public void execute(Runnable task);
	
	public void executeSerial(Runnable task, String threadId);
}
