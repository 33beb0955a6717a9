package app.activityresult

import app.ops.ComponentHolder

/**
 * Holds a component holder and a list of items that starts empty.
 */
class LifecycleHolder constructor(val lifecycle: ComponentHolder) {
    val items = ArrayList<Any>()

}
