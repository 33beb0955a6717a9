/*
 * Converts a seven-element event to and from serial form: a required name followed by six nullable
 * strings. deserialize loops over decoded element indices, stores each value in a local and sets
 * that element's bit. After endStructure, it requires all seven bits before constructing
 * GameNoSpin. Indices in the descriptor, childSerializers, the when branches and serialize must
 * stay aligned.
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

object GameNoSpinSerializer : GeneratedSerializer<GameNoSpin> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.GameNoSpin", this, 7).apply {
            // Index 0 is name. Every element is added as non-optional, which matches the full-mask
            // check in deserialize.
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    /**
     * Only index 0 uses the non-null StringSerializer, matching the required name.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): GameNoSpin {
        val inputStructure = decoder.beginStructure(descriptor)
        // bit n is set once element n has been read
        var seenMask = 0
        // Locals start as null so elements can arrive in any order. name stays nullable until the
        // mask check.
        var localvar_name: String? = null
        var localvar_action: String? = null
        var localvar_category: String? = null
        var localvar_label: String? = null
        var localvar_destinations: String? = null
        var localvar_applicable_platforms: String? = null
        var localvar_owner: String? = null
        loop@ while (true) {
            // A repeated index re-reads the value and sets a bit that is already set. An index
            // above 6 throws UnknownFieldException.
            when (val i = inputStructure.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // decodeStringElement returns a non-null String, so name is never null once
                    // bit 0 is set.
                    localvar_name = inputStructure.decodeStringElement(descriptor, i)
                    seenMask = seenMask or 1
                }
                1 -> {
                    // The existing local is passed as the previous value, for decoders that merge
                    // repeated elements.
                    localvar_action = inputStructure.decodeNullableSerializableElement(descriptor, i, StringSerializer, localvar_action)
                    seenMask = seenMask or 2
                }
                2 -> {
                    localvar_category = inputStructure.decodeNullableSerializableElement(descriptor, i, StringSerializer, localvar_category)
                    seenMask = seenMask or 4
                }
                3 -> {
                    localvar_label = inputStructure.decodeNullableSerializableElement(descriptor, i, StringSerializer, localvar_label)
                    seenMask = seenMask or 8
                }
                4 -> {
                    localvar_destinations = inputStructure.decodeNullableSerializableElement(descriptor, i, StringSerializer, localvar_destinations)
                    seenMask = seenMask or 0x10
                }
                5 -> {
                    localvar_applicable_platforms = inputStructure.decodeNullableSerializableElement(descriptor, i, StringSerializer, localvar_applicable_platforms)
                    seenMask = seenMask or 0x20
                }
                6 -> {
                    localvar_owner = inputStructure.decodeNullableSerializableElement(descriptor, i, StringSerializer, localvar_owner)
                    seenMask = seenMask or 0x40
                }
                else -> throw UnknownFieldException(i)
            }
        }
        inputStructure.endStructure(descriptor)
        // 127 is 0x7f, one bit for each of the seven elements. For example, input lacking owner
        // gives seenMask 0x3f, which differs from 127, so the call throws.
        if (127 != (seenMask and 127)) throwMissingFieldException(seenMask, 127, descriptor)
        // name!! is reached only after bit 0 has been confirmed as set.
        return GameNoSpin(
            seen = seenMask,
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
     * Arguments follow descriptor order, name first and owner last.
     */
    override fun serialize(encoder: Encoder, value: GameNoSpin) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
