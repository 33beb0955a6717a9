/*
 * Reads a TicketCopyData from any kotlinx.serialization format through five named elements: a
 * required type and four nullable, optional strings. The descriptor fixes element names and
 * indices. childSerializers exposes the per-element serializers to formats that inspect the
 * schema. deserialize loops over decodeElementIndex, fills one local per index, records each seen
 * index in a bitmask, and passes the mask with the values to the data class constructor.
 * SocialAppBetSlipDeepLinkDataSerializer uses this object for the root's ticket_copy_data element,
 * and encoding throws.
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
object TicketCopyDataSerializer : GeneratedSerializer<SocialAppBetSlipDeepLinkData.TicketCopyData> {
    /**
     * Element order defines the indices in deserialize and the bit positions in the mask, so any
     * added or reordered element must change both together.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.norrivia.core.link.SocialAppBetSlipDeepLinkData.TicketCopyData",
        generatedSerializer = this,
        elementsCount = 5
    ).apply {
        // Only type is marked required; for any other element that is absent, the local stays null
        // and the bit stays clear.
        addElement("type", isOptional = false)
        addElement("ticket_id", isOptional = true)
        addElement("owner_id", isOptional = true)
        addElement("video_id", isOptional = true)
        addElement("copy_source", isOptional = true)
    }

    /**
     * Index 0 reuses the Type serializer from the companion array, the same one deserialize uses;
     * the strings are nullable so explicit nulls are accepted.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            SocialAppBetSlipDeepLinkData.TicketCopyData.childSerializers[0],
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): SocialAppBetSlipDeepLinkData.TicketCopyData {
        val localDescriptor = descriptor
        val localSerializers = SocialAppBetSlipDeepLinkData.TicketCopyData.childSerializers
        var bitmaskIndex: Int

        val compositeDecoder = decoder.beginStructure(localDescriptor)

        var typeField: SocialAppBetSlipDeepLinkData.TicketCopyData.Type? = null
        var ticketIdField: String? = null
        var ownerIdField: String? = null
        var videoIdField: String? = null
        var copySourceField: String? = null

        // Bit i marks element i as read; input with only type and video_id ends with mask 1 or 8 =
        // 9.
        bitmaskIndex = 0
        var continueDecoding = true

        while (continueDecoding) {
            // DECODE_DONE ends the loop when the object has no more elements; any index outside
            // 0..4 throws UnknownFieldException.
            when (val elementIndex = compositeDecoder.decodeElementIndex(localDescriptor)) {
                CompositeDecoder.DECODE_DONE -> continueDecoding = false
                0 -> {
                    // A repeated type key overwrites the earlier value; with no type key the local
                    // stays null and bit 0 stays clear.
                    typeField = compositeDecoder.decodeSerializableElement(
                        descriptor = localDescriptor,
                        index = 0,
                        deserializer = localSerializers[0],
                        previousValue = typeField
                    ) as SocialAppBetSlipDeepLinkData.TicketCopyData.Type
                    bitmaskIndex = bitmaskIndex or (1 shl 0)
                }

                1 -> {
                    // An explicit null and a missing ticket_id both leave null here; bit 1 is the
                    // only record of which occurred.
                    ticketIdField = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = localDescriptor,
                        index = 1,
                        deserializer = String.serializer(),
                        previousValue = ticketIdField
                    ) as String?
                    bitmaskIndex = bitmaskIndex or (1 shl 1)
                }

                2 -> {
                    ownerIdField = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = localDescriptor,
                        index = 2,
                        deserializer = String.serializer(),
                        previousValue = ownerIdField
                    ) as String?
                    bitmaskIndex = bitmaskIndex or (1 shl 2)
                }

                3 -> {
                    // video_id sits at index 3 and bit 3 (value 8), where SelectionCopyData has
                    // owner_id.
                    videoIdField = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = localDescriptor,
                        index = 3,
                        deserializer = String.serializer(),
                        previousValue = videoIdField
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

        // The structure is closed before construction so the caller's decoder continues after this
        // object.
        compositeDecoder.endStructure(localDescriptor)

        // The mask comes first so the constructor sees which elements were present, including a
        // null type when the key was missing.
        return SocialAppBetSlipDeepLinkData.TicketCopyData(
            bitmaskIndex,
            typeField,
            ticketIdField,
            ownerIdField,
            videoIdField,
            copySourceField
        )
    }

    // Only deserialization is supported.
    override fun serialize(encoder: Encoder, value: SocialAppBetSlipDeepLinkData.TicketCopyData) {
        // Encoding a ticket copy, directly or as part of a slip, fails here.
        throw UnsupportedOperationException()
    }
}
