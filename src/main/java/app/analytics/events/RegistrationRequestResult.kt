/*
 * Holds the registration result analytics event: registration details, mostly of nullable types,
 * plus a required name and nullable descriptive strings, thirteen properties in all. Serialization
 * comes from the plugin. The mask constructor checks element presence, and the companion keeps one
 * serializer per property, in property order, as an untyped array.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.RegistrationResult
import com.norrivia.multiplatform.data.core.analytics.generated.RegistrationType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

@kotlinx.serialization.Serializable
data class RegistrationRequestResult(
    val registrationResult: RegistrationResult?,
    val registrationPlayerCode: String?,
    val acquisitionParams: AcquisitionParams?,
    val registrationType: RegistrationType?,
    val failReason: String?,
    val contentLanderHash: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, registrationResult: RegistrationResult?, registrationPlayerCode: String?, acquisitionParams: AcquisitionParams?, registrationType: RegistrationType?, failReason: String?, contentLanderHash: String?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 8191 is thirteen set bits, one per property, so any unread element fails the check;
            // name is the only property forced non-null with !!.
            if (8191 != (seen and 8191)) throwMissingFieldException(seen, 8191, RegistrationResultEventSerializer.descriptor)
            registrationResult
        },
        registrationPlayerCode,
        acquisitionParams,
        registrationType,
        failReason,
        contentLanderHash,
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )

    companion object {
        // There are thirteen entries, and position i matches property i; the unchecked cast erases
        // each to KSerializer<Any>, so the compiler no longer checks that a value handed to an
        // entry has that entry's real type.
        @Suppress("UNCHECKED_CAST")
        val serializers: Array<KSerializer<Any>> = arrayOf(
            RegistrationResult.serializer(),
            String.serializer(),
            AcquisitionParams.serializer(),
            RegistrationType.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer()
        ).map { it as KSerializer<Any> }.toTypedArray()
    }
}
