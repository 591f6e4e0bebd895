/*
 * Checks that a worker whose task interrupts its own thread still runs the next task.
 */
package com.iflytek.inputmethod.smartengine

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.Test

/** The engine's task pool: a task that leaves its thread interrupted doesn't stop the worker. */
class LevelThreadPoolExecutorTest {
    @Test
    fun theWorkerTakesTheNextTaskAfterOneThatInterruptsItsThread() {
        // Daemon threads keep a stuck worker from holding the test JVM open.
        val executor = LevelThreadPoolExecutor(
            arrayOf(ThreadPoolConfig(1, 1, 10, TimeUnit.SECONDS, false)),
            PriorityTaskQueue(1),
        ) { task -> Thread(task).apply { isDaemon = true } }
        executor.schedule(TaskPriority.NORMAL)
        val interrupted = CountDownLatch(1)
        executor.execute {
            Thread.currentThread().interrupt()
            interrupted.countDown()
        }
        // Submits the second task only after the first has set the interrupt flag.
        interrupted.await()
        val ran = CountDownLatch(1)
        executor.execute { ran.countDown() }
        // The bound makes a hung worker fail rather than hang the test.
        assertTrue(ran.await(5, TimeUnit.SECONDS))
    }
}
