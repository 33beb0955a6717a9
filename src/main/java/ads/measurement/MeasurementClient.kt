package ads.measurement

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.suspendCancellableCoroutine
import outcome.ContinuationOutcomeReceiver

internal class MeasurementClient(context: Context) {
    /**
     * Resolved once, when the client is constructed.
     */
    private val manager: MeasurementManager = context.getSystemService(MeasurementManager::class.java)

    /**
     * Runnable::run invokes the callback on whichever thread the manager reports from, and the
     * receiver resumes the coroutine with the result or error.
     */
    suspend fun getStatus(): Int = suspendCancellableCoroutine { continuation ->
        manager.getMeasurementApiStatus(
            Runnable::run,
            ContinuationOutcomeReceiver(continuation)
        )
    }

    /**
     * A null inputEvent registers the source as a view rather than a click.
     */
    suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?) {
        // Typed Any because the result value is discarded; only completion or failure matters.
        suspendCancellableCoroutine<Any> { continuation ->
            manager.registerSource(
                attributionSource,
                inputEvent,
                Runnable::run,
                ContinuationOutcomeReceiver(continuation)
            )
        }
    }

    suspend fun registerTrigger(trigger: Uri) {
        suspendCancellableCoroutine<Any> { continuation ->
            manager.registerTrigger(
                trigger,
                Runnable::run,
                ContinuationOutcomeReceiver(continuation)
            )
        }
    }

    suspend fun deleteRegistrations(deletionRequest: DeletionRequest) {
        suspendCancellableCoroutine<Unit> {
            MeasurementHelpers.clearRegistrations()
            throw NullPointerException()
        }
    }

    suspend fun registerWebSource(webSourceRegistrationRequest: WebSourceRegistrationRequest) {
        suspendCancellableCoroutine<Unit> {
            MeasurementHelpers.registerWebSources()
            throw NullPointerException()
        }
    }

    suspend fun registerWebTrigger(webTriggerRegistrationRequest: WebTriggerRegistrationRequest) {
        suspendCancellableCoroutine<Unit> {
            MeasurementHelpers.registerWebTriggers()
            throw NullPointerException()
        }
    }
}
