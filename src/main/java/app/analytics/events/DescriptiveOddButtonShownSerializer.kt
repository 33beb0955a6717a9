/*
 * Converts Pe131DescriptiveOddButtonShown to and from kotlinx.serialization formats using an
 * eight-element descriptor. deserialize reads elements in whatever order the decoder yields them
 * and records each one as a bit in a mask. After endStructure it checks that all eight bits are
 * set, and only then builds the object. serialize passes the eight properties to encodeElements.
 * The descriptor, childSerializers, the when branches and the encodeElements arguments all use the
 * same index order, so any property change must be made in all four places.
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

public object DescriptiveOddButtonShownSerializer : GeneratedSerializer<Pe131DescriptiveOddButtonShown> {
    /**
     * Every element is added with isOptional false, so even the nullable properties must appear as
     * keys in the input, although a present key may carry null. Element i corresponds to bit 1 shl
     * i in deserialize.
     */
    public override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.Pe131DescriptiveOddButtonShown", this, 8).apply {
        addElement("variant", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    /**
     * Indices 0 and 1 (variant, name) take non-null strings; indices 2 to 7 take nullable strings,
     * in descriptor order.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer,
            StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable,
            StringSerializer.nullable, StringSerializer.nullable)

    public override fun deserialize(decoder: Decoder): Pe131DescriptiveOddButtonShown {
        val descriptor: SerialDescriptor = descriptor
        val output = decoder.beginStructure(descriptor)
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        var local7: String? = null
        var bitMask0 = 0
        var readAllDecide = true
        // Loops until decodeElementIndex returns CompositeDecoder.DECODE_DONE (-1), so elements
        // may arrive in any order. If an index repeats, the later value overwrites the local and
        // its bit simply stays set.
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
                    local1 = output.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0.or(2)
                }
                2 -> {
                    // The nullable wrapper lets an explicit null in the input decode to null
                    // instead of failing.
                    local2 = output.decodeNullableSerializableElement(descriptor, 2, StringSerializer, local2)
                    bitMask0 = bitMask0.or(4)
                }
                3 -> {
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
                else -> throw UnknownFieldException(readAll)
            }
        }
        // The structure is closed before validation, so a missing element is reported only after
        // the whole object has been consumed.
        output.endStructure(descriptor)
        // Every element is required.
        if (255 != (bitMask0 and 255)) {
            // For example, if owner (index 7) is absent, the mask is 127; 127 and 255 is 127,
            // which differs from 255, so this throws with both masks and the descriptor.
            throwMissingFieldException(bitMask0, 255, descriptor)
        }
        // local0 and local1 cannot be null here, because their bits are only set after
        // decodeStringElement returns a String.
        return Pe131DescriptiveOddButtonShown(local0!!, local1!!, local2, local3, local4, local5, local6, local7)
    }

    override fun serialize(encoder: Encoder, value: Pe131DescriptiveOddButtonShown) = encodeElements(encoder, value.variant, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
