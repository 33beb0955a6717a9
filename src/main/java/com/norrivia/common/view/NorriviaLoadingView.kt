package com.norrivia.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import animation.AppUtils
import com.airbnb.lottie.LottieAnimationView
import utils.SessionConfig

@Deprecated("")
class NorriviaLoadingView(context: Context, attrs: AttributeSet?) :
  LottieAnimationView(context, attrs, DEFAULT_VALUE) {

  /**
   * The f() call is wrapped as a Runnable so it can be posted for later execution.
   */
  @JvmField
  val frameCallback: Runnable = Runnable { f() }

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
    // Becoming VISIBLE calls f(). INVISIBLE or GONE clears l and calls h.i().
    if (visibility == View.VISIBLE) {
      f()
    } else {
      l = false
      h.i()
    }
  }

  companion object {
    const val DEFAULT_VALUE = 0
  }
}
