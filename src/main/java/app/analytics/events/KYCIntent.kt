/*
 * Holds a KYC intent record with two required strings, status and name, and six nullable ones. Its
 * mask-taking constructor throws through throwMissingFieldException unless all eight element bits
 * are set.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

data class KYCIntent(
    val status: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?
) : ModelBase() {
    // Deserialization entry: seen1 has bit n set for every element read; all eight are required
    constructor(
        seen1: Int,
        status: String?,
        name: String?,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?
    ) : this(
        kotlin.run {
            // 0xff covers bits 0 to 7. For example, seen1 = 0xfd means name is missing at bit 1,
            // so this throws before status!! and name!! are evaluated.
            if (255 != (seen1 and 0xff)) {
                throwMissingFieldException(seen1, 255, KycIntentSerializer.descriptor)
            }
            status!!
        },
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )

    companion object
}
