/*
 * Reads one bet of a shared bet slip: two strings, a boolean, a source type and a nullable nested
 * selection copy. deserialize follows the same index loop as the sibling serializers. It reads
 * primitives with the typed decode calls, the source type through the Bet companion's serializer
 * at index 3, and the nested object through SelectionCopyDataSerializer. A bitmask tracks which of
 * the five elements appeared. The Bet is built from that mask and the collected values, and
 * encoding throws.
 */
package com.norrivia.core.link

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object SocialAppBetSlipBetSerializer : GeneratedSerializer<SocialAppBetSlipDeepLinkData.Bet> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.norrivia.core.link.SocialAppBetSlipDeepLinkData.Bet",
        generatedSerializer = this,
        elementsCount = 5
    ).apply {
        // All five elements are marked required, including selection_copy_data, whose value may
        // still be an explicit null.
        addElement("uuid", false)
        addElement("event_id", false)
        addElement("is_fixed", false)
        addElement("source_type", false)
        addElement("selection_copy_data", false)
    }

    /**
     * Index 4 wraps SelectionCopyDataSerializer as nullable, matching the decoder used for element
     * 4 in deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            Boolean.serializer(),
            SocialAppBetSlipDeepLinkData.Bet.childSerializers[3],
            SelectionCopyDataSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): SocialAppBetSlipDeepLinkData.Bet {
        val localDescriptor = descriptor
        // The type uses out-projections because the companion array mixes serializers of different
        // element types; only index 3 is read from it.
        val localSerializers: Array<out KSerializer<out Any?>> = SocialAppBetSlipDeepLinkData.Bet.childSerializers
        var bitmaskIndex: Int

        val compositeDecoder = decoder.beginStructure(localDescriptor)

        var uuidField: String? = null as String?
        var eventIdField: String? = null as String?
        var isFixedField = false
        var sourceTypeField: SocialAppBetSlipDeepLinkData.Bet.SourceType? = null as SocialAppBetSlipDeepLinkData.Bet.SourceType?
        var selectionCopyDataField: SocialAppBetSlipDeepLinkData.SelectionCopyData? =
            null as SocialAppBetSlipDeepLinkData.SelectionCopyData?
        bitmaskIndex = 0
        var continueDecoding = true

        while (continueDecoding) {
            when (val elementIndex = compositeDecoder.decodeElementIndex(localDescriptor)) {
                CompositeDecoder.DECODE_DONE -> continueDecoding = false
                0 -> {
                    // decodeStringElement yields a non-null String, so the cast changes nothing;
                    // an absent uuid leaves the local null with bit 0 clear.
                    uuidField = compositeDecoder.decodeStringElement(localDescriptor, 0) as String
                    bitmaskIndex = bitmaskIndex or (1 shl 0)
                }

                1 -> {
                    eventIdField = compositeDecoder.decodeStringElement(localDescriptor, 1) as String
                    bitmaskIndex = bitmaskIndex or (1 shl 1)
                }

                2 -> {
                    isFixedField = compositeDecoder.decodeBooleanElement(localDescriptor, 2)
                    bitmaskIndex = bitmaskIndex or (1 shl 2)
                }

                3 -> {
                    sourceTypeField = compositeDecoder.decodeSerializableElement(
                        descriptor = localDescriptor,
                        index = 3,
                        deserializer = localSerializers[3],
                        previousValue = sourceTypeField
                    ) as SocialAppBetSlipDeepLinkData.Bet.SourceType
                    // With all five elements read the mask reaches 1+2+4+8+16 = 31.
                    bitmaskIndex = bitmaskIndex or (1 shl 3)
                }

                4 -> {
                    // The nested object runs through SelectionCopyDataSerializer's own loop and
                    // mask; a null in input yields a null selection copy with bit 4 still set.
                    selectionCopyDataField = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = localDescriptor,
                        index = 4,
                        deserializer = SelectionCopyDataSerializer,
                        previousValue = selectionCopyDataField
                    ) as SocialAppBetSlipDeepLinkData.SelectionCopyData?
                    bitmaskIndex = bitmaskIndex or (1 shl 4)
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }

        compositeDecoder.endStructure(localDescriptor)

        // Arguments follow descriptor order after the mask.
        return SocialAppBetSlipDeepLinkData.Bet(
            bitmaskIndex,
            uuidField,
            eventIdField,
            isFixedField,
            sourceTypeField,
            selectionCopyDataField
        )
    }

    // Only deserialization is supported.
    override fun serialize(encoder: Encoder, value: SocialAppBetSlipDeepLinkData.Bet) {
        // Encoding a Bet, or a slip holding one, fails here.
        throw UnsupportedOperationException()
    }
}
