/*
 * Converts VerifyIdentitySubmitted to and from a structure of nine string elements: darklyExpId,
 * kycStatus and name are required, and action through owner are nullable. The descriptor,
 * childSerializers, serialize and deserialize depend on a single index order, so element changes
 * must be made in all four. deserialize collects elements in any order and marks each in a
 * bitmask. It throws MissingFieldException for any of the nine that never appeared, regardless of
 * nullability.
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
public object VerifyIdentitySubmittedSerializer : GeneratedSerializer<VerifyIdentitySubmitted> {
    /**
     * Built once; elemNames and elemDescriptors are parallel arrays, so the nine names and nine
     * descriptors must stay aligned by index.
     */
    override val descriptor: SerialDescriptor = run {
        val elemNames = arrayOf("darklyExpId", "kycStatus", "name", "action", "category", "label", "destinations", "applicable_platforms", "owner")
        val elemDescriptors = arrayOf(String.serializer().descriptor, String.serializer().descriptor, String.serializer().descriptor, String.serializer().descriptor.nullable, String.serializer().descriptor.nullable, String.serializer().descriptor.nullable, String.serializer().descriptor.nullable, String.serializer().descriptor.nullable, String.serializer().descriptor.nullable)

        buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.VerifyIdentitySubmitted") {
            for (i in elemNames.indices) {
                // Each element is non-optional, so the nullable ones at indices 3–8 still have to
                // be present in the input.
                element(elemNames[i], elemDescriptors[i], isOptional = false)
            }
        }
    }

    /**
     * Three plain String serializers then six nullable ones, matching descriptor indices 0–2 and
     * 3–8.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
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
     * Required strings at 0–2 use encodeStringElement; nullable values at 3–8 use
     * encodeNullableSerializableElement, which accepts null.
     */
    override fun serialize(encoder: Encoder, value: VerifyIdentitySubmitted) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.darklyExpId)
            encodeStringElement(descriptor, 1, value.kycStatus)
            encodeStringElement(descriptor, 2, value.name)
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.action)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.category)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.label)
            encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.destinations)
            encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.owner)
        }
    }

    override fun deserialize(decoder: Decoder): VerifyIdentitySubmitted {
        val descriptor = descriptor

        val _decoder = decoder.beginStructure(descriptor)
        // Bit i stands for element i; nine elements need bits 0–8, so a complete read gives 0x1ff.
        var seen = 0

        var darklyExpId: String? = null
        var kycStatus: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null

        // Ends only on DECODE_DONE; each recognised index stores its value and sets its bit.
        loop@ while (true) {
            when (val index = _decoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> { break@loop }

             0 -> { darklyExpId = _decoder.decodeStringElement(descriptor, 0); seen = seen or 0x1 }
             1 -> { kycStatus = _decoder.decodeStringElement(descriptor, 1); seen = seen or 0x2 }
             2 -> { name = _decoder.decodeStringElement(descriptor, 2); seen = seen or 0x4 }
             // Nullable elements set their bit even when the decoded value is null, so an explicit
             // null counts as present.
             3 -> { action = _decoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), action); seen = seen or 0x8 }
             4 -> { category = _decoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), category); seen = seen or 0x10 }
             5 -> { label = _decoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), label); seen = seen or 0x20 }
             6 -> { destinations = _decoder.decodeNullableSerializableElement(descriptor, 6, String.serializer(), destinations); seen = seen or 0x40 }
             7 -> { applicablePlatforms = _decoder.decodeNullableSerializableElement(descriptor, 7, String.serializer(), applicablePlatforms); seen = seen or 0x80 }
             8 -> { owner = _decoder.decodeNullableSerializableElement(descriptor, 8, String.serializer(), owner); seen = seen or 0x100 }

                else -> {
                    // Indices past 8, including CompositeDecoder.UNKNOWN_NAME, raise
                    // SerializationException.
                    throw SerializationException("Unexpected element index $index")
                }
            }
        }

        // Closes the structure before the missing-field check runs.
        _decoder.endStructure(descriptor)

        // every element is required, the nullable ones included
        if (seen != 0x1ff) {
            // Collects the names of elements whose bit is clear; seen = 0x1fb lacks bit 2 and
            // yields ["name"], while seen = 0x0ff lacks bit 8 and yields ["owner"].
            val missingFields = (0 until descriptor.elementsCount)
                .filter { (seen and (1 shl it)) == 0 }
                .map { descriptor.getElementName(it) }
            throw MissingFieldException(missingFields, descriptor.serialName)
        }

        // Once the mask is full, the three required values came from decodeStringElement and
        // cannot be null, so requireNotNull only narrows their type for the constructor.
        return VerifyIdentitySubmitted(
            requireNotNull(darklyExpId),
            requireNotNull(kycStatus),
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
