/*
 * Converts WelcomeBonusBonus events to and from kotlinx.serialization's element stream using a
 * nine-element descriptor. deserialize reads each element by index into locals, records it in a
 * bit mask, rejects incomplete input and then calls the mask-taking constructor. serialize writes
 * the properties back in descriptor order. With nine elements the mask needs a ninth bit (256),
 * beyond the eight used by the smaller events. The index order is shared by the descriptor,
 * childSerializers, the decoding branches, the mask bits and the serialize arguments.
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

object WelcomeBonusBonusSerializer : GeneratedSerializer<WelcomeBonusBonus> {
    /**
     * Nine non-optional elements: every key must be present in the input, even where its value may
     * be null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.norrivia.multiplatform.data.core.analytics.generated.Events.WelcomeBonusBonus",
        generatedSerializer = this,
        elementsCount = 9,
    ).apply {
        addElement(name = "bonus", isOptional = false)
        addElement(name = "welcomeOfferVersion", isOptional = false)
        addElement(name = "name", isOptional = false)
        addElement(name = "action", isOptional = false)
        addElement(name = "category", isOptional = false)
        addElement(name = "label", isOptional = false)
        addElement(name = "destinations", isOptional = false)
        addElement(name = "applicable_platforms", isOptional = false)
        addElement(name = "owner", isOptional = false)
    }

    /**
     * Only index 2 (name) is non-nullable. bonus and welcomeOfferVersion come first and both
     * accept null, like the trailing six.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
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
     * Input key order is free. A repeated key is decoded again, the later value wins, and the mask
     * is unchanged.
     */
    override fun deserialize(decoder: Decoder): WelcomeBonusBonus {
        val serialDesc = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor = serialDesc)
        // Bits 0 through 8 mark elements read. A full record gives 0b111111111 (511); without
        // bonus it is 510.
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        var local7: String? = null
        var local8: String? = null
        var inputDone = false
        while (!inputDone) {
            // DECODE_DONE ends the loop. Any index outside 0..8 stops decoding with
            // UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(descriptor = serialDesc)) {
                CompositeDecoder.DECODE_DONE -> {
                    inputDone = true
                }

                0 -> {
                    // bonus is nullable, so an explicit null still sets bit 0; only a missing key
                    // leaves it clear.
                    local0 = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = serialDesc,
                        index = 0,
                        deserializer = StringSerializer,
                        previousValue = local0,
                    )
                    bitMask0 = bitMask0 or 0b1
                }

                1 -> {
                    local1 = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = serialDesc,
                        index = 1,
                        deserializer = StringSerializer,
                        previousValue = local1,
                    )
                    bitMask0 = bitMask0 or 0b10
                }

                2 -> {
                    // name is the one element read as a plain String, so bit 2 implies a non-null
                    // value in local2.
                    local2 = compositeDecoder.decodeStringElement(descriptor = serialDesc, index = 2)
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

                8 -> {
                    local8 = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = serialDesc,
                        index = 8,
                        deserializer = StringSerializer,
                        previousValue = local8,
                    )
                    // 0b100000000 is 256, the ninth bit. It is the reason the full-mask constant
                    // here is 511 rather than 255.
                    bitMask0 = bitMask0 or 0b100000000
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before validation, so the missing-field check sees every key in
        // the input.
        compositeDecoder.endStructure(descriptor = serialDesc)

        // The seen-fields mask lets the constructor report any missing field
        if (511 != (bitMask0 and 511)) throwMissingFieldException(bitMask0, 511, descriptor)
        // local2 carries !! to match the non-null name parameter. The 511 check has already
        // ensured that bit 2 was set by decodeStringElement.
        return WelcomeBonusBonus(
            bitMask0,
            local0,
            local1,
            local2!!,
            local3,
            local4,
            local5,
            local6,
            local7,
            local8,
        )
    }

    /**
     * Arguments follow descriptor order, bonus, welcomeOfferVersion, name and on to owner, so each
     * value is written under the element name at its index.
     */
    override fun serialize(encoder: Encoder, value: WelcomeBonusBonus) = encodeElements(encoder, value.bonus, value.welcomeOfferVersion, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
