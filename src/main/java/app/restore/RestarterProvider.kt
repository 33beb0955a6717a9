package app.restore

import android.os.Bundle
import app.view.StateProvider
import activity.BaseActivity
import state.StateRegistry
import java.util.LinkedHashSet

/**
 * target's type follows mode; saveState casts by it.
 */
class RestarterProvider : StateProvider {
    // 0: wraps an activity, 1: holds the set of classes to restore
    val mode: Int
    val target: Any

    constructor(registry: StateRegistry) {
        this.mode = 1
        this.target = LinkedHashSet<String?>()
        registry.register("androidx.savedstate.Restarter", this)
    }

    constructor(activity: BaseActivity) {
        this.mode = 0
        this.target = activity
    }

    override fun saveState(): Bundle {
        when (mode) {
            0 -> {
                // Returned empty; resolveState() must be non-null or !! throws.
                val bundle = Bundle()
                (target as BaseActivity).resolveState()!!
                return bundle
            }
            else -> {
                // putStringArrayList needs an ArrayList; the copy keeps the set's insertion order,
                // without duplicates.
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
