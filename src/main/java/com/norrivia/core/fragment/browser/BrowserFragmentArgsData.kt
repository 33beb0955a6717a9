package com.norrivia.core.fragment.browser

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Arguments of a browser screen ("args_data"). */
abstract class BaseBrowserFragmentArgsData : Parcelable

/** The page to open, the toolbar title and the user agent (null keeps the WebView's); the rest travel as given. */
@Parcelize
data class BrowserFragmentArgsData(
    val url: String?,
    val title: String?,
    val userAgent: String?,
    val screenName: String?,
    val source: String?,
    val cookies: List<String>,
) : BaseBrowserFragmentArgsData()
