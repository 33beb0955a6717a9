/*
 * Turns the callback-based measurement manager calls into suspend functions. Each method suspends
 * and hands the manager an executor plus an OutcomeReceiver built from its continuation, then
 * resumes when the manager reports back. A success resumes with the result, and an error is
 * rethrown from the suspended call. Only getStatus returns its value; the other methods wait for
 * completion and discard the result. All calls share the one manager taken from the context at
 * construction.
 */
package ads.measurement

import android.adservices.measurement.DeletionRequest
import android.adservices.measurement.MeasurementManager
import android.adservices.measurement.WebSourceRegistrationRequest
import android.adservices.measurement.WebTriggerRegistrationRequest
import android.content.Context
import android.net.Uri
import android.os.OutcomeReceiver
import android.view.InputEvent
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Resumes the coroutine with the manager's result or error.
 */
private fun <R> CancellableContinuation<R>.asOutcomeReceiver() = object : OutcomeReceiver<R, Exception> {
    // A continuation that was already cancelled ignores a later resume, so a callback arriving
    // after cancellation has no effect.
    override fun onResult(result: R) = resume(result)

    override fun onError(error: Exception) = resumeWithException(error)
}

internal class MeasurementClient(context: Context) {
    private val manager: MeasurementManager = context.getSystemService(MeasurementManager::class.java)

    /**
     * Runnable::run executes the callback directly on the thread the manager delivers it on, with
     * no extra dispatch before resuming.
     */
    suspend fun getStatus(): Int = suspendCancellableCoroutine { continuation ->
        manager.getMeasurementApiStatus(
            Runnable::run,
            continuation.asOutcomeReceiver()
        )
    }

    suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?) {
        // The type is Any because the result is dropped; callers see only completion or the thrown
        // error.
        suspendCancellableCoroutine<Any> { continuation ->
            manager.registerSource(
                attributionSource,
                inputEvent,
                Runnable::run,
                continuation.asOutcomeReceiver()
            )
        }
    }

    suspend fun registerTrigger(trigger: Uri) {
        suspendCancellableCoroutine<Any> { continuation ->
            manager.registerTrigger(
                trigger,
                Runnable::run,
                continuation.asOutcomeReceiver()
            )
        }
    }

    suspend fun deleteRegistrations(deletionRequest: DeletionRequest) {
        suspendCancellableCoroutine<Any> { continuation ->
            manager.deleteRegistrations(deletionRequest, Runnable::run, continuation.asOutcomeReceiver())
        }
    }

    suspend fun registerWebSource(webSourceRegistrationRequest: WebSourceRegistrationRequest) {
        suspendCancellableCoroutine<Any> { continuation ->
            manager.registerWebSource(webSourceRegistrationRequest, Runnable::run, continuation.asOutcomeReceiver())
        }
    }

    suspend fun registerWebTrigger(webTriggerRegistrationRequest: WebTriggerRegistrationRequest) {
        suspendCancellableCoroutine<Any> { continuation ->
            manager.registerWebTrigger(webTriggerRegistrationRequest, Runnable::run, continuation.asOutcomeReceiver())
        }
    }
}
