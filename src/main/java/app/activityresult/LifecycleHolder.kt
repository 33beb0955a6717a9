/*
 * Pairs a Lifecycle with a mutable list of untyped items.
 */
package app.activityresult

import androidx.lifecycle.Lifecycle

class LifecycleHolder constructor(val lifecycle: Lifecycle) {
    val items = ArrayList<Any>()

}
