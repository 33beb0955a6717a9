/*
 * Holds the MFAStart event, a required name and six nullable strings, with a constructor that
 * validates the serializer's bit mask before delegating.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

public data class MFAStart(
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val owner: String?,
) : ModelBase(){
    /** Called by the serializer with the bit mask of decoded fields; throws when any field is missing. */
    public constructor(
        seen0: Int,
        name: String?,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?,
    ) : this(
        name.also {
            // The mask 0x7f covers seven fields, so seen0 = 0x77, with bit 3 clear, throws.
            // Because the check runs inside also, before name!!, a missing field is reported as
            // missing, not as a null dereference.
            if (127 != (seen0 and 0x7f)) {
                throwMissingFieldException(seen0, 127, MFAStartSerializer.descriptor)
            }
        }!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner,
    )

    public companion object {
    }
}
