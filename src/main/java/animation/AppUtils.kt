package animation

import androidx.annotation.RawRes
import com.airbnb.lottie.LottieAnimationView

object AppUtils {

    /** Loads a Lottie animation from a raw resource; 0 (no resource) leaves the view empty. */
    @JvmStatic
    fun setRawAnimation(view: LottieAnimationView, @RawRes rawResId: Int) {
        if (rawResId != 0) view.setAnimation(rawResId)
    }
}
