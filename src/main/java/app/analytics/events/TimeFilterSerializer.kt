/*
 * Converts the time-filter event between its seven properties and a kotlinx.serialization format;
 * name is the only element that cannot be null. The descriptor built in init fixes the names and
 * indices, and childSerializers, deserialize and serialize all follow that order. deserialize
 * records each element in a bitmask as it arrives and throws if any bit is missing. Only after
 * that does it unwrap name and build the event.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

object TimeFilterSerializer : GeneratedSerializer<TimeFilter> {
    override val descriptor: SerialDescriptor
    init {
        // The string is the descriptor's serial name, and 7 matches the seven addElement calls
        // below.
        val serialDesc = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.TimeFilter", this, 7)
        with(serialDesc) {
            // Here label comes first, at index 0, and is nullable. name sits at index 1, so its
            // bit is 0x2, not 0x1.
            addElement("label", isOptional = false)
            addElement("name", isOptional = false)
            addElement("action", isOptional = false)
            addElement("category", isOptional = false)
            addElement("destinations", isOptional = false)
            addElement("applicable_platforms", isOptional = false)
            addElement("owner", isOptional = false)
        }
        descriptor = serialDesc
    }

    /**
     * Order mirrors the descriptor: only index 1, name, is a plain String.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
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
     * Example: a payload holding every key except name ends with bitField0 = 125 (127 minus 0x2).
     * That fails the check and throws before name!! is reached.
     */
    override fun deserialize(decoder: Decoder): TimeFilter {
        val descriptor = this.descriptor
        var label: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        // Bit n is set once element n has been read
        var bitField0: Int = 0
        decoder.decodeStructure(descriptor) {
            while (true) {
                // Indices come in the order the format meets the keys; each branch keeps the value
                // and sets bit n.
                when (val elementIndex = decodeElementIndex(descriptor)) {
                    0 -> {
                        // The current label is passed as the previous value, so a repeated key
                        // overwrites it.
                        label = decodeNullableSerializableElement(descriptor, 0, StringSerializer, label)
                        bitField0 = bitField0 or 0x1
                    }
                    1 -> {
                        name = decodeStringElement(descriptor, 1)
                        bitField0 = bitField0 or 0x2
                    }
                    2 -> {
                        action = decodeNullableSerializableElement(descriptor, 2, StringSerializer, action)
                        bitField0 = bitField0 or 0x4
                    }
                    3 -> {
                        category = decodeNullableSerializableElement(descriptor, 3, StringSerializer, category)
                        bitField0 = bitField0 or 0x8
                    }
                    4 -> {
                        destinations = decodeNullableSerializableElement(descriptor, 4, StringSerializer, destinations)
                        bitField0 = bitField0 or 0x10
                    }
                    5 -> {
                        applicablePlatforms = decodeNullableSerializableElement(descriptor, 5, StringSerializer, applicablePlatforms)
                        bitField0 = bitField0 or 0x20
                    }
                    6 -> {
                        owner = decodeNullableSerializableElement(descriptor, 6, StringSerializer, owner)
                        bitField0 = bitField0 or 0x40
                    }
                    // DECODE_DONE ends the loop, and decodeStructure finishes the structure before
                    // the check.
                    CompositeDecoder.DECODE_DONE -> {
                        break
                    }
                    else -> {
                        // An index outside 0..6 is rejected rather than ignored.
                        throw UnknownFieldException(elementIndex)
                    }
                }
            }
        }
        // 127 is 0x7F, one bit per element; the nullable ones must also appear, even with a null
        // value.
        if (127 != (bitField0 and 127)) throwMissingFieldException(bitField0, 127, descriptor)
        // name!! follows the check, which guarantees bit 0x2 was set when decodeStringElement
        // assigned name.
        return TimeFilter(bitField0, label, name!!, action, category, destinations, applicablePlatforms, owner)
    }

    /**
     * Arguments follow descriptor order, label first, matching the indices used when decoding.
     */
    override fun serialize(encoder: Encoder, value: TimeFilter) = encodeElements(encoder, value.label, value.name, value.action, value.category, value.destinations, value.applicablePlatforms, value.owner)
}
