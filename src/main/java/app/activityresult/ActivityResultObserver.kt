/*
 * Ties one registry key's result callback to a lifecycle: the callback is registered only between
 * ON_START and ON_STOP, and ON_DESTROY unregisters the key. Results that arrive while no callback
 * is registered wait in the registry's two pending stores and are delivered on the next ON_START,
 * parsed ones first.
 */
package app.activityresult

import androidx.activity.result.ActivityResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.activity.ResultRegistry
import app.contract.ResultContract
import app.support.ActivityResultStore

class ActivityResultObserver(
    val registry: ResultRegistry,
    val key: String,
    val callback: ResultCallback,
    val contract: ResultContract
) : LifecycleEventObserver
{
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event)
    {
        if (Lifecycle.Event.ON_START == event)
        {
            registry.keyToCallback[key] = RegisteredCallback(callback, contract)

            if (registry.parsedPendingResults.containsKey(key))
            {
                val activityResult = registry.parsedPendingResults[key]
                // Removed before delivery so a later ON_START does not deliver the same result
                // again.
                registry.parsedPendingResults.remove(key)
                callback.onResult(activityResult)
            }

            val pendingResult = ActivityResultStore.getParcelable(registry.pendingResults, key) as ActivityResult?
            if (pendingResult != null)
            {
                registry.pendingResults.remove(key)
                // Delivers a fresh ActivityResult built from the stored result code and data.
                callback.onResult(ActivityResult(pendingResult.resultCode, pendingResult.data))
            }
        }
        else if (Lifecycle.Event.ON_STOP == event)
        {
            registry.keyToCallback.remove(key)
        }
        else if (Lifecycle.Event.ON_DESTROY == event)
        {
            registry.unregister(key)
        }
    }
}
