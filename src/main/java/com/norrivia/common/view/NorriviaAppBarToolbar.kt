/*
 * Builds a toolbar-style app bar by inflating appbar_toolbar into itself and checking that the
 * toolbar and title views are present. It then applies the title, navigation icon and background
 * from XML attributes. If either required view is missing, construction throws
 * NullPointerException naming the missing view's resource.
 */
package com.norrivia.common.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import databinding.AppBarToolbarBinding
import utils.SessionConfig
import com.norrivia.luckydays.R

@Deprecated("")
class NorriviaAppBarToolbar : NorriviaAppBarLayout {
  @JvmField
  val norriviaToolbar: NorriviaToolbar

  val toolbar: Toolbar
    get() = norriviaToolbar

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0, 0) {
    LayoutInflater.from(context).inflate(R.layout.appbar_toolbar, this)
    // Id of the first required view that could not be found
    var missingId = R.id.toolbar
    // missingId is updated before each lookup, so the error names the toolbar if it is absent,
    // otherwise the title view.
    val toolbar = SessionConfig.findChildViewById(this, R.id.toolbar) as NorriviaToolbar?
    if (toolbar != null) {
      missingId = R.id.appbar_layout_title_tv
      if (SessionConfig.findChildViewById(this, R.id.appbar_layout_title_tv) as TextView? != null) {
        AppBarToolbarBinding(this, toolbar)
        norriviaToolbar = toolbar
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.NorriviaAppBarToolbar, 0, 0)
        val title = a.getString(R.styleable.NorriviaAppBarToolbar_toolbar_title)
        norriviaToolbar.title = title ?: ""
        norriviaToolbar.navigationIcon = a.getDrawable(R.styleable.NorriviaAppBarToolbar_toolbar_navIcon)
        val background = a.getDrawable(R.styleable.NorriviaAppBarToolbar_toolbar_background)
        a.recycle()

        // Without a background attribute, the drawable from the theme's colorPrimaryDark attribute
        // is used.
        this.background =
          background ?: SessionConfig.getDrawableFromAttr(context, R.attr.colorPrimaryDark)

        // Clears the toolbar's own color so this layout's background shows through.
        norriviaToolbar.setBackgroundColor(Color.TRANSPARENT)
        return
      }
    }
    val resourceName = resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

}
