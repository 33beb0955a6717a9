/*
 * Backs RegistrationSelect's serialization with an eight-element structure in which only index 2,
 * name, is non-null. The descriptor defines names and indices, and childSerializers and serialize
 * repeat that order. deserialize fills eight slots plus a presence mask from whatever indices the
 * decoder returns, then passes them to the RegistrationSelect constructor, so all four places must
 * stay aligned when elements are added or moved.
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

/**
 * Decodes and encodes RegistrationSelect.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object RegistrationSelectSerializer : GeneratedSerializer<RegistrationSelect> {
    /**
     * Eight non-optional elements: label is index 0, name is 2, and owner closes the list at 7.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.RegistrationSelect",
            this, 8).apply {
                addElement("label", false)
                addElement("darklyExpId", false)
                addElement("name", false)
                addElement("action", false)
                addElement("category", false)
                addElement("destinations", false)
                addElement("applicable_platforms", false)
                addElement("owner", false)
        }

    /**
     * The third entry is the lone non-null serializer, matching the decodeStringElement branch for
     * index 2.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
    )

    /**
     * Values go in index order, with label first, name third and owner last.
     */
    override fun serialize(encoder: Encoder, value: RegistrationSelect) = encodeElements(encoder, value.label, value.darklyExpId, value.name, value.action, value.category, value.destinations, value.applicablePlatforms, value.owner)

    override fun deserialize(decoder: Decoder): RegistrationSelect {
        val decoderCompositeDecoder = decoder.beginStructure(descriptor)
        // Uses eight bits, 1 through 128. A full input gives 255, and label plus name alone gives
        // 1 + 4 = 5.
        var decoderBitMask0 = 0
        var decoderString1: String? = null
        var decoderString2: String? = null
        var decoderString3: String? = null
        var decoderString4: String? = null
        var decoderString5: String? = null
        var decoderString6: String? = null
        var decoderString7: String? = null
        var decoderString8: String? = null
        var decoderIndex = 0
        // Continues until decodeElementIndex returns -1; each index from 0 to 7 stores its value
        // and sets its bit.
        while (decoderIndex >= 0) {
            val decoderResultIndex = decoderCompositeDecoder.decodeElementIndex(descriptor)
            when (decoderResultIndex) {
                -1 -> decoderIndex = -1
                0 -> {
                    // Nullable read with the prior slot value passed in; a repeated index 0
                    // replaces the earlier label and leaves bit 1 set.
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
                    // decodeStringElement returns a non-null String, so name's slot is non-null
                    // once index 2 has been read.
                    decoderString3 = decoderCompositeDecoder.decodeStringElement(descriptor, decoderResultIndex)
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
                7 -> {
                    decoderString8 =
                        decoderCompositeDecoder.decodeNullableSerializableElement(descriptor, decoderResultIndex,
                            String.serializer(), decoderString8)
                    // Last bit for this class; an index of 8 or above reaches the else branch and
                    // throws UnknownFieldException.
                    decoderBitMask0 = decoderBitMask0 or 128
                }
                else -> throw UnknownFieldException(decoderResultIndex)
            }
            decoderIndex = decoderResultIndex
                    }
        // Closes the structure opened by beginStructure; it is reached only after the decoder
        // signals -1.
        decoderCompositeDecoder.endStructure(descriptor)
        // The mask is passed first, then the eight slots in index order. This method does no
        // presence check, so unread elements arrive as null with their bit clear.
        return RegistrationSelect(decoderBitMask0, decoderString1, decoderString2, decoderString3,
            decoderString4, decoderString5, decoderString6, decoderString7, decoderString8)
    }
}
