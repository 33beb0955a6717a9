/*
 * Converts SuperAdvantageHideTooltip events to and from kotlinx.serialization's element stream
 * using an eight-element descriptor. deserialize reads each element by index into locals and marks
 * it in a bit mask. It throws for any missing element, then builds the event through its
 * mask-taking constructor. serialize writes the properties back in the same order. The element
 * index order is shared by the descriptor, childSerializers, the decoding branches, the mask bits
 * and the serialize arguments.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.encoding.Encoder

object SuperAdvantageHideTooltipSerializer : GeneratedSerializer<SuperAdvantageHideTooltip> {
    /**
     * All eight elements are non-optional. The nullable ones must still be present as keys, even
     * when their value is null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.norrivia.multiplatform.data.core.analytics.generated.Events.SuperAdvantageHideTooltip",
        generatedSerializer = this,
        elementsCount = 8,
    ).apply {
        addElement(name = "sportId", isOptional = false)
        addElement(name = "name", isOptional = false)
        addElement(name = "action", isOptional = false)
        addElement(name = "category", isOptional = false)
        addElement(name = "label", isOptional = false)
        addElement(name = "destinations", isOptional = false)
        addElement(name = "applicable_platforms", isOptional = false)
        addElement(name = "owner", isOptional = false)
    }

    /**
     * The first two entries, sportId and name, are non-nullable and are read with
     * decodeStringElement. The other six accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
        )
    }

    /**
     * Key order in the input does not matter. A repeated key is decoded again and its later value
     * replaces the earlier one.
     */
    override fun deserialize(decoder: Decoder): SuperAdvantageHideTooltip {
        val serialDesc = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor = serialDesc)
        // Bits 0 through 7 mark elements read; a full record yields 255. Without category, for
        // example, bit 3 stays clear and the mask is 247.
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        var local7: String? = null
        var inputDone = false
        while (!inputDone) {
            // DECODE_DONE ends the loop. Any index outside 0..7 stops decoding with
            // UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(descriptor = serialDesc)) {
                CompositeDecoder.DECODE_DONE -> {
                    inputDone = true
                }

                0 -> {
                    local0 = compositeDecoder.decodeStringElement(descriptor = serialDesc, index = 0)
                    bitMask0 = bitMask0 or 0b1
                }

                1 -> {
                    local1 = compositeDecoder.decodeStringElement(descriptor = serialDesc, index = 1)
                    bitMask0 = bitMask0 or 0b10
                }

                2 -> {
                    // A present null for action sets bit 2 just as a string does, so null and
                    // absent are kept apart.
                    local2 = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = serialDesc,
                        index = 2,
                        deserializer = StringSerializer,
                        previousValue = local2,
                    )
                    bitMask0 = bitMask0 or 0b100
                }

                3 -> {
                    local3 = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = serialDesc,
                        index = 3,
                        deserializer = StringSerializer,
                        previousValue = local3,
                    )
                    bitMask0 = bitMask0 or 0b1000
                }

                4 -> {
                    local4 = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = serialDesc,
                        index = 4,
                        deserializer = StringSerializer,
                        previousValue = local4,
                    )
                    bitMask0 = bitMask0 or 0b10000
                }

                5 -> {
                    local5 = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = serialDesc,
                        index = 5,
                        deserializer = StringSerializer,
                        previousValue = local5,
                    )
                    bitMask0 = bitMask0 or 0b100000
                }

                6 -> {
                    local6 = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = serialDesc,
                        index = 6,
                        deserializer = StringSerializer,
                        previousValue = local6,
                    )
                    bitMask0 = bitMask0 or 0b1000000
                }

                7 -> {
                    local7 = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = serialDesc,
                        index = 7,
                        deserializer = StringSerializer,
                        previousValue = local7,
                    )
                    bitMask0 = bitMask0 or 0b10000000
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed first, so validation sees the mask for the entire input.
        compositeDecoder.endStructure(descriptor = serialDesc)

        // The seen-fields mask lets the constructor report any missing field
        if (255 != (bitMask0 and 255)) throwMissingFieldException(bitMask0, 255, descriptor)
        // local0 carries !! to match the non-null sportId parameter. The mask check has already
        // ensured that bit 0 was set, and bit 0 is set only after decodeStringElement returns a
        // String.
        return SuperAdvantageHideTooltip(
            bitMask0,
            local0!!,
            local1,
            local2,
            local3,
            local4,
            local5,
            local6,
            local7,
        )
    }

    /**
     * Arguments follow descriptor order from sportId to owner. Position here ties each value to
     * its element name.
     */
    override fun serialize(encoder: Encoder, value: SuperAdvantageHideTooltip) = encodeElements(encoder, value.sportId, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
