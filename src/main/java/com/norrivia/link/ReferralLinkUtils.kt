/*
 * Tells whether a link's deep link data marks a referrer invite. Ticket data checks its optional
 * user, and a null user, any other type or null data gives false.
 */
package com.norrivia.link

import com.norrivia.core.link.TicketDeepLinkData
import com.norrivia.core.link.UserDeepLinkData

fun DynamicLink.isReferrerInvite2(): Boolean = when (val deepLinkData = this.deepLinkData) {
    is UserDeepLinkData -> deepLinkData.isReferrerInvite
    is TicketDeepLinkData -> deepLinkData.user?.isReferrerInvite == true
    else -> false
}
