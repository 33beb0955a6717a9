/*
 * Converts MarketFavourite to and from kotlinx.serialization formats using a nine-element
 * descriptor. deserialize collects elements in any order into locals and a bit mask, closes the
 * structure, requires all nine bits, and then constructs the event. serialize passes the same nine
 * properties to encodeElements in index order. The descriptor, childSerializers, decode branches
 * and encode arguments must stay aligned index for index.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

public object MarketFavouriteSerializer : GeneratedSerializer<MarketFavourite> {
    /**
     * isOptional is false for every element, so keys for nullable properties must still be present
     * in the input. Bit i of bitMask0 stands for element i.
     */
    public override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.MarketFavourite", this, 9).apply {
        addElement("marketName", false)
        addElement("sportID", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    /**
     * marketName, sportID and name (indices 0 to 2) are non-null; sportID is the only Int. Indices
     * 3 to 8 are nullable strings.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, IntSerializer,
            StringSerializer, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable,
            StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)

    public override fun deserialize(decoder: Decoder): MarketFavourite {
        val descriptor: SerialDescriptor = descriptor
        val output = decoder.beginStructure(descriptor)
        var local0: String? = null
        // Starts at 0 rather than null because Int is read with decodeIntElement. The mask check
        // below ensures that this placeholder is never passed on unless index 1 was actually read.
        var local1 = 0
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        var local7: String? = null
        var local8: String? = null
        var bitMask0 = 0
        var readAllDecide = true
        // Runs until DECODE_DONE (-1). A repeated index overwrites its local, and the bit stays
        // set.
        while (readAllDecide) {
            val readAll = output.decodeElementIndex(descriptor)
            when (readAll) {
                -1 -> {
                    readAllDecide = false
                }
                0 -> {
                    local0 = output.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0.or(1)
                }
                1 -> {
                    // Bit 2 marks sportID as read. Without it, the placeholder 0 could not be told
                    // apart from a real 0.
                    local1 = output.decodeIntElement(descriptor, 1)
                    bitMask0 = bitMask0.or(2)
                }
                2 -> {
                    local2 = output.decodeStringElement(descriptor, 2)
                    bitMask0 = bitMask0.or(4)
                }
                3 -> {
                    // Indices 3 to 8 use the nullable path, so an explicit null in the input is
                    // accepted and stored.
                    local3 = output.decodeNullableSerializableElement(descriptor, 3, StringSerializer, local3)
                    bitMask0 = bitMask0.or(8)
                }
                4 -> {
                    local4 = output.decodeNullableSerializableElement(descriptor, 4, StringSerializer, local4)
                    bitMask0 = bitMask0.or(16)
                }
                5 -> {
                    local5 = output.decodeNullableSerializableElement(descriptor, 5, StringSerializer, local5)
                    bitMask0 = bitMask0.or(32)
                }
                6 -> {
                    local6 = output.decodeNullableSerializableElement(descriptor, 6, StringSerializer, local6)
                    bitMask0 = bitMask0.or(64)
                }
                7 -> {
                    local7 = output.decodeNullableSerializableElement(descriptor, 7, StringSerializer, local7)
                    bitMask0 = bitMask0.or(128)
                }
                8 -> {
                    local8 = output.decodeNullableSerializableElement(descriptor, 8, StringSerializer, local8)
                    bitMask0 = bitMask0.or(256)
                }
                else -> throw UnknownFieldException(readAll)
            }
        }
        output.endStructure(descriptor)
        // Every element is required.
        if (511 != (bitMask0 and 511)) {
            // Passes the seen and expected masks along with the descriptor so the exception can
            // name the absent elements.
            throwMissingFieldException(bitMask0, 511, descriptor)
        }
        // local0 and local2 are non-null once their bits are set, since only decodeStringElement
        // sets them.
        return MarketFavourite(local0!!, local1, local2!!, local3, local4, local5, local6, local7, local8)
    }

    override fun serialize(encoder: Encoder, value: MarketFavourite) = encodeElements(encoder, value.marketName, value.sportID, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
