/*
 * Holds one analytics event of ten fields, with name the only non-null one. A secondary
 * constructor takes a bitmask of the elements read during decoding and rejects a partial set,
 * using AntifraudErrorSerializer's descriptor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = AntifraudErrorSerializer::class)
data class AntifraudError(
    val error: String?,
    val location: String?,
    val isScriptLoaded: Boolean?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?
) : ModelBase()
{
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, error: String?, location: String?, isScriptLoaded: Boolean?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 1023 is the low ten bits, one per element; if only the fourth element is missing,
            // seen is 1015 and this throws. The check sits in the first argument, so it runs
            // before name!! is evaluated.
            if (1023 != (seen and 1023)) throwMissingFieldException(seen, 1023, AntifraudErrorSerializer.descriptor)
            error
        },
        location,
        isScriptLoaded,
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )
}
