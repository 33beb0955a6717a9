package lazyinit

import android.content.ComponentCallbacks
import androidx.fragment.app.FragmentActivity
import com.norrivia.core.navigation.NavigationController
import navigator.stack.StackNavigator
import org.koin.android.ext.android.get
import typography.TypographyFonts

/** Initializer for a lazy property; kind picks what it builds for its owner. */
@Suppress("UNCHECKED_CAST")
class LazyInitializer<T>(val kind: Int, val owner: Any?) : () -> T {
    override fun invoke(): T = when (kind) {
        // a screen's NavigationController from the container
        1 -> (owner as ComponentCallbacks).get<NavigationController>()
        // a screen's dialog stack
        8 -> StackNavigator(owner as FragmentActivity)
        26 -> TypographyFonts()
        else -> throw IllegalArgumentException("No lazy initializer of kind $kind")
    } as T
}
