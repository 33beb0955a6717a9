/*
 * Performs theme change steps selected by kind. Kind 1 caches the snapshot and recreates the
 * activity with new theme data, and kind 0 plays the shrinking reveal over the restored snapshot.
 * Kind 2 removes a runnable from a handler, and any other kind releases a tracked entry.
 */
package app.home

import android.animation.Animator
import android.graphics.Bitmap
import android.view.ViewAnimationUtils
import android.widget.ImageView

import animation.Interpolators

import com.norrivia.core.theme.ThemeData

import scheduler.HandlerHolder

import tracking.EntryTracker
import tracking.TrackedEntry


class ThemeChangeAction(
	val kind: Int,
	val source: Any?,
	val target: Any?,
) : Function1<Any?, Unit> {

	constructor(activity: BaseThemeActivity<*>, themeData: ThemeData) : this(1, activity, themeData)
	/**
	 * Takes target first, so ThemeChangeAction(imageView, 0, activity) stores the image in target
	 * and the activity in source.
	 */
	constructor(target: Any?, kind: Int, source: Any?) : this(kind, source, target)

	override fun invoke(value: Any?) {
		when (kind) {
			0 -> {
				val baseThemeActivity = source as BaseThemeActivity<*>
				val themeData = baseThemeActivity.themeData
				// A missing change point centres the reveal at the view's top-left corner, 0,0.
				val x = themeData?.themeChangePoint?.x ?: 0
				val y = themeData?.themeChangePoint?.y ?: 0
				val imageView = target as ImageView
				// Shrinks the old theme snapshot away from the point where the theme was changed
				val animator: Animator = ViewAnimationUtils.createCircularReveal(
					imageView,
					x,
					y,
					maxOf(imageView.width, imageView.height).toFloat(),
					0f
				)
				animator.duration = 650L
				animator.interpolator = Interpolators.REVEAL
				animator.start()
				animator.addListener(HideImageOnAnimationEnd(imageView))
			}
			1 -> {
				// The bitmap is cached before recreate so that onCreate in the new instance can
				// overlay it.
				BaseThemeActivity.cachedBitmap = value as Bitmap?
				val activity = source as BaseThemeActivity<*>
				activity.themeData = target as ThemeData
				activity.recreate()
			}
			2 -> {
				(target as HandlerHolder).handler.removeCallbacks(source as Runnable)
			}
			else -> {
				(target as EntryTracker).release((source as TrackedEntry).value)
			}
		}
	}

}
