/*
 * Two desktop share kinds, read by Gson from the JSON names "social_profile" and "social_ticket".
 */
package com.norrivia.link.appsflyer

import com.google.gson.annotations.SerializedName as JsonName

enum class DesktopShareType {
    @JsonName("social_profile") PROFILE,
    @JsonName("social_ticket") TICKET,
}
