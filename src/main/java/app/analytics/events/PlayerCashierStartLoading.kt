/*
 * Holds the eight properties of one analytics event as an immutable value extending ModelBase;
 * cashierVersion and name are non-null, and the rest accept null.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

internal data class PlayerCashierStartLoading(
    val cashierVersion: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {

    // Deserialization constructor: every one of the eight fields must have been read
    constructor(
        seen: Int,
        cashierVersion: String,
        name: String,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?,
    ) : this(cashierVersion, name, action, category, label, destinations, applicablePlatforms, owner) {
        // 0xff covers bits 0 to 7, one per property after seen; with only cashierVersion absent,
        // seen is 0xfe, so the check fails and throws using
        // PlayerCashierStartLoadingSerializer.descriptor.
        if (0xff != (seen and 0xff)) {
            throwMissingFieldException(seen, 0xff, PlayerCashierStartLoadingSerializer.descriptor)
        }
    }

    companion object
}
