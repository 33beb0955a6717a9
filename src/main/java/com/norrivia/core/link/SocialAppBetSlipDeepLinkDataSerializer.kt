/*
 * Reads the root of a shared bet slip: a list of bets, a list of systems and an optional ticket
 * copy. deserialize walks the three elements by index. It takes both list serializers from the
 * data class's companion array and passes ticket_copy_data to TicketCopyDataSerializer. The slip
 * is then built from a presence bitmask plus the decoded values.
 */
package com.norrivia.core.link

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * A [KSerializer] implementation for deserializing
 * instances of the [SocialAppBetSlipDeepLinkData] class.
 */
@OptIn(InternalSerializationApi::class)
object SocialAppBetSlipDeepLinkDataSerializer : GeneratedSerializer<SocialAppBetSlipDeepLinkData> {
    /**
     * Descriptor of [SocialAppBetSlipDeepLinkData] data structure (schema) to be deserialized.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.norrivia.core.link.SocialAppBetSlipDeepLinkData",
        generatedSerializer = this,
        elementsCount = 3,
    ).apply {
        // All three are marked required, though ticket_copy_data may still hold an explicit null.
        addElement(name = "bets", isOptional = false)
        addElement(name = "systems", isOptional = false)
        addElement(name = "ticket_copy_data", isOptional = false)
    }

    /**
     * Indices 0 and 1 come from the same companion array deserialize uses, so the schema and the
     * decoding agree on the list serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            SocialAppBetSlipDeepLinkData.childSerializers[0],
            SocialAppBetSlipDeepLinkData.childSerializers[1],
            TicketCopyDataSerializer.nullable
        )
    }

    /**
     * The casts to List types are unchecked because the companion array is not typed per element.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): SocialAppBetSlipDeepLinkData {
        val localDescriptor = descriptor
        val localSerializers = SocialAppBetSlipDeepLinkData.childSerializers
        val compositeDecoder = decoder.beginStructure(localDescriptor)

        // Three bits: bets and systems present with no ticket_copy_data key gives 1 or 2 = 3, and
        // adding that key, even as null, gives 7.
        var bitmaskIndex = 0

        var betsField: List<SocialAppBetSlipDeepLinkData.Bet>? = null
        var systemsField: List<SocialAppBetSlipDeepLinkData.System>? = null
        var ticketCopyDataField: SocialAppBetSlipDeepLinkData.TicketCopyData? = null as SocialAppBetSlipDeepLinkData.TicketCopyData?

        var continueDecoding = true
        while (continueDecoding) {
            when (val elementIndex = compositeDecoder.decodeElementIndex(localDescriptor)) {
                CompositeDecoder.DECODE_DONE -> continueDecoding = false
                0 -> {
                    betsField = compositeDecoder.decodeSerializableElement(
                        descriptor = localDescriptor,
                        index = 0,
                        deserializer = localSerializers[0],
                        previousValue = betsField
                    ) as List<SocialAppBetSlipDeepLinkData.Bet>
                    bitmaskIndex = bitmaskIndex or (1 shl 0)
                }

                1 -> {
                    systemsField = compositeDecoder.decodeSerializableElement(
                        descriptor = localDescriptor,
                        index = 1,
                        deserializer = localSerializers[1],
                        previousValue = systemsField
                    ) as List<SocialAppBetSlipDeepLinkData.System>
                    bitmaskIndex = bitmaskIndex or (1 shl 1)
                }

                2 -> {
                    // A null in input and an absent key both leave ticketCopyDataField null; only
                    // bit 2 separates them.
                    ticketCopyDataField = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = localDescriptor,
                        index = 2,
                        deserializer = TicketCopyDataSerializer,
                        previousValue = ticketCopyDataField
                    ) as SocialAppBetSlipDeepLinkData.TicketCopyData?
                    bitmaskIndex = bitmaskIndex or (1 shl 2)
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }

        compositeDecoder.endStructure(localDescriptor)

        // The fifth argument is not read from input and is always null for slips built here.
        return SocialAppBetSlipDeepLinkData(
            bitmaskIndex,
            betsField,
            systemsField,
            ticketCopyDataField,
            null
        )
    }

    // Only deserialization is supported.
    override fun serialize(encoder: Encoder, value: SocialAppBetSlipDeepLinkData) {
        // Encoding a slip fails at once, before any nested serializer runs.
        throw UnsupportedOperationException()
    }
}
