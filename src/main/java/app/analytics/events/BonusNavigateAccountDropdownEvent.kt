/*
 * Analytics event with one required name and six nullable strings, plus a secondary constructor
 * that takes every value as nullable along with a presence bit mask and checks the mask before
 * building the event.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

data class BonusNavigateAccountDropdownEvent(
    val label: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, label: String?, name: String?, action: String?, category: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // This check sits in the first argument, so it runs before name!! below; 127 is seven
            // bits, one per element, so any unset bit throws the missing-field error rather than a
            // NullPointerException.
            if (127 != (seen and 127)) throwMissingFieldException(seen, 127, BonusNavigateAccountDropdownSerializer.descriptor)
            label
        },
        name!!,
        action,
        category,
        destinations,
        applicablePlatforms,
        owner
    )

    companion object {}
}
