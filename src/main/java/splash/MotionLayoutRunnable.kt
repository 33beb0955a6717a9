package splash

import androidx.constraintlayout.motion.widget.MotionLayout
import com.norrivia.activity.splash.SplashActivity

/** Runs once the splash transition has played (kind 0: goes on to home). */
class MotionLayoutRunnable(val kind: Int, val layout: MotionLayout) : Runnable {
    override fun run() {
        (layout.context as SplashActivity).createPresenter().navigateToHome()
    }
}
