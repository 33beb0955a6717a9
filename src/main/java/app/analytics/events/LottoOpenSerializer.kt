/*
 * Converts LottoOpen to and from a ten-element structure. The descriptor fixes names and indices,
 * childSerializers pairs each index with a string serializer, and serialize writes the ten
 * properties in index order. deserialize loops over the indices the decoder supplies, storing each
 * value in its slot and setting that index's bit, then passes the mask and values to the LottoOpen
 * constructor. Only index 3 (name) is read as non-null; the three leading elements and the six
 * after name are nullable, and all four lists must keep one index order.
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
public object LottoOpenSerializer : GeneratedSerializer<LottoOpen> {
    /**
     * Ten elements indexed 0–9. screen_name, lotto_id and lotto_offer_id come before name, so name
     * sits at index 3 and owner at index 9, and each is marked non-optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.LottoOpen",
            this, 10).apply {
                addElement("screen_name", false)
                addElement("lotto_id", false)
                addElement("lotto_offer_id", false)
                addElement("name", false)
                addElement("action", false)
                addElement("category", false)
                addElement("label", false)
                addElement("destinations", false)
                addElement("applicable_platforms", false)
                addElement("owner", false)
        }

    /**
     * The fourth entry is the only non-nullable one, matching the decodeStringElement branch for
     * index 3.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
    )

    /**
     * Arguments follow the descriptor order: screenName at 0, name at 3 and owner at 9.
     */
    override fun serialize(encoder: Encoder, value: LottoOpen) = encodeElements(encoder, value.screenName, value.lottoId, value.lottoOfferId, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)

    override fun deserialize(decoder: Decoder): LottoOpen {
        val decoderCompositeDecoder = decoder.beginStructure(descriptor)
        // Uses ten bits, 1 through 512. Reading all elements gives 1023, while reading only
        // screen_name, name and owner gives 1 + 8 + 512 = 521.
        var decoderBitMask0 = 0
        var decoderString1: String? = null
        var decoderString2: String? = null
        var decoderString3: String? = null
        var decoderString4: String? = null
        var decoderString5: String? = null
        var decoderString6: String? = null
        var decoderString7: String? = null
        var decoderString8: String? = null
        var decoderString9: String? = null
        var decoderString10: String? = null
        var decoderIndex = 0
        // Stops when decodeElementIndex returns -1; indices 0–9 fall into their branch and keep
        // the loop running.
        while (decoderIndex >= 0) {
            val decoderResultIndex = decoderCompositeDecoder.decodeElementIndex(descriptor)
            when (decoderResultIndex) {
                -1 -> decoderIndex = -1
                0 -> {
                    // Nullable read. Because the current value is passed as previous, a repeated
                    // index overwrites the slot and sets the same bit again.
                    decoderString1 =
                        decoderCompositeDecoder.decodeNullableSerializableElement(descriptor, decoderResultIndex,
                            String.serializer(), decoderString1)
                    decoderBitMask0 = decoderBitMask0 or 1
                }
                1 -> {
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
                    // name is read with decodeStringElement, so a completed read stores a non-null
                    // String.
                    decoderString4 = decoderCompositeDecoder.decodeStringElement(descriptor, decoderResultIndex)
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
                7 -> {
                    decoderString8 =
                        decoderCompositeDecoder.decodeNullableSerializableElement(descriptor, decoderResultIndex,
                            String.serializer(), decoderString8)
                    decoderBitMask0 = decoderBitMask0 or 128
                }
                8 -> {
                    decoderString9 =
                        decoderCompositeDecoder.decodeNullableSerializableElement(descriptor, decoderResultIndex,
                            String.serializer(), decoderString9)
                    decoderBitMask0 = decoderBitMask0 or 256
                }
                9 -> {
                    decoderString10 =
                        decoderCompositeDecoder.decodeNullableSerializableElement(descriptor, decoderResultIndex,
                            String.serializer(), decoderString10)
                    // This is the highest bit for this class. A decoder index of 10 or more falls
                    // to the else branch and throws UnknownFieldException.
                    decoderBitMask0 = decoderBitMask0 or 512
                }
                else -> throw UnknownFieldException(decoderResultIndex)
            }
            decoderIndex = decoderResultIndex
                    }
        // Closes the structure opened at the top of the method; it is reached only after index -1.
        decoderCompositeDecoder.endStructure(descriptor)
        // The mask goes first, then the ten slots in index order. Unread slots stay null with
        // their bit clear, and this method itself does no presence check.
        return LottoOpen(decoderBitMask0, decoderString1, decoderString2, decoderString3,
            decoderString4, decoderString5, decoderString6, decoderString7, decoderString8,
            decoderString9, decoderString10)
    }
}
