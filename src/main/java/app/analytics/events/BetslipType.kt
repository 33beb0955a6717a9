/*
 * Holds an eight-field betslip event and adds a constructor that checks the serializer's bit mask
 * of decoded fields before delegating to the primary constructor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

public data class BetslipType(
    public val type: String,
    public val label: String?,
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val owner: String?,
) : ModelBase(){
    /** Called by the serializer with the bit mask of decoded fields; throws when any field is missing. */
    public constructor(
        seen0: Int,
        type: String?,
        label: String?,
        name: String?,
        action: String?,
        category: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?,
    ) : this(
        type.also {
            // Only the low eight bits are compared, so seen0 = 0xFB, with bit 2 clear, fails. The
            // check runs inside also, before type!! and name!!, so an absent field is reported as
            // missing rather than as a null dereference.
            if (255 != (seen0 and 0xff)) {
                throwMissingFieldException(seen0, 255, BetslipTypeSerializer.descriptor)
            }
        }!!,
        label,
        name!!,
        action,
        category,
        destinations,
        applicablePlatforms,
        owner,
    )

    public companion object {
    }
}
