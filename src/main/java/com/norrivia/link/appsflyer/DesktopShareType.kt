package com.norrivia.link.appsflyer

import serialization.JsonName

/**
 * Keep the JsonName strings stable when renaming constants.
 */
enum class DesktopShareType {
    @JsonName("social_profile") PROFILE,
    @JsonName("social_ticket") TICKET,
}
