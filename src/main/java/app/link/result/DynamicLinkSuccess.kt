package app.link.result

import com.norrivia.link.DynamicLink

/** An AppsFlyer link resolved to the app's link; null when the data named no link. */
data class ResolvedDynamicLink(val dynamicLink: DynamicLink?)

data class DynamicLinkSuccess(val link: ResolvedDynamicLink)
