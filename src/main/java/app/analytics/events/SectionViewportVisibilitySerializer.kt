/*
 * Converts SectionViewportVisibility to and from a structure of eight string elements, where
 * section_name and name are required and the last six may be null. One index order is shared by
 * the descriptor, childSerializers, serialize and deserialize, so any element change has to be
 * mirrored in all of them. Decoding tracks read elements in a bitmask. Unless the mask is full, it
 * throws MissingFieldException listing the absent names, even when only nullable elements are
 * absent.
 */
package app.analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object SectionViewportVisibilitySerializer : GeneratedSerializer<SectionViewportVisibility> {
    /**
     * Initialised once; the encoded key for sectionName is section_name, and for
     * applicablePlatforms it is applicable_platforms.
     */
    override val descriptor: SerialDescriptor = run {
        val elemNames = arrayOf("section_name", "name", "action", "category", "label", "destinations", "applicable_platforms", "owner")
        val elemDescriptors = arrayOf(String.serializer().descriptor, String.serializer().descriptor, String.serializer().descriptor.nullable, String.serializer().descriptor.nullable, String.serializer().descriptor.nullable, String.serializer().descriptor.nullable, String.serializer().descriptor.nullable, String.serializer().descriptor.nullable)

        buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.SectionViewportVisibility") {
            for (i in elemNames.indices) {
                // isOptional = false on all eight elements, nullable ones included, lets
                // deserialize demand every key.
                element(elemNames[i], elemDescriptors[i], isOptional = false)
            }
        }
    }

    /**
     * Entries 0 and 1 are non-null and 2–7 are nullable, in the same order as the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
        )
    }

    /**
     * Writes indices 0 to 7 in descriptor order; the two required strings use encodeStringElement
     * and the six nullable ones use encodeNullableSerializableElement.
     */
    override fun serialize(encoder: Encoder, value: SectionViewportVisibility) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.sectionName)
            encodeStringElement(descriptor, 1, value.name)
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.action)
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.category)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.label)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.destinations)
            encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
        }
    }

    override fun deserialize(decoder: Decoder): SectionViewportVisibility {
        val descriptor = descriptor

        val _decoder = decoder.beginStructure(descriptor)
        // Each case ORs in bit i for element i, so reading all eight gives 0xff.
        var seen = 0

        var sectionName: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null

        // Runs until DECODE_DONE, accepting elements in any order the format presents them.
        loop@ while (true) {
            when (val index = _decoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> { break@loop }

             0 -> { sectionName = _decoder.decodeStringElement(descriptor, 0); seen = seen or 0x1 }
             1 -> { name = _decoder.decodeStringElement(descriptor, 1); seen = seen or 0x2 }
             // If an element appears twice, the later read overwrites the variable while the bit
             // stays set.
             2 -> { action = _decoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), action); seen = seen or 0x4 }
             3 -> { category = _decoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), category); seen = seen or 0x8 }
             4 -> { label = _decoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), label); seen = seen or 0x10 }
             5 -> { destinations = _decoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), destinations); seen = seen or 0x20 }
             6 -> { applicablePlatforms = _decoder.decodeNullableSerializableElement(descriptor, 6, String.serializer(), applicablePlatforms); seen = seen or 0x40 }
             7 -> { owner = _decoder.decodeNullableSerializableElement(descriptor, 7, String.serializer(), owner); seen = seen or 0x80 }

                else -> {
                    // Indices beyond 7, or CompositeDecoder.UNKNOWN_NAME, stop decoding with a
                    // SerializationException.
                    throw SerializationException("Unexpected element index $index")
                }
            }
        }

        // Called once the loop ends, before the completeness check.
        _decoder.endStructure(descriptor)

        // every element is required, the nullable ones included
        if (seen != 0xff) {
            // Maps each clear bit back to its serial name; seen = 0x7f has bit 7 clear and reports
            // ["owner"], even though owner may be null.
            val missingFields = (0 until descriptor.elementsCount)
                .filter { (seen and (1 shl it)) == 0 }
                .map { descriptor.getElementName(it) }
            throw MissingFieldException(missingFields, descriptor.serialName)
        }

        // requireNotNull cannot fail here for sectionName or name, because their bits being set
        // means decodeStringElement returned a non-null String.
        return SectionViewportVisibility(
            requireNotNull(sectionName),
            requireNotNull(name),
            action,
            category,
            label,
            destinations,
            applicablePlatforms,
            owner,
        )
    }
}
