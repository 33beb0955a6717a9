/*
 * Holds the seven values of a ResetPasswordSuccessful event. The constructor that takes a mask
 * first accepts the object only when all seven low bits are set, and reports failures against
 * ResetPasswordSuccessfulEventSerializer.descriptor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

data class ResetPasswordSuccessfulEvent(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {
    constructor(
        seen: Int,
        name: String,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?,
    ) : this(name, action, category, label, destinations, applicablePlatforms, owner) {
        // Every element is required; fail if any was not decoded.
        if (127 != (seen and 0x7f)) {
            // 0x7f is 127, all seven bits. A seen of 63 lacks bit 64 (element 6) and throws, even
            // though that property is nullable.
            throwMissingFieldException(seen, 127, ResetPasswordSuccessfulEventSerializer.descriptor)
        }
    }

    override fun toString(): String =
        "ResetPasswordSuccessful(name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

    companion object;}
