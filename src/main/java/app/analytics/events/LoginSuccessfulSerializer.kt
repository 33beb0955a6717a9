/*
 * Converts a ten-element login event to and from serial form. The first four elements are required
 * strings (login method, hashed email, user id and name) and the last six are nullable.
 * deserialize collects elements in any order into locals and records which were read in a bitmask.
 * After endStructure, it requires all ten bits before building LoginSuccessfulEvent with the mask
 * as seen0. Index positions in the descriptor, childSerializers, the when branches and serialize
 * must stay in step.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.encoding.Encoder

object LoginSuccessfulSerializer : GeneratedSerializer<LoginSuccessfulEvent> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.LoginSuccessful", this, 10).apply {
            // The first three element names are camelCase, while later ones such as
            // applicable_platforms use underscores. These strings are the keys a format reads and
            // writes, so renaming one changes the name in the encoded data.
            addElement("loginMethod", false)
            addElement("hashEmail", false)
            addElement("userId", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    /**
     * Indices 0 to 3 are non-nullable, matching the four fields read with decodeStringElement.
     * Indices 4 to 9 are nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): LoginSuccessfulEvent {
        val inputStructure = decoder.beginStructure(descriptor)
        // All locals start as null. The four required ones stay nullable only until the mask check
        // proves they were read.
        var localvar_loginMethod: String? = null
        var localvar_hashEmail: String? = null
        var localvar_userId: String? = null
        var localvar_name: String? = null
        var localvar_action: String? = null
        var localvar_category: String? = null
        var localvar_label: String? = null
        var localvar_destinations: String? = null
        var localvar_applicable_platforms: String? = null
        var localvar_owner: String? = null
        // bit n is set once element n has been read
        var seenMask = 0
        loop@ while (true) {
            // decodeElementIndex yields indices until DECODE_DONE. A repeated index overwrites the
            // local without changing the mask, and any index above 9 throws UnknownFieldException.
            when (val i = inputStructure.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // Branches 0 to 3 use decodeStringElement, which returns a non-null String.
                    localvar_loginMethod = inputStructure.decodeStringElement(descriptor, i)
                    seenMask = seenMask or 1
                }
                1 -> {
                    localvar_hashEmail = inputStructure.decodeStringElement(descriptor, i)
                    seenMask = seenMask or 2
                }
                2 -> {
                    localvar_userId = inputStructure.decodeStringElement(descriptor, i)
                    seenMask = seenMask or 4
                }
                3 -> {
                    localvar_name = inputStructure.decodeStringElement(descriptor, i)
                    seenMask = seenMask or 8
                }
                4 -> {
                    // Nullable branches pass the current local as the previous value, for decoders
                    // that merge repeated elements.
                    localvar_action = inputStructure.decodeNullableSerializableElement(descriptor, i, StringSerializer, localvar_action)
                    seenMask = seenMask or 0x10
                }
                5 -> {
                    localvar_category = inputStructure.decodeNullableSerializableElement(descriptor, i, StringSerializer, localvar_category)
                    seenMask = seenMask or 0x20
                }
                6 -> {
                    localvar_label = inputStructure.decodeNullableSerializableElement(descriptor, i, StringSerializer, localvar_label)
                    seenMask = seenMask or 0x40
                }
                7 -> {
                    localvar_destinations = inputStructure.decodeNullableSerializableElement(descriptor, i, StringSerializer, localvar_destinations)
                    seenMask = seenMask or 0x80
                }
                8 -> {
                    localvar_applicable_platforms = inputStructure.decodeNullableSerializableElement(descriptor, i, StringSerializer, localvar_applicable_platforms)
                    seenMask = seenMask or 0x100
                }
                9 -> {
                    localvar_owner = inputStructure.decodeNullableSerializableElement(descriptor, i, StringSerializer, localvar_owner)
                    seenMask = seenMask or 0x200
                }
                else -> throw UnknownFieldException(i)
            }
        }
        inputStructure.endStructure(descriptor)
        // 1023 is 0x3FF, ten bits. For example, input missing hashEmail leaves bit 1 clear, so
        // seenMask and 1023 is 1021 and the call throws.
        if (1023 != (seenMask and 1023)) throwMissingFieldException(seenMask, 1023, descriptor)
        // The four !! calls cannot fail here: bits 0 to 3 passed the check above, and each set bit
        // means a non-null string was stored.
        return LoginSuccessfulEvent(
            seen0 = seenMask,
            loginMethod = localvar_loginMethod!!,
            hashEmail = localvar_hashEmail!!,
            userId = localvar_userId!!,
            name = localvar_name!!,
            action = localvar_action,
            category = localvar_category,
            label = localvar_label,
            destinations = localvar_destinations,
            applicablePlatforms = localvar_applicable_platforms,
            owner = localvar_owner
        )
    }

    /**
     * Values go to encodeElements in descriptor order, loginMethod first and owner last.
     */
    override fun serialize(encoder: Encoder, value: LoginSuccessfulEvent) = encodeElements(encoder, value.loginMethod, value.hashEmail, value.userId, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
