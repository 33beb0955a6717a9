/*
 * An abstract AppBarLayout that reads its background and auto hide/show setting from styled
 * attributes in its only constructor. The background comes from android:background when that is
 * set, and otherwise from a theme attribute through getDefaultBackground. The coordinator
 * behavior's drag start calls autoHideShow so the bar hides at once. Any requested elevation is
 * turned into zero.
 */
package com.norrivia.common.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import extensions.getThemeDrawable
import views.autoHideShow
import com.norrivia.luckydays.R

abstract class NorriviaAppBarLayout : AppBarLayout {

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.NorriviaAppBarLayout,
            defStyleAttr,
            defStyleRes,
        )

        val defaultBackground = typedArray.getDrawable(R.styleable.NorriviaAppBarLayout_android_background)
        background = defaultBackground ?: getDefaultBackground()

        // A missing autoHideShow attribute counts as true, so the call runs unless XML or a style
        // turns it off.
        if (typedArray.getBoolean(R.styleable.NorriviaAppBarLayout_autoHideShow, true)) {
            autoHideShow(true, false)
        }
        // Recycled only after the last read, because the drawable and boolean above both come from
        // this array.
        typedArray.recycle()
    }

    private fun getDefaultBackground() = context.getThemeDrawable(R.attr.norriviaCommonAppBarLayoutBackground)

    /**
     * Each call gives the behavior a drag callback that hides the bar without delay when a drag
     * starts on it.
     */
    override fun getBehavior(): CoordinatorLayout.Behavior<AppBarLayout> =
        (super.getBehavior() as AppBarLayout.Behavior)
            .apply {
                // The callback does more than allow dragging: returning true lets the drag go
                // ahead after the hide has been triggered.
                setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                        autoHideShow(
                            show = false,
                            delay = false,
                        )
                        return true
                    }
                })
            }

    override fun setElevation(elevation: Float) {
        // Whatever value the caller passes is dropped, so this path always leaves the bar with
        // zero elevation.
        super.setElevation(0f)
    }
}
