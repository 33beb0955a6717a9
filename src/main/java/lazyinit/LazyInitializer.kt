package lazyinit

import android.content.ComponentCallbacks
import com.norrivia.core.navigation.NavigationController
import org.koin.android.ext.android.get

/** Lazy values picked by kind: 1 is a screen's NavigationController from the container. */
class LazyInitializer(val kind: Int, val owner: Any) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> (owner as ComponentCallbacks).get<NavigationController>()
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
