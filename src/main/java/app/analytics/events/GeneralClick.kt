@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

public data class GeneralClick(
    public val clickValue: String?,
    public val type: String,
) : ConfigBase(){
    /** Called by the serializer with the bit mask of decoded fields; throws when any field is missing. */
    public constructor(
        seen0: Int,
        clickValue: String?,
        type: String?,
    ) : this(
        clickValue.also {
            // Both bits must be set, because clickValue is nullable but still required. The check
            // runs before type!!, so a missing type is reported as a missing field.
            if (3 != (seen0 and 3)) {
                throwMissingFieldException(seen0, 3, GeneralClickSerializer.descriptor)
            }
        },
        type!!,
    )

    public companion object {
    }
}
