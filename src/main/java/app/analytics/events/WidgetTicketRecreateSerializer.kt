/*
 * Converts WidgetTicketRecreateEvent to and from kotlinx.serialization formats as eleven string
 * elements, four of them non-null: ticketId, type, Status and name. Required and nullable elements
 * interleave, with the nullable darklyExpId at index 3 sitting between required ones. Each index's
 * handling therefore has to be checked one by one in the descriptor, childSerializers and the
 * decode loop. Deserialize records every element found as a bit in seen and forwards the mask and
 * raw values to the event's constructor without checking it.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

object WidgetTicketRecreateSerializer : GeneratedSerializer<WidgetTicketRecreateEvent> {

    /**
     * The serial name at index 2 is "Status" with a capital S, while the Kotlin property is
     * status; the descriptor name is what formats see. false marks all eleven elements as
     * non-optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.WidgetTicketRecreate", WidgetTicketRecreateSerializer, 11).apply {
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
     * Index 3 is nullable while index 4 is not, matching darklyExpId and name in the decode loop.
     * Entries 5 to 10 are nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf<KSerializer<*>>(
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): WidgetTicketRecreateEvent {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)

        // Bit i marks element i as read. An input with every element except darklyExpId yields
        // 2047 minus 8, that is 2039.
        var seen = 0
        // Required locals begin null because their elements may be missing or arrive in any order.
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

        var decoding = true
        while (decoding) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                0 -> {
                    ticketId = composite.decodeStringElement(descriptor, 0)
                    seen = seen or (1 shl 0) // Mark this field as decoded
                }
                1 -> {
                    type = composite.decodeStringElement(descriptor, 1)
                    seen = seen or (1 shl 1)
                }
                2 -> {
                    status = composite.decodeStringElement(descriptor, 2)
                    seen = seen or (1 shl 2)
                }
                3 -> {
                    // darklyExpId is the only nullable element before name. It is therefore
                    // decoded with the previous-value form, while its neighbours use
                    // decodeStringElement.
                    darklyExpId = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(),
                        if ((seen and (1 shl 3)) != 0) darklyExpId else null)
                    seen = seen or (1 shl 3)
                }
                4 -> {
                    // name at index 4 is read as a non-null string, unlike the nullable element at
                    // index 3 before it.
                    name = composite.decodeStringElement(descriptor, 4)
                    seen = seen or (1 shl 4)
                }
                5 -> {
                    action = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(),
                        if ((seen and (1 shl 5)) != 0) action else null)
                    seen = seen or (1 shl 5)
                }
                6 -> {
                    category = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(),
                        if ((seen and (1 shl 6)) != 0) category else null)
                    seen = seen or (1 shl 6)
                }
                7 -> {
                    label = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(),
                        if ((seen and (1 shl 7)) != 0) label else null)
                    seen = seen or (1 shl 7)
                }
                8 -> {
                    destinations = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(),
                        if ((seen and (1 shl 8)) != 0) destinations else null)
                    seen = seen or (1 shl 8)
                }
                9 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 9, String.serializer(),
                        if ((seen and (1 shl 9)) != 0) applicablePlatforms else null)
                    seen = seen or (1 shl 9)
                }
                10 -> {
                    owner = composite.decodeNullableSerializableElement(descriptor, 10, String.serializer(),
                        if ((seen and (1 shl 10)) != 0) owner else null)
                    seen = seen or (1 shl 10)
                }
                // The loop ends only here or through an exception.
                CompositeDecoder.DECODE_DONE -> decoding = false // Loop has ended.
                else -> throw UnknownFieldException(index) // Error if unknown index
            }
        }
        // Closing happens before the event is built and pairs with beginStructure.
        composite.endStructure(descriptor)

        // Reconstruct the final object
        return WidgetTicketRecreateEvent(
            seen = seen,
            ticketId = ticketId,
            type = type,
            status = status,
            darklyExpId = darklyExpId,
            name = name,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            owner = owner
        )
    }

    /**
     * Arguments track descriptor order, including darklyExpId at index 3 between status and name.
     */
    override fun serialize(encoder: Encoder, value: WidgetTicketRecreateEvent) = encodeElements(encoder, value.ticketId, value.type, value.status, value.darklyExpId, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
