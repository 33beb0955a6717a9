package com.norrivia.core.ui.databinding

import android.widget.RelativeLayout
import app.ui.binding.ActivityBinding

/** Binding of layout fragment_browser (app bar, loading view, WebView stub). */
class FragmentBrowserBinding(override val root: RelativeLayout) : ActivityBinding
