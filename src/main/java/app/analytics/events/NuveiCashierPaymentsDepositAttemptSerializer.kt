/*
 * Converts the deposit-attempt event to and from a ten-element structure. The four middle
 * elements, indices 2–5 (cd3, currency, deposit_amount, name), are non-null strings, and the other
 * six are nullable. The descriptor sets names and indices, childSerializers and serialize follow
 * the same order, and deserialize reads elements in any order the decoder gives, recording each
 * read as a bit. It then builds the event from the mask and the ten values, so changing one of
 * these lists requires the matching change in the others.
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
public object NuveiCashierPaymentsDepositAttemptSerializer : GeneratedSerializer<NuveiCashierPaymentsDepositAttempt> {
    /**
     * The index order is action 0, label 1, cd3 2, currency 3, deposit_amount 4 and name 5, then
     * category, destinations, applicable_platforms and owner at 6–9. Every element is
     * non-optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.NuveiCashierPaymentsDepositAttempt",
            this, 10).apply {
                addElement("action", false)
                addElement("label", false)
                addElement("cd3", false)
                addElement("currency", false)
                addElement("deposit_amount", false)
                addElement("name", false)
                addElement("category", false)
                addElement("destinations", false)
                addElement("applicable_platforms", false)
                addElement("owner", false)
        }

    /**
     * Entries 2–5 are non-null and the rest are nullable; deposit_amount, at index 4, is carried
     * as a string, not a number.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
    )

    /**
     * Argument order matches the element indices, with value.name in sixth position (index 5),
     * right after depositAmount.
     */
    override fun serialize(encoder: Encoder, value: NuveiCashierPaymentsDepositAttempt) = encodeElements(encoder, value.action, value.label, value.cd3, value.currency, value.depositAmount, value.name, value.category, value.destinations, value.applicablePlatforms, value.owner)

    override fun deserialize(decoder: Decoder): NuveiCashierPaymentsDepositAttempt {
        val decoderCompositeDecoder = decoder.beginStructure(descriptor)
        // Example: input with only the four required strings gives 4 + 8 + 16 + 32 = 60, and input
        // with all ten elements gives 1023.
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
        // Exits once decodeElementIndex returns -1; each index from 0 to 9 is handled by its own
        // branch and keeps the loop going.
        while (decoderIndex >= 0) {
            val decoderResultIndex = decoderCompositeDecoder.decodeElementIndex(descriptor)
            when (decoderResultIndex) {
                -1 -> decoderIndex = -1
                0 -> {
                    // Nullable read that receives the previous slot value; if index 0 arrives
                    // twice, the later value wins and bit 1 is set again.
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
                    // Indices 2 through 5 use decodeStringElement, so each of those slots holds a
                    // non-null String once it has been read.
                    decoderString3 = decoderCompositeDecoder.decodeStringElement(descriptor, decoderResultIndex)
                    decoderBitMask0 = decoderBitMask0 or 4
                }
                3 -> {
                    decoderString4 = decoderCompositeDecoder.decodeStringElement(descriptor, decoderResultIndex)
                    decoderBitMask0 = decoderBitMask0 or 8
                }
                4 -> {
                    decoderString5 = decoderCompositeDecoder.decodeStringElement(descriptor, decoderResultIndex)
                    decoderBitMask0 = decoderBitMask0 or 16
                }
                5 -> {
                    decoderString6 = decoderCompositeDecoder.decodeStringElement(descriptor, decoderResultIndex)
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
                    // Top bit for this event; an index of 10 or more reaches the else branch and
                    // throws UnknownFieldException.
                    decoderBitMask0 = decoderBitMask0 or 512
                }
                else -> throw UnknownFieldException(decoderResultIndex)
            }
            decoderIndex = decoderResultIndex
                    }
        // Closes the structure only after index -1; a failed read inside the loop skips this call.
        decoderCompositeDecoder.endStructure(descriptor)
        // Passes the mask and then the ten slots in index order without checking the mask here, so
        // unread slots arrive as null with their bit clear.
        return NuveiCashierPaymentsDepositAttempt(decoderBitMask0, decoderString1, decoderString2,
            decoderString3, decoderString4, decoderString5, decoderString6, decoderString7,
            decoderString8, decoderString9, decoderString10)
    }
}
