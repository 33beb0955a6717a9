/*
 * Holds a cashout intent analytics event as an immutable value, with a second constructor for
 * deserialized input that takes a bitmask of seen elements plus nullable values. The also block on
 * intentId runs requireSeen before the first !! unwrap, so an incomplete mask throws a
 * missing-field exception tied to CashoutIntentSerializer.descriptor. darklyExpId and the six
 * trailing fields stay nullable and pass through as given.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

public data class CashoutIntentEvent(
    val intentId: String,
    val ticketId: String,
    val cashoutSource: String,
    val darklyExpId: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {
    // Used by the serializer; fails unless every element was decoded.
    public constructor(
        seen: Int,
        intentId: String?,
        ticketId: String?,
        cashoutSource: String?,
        darklyExpId: String?,
        name: String?,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?,
    ) : this(
        intentId.also { requireSeen(seen) }!!,
        ticketId!!,
        cashoutSource!!,
        darklyExpId,
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner,
    )

    /**
     * The printed name omits the Event suffix that the class name carries.
     */
    override fun toString(): String =
        "CashoutIntent(intentId=$intentId, ticketId=$ticketId, cashoutSource=$cashoutSource, darklyExpId=$darklyExpId, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

    public companion object {
        @OptIn(InternalSerializationApi::class)
        private fun requireSeen(seen: Int) {
            // 0x7ff covers 11 bits, one per value; seen = 0x7fb, with bit 0x4 clear, fails the
            // check.
            if ((seen and 0x7ff) != 0x7ff) {
                throwMissingFieldException(seen, 0x7ff, CashoutIntentSerializer.descriptor)
            }
        }
    }
}
