/*
 * Reads a SelectionCopyData from any kotlinx.serialization format through five named elements: a
 * required type and four nullable, optional strings. The descriptor fixes element names and
 * indices. childSerializers exposes the per-element serializers to formats that inspect the
 * schema. deserialize loops over decodeElementIndex, fills one local per index, records each seen
 * index in a bitmask, and passes the mask with the values to the data class constructor.
 * SocialAppBetSlipBetSerializer uses this object for a bet's selection_copy_data, and encoding is
 * not supported.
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
object SelectionCopyDataSerializer : GeneratedSerializer<SocialAppBetSlipDeepLinkData.SelectionCopyData> {
    /**
     * Element order defines the indices used in deserialize and the bit positions in the mask, so
     * adding or reordering elements means changing both together.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.norrivia.core.link.SocialAppBetSlipDeepLinkData.SelectionCopyData",
        generatedSerializer = this,
        elementsCount = 5
    ).apply {
        // Only type is marked required; when any of the other four is absent, its local stays null
        // and its bit stays clear.
        addElement(name = "type", isOptional = false)
        addElement(name = "ticket_id", isOptional = true)
        addElement(name = "analysis_id", isOptional = true)
        addElement(name = "owner_id", isOptional = true)
        addElement(name = "copy_source", isOptional = true)
    }

    /**
     * Index 0 reuses the Type serializer from the data class's companion array, the same one
     * deserialize passes for element 0; the strings are wrapped as nullable so an explicit null is
     * accepted.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            SocialAppBetSlipDeepLinkData.SelectionCopyData.childSerializers[0],
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): SocialAppBetSlipDeepLinkData.SelectionCopyData {
        val localDescriptor = descriptor
        val localSerializers = SocialAppBetSlipDeepLinkData.SelectionCopyData.childSerializers
        var bitmaskIndex: Int

        val compositeDecoder = decoder.beginStructure(localDescriptor)

        var typeField: SocialAppBetSlipDeepLinkData.SelectionCopyData.Type? = null
        var ticketIdField: String? = null
        var analysisIdField: String? = null
        var ownerIdField: String? = null
        var copySourceField: String? = null

        // Bit i is set once element i has been read; for input carrying only type and copy_source
        // the final mask is 1 or 16 = 17.
        bitmaskIndex = 0
        var continueDecoding = true

        while (continueDecoding) {
            // Formats return DECODE_DONE once no elements remain; any index outside 0..4 is
            // rejected with UnknownFieldException.
            when (val elementIndex = compositeDecoder.decodeElementIndex(localDescriptor)) {
                CompositeDecoder.DECODE_DONE -> continueDecoding = false
                0 -> {
                    // If the key occurs twice, the later value is assigned and the bit simply
                    // stays set; an absent type leaves this local null.
                    typeField = compositeDecoder.decodeSerializableElement(
                        descriptor = localDescriptor,
                        index = 0,
                        deserializer = localSerializers[0],
                        previousValue = typeField
                    ) as SocialAppBetSlipDeepLinkData.SelectionCopyData.Type
                    bitmaskIndex = bitmaskIndex or (1 shl 0)
                }

                1 -> {
                    // An explicit null and an absent key both leave null here; only bit 1 of the
                    // mask tells them apart.
                    ticketIdField = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = localDescriptor,
                        index = 1,
                        deserializer = String.serializer(),
                        previousValue = ticketIdField
                    ) as String?
                    bitmaskIndex = bitmaskIndex or (1 shl 1)
                }

                2 -> {
                    analysisIdField = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = localDescriptor,
                        index = 2,
                        deserializer = String.serializer(),
                        previousValue = analysisIdField
                    ) as String?
                    bitmaskIndex = bitmaskIndex or (1 shl 2)
                }

                3 -> {
                    ownerIdField = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = localDescriptor,
                        index = 3,
                        deserializer = String.serializer(),
                        previousValue = ownerIdField
                    ) as String?
                    bitmaskIndex = bitmaskIndex or (1 shl 3)
                }

                4 -> {
                    copySourceField = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = localDescriptor,
                        index = 4,
                        deserializer = String.serializer(),
                        previousValue = copySourceField
                    ) as String?
                    bitmaskIndex = bitmaskIndex or (1 shl 4)
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }

        // The object is closed before construction so the decoder is left positioned after this
        // structure for the caller.
        compositeDecoder.endStructure(localDescriptor)

        // The mask goes first so the constructor receives which elements were present alongside
        // their values, including a null type when type was missing.
        return SocialAppBetSlipDeepLinkData.SelectionCopyData(
            bitmaskIndex,
            typeField,
            ticketIdField,
            analysisIdField,
            ownerIdField,
            copySourceField
        )
    }

    // Only deserialization is supported.
    override fun serialize(encoder: Encoder, value: SocialAppBetSlipDeepLinkData.SelectionCopyData) {
        // Any attempt to encode this type, directly or through SocialAppBetSlipBetSerializer, ends
        // here with no message.
        throw UnsupportedOperationException()
    }
}
