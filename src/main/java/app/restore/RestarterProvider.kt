package app.restore

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistry.SavedStateProvider as StateProvider
import java.util.LinkedHashSet

/**
 * Works in one of two modes fixed by the constructor; saveState branches on mode and casts target
 * to match, so the two fields must stay paired.
 */
class RestarterProvider : StateProvider {
    // 0: wraps an activity, 1: holds the set of classes to restore
    val mode: Int
    val target: Any

    constructor(registry: SavedStateRegistry) {
        this.mode = 1
        this.target = LinkedHashSet<String?>()
        // The registry calls saveState on this instance under this key whenever state is saved.
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this)
    }

    /**
     * Registers nothing, so saveState runs only if the caller registers this provider.
     */
    constructor(activity: ComponentActivity) {
        this.mode = 0
        this.target = activity
    }

    override fun saveState(): Bundle {
        when (mode) {
            0 -> {
                // The activity's result registry saves its pending requests into the bundle.
                val bundle = Bundle()
                (target as ComponentActivity).activityResultRegistry.onSaveInstanceState(bundle)
                return bundle
            }
            else -> {
                // Copies the insertion-ordered, duplicate-free set into a list for the bundle; an
                // empty set gives an empty list.
                val bundle = Bundle()
                @Suppress("UNCHECKED_CAST")
                bundle.putStringArrayList(
                    "classes_to_restore",
                    ArrayList<String?>(target as LinkedHashSet<String?>)
                )
                return bundle
            }
        }
    }
}
