/*
 * Converts TicketDetailsEvents to and from an eleven-element structure by hand, following the
 * kotlinx.serialization plugin pattern; unlike the serializers beside it, the object is public.
 * The descriptor fixes wire names and indices, and childSerializers mirrors that order with each
 * element's nullability. deserialize collects values and a presence mask in a loop and passes them
 * to the constructor. serialize feeds encodeElements in the same order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi

object TicketDetailsEventsSerializer : GeneratedSerializer<TicketDetailsEvents> {
    /**
     * The status property travels under the capitalised key Status, and applicablePlatforms under
     * applicable_platforms. All eleven elements are non-optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.TicketDetailsEvents", this, 11).apply {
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

    /**
     * The non-null strings are ticketId, type, Status and name (indices 0, 1, 2 and 4).
     * darklyExpId at index 3 sits between them and accepts null, as do indices 5 to 10.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): TicketDetailsEvents {
        val d = decoder.beginStructure(descriptor)
        var i: Int
        // Index n sets bit 1 shl n. A payload with only ticketId, Status and name gives 0x1 or 0x4
        // or 0x10 = 0x15, and all eleven give 0x7FF.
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

        while (true) {
            // Indices arrive in the decoder's order. -1 ends the loop, and any index above 10
            // throws UnknownFieldException.
            i = d.decodeElementIndex(descriptor)
            when (i) {
                -1 -> break
                0 -> {
                    ticketId = d.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    type = d.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    // The Status key is read into the lowercase status local.
                    status = d.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    // Nullable elements pass their current local as the previous value, so a
                    // repeated key overwrites it and sets the same bit again.
                    darklyExpId = d.decodeNullableSerializableElement(descriptor, 3, StringSerializer, darklyExpId)
                    seen = seen or 8
                }
                4 -> {
                    // name sits at index 4, so its bit is 0x10, unlike
                    // ReopenAccountFaceIDVerificationSerializer, where name is index 0.
                    name = d.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    action = d.decodeNullableSerializableElement(descriptor, 5, StringSerializer, action)
                    seen = seen or 0x20
                }
                6 -> {
                    category = d.decodeNullableSerializableElement(descriptor, 6, StringSerializer, category)
                    seen = seen or 0x40
                }
                7 -> {
                    label = d.decodeNullableSerializableElement(descriptor, 7, StringSerializer, label)
                    seen = seen or 0x80
                }
                8 -> {
                    destinations = d.decodeNullableSerializableElement(descriptor, 8, StringSerializer, destinations)
                    seen = seen or 0x100
                }
                9 -> {
                    applicablePlatforms = d.decodeNullableSerializableElement(descriptor, 9, StringSerializer, applicablePlatforms)
                    seen = seen or 0x200
                }
                10 -> {
                    owner = d.decodeNullableSerializableElement(descriptor, 10, StringSerializer, owner)
                    seen = seen or 0x400
                }
                else -> throw UnknownFieldException(i)
            }
        }

        // The structure is closed before the result is built. The mask goes first, then the values
        // in descriptor order.
        d.endStructure(descriptor)
        return TicketDetailsEvents(
            seen,
            ticketId,
            type,
            status,
            darklyExpId,
            name,
            action,
            category,
            label,
            destinations,
            applicablePlatforms,
            owner
        )
    }

    /**
     * Values are passed in descriptor index order, matching what deserialize reads back.
     */
    override fun serialize(encoder: Encoder, value: TicketDetailsEvents) = encodeElements(encoder, value.ticketId, value.type, value.status, value.darklyExpId, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
