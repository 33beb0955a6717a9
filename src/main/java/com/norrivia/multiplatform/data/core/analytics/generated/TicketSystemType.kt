/*
 * Lists ticket system kinds as serializable constants, each holding its own name as a string
 * value.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

import kotlinx.serialization.Serializable

@Serializable
enum class TicketSystemType(val value: String) {
    TICKET_SYSTEM_TYPE_UNSPECIFIED("TICKET_SYSTEM_TYPE_UNSPECIFIED"),
    SYSTEM("SYSTEM"),
    NORMAL("NORMAL")
}
