/*
 * Holds one card-paste analytics record with paymentMethod and name required, and lets a decoder
 * build it from an eight-bit presence mask plus possibly null values.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

data class NuveiCashierCreditCardPasteEvent(
    val paymentMethod: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {

    /**
     * Checking the mask inside the first argument ensures it runs before both the paymentMethod
     * and the name casts. Example: seen 0xfd has bit 0x2 clear, 0xfd and 0xff is 0xfd, which is
     * not 0xff, so throwMissingFieldException fires instead of a failed cast.
     */
    constructor(
        seen: Int,
        paymentMethod: String?,
        name: String?,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?,
    ) : this(
        paymentMethod.also {
            // All eight elements are required; a missing bit in the mask means a missing field
            if (0xff != (seen and 0xff)) {
                throwMissingFieldException(seen, 0xff, NuveiCashierCreditCardPasteEventSerializer.descriptor)
            }
        } as String,
        name as String,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner,
    )

    /**
     * Prints the event name without the Event suffix, with fields in primary-constructor order.
     */
    override fun toString(): String =
        "NuveiCashierCreditCardPaste(paymentMethod=$paymentMethod, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

    companion object
}
