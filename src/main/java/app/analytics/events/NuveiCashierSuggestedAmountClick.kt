/*
 * Holds a cashier suggested-amount click event whose required strings are cd3, selectedValue and
 * name, with a serializer-facing constructor that checks the read mask before building it.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
data class NuveiCashierSuggestedAmountClick(
    val action: String?,
    val label: String?,
    val cd3: String,
    val selectedValue: String,
    val name: String,
    val category: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?
) : ModelBase() {

    // Used by the serializer: each bit of seen marks an element that was read, and every element is required.
    constructor(
        seen: Int,
        action: String?,
        label: String?,
        cd3: String?,
        selectedValue: String?,
        name: String?,
        category: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?
    ) : this(
        action = action.also {
            // 0x1ff is 511, nine bits for nine elements. The check sits in the also on action, the
            // first argument, so a missing element raises the missing-field error before the !! on
            // cd3, selectedValue or name can throw.
            if (511 != (seen and 0x1ff)) {
                throwMissingFieldException(seen, 511, NuveiCashierSuggestedAmountClickSerializer.descriptor)
            }
        },
        label = label,
        cd3 = cd3!!,
        selectedValue = selectedValue!!,
        name = name!!,
        category = category,
        destinations = destinations,
        applicablePlatforms = applicablePlatforms,
        owner = owner
    )

    companion object {
        fun serializer(): KSerializer<NuveiCashierSuggestedAmountClick> = NuveiCashierSuggestedAmountClickSerializer
    }
}
