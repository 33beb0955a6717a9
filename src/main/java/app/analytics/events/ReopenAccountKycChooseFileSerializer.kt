/*
 * Reads and writes ReopenAccountKYCChooseFile as an eight-element structure in which only
 * usernameHash and name are non-null. serialize emits the properties in descriptor order.
 * deserialize collects elements in any order into nullable locals, marks each one in a bitmask,
 * closes the structure, and requires all eight to be present before it calls the constructor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

object ReopenAccountKycChooseFileSerializer : GeneratedSerializer<ReopenAccountKYCChooseFile> {
    /**
     * Eight required elements; the index of each must match childSerializers, the argument order
     * of serialize and the when branches in deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.ReopenAccountKYCChooseFile", this, 8).apply { 
        addElement("usernameHash", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    public override fun childSerializers(): Array<KSerializer<*>> {
        // Indices 0 and 1 are non-null strings and indices 2 to 7 are nullable, mirroring the
        // decode calls used for each branch.
        return arrayOf(StringSerializer, StringSerializer, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)
    }

    /**
     * Values are passed in descriptor index order, from usernameHash at 0 to owner at 7.
     */
    override fun serialize(encoder: Encoder, value: ReopenAccountKYCChooseFile) = encodeElements(encoder, value.usernameHash, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)

    public override fun deserialize(decoder: Decoder): ReopenAccountKYCChooseFile {
        val descriptor = descriptor
        return decoder.beginStructure(descriptor).run {
            var index = 0
            // Bit i is set once element i has been read.
            var seen = 0
            var usernameHash: String? = null
            var name: String? = null
            var action: String? = null
            var category: String? = null
            var label: String? = null
            var destinations: String? = null
            var applicablePlatforms: String? = null
            var owner: String? = null
            // Each pass handles one element; the loop stops only when the decoder reports
            // DECODE_DONE.
            while (index != CompositeDecoder.DECODE_DONE) {
                index = decodeElementIndex(descriptor)
                when (index) {
                    // Storing -1, the value of DECODE_DONE, ends the loop and keeps the bitmask
                    // step from shifting by a negative index.
                    CompositeDecoder.DECODE_DONE -> index = -1
                    0 -> usernameHash = decodeStringElement(descriptor, index)
                    1 -> name = decodeStringElement(descriptor, index)
                    2 -> action = decodeNullableSerializableElement<String>(descriptor, index, StringSerializer, action)
                    3 -> category = decodeNullableSerializableElement<String>(descriptor, index, StringSerializer, category)
                    4 -> label = decodeNullableSerializableElement<String>(descriptor, index, StringSerializer, label)
                    5 -> destinations = decodeNullableSerializableElement<String>(descriptor, index, StringSerializer, destinations)
                    6 -> applicablePlatforms = decodeNullableSerializableElement<String>(descriptor, index, StringSerializer, applicablePlatforms)
                    7 -> owner = decodeNullableSerializableElement<String>(descriptor, index, StringSerializer, owner)
                    else -> throw UnknownFieldException(index)
                }
                // Remember each decoded element so that missing ones can be reported
                if (index != CompositeDecoder.DECODE_DONE) seen = seen or (1 shl index)
            }
            endStructure(descriptor)
            // 0xFF is bits 0 to 7; input without owner leaves seen at 0x7F and fails this check,
            // even though owner itself may be null.
            if (seen != 0xFF) throwMissingFieldException(seen, 0xFF, descriptor)
            // Only usernameHash and name need !!, and the mask check has already ensured that both
            // were decoded.
            ReopenAccountKYCChooseFile(usernameHash!!, name!!, action, category, label, destinations, applicablePlatforms, owner)
        }
    }
}
