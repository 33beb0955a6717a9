/*
 * Usable wherever a function from LayoutInflater to the splash binding is expected.
 */
package splash

import android.view.LayoutInflater
import databinding.ActivitySplashBinding

/** Inflates the splash screen's binding. */
object SplashBindingInflater : (LayoutInflater) -> ActivitySplashBinding {
    override fun invoke(inflater: LayoutInflater) = ActivitySplashBinding.inflate(inflater)
}
