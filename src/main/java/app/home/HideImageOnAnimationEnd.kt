/*
 * Clears and hides the snapshot ImageView when its reveal animation ends. Android also calls the
 * end callback after a cancel, so a cancelled reveal still hides the image.
 */
package app.home

import android.animation.Animator
import android.view.View
import android.widget.ImageView

class HideImageOnAnimationEnd(val imageView: ImageView) : Animator.AnimatorListener {

	override fun onAnimationStart(animation: Animator) {}
	override fun onAnimationRepeat(animation: Animator) {}
	override fun onAnimationCancel(animation: Animator) {}
	override fun onAnimationEnd(animation: Animator) {
		with(imageView) {
			setImageDrawable(null)
			visibility = View.GONE
		}
	}

}
