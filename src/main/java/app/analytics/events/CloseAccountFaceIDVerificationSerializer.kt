
/*
 * Converts a close account Face ID verification event to and from a structured format through a
 * seven-element descriptor. Decoding loops over the indices the decoder reports, stores each value
 * in a local and sets bit i of a mask for index i; the mask and the seven values then go to the
 * event constructor. Encoding writes the properties in the same index order.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.Encoder

@OptIn(InternalSerializationApi::class)
object CloseAccountFaceIDVerificationSerializer : GeneratedSerializer<CloseAccountFaceIDVerificationEvent> {
    /**
     * Indices 0 to 6 follow these calls, only name is a non-null string, and each element is added
     * as not optional.
     */
    val DESCRIPTOR = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.CloseAccountFaceIDVerification", this, 7)
        .apply {
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    override val descriptor: SerialDescriptor
        get() = DESCRIPTOR

    /**
     * A missing element leaves its local null and its bit clear; a full read gives the mask
     * 0b1111111, which is 127.
     */
    override fun deserialize(decoder: Decoder): CloseAccountFaceIDVerificationEvent {
        val compositeDecoder = decoder.beginStructure(DESCRIPTOR)
        // Bit mask of the element indices that were decoded
        var seen = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null

        // The loop ends at DECODE_DONE; a repeated index overwrites its local without changing the
        // mask, and an index past 6 throws UnknownFieldException.
        loop@ while (true) {
            when (val index = compositeDecoder.decodeElementIndex(DESCRIPTOR)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> { name = compositeDecoder.decodeStringElement(DESCRIPTOR, 0); seen = seen or 0b1 }
                // Nullable elements pass the current local as the previous value, and a decoded
                // null is stored with its bit still set.
                1 -> { action = compositeDecoder.decodeNullableSerializableElement(DESCRIPTOR, 1, StringSerializer, action); seen = seen or 0b10 }
                2 -> { category = compositeDecoder.decodeNullableSerializableElement(DESCRIPTOR, 2, StringSerializer, category); seen = seen or 0b100 }
                3 -> { label = compositeDecoder.decodeNullableSerializableElement(DESCRIPTOR, 3, StringSerializer, label); seen = seen or 0b1000 }
                4 -> { destinations = compositeDecoder.decodeNullableSerializableElement(DESCRIPTOR, 4, StringSerializer, destinations); seen = seen or 0b10000 }
                5 -> { applicablePlatforms = compositeDecoder.decodeNullableSerializableElement(DESCRIPTOR, 5, StringSerializer, applicablePlatforms); seen = seen or 0b100000 }
                6 -> { owner = compositeDecoder.decodeNullableSerializableElement(DESCRIPTOR, 6, StringSerializer, owner); seen = seen or 0b1000000 }
                else -> throw UnknownFieldException(index)
            }
        }

        compositeDecoder.endStructure(DESCRIPTOR)
        // The mask comes first, then the values in index order.
        return CloseAccountFaceIDVerificationEvent(seen, name, action, category, label, destinations, applicablePlatforms, owner)
    }

    /**
     * One serializer per element index: a plain string for name, nullable strings for the other
     * six.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)

    /**
     * Properties are passed in descriptor index order, the same order the decode branches use.
     */
    override fun serialize(encoder: Encoder, value: CloseAccountFaceIDVerificationEvent) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
