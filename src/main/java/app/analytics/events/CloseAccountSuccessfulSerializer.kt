/*
 * Converts the account-closed event between its seven properties and a kotlinx.serialization
 * format; name is the only element that cannot be null. The descriptor built in init fixes the
 * names and indices that childSerializers, deserialize and serialize all share. Decoding takes
 * elements in the order the decoder reports them and sets one bit per element seen. It then passes
 * that mask and the raw values straight to the event's constructor; this method runs no mask test
 * and no !! of its own.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

object CloseAccountSuccessfulSerializer : GeneratedSerializer<CloseAccountSuccessfulEvent> {
    override val descriptor: SerialDescriptor
    init {
        // The string is the descriptor's serial name, and 7 must match the seven addElement calls
        // below.
        val serialDesc = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.CloseAccountSuccessful", this, 7)
        with(serialDesc) {
            // These indices are the ones deserialize and serialize use: name is 0 and owner is 6,
            // and each element is marked non-optional.
            addElement("name", isOptional = false)
            addElement("action", isOptional = false)
            addElement("category", isOptional = false)
            addElement("label", isOptional = false)
            addElement("destinations", isOptional = false)
            addElement("applicable_platforms", isOptional = false)
            addElement("owner", isOptional = false)
        }
        descriptor = serialDesc
    }

    /**
     * Index 0 is a plain String; indices 1 through 6 accept null, matching the property types.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer, 
            StringSerializer.nullable, 
            StringSerializer.nullable, 
            StringSerializer.nullable, 
            StringSerializer.nullable, 
            StringSerializer.nullable, 
            StringSerializer.nullable, 
        )
    }

    override fun deserialize(decoder: Decoder): CloseAccountSuccessfulEvent {
        val descriptor = this.descriptor
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        // Bit n is set once element n has been read
        var bitField0: Int = 0
        decoder.decodeStructure(descriptor) {
            while (true) {
                // Each branch stores its value and sets bit n for index n; for example, owner at
                // index 6 sets 0x40.
                when (val elementIndex = decodeElementIndex(descriptor)) {
                    0 -> {
                        name = decodeStringElement(descriptor, 0)
                        bitField0 = bitField0 or 0x1
                    }
                    1 -> {
                        // The current local is passed as the previous value, so a repeated key
                        // just replaces it.
                        action = decodeNullableSerializableElement(descriptor, 1, StringSerializer, action)
                        bitField0 = bitField0 or 0x2
                    }
                    2 -> {
                        category = decodeNullableSerializableElement(descriptor, 2, StringSerializer, category)
                        bitField0 = bitField0 or 0x4
                    }
                    3 -> {
                        label = decodeNullableSerializableElement(descriptor, 3, StringSerializer, label)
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
                    // DECODE_DONE ends the loop and lets decodeStructure finish the structure.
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
        // bitField0 and name, still typed String?, go to the constructor exactly as read. With
        // every key present, bitField0 is 0x7F (127). If no name element arrived, name is still
        // null and bit 0 is clear.
        return CloseAccountSuccessfulEvent(bitField0, name, action, category, label, destinations, applicablePlatforms, owner)
    }

    /**
     * Arguments follow descriptor order, so each value lands at the index it was registered under.
     */
    override fun serialize(encoder: Encoder, value: CloseAccountSuccessfulEvent) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
