package splash

import android.view.View
import android.view.WindowInsets
import com.norrivia.activity.splash.SplashActivity

/** Keeps the splash content clear of the system bars (kind 0: the insets container). */
class SplashInsetsListener(val kind: Int, val activity: SplashActivity) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        val bars = insets.getInsets(WindowInsets.Type.systemBars())
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        return insets
    }
}
