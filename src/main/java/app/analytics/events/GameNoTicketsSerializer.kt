/*
 * Converts GameNoTickets to and from a seven-element structure. The descriptor fixes each
 * element's name and index, childSerializers gives each index its string serializer, and serialize
 * writes the properties in that index order. deserialize reads elements in whatever order the
 * decoder yields them, records each read as a bit, and hands the mask and values to the
 * GameNoTickets constructor. Index 0 (name) is a plain string and indices 1–6 are nullable, so all
 * four places must keep the same order.
 */
package app.analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object GameNoTicketsSerializer : GeneratedSerializer<GameNoTickets> {
    /**
     * Element index equals insertion order, so name is 0 and owner is 6. The count 7 matches these
     * seven addElement calls, and every element is marked non-optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.GameNoTickets",
            this, 7).apply {
                addElement("name", false)
                addElement("action", false)
                addElement("category", false)
                addElement("label", false)
                addElement("destinations", false)
                addElement("applicable_platforms", false)
                addElement("owner", false)
        }

    /**
     * Aligned by index with the descriptor; only index 0 uses a non-nullable serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
    )

    /**
     * Values are passed in descriptor order, with name first and owner last.
     */
    override fun serialize(encoder: Encoder, value: GameNoTickets) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)

    override fun deserialize(decoder: Decoder): GameNoTickets {
        val decoderCompositeDecoder = decoder.beginStructure(descriptor)
        // Bit i is set when element i is read. For example, input holding only name and owner
        // yields 1 or 64 = 65.
        var decoderBitMask0 = 0
        var decoderString1: String? = null
        var decoderString2: String? = null
        var decoderString3: String? = null
        var decoderString4: String? = null
        var decoderString5: String? = null
        var decoderString6: String? = null
        var decoderString7: String? = null
        var decoderIndex = 0
        // decodeElementIndex returns -1 when the structure is exhausted, which ends the loop.
        // Every other accepted index is stored back into decoderIndex and keeps it non-negative.
        while (decoderIndex >= 0) {
            val decoderResultIndex = decoderCompositeDecoder.decodeElementIndex(descriptor)
            when (decoderResultIndex) {
                -1 -> decoderIndex = -1
                0 -> {
                    // decodeStringElement returns a non-null String, so slot 1 holds a value once
                    // index 0 has been read.
                    decoderString1 = decoderCompositeDecoder.decodeStringElement(descriptor, decoderResultIndex)
                    decoderBitMask0 = decoderBitMask0 or 1
                }
                1 -> {
                    // The current value is passed as previous. If the decoder yields index 1
                    // twice, the later read replaces the earlier one and the bit simply stays set.
                    decoderString2 =
                        decoderCompositeDecoder.decodeNullableSerializableElement(descriptor, decoderResultIndex,
                            String.serializer(), decoderString2)
                    decoderBitMask0 = decoderBitMask0 or 2
                }
                2 -> {
                    decoderString3 =
                        decoderCompositeDecoder.decodeNullableSerializableElement(descriptor, decoderResultIndex,
                            String.serializer(), decoderString3)
                    decoderBitMask0 = decoderBitMask0 or 4
                }
                3 -> {
                    decoderString4 =
                        decoderCompositeDecoder.decodeNullableSerializableElement(descriptor, decoderResultIndex,
                            String.serializer(), decoderString4)
                    decoderBitMask0 = decoderBitMask0 or 8
                }
                4 -> {
                    decoderString5 =
                        decoderCompositeDecoder.decodeNullableSerializableElement(descriptor, decoderResultIndex,
                            String.serializer(), decoderString5)
                    decoderBitMask0 = decoderBitMask0 or 16
                }
                5 -> {
                    decoderString6 =
                        decoderCompositeDecoder.decodeNullableSerializableElement(descriptor, decoderResultIndex,
                            String.serializer(), decoderString6)
                    decoderBitMask0 = decoderBitMask0 or 32
                }
                6 -> {
                    decoderString7 =
                        decoderCompositeDecoder.decodeNullableSerializableElement(descriptor, decoderResultIndex,
                            String.serializer(), decoderString7)
                    decoderBitMask0 = decoderBitMask0 or 64
                }
                else -> throw UnknownFieldException(decoderResultIndex)
            }
            decoderIndex = decoderResultIndex
                    }
        // Runs only after -1 has been seen; if a read throws, this call is skipped.
        decoderCompositeDecoder.endStructure(descriptor)
        // This method does no presence check of its own. The mask goes first, followed by the
        // seven slots in index order, and any element never read arrives as null with its bit
        // clear.
        return GameNoTickets(decoderBitMask0, decoderString1, decoderString2, decoderString3,
            decoderString4, decoderString5, decoderString6, decoderString7)
    }
}
