package com.norrivia.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import animation.AppUtils
import com.airbnb.lottie.LottieAnimationView
import utils.SessionConfig
import com.norrivia.luckydays.R

@Deprecated("")
class NorriviaLoadingView(context: Context, attrs: AttributeSet?) :
  LottieAnimationView(context, attrs, DEFAULT_VALUE) {

  /**
   * The playAnimation() call is wrapped as a Runnable so it can be posted for later execution.
   */
  @JvmField
  val frameCallback: Runnable = Runnable { playAnimation() }

  init {
    // The animation comes from a theme attribute, so each theme supplies its own raw resource.
    AppUtils.setRawAnimation(
      this,
      SessionConfig.getResourceIdFromAttr(
        context,
        R.attr.norriviaLottieViewRawResId
      )
    )
  }

  override fun setVisibility(visibility: Int) {
    super.setVisibility(visibility)
    // Becoming VISIBLE plays the animation. INVISIBLE or GONE cancels it.
    if (visibility == View.VISIBLE) {
      playAnimation()
    } else {
      cancelAnimation()
    }
  }

  companion object {
    const val DEFAULT_VALUE = 0
  }
}
