/*
 * An AppCompatTextView subclass with a single XML constructor and a private helper that looks up a
 * font resource from a theme attribute and sets it as the typeface.
 */
package com.norrivia.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StyleableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import annotations.PublicApi

@PublicApi
open class NorriviaTextView : AppCompatTextView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    private fun setFont(@StyleableRes fontAttr: Int) {
        val font = context.obtainStyledAttributes(intArrayOf(fontAttr))
        // Index 0 is the only attribute requested; fontId is 0 when the theme does not define it.
        val fontId = font.getResourceId(0, 0)
        font.recycle()
        typeface = ResourcesCompat.getFont(context, fontId)
    }
}
