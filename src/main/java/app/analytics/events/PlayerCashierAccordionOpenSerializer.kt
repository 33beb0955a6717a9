/*
 * Converts PlayerCashierAccordionOpen to and from a structure of eight string elements:
 * cashierVersion and name are required, and the other six are nullable. The descriptor,
 * childSerializers, serialize and deserialize share one index order, so a new element must be
 * added at the same position in all four. Decoding records read elements in a bitmask and throws
 * MissingFieldException unless all eight were present, nullable ones too.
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
public object PlayerCashierAccordionOpenSerializer : GeneratedSerializer<PlayerCashierAccordionOpen> {
    /**
     * Computed once; element names are the encoded keys, so applicable_platforms here maps to the
     * applicablePlatforms property.
     */
    override val descriptor: SerialDescriptor = run {
        val elemNames = arrayOf("cashierVersion", "name", "action", "category", "label", "destinations", "applicable_platforms", "owner")
        val elemDescriptors = arrayOf(String.serializer().descriptor, String.serializer().descriptor, String.serializer().descriptor.nullable, String.serializer().descriptor.nullable, String.serializer().descriptor.nullable, String.serializer().descriptor.nullable, String.serializer().descriptor.nullable, String.serializer().descriptor.nullable)

        buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.PlayerCashierAccordionOpen") {
            for (i in elemNames.indices) {
                // Every element is declared non-optional, including the six nullable ones at
                // indices 2–7.
                element(elemNames[i], elemDescriptors[i], isOptional = false)
            }
        }
    }

    /**
     * Indices 0 and 1 are plain String serializers and 2–7 are nullable, mirroring the descriptor.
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
     * Index order 0–7 follows the descriptor; nullable properties go through
     * encodeNullableSerializableElement, required ones through encodeStringElement.
     */
    override fun serialize(encoder: Encoder, value: PlayerCashierAccordionOpen) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.cashierVersion)
            encodeStringElement(descriptor, 1, value.name)
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.action)
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.category)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.label)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.destinations)
            encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
        }
    }

    override fun deserialize(decoder: Decoder): PlayerCashierAccordionOpen {
        val descriptor = descriptor

        val _decoder = decoder.beginStructure(descriptor)
        // Bit i marks element i as read; eight elements fill the low byte, so a complete read
        // gives 0xff.
        var seen = 0

        var cashierVersion: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null

        // Loops until DECODE_DONE, so element order in the input does not matter.
        loop@ while (true) {
            when (val index = _decoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> { break@loop }

             0 -> { cashierVersion = _decoder.decodeStringElement(descriptor, 0); seen = seen or 0x1 }
             1 -> { name = _decoder.decodeStringElement(descriptor, 1); seen = seen or 0x2 }
             // The current value is handed over as the previous one; a repeated element just
             // replaces the earlier value.
             2 -> { action = _decoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), action); seen = seen or 0x4 }
             3 -> { category = _decoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), category); seen = seen or 0x8 }
             4 -> { label = _decoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), label); seen = seen or 0x10 }
             5 -> { destinations = _decoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), destinations); seen = seen or 0x20 }
             6 -> { applicablePlatforms = _decoder.decodeNullableSerializableElement(descriptor, 6, String.serializer(), applicablePlatforms); seen = seen or 0x40 }
             7 -> { owner = _decoder.decodeNullableSerializableElement(descriptor, 7, String.serializer(), owner); seen = seen or 0x80 }

                else -> {
                    // An index outside 0–7, such as CompositeDecoder.UNKNOWN_NAME, aborts
                    // decoding.
                    throw SerializationException("Unexpected element index $index")
                }
            }
        }

        // Closed before the completeness check, so a missing-field error is raised only after the
        // whole structure was consumed.
        _decoder.endStructure(descriptor)

        // every element is required, the nullable ones included
        if (seen != 0xff) {
            // Names each element whose bit is clear; seen = 0xfd lacks bit 1 and gives ["name"].
            val missingFields = (0 until descriptor.elementsCount)
                .filter { (seen and (1 shl it)) == 0 }
                .map { descriptor.getElementName(it) }
            throw MissingFieldException(missingFields, descriptor.serialName)
        }

        // Both required values were read as non-null Strings once their bits are set, so
        // requireNotNull here only changes the static type.
        return PlayerCashierAccordionOpen(
            requireNotNull(cashierVersion),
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
