/*
 * Converts the keep-account-closed event to and from a kotlinx.serialization format; it has two
 * required strings, usernameHash and name, and six nullable ones. init builds the descriptor, and
 * its element order is shared by childSerializers, deserialize and serialize. Decoding stores each
 * element as it arrives and sets that element's bit. It throws if any of the eight bits is clear,
 * and only then unwraps the required values and builds the event.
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

object ReopenAccountKeepAccountClosedSerializer : GeneratedSerializer<ReopenAccountKeepAccountClosed> {
    override val descriptor: SerialDescriptor
    init {
        // The string is the descriptor's serial name, and 8 must equal the number of addElement
        // calls below.
        val serialDesc = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.ReopenAccountKeepAccountClosed", this, 8)
        with(serialDesc) {
            // This key is written exactly as usernameHash, while later multi-word keys are
            // snake_case, such as applicable_platforms. Changing either changes what the format
            // reads and writes.
            addElement("usernameHash", isOptional = false)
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
     * The first two entries are plain String, for usernameHash and name; the remaining six accept
     * null.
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
     * Example: input with every key except name leaves bitField0 = 0xFD (253). Since 253 is not
     * 255, deserialize throws a missing-field error built from the descriptor.
     */
    override fun deserialize(decoder: Decoder): ReopenAccountKeepAccountClosed {
        val descriptor = this.descriptor
        var usernameHash: String? = null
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
                // Indices arrive in the decoder's order; each branch keeps its value and sets its
                // own bit, from 0x1 for usernameHash up to 0x80 for owner.
                when (val elementIndex = decodeElementIndex(descriptor)) {
                    0 -> {
                        usernameHash = decodeStringElement(descriptor, 0)
                        bitField0 = bitField0 or 0x1
                    }
                    1 -> {
                        name = decodeStringElement(descriptor, 1)
                        bitField0 = bitField0 or 0x2
                    }
                    2 -> {
                        // The current local is passed as the previous value, so a repeated key
                        // overwrites it.
                        action = decodeNullableSerializableElement(descriptor, 2, StringSerializer, action)
                        bitField0 = bitField0 or 0x4
                    }
                    3 -> {
                        category = decodeNullableSerializableElement(descriptor, 3, StringSerializer, category)
                        bitField0 = bitField0 or 0x8
                    }
                    4 -> {
                        label = decodeNullableSerializableElement(descriptor, 4, StringSerializer, label)
                        bitField0 = bitField0 or 0x10
                    }
                    5 -> {
                        destinations = decodeNullableSerializableElement(descriptor, 5, StringSerializer, destinations)
                        bitField0 = bitField0 or 0x20
                    }
                    6 -> {
                        applicablePlatforms = decodeNullableSerializableElement(descriptor, 6, StringSerializer, applicablePlatforms)
                        bitField0 = bitField0 or 0x40
                    }
                    7 -> {
                        owner = decodeNullableSerializableElement(descriptor, 7, StringSerializer, owner)
                        bitField0 = bitField0 or 0x80
                    }
                    // DECODE_DONE ends the loop, and the mask is checked only after
                    // decodeStructure returns.
                    CompositeDecoder.DECODE_DONE -> {
                        break
                    }
                    else -> {
                        // Any index outside 0..7 is rejected instead of skipped.
                        throw UnknownFieldException(elementIndex)
                    }
                }
            }
        }
        // 255 is 0xFF, one bit per element. The nullable elements must be present too, even when
        // their value is null.
        if (255 != (bitField0 and 255)) throwMissingFieldException(bitField0, 255, descriptor)
        // Both !! come after the mask check, so usernameHash and name hold values returned by
        // decodeStringElement.
        return ReopenAccountKeepAccountClosed(bitField0, usernameHash!!, name!!, action, category, label, destinations, applicablePlatforms, owner)
    }

    /**
     * Values are passed in descriptor order, usernameHash first and owner last.
     */
    override fun serialize(encoder: Encoder, value: ReopenAccountKeepAccountClosed) = encodeElements(encoder, value.usernameHash, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
