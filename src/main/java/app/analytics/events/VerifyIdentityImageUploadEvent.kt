/*
 * Holds the eleven values of a VerifyIdentityImageUpload event: type through name are non-null
 * strings, and the rest may be null. Its mask-first constructor builds the object, then fails
 * unless all eleven low bits of the mask are set. It names the gaps through
 * VerifyIdentityImageUploadEventSerializer.descriptor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

data class VerifyIdentityImageUploadEvent(
    val type: String,
    val method: String,
    val darklyExpId: String,
    val kycStatus: String,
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
        type: String,
        method: String,
        darklyExpId: String,
        kycStatus: String,
        name: String,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?,
    ) : this(type, method, darklyExpId, kycStatus, name, action, category, label, destinations, applicablePlatforms, owner) {
        // Every element is required; fail if any was not decoded.
        if (2047 != (seen and 0x7ff)) {
            // 0x7ff is 2047. A seen of 2046 lacks bit 1 (element 0) and throws, and bits above the
            // eleventh are masked off.
            throwMissingFieldException(seen, 2047, VerifyIdentityImageUploadEventSerializer.descriptor)
        }
    }

    override fun toString(): String =
        "VerifyIdentityImageUpload(type=$type, method=$method, darklyExpId=$darklyExpId, kycStatus=$kycStatus, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

    companion object;}
