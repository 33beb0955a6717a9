package navigator.stack

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.FragmentActivity
import com.norrivia.core.navigator.StackNavigator.StackType

class StackNavigator(
    val fragmentManager: FragmentManager,
    val containerId: Int,
    private val stackType: StackType,
    private val keepRoot: Boolean
) {
    /** The activity's overlay stack: fragments are added over the whole content, the last one may be popped. */
    constructor(activity: FragmentActivity) : this(activity.supportFragmentManager, android.R.id.content, StackType.ADD, true)


    var transactionConfigurator: ((FragmentTransaction, Fragment) -> Unit)? = null

    // Back stack entries of this container, named "<containerId>-<tag>"
    val stackEntries: List<FragmentManager.BackStackEntry>
        get() = (0 until fragmentManager.backStackEntryCount).map {
            fragmentManager.getBackStackEntryAt(it)
        }.filter { entry ->
            entry.name?.split("-")?.firstOrNull() == containerId.toString()
        }

    /**
     * Strips only the container-id prefix, e.g. "42-Foo-a" gives "Foo-a", so tags may keep dashes.
     */
    val stackTags: List<String?>
        get() = stackEntries.map { entry ->
            entry.name?.removePrefix(entry.name!!.split("-").first() + "-")
        }

    /**
     * false: callbacks cover this manager's fragments only, not child fragment managers.
     */
    init {
        val callback = object : FragmentManager.FragmentLifecycleCallbacks() {}
        fragmentManager.registerFragmentLifecycleCallbacks(callback, false)
    }

    fun show(fragment: Fragment): Boolean {
        val arguments = fragment.arguments
        // Class name plus each argument value joined by dashes, e.g. {id=7} gives
        // "VersionDialogFragment-7"; no arguments give "VersionDialogFragment-".
        val newTag = "${fragment::class.java.simpleName}-${
            arguments?.keySet()?.joinToString(separator = "-") { key ->
                arguments.get(key).toString()
            } ?: ""
        }"
        val stackTags = stackTags

        // Pushing the fragment already on top does nothing and returns false.
        if (stackTags.lastOrNull() == newTag) return false

        // A fragment already in the stack is left as is by an ADD stack.
        // Otherwise it is shown again, or the new fragment is added to the FM.
        val hasExistingInStack = stackTags.contains(newTag)
        val isExistingNewAndRoot = stackType == StackType.ADD && hasExistingInStack

        // True only when a new fragment is pushed, not when an existing one is shown again.
        val checkForAdd = !hasExistingInStack

        return if (isExistingNewAndRoot) {
            false
        } else {
            val newFragment = when {
                // If the fragment already exists, grab it
                hasExistingInStack -> fragmentManager.findFragmentByTag(newTag)
                    ?: throw NullPointerException("Tag exists in StackNavigator but not in FragmentManager")
                // If not, then we fall back to the actual fragment we were given
                else -> fragment
            }
            with(fragmentManager.beginTransaction()) {
                // Receives the fragment passed in, even when one from the stack is reused.
                transactionConfigurator?.invoke(this, fragment)
                when (stackType) {
                    StackType.ADD -> add(containerId, newFragment, newTag)
                    StackType.REPLACE -> replace(containerId, newFragment, newTag)
                }
                // The name must start with containerId and a dash, or stackEntries will not see
                // it.
                addToBackStack("$containerId-$newTag")
                commit()
            }
            checkForAdd
        }
    }

    fun popBackStack(): Boolean {
        // With a single entry left, it is popped only when keepRoot is true.
        return if (stackTags.size > 1 || stackTags.size == 1 && keepRoot) {
            val lastTag = stackTags.last()
            // A null top tag falls back to the first entry's name.
            val previousTag = lastTag?.let {
                "$containerId-$it"
            } ?: stackEntries.firstOrNull()?.name ?: ""
            // Failures from popBackStack are swallowed; true is still returned.
            runCatching {
                fragmentManager.popBackStack(previousTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
            true
        } else {
            false
        }
    }
}
