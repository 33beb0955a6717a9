/*
 * Converts TicketDetailsRecreate to and from an eleven-element structure. The descriptor,
 * childSerializers, serialize and the when branches of deserialize all share one index order.
 * Decoding fills nullable locals in any input order, tracks each element in a bitmask, and
 * constructs the object only after all eleven elements have been seen.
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

object TicketDetailsRecreateSerializer : GeneratedSerializer<TicketDetailsRecreate> {
    /**
     * The serial name Status is capitalised while the property is status; all eleven elements are
     * non-optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.TicketDetailsRecreate", this, 11).apply { 
        addElement("ticketId", false)
        addElement("type", false)
        addElement("Status", false)
        addElement("darklyExpId", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    public override fun childSerializers(): Array<KSerializer<*>> {
        // Indices 3 (darklyExpId) and 5 to 10 are nullable; ticketId, type, Status and name are
        // plain strings.
        return arrayOf(StringSerializer, StringSerializer, StringSerializer, StringSerializer.nullable, StringSerializer, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)
    }

    /**
     * Values are passed in descriptor index order, from ticketId at 0 to owner at 10.
     */
    override fun serialize(encoder: Encoder, value: TicketDetailsRecreate) = encodeElements(encoder, value.ticketId, value.type, value.status, value.darklyExpId, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)

    public override fun deserialize(decoder: Decoder): TicketDetailsRecreate {
        val descriptor = descriptor
        return decoder.beginStructure(descriptor).run {
            var index = 0
            // Bit i is set once element i has been decoded.
            var seen = 0
            var ticketId: String? = null
            var type: String? = null
            var status: String? = null
            var darklyExpId: String? = null
            var name: String? = null
            var action: String? = null
            var category: String? = null
            var label: String? = null
            var destinations: String? = null
            var applicablePlatforms: String? = null
            var owner: String? = null
            // Each pass decodes the element index the decoder chooses, so fields may arrive in any
            // order.
            while (index != CompositeDecoder.DECODE_DONE) {
                index = decodeElementIndex(descriptor)
                when (index) {
                    // Storing -1, the value of DECODE_DONE, ends the loop and stops the bitmask
                    // step from using a negative shift.
                    CompositeDecoder.DECODE_DONE -> index = -1
                    0 -> ticketId = decodeStringElement(descriptor, index)
                    1 -> type = decodeStringElement(descriptor, index)
                    2 -> status = decodeStringElement(descriptor, index)
                    // Nullable elements pass their current value as the previous value to the
                    // decoder.
                    3 -> darklyExpId = decodeNullableSerializableElement<String>(descriptor, index, StringSerializer, darklyExpId)
                    4 -> name = decodeStringElement(descriptor, index)
                    5 -> action = decodeNullableSerializableElement<String>(descriptor, index, StringSerializer, action)
                    6 -> category = decodeNullableSerializableElement<String>(descriptor, index, StringSerializer, category)
                    7 -> label = decodeNullableSerializableElement<String>(descriptor, index, StringSerializer, label)
                    8 -> destinations = decodeNullableSerializableElement<String>(descriptor, index, StringSerializer, destinations)
                    9 -> applicablePlatforms = decodeNullableSerializableElement<String>(descriptor, index, StringSerializer, applicablePlatforms)
                    10 -> owner = decodeNullableSerializableElement<String>(descriptor, index, StringSerializer, owner)
                    else -> throw UnknownFieldException(index)
                }
                // Remember each decoded element so that missing ones can be reported
                if (index != CompositeDecoder.DECODE_DONE) seen = seen or (1 shl index)
            }
            // Closes the structure opened by beginStructure before the presence check and
            // construction.
            endStructure(descriptor)
            // 0x7FF sets bits 0 to 10; if darklyExpId (index 3) is absent, seen is 0x7F7, so even
            // a nullable element must be present.
            if (seen != 0x7FF) throwMissingFieldException(seen, 0x7FF, descriptor)
            // The !! operators cover the four non-null strings, which the mask check has already
            // shown were decoded.
            TicketDetailsRecreate(ticketId!!, type!!, status!!, darklyExpId, name!!, action, category, label, destinations, applicablePlatforms, owner)
        }
    }
}
