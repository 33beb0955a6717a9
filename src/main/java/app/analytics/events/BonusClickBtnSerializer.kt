/*
 * Converts BonusClickBtn events to and from kotlinx.serialization's element stream using an
 * eight-element descriptor. deserialize collects each element into a local and records it in a bit
 * mask. It rejects incomplete input itself before calling the mask-taking constructor, and
 * serialize writes the properties back in descriptor order. The descriptor, childSerializers, the
 * decoding branches, the mask bits and the serialize arguments all share one index order, so any
 * field change must touch each of them.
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

object BonusClickBtnSerializer : GeneratedSerializer<BonusClickBtn> {
    /**
     * label sits at index 1, ahead of name, so bit positions here do not follow the order used by
     * the other event serializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.norrivia.multiplatform.data.core.analytics.generated.Events.BonusClickBtn",
        generatedSerializer = this,
        elementsCount = 8,
    ).apply {
        addElement(name = "bonusName", isOptional = false)
        addElement(name = "label", isOptional = false)
        addElement(name = "name", isOptional = false)
        addElement(name = "action", isOptional = false)
        addElement(name = "category", isOptional = false)
        addElement(name = "destinations", isOptional = false)
        addElement(name = "applicable_platforms", isOptional = false)
        addElement(name = "owner", isOptional = false)
    }

    /**
     * Indexes 0 (bonusName) and 2 (name) are non-nullable, matching the two decodeStringElement
     * branches. The remaining six accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
        )
    }

    /**
     * Keys may arrive in any order. A repeated key is decoded again, the later value wins, and its
     * bit is set again without any effect on the mask.
     */
    override fun deserialize(decoder: Decoder): BonusClickBtn {
        val serialDesc = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor = serialDesc)
        // Eight elements give bits 0 through 7. A complete record leaves 0b11111111 (255).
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
            // DECODE_DONE ends the loop. Any index other than 0..7 stops decoding with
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
                    local1 = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = serialDesc,
                        index = 1,
                        deserializer = StringSerializer,
                        previousValue = local1,
                    )
                    bitMask0 = bitMask0 or 0b10
                }

                2 -> {
                    // name is read as a plain String, unlike the nullable label before it.
                    local2 = compositeDecoder.decodeStringElement(descriptor = serialDesc, index = 2)
                    bitMask0 = bitMask0 or 0b100
                }

                3 -> {
                    // An explicit null for action still sets bit 3; only a missing key leaves it
                    // clear and fails the mask check.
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
        // The structure is closed before validation, so a missing-field error is raised only after
        // the whole input has been consumed.
        compositeDecoder.endStructure(descriptor = serialDesc)

        // The seen-fields mask lets the constructor report any missing field
        if (255 != (bitMask0 and 255)) throwMissingFieldException(bitMask0, 255, descriptor)
        // By this point the mask is complete. A record without label, for example, leaves 253,
        // fails the 255 check with 253 reported as seen, and never reaches this constructor.
        return BonusClickBtn(
            bitMask0,
            local0,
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
     * Arguments follow descriptor order, bonusName, label, name and onward, so each value lands
     * under the element name at the same index.
     */
    override fun serialize(encoder: Encoder, value: BonusClickBtn) = encodeElements(encoder, value.bonusName, value.label, value.name, value.action, value.category, value.destinations, value.applicablePlatforms, value.owner)
}
