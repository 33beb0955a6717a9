/*
 * Lets a CoordinatorLayout sit inside another one and share nested scrolling with it. Each
 * callback first lets this layout's own behaviors handle the event through super, then passes the
 * same event to parentCoordinatorLayout. That parent is either assigned directly or found on the
 * first onStartNestedScroll by walking up the view tree. Pre-scroll amounts consumed by this
 * layout and by the parent are added together into the caller's array. The older overloads without
 * a type argument call the typed overloads with type 0, the touch type, and then also call the
 * parent's matching older overload.
 */
package com.norrivia.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.norrivia.luckydays.R

class NestedCoordinatorLayout(
  context: Context,
  attrs: AttributeSet?
) :
  CoordinatorLayout(context, attrs, R.attr.coordinatorLayoutStyle) {
  /**
   * Once set, by assignment or by the ancestor search, it is never looked up again.
   */
  @JvmField
  var parentCoordinatorLayout: CoordinatorLayout? = null
  override fun onStopNestedScroll(target: View, type: Int) {
    // Call super first
    super.onStopNestedScroll(target, type)
    if (parentCoordinatorLayout != null) {
      parentCoordinatorLayout!!.onStopNestedScroll(target, type)
    }
  }

  override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
    // Call super first
    val myConsumed = IntArray(2)
    super.onNestedPreScroll(target, dx, dy, myConsumed, type)
    val parentConsumed = IntArray(2)
    if (parentCoordinatorLayout != null) {
      parentCoordinatorLayout!!.onNestedPreScroll(
        target, dx, dy, parentConsumed, type
      )
    }
    consumed[0] = myConsumed[0] + parentConsumed[0]
    consumed[1] = myConsumed[1] + parentConsumed[1]
  }

  override fun onNestedScroll(
    target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int,
    type: Int
  ) {

    // Prepare our children for any nesting
    super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
    if (parentCoordinatorLayout != null) {
      parentCoordinatorLayout!!.onNestedScroll(
        target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type
      )
    }
  }

  override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {

    // Prepare our children for any nesting
    var accepted = super.onStartNestedScroll(child, target, axes, type)
    // Finds the nearest CoordinatorLayout ancestor; if there is none, the field stays null and the
    // search repeats on the next start.
    if (parentCoordinatorLayout == null) {
      // Traverse parents until we find a CoordinatorLayout and store it
      var parent = parent
      while (parent != null) {
        if (parent is CoordinatorLayout) {
          parentCoordinatorLayout = parent
          break
        }
        parent = parent.parent
      }
    }
    if (parentCoordinatorLayout != null) {
      // The scroll is accepted if either this layout or the parent accepts it.
      if (parentCoordinatorLayout!!.onStartNestedScroll(child, target, axes, type)) {
        accepted = true
      }
    }
    return accepted
  }

  override fun onNestedFling(
    target: View, velocityX: Float, velocityY: Float,
    consumed: Boolean
  ): Boolean {

    // The result from super is ignored; only the parent's answer decides whether the fling counts
    // as consumed.
    super.onNestedFling(target, velocityX, velocityY, consumed)
    if (parentCoordinatorLayout != null) {
      if (parentCoordinatorLayout!!.onNestedFling(target, velocityX, velocityY, consumed)) {
        return true
      }
    }
    return false
  }

  override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {

    // Returns true if this layout or the parent takes the pre-fling.
    val accepted = super.onNestedPreFling(target, velocityX, velocityY)
    if (parentCoordinatorLayout != null) {
      if (parentCoordinatorLayout!!.onNestedPreFling(target, velocityX, velocityY)) {
        return true
      }
    }
    return accepted
  }

  override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {

    // Give our child a chance to intercept the event
    val myConsumed = IntArray(2)
    // Runs this class's typed override with type 0, so the behaviors treat the event as a touch
    // scroll.
    onNestedPreScroll(target, dx, dy, myConsumed, 0)
    val parentConsumed = IntArray(2)
    if (parentCoordinatorLayout != null) {
      parentCoordinatorLayout!!.onNestedPreScroll(
        target, dx, dy, parentConsumed
      )
    }
    // Adds this layout's and the parent's consumed amounts, as the typed overload does.
    consumed[0] = myConsumed[0] + parentConsumed[0]
    consumed[1] = myConsumed[1] + parentConsumed[1]
  }

  override fun onNestedScroll(
    target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int,
    dyUnconsumed: Int
  ) {

    // Prepare our children for any nesting
    onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, 0)
    if (parentCoordinatorLayout != null) {
      parentCoordinatorLayout!!.onNestedScroll(
        target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed
      )
    }
  }

  override fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean {

    // Give our child a chance to accept the scroll first
    var accepted = onStartNestedScroll(child, target, axes, 0)
    if (parentCoordinatorLayout != null) {
      if (parentCoordinatorLayout!!.onStartNestedScroll(child, target, axes)) {
        accepted = true
      }
    }
    return accepted
  }

  override fun onStopNestedScroll(target: View) {

    // Give our child a chance to stop
    onStopNestedScroll(target, 0)
    if (parentCoordinatorLayout != null) {
      parentCoordinatorLayout!!.onStopNestedScroll(target)
    }
  }
}
