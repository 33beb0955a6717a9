/*
 * A Toolbar whose title setters both write into a child TextView with id toolbar_title, so any
 * layout that uses it must contain that view.
 */
package com.norrivia.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import annotations.PublicApi
import com.norrivia.luckydays.R

@PublicApi
class NorriviaToolbar : Toolbar {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    override fun setTitle(resId: Int) {
        findViewById<TextView>(R.id.toolbar_title).text = context.getString(resId)
    }

    override fun setTitle(title: CharSequence?) {
        findViewById<TextView>(R.id.toolbar_title).text = title
    }
}
