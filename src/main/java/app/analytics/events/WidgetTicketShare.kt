/*
 * Holds one analytics event with non-null ticketId, type, status and name, and seven nullable
 * strings including darklyExpId. WidgetTicketShareSerializer builds it through a constructor that
 * validates a bitmask of decoded fields.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

public data class WidgetTicketShare(
    val ticketId: String,
    val type: String,
    val status: String,
    val darklyExpId: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {

    // Used by the serializer: seen1 holds one bit per decoded field and every field is required
    public constructor(
        seen1: Int,
        ticketId: String?,
        type: String?,
        status: String?,
        darklyExpId: String?,
        name: String?,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?,
    ) : this(
        kotlin.run {
            // 0x7ff keeps eleven bits, one per field, so seen1 must mask to 2047. Missing status
            // alone gives 2043 and throws.
            if (2047 != (seen1 and 0x7ff)) {
                throwMissingFieldException(seen1, 2047, WidgetTicketShareSerializer.descriptor)
            }
            // darklyExpId sits between status and name but is nullable, so it passes without !!.
            ticketId!!
        },
        type!!,
        status!!,
        darklyExpId,
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner,
    )

    public companion object {
        public fun serializer(): KSerializer<WidgetTicketShare> = WidgetTicketShareSerializer
    }
}
