/*
 * Checks Tasks.submit with Tasks.await2. Awaiting off the main thread yields the callable's value,
 * or an ExecutionException wrapping what it threw. Awaiting on the main thread is refused with
 * IllegalStateException.
 */
package app.tasks

import android.os.Looper
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TasksTest {
    /** Awaits on a worker thread while the main thread delivers the completion. */
    private fun awaitOffMain(callable: Callable<Any?>): Any? {
        // Holds either the result or the throwable, so one return value carries both outcomes.
        var outcome: Any? = null
        // runCatching folds a value or a thrown exception into one result. A null value stays
        // null, because exceptionOrNull is also null in that case.
        val worker = thread { outcome = runCatching { Tasks.await2(Tasks.submit(callable)) }.let { it.getOrNull() ?: it.exceptionOrNull() } }
        // Robolectric's main looper only runs when told to, so it is idled between 10 ms joins
        // until the worker ends; without it the worker would never finish.
        while (worker.isAlive) {
            shadowOf(Looper.getMainLooper()).idle()
            worker.join(10)
        }
        return outcome
    }

    @Test
    fun submittedWorkIsAwaited() {
        assertEquals(42, awaitOffMain { 6 * 7 })
        val failure = awaitOffMain { throw IllegalArgumentException("bad") }
        assertTrue(failure is ExecutionException && failure.cause is IllegalArgumentException)
    }

    @Test(expected = IllegalStateException::class)
    fun awaitOnTheMainThreadIsRefused() {
        // Runs on the test's own thread, which Robolectric treats as the main thread.
        Tasks.await2(Tasks.submit { 1 })
    }
}
