/*
 * Converts TicketDetailsOpen events to and from a structure of twelve named elements. Four
 * required ticket strings come first, then a nullable darklyExpId, a required name and six
 * nullable strings. deserialize accepts elements in any order and marks each with one bit. After
 * closing the structure, it insists on all twelve bits before calling the event's mask-taking
 * constructor. The required and nullable slots are interleaved, so the descriptor,
 * childSerializers, the when-branches and serialize must be kept in the same index order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

object TicketDetailsOpenSerializer 
    : GeneratedSerializer<TicketDetailsOpenEvent> {
    // Elements are matched by these serial names exactly as written. Status and Origin are
    // capitalised here, while the event properties used by serialize are status and origin.
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.TicketDetailsOpen",
        this, 12).apply {
            // Every element, including the nullable ones, is registered as non-optional, in
            // keeping with the 4095 mask check.
            addElement("ticketId", false)
            addElement("type", false)
            addElement("Status", false)
            addElement("Origin", false)
            addElement("darklyExpId", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
            }

    // Nullable wrappers sit at index 4 (darklyExpId) and 6 to 11. Index 5, name, is a plain string
    // between them.
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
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
        StringSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): TicketDetailsOpenEvent {
        val composite = decoder.beginStructure(descriptor)
        var ticketId: String? = null
        var type: String? = null
        var Status: String? = null
        var Origin: String? = null
        var darklyExpId: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicable_platforms: String? = null
        var owner: String? = null
        // Element n sets bit 1 shl n, so twelve elements fill bits 0x1 through 0x800.
        var bits = 0
        loop@ while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                // Any index other than DECODE_DONE or 0 to 11 ends the decode with
                // UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    ticketId = composite.decodeStringElement(descriptor, index)
                    bits = bits or 0x1
                }
                1 -> {
                    type = composite.decodeStringElement(descriptor, index)
                    bits = bits or 0x2
                }
                2 -> {
                    // The local keeps the serial name's capitalisation and is passed positionally
                    // to the constructor.
                    Status = composite.decodeStringElement(descriptor, index)
                    bits = bits or 0x4
                }
                3 -> {
                    Origin = composite.decodeStringElement(descriptor, index)
                    bits = bits or 0x8
                }
                4 -> {
                    // darklyExpId may be null in the input, but it must still appear, because bit
                    // 0x10 is part of the required mask.
                    darklyExpId = composite.decodeNullableSerializableElement(descriptor, index, 
                        StringSerializer, darklyExpId)
                    bits = bits or 0x10
                }
                5 -> {
                    // name is required and read as a non-null string even though it follows a
                    // nullable slot.
                    name = composite.decodeStringElement(descriptor, index)
                    bits = bits or 0x20
                }
                6 -> {
                    action = composite.decodeNullableSerializableElement(descriptor, index, 
                        StringSerializer, action)
                    bits = bits or 0x40
                }
                7 -> {
                    category = composite.decodeNullableSerializableElement(descriptor, index, 
                        StringSerializer, category)
                    bits = bits or 0x80
                }
                8 -> {
                    label = composite.decodeNullableSerializableElement(descriptor, index, 
                        StringSerializer, label)
                    bits = bits or 0x100
                }
                9 -> {
                    destinations = composite.decodeNullableSerializableElement(descriptor, index, 
                        StringSerializer, destinations)
                    bits = bits or 0x200
                }
                10 -> {
                    applicable_platforms = composite.decodeNullableSerializableElement(descriptor, index, 
                        StringSerializer, applicable_platforms)
                    bits = bits or 0x400
                }
                11 -> {
                    owner = composite.decodeNullableSerializableElement(descriptor, index, 
                        StringSerializer, owner)
                    bits = bits or 0x800
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the completeness check.
        composite.endStructure(descriptor)
        // 4095 is 0xFFF, all twelve bits. If darklyExpId is absent, bits is 4079 with 0x10 clear,
        // and the decode fails even though its value is nullable.
        if (4095 != (bits and 4095)) throwMissingFieldException(bits, 4095, descriptor)
        // After the check, the five required values were set by decodeStringElement, so the !!
        // assertions hold. The mask is passed first.
        return TicketDetailsOpenEvent(bits, 
        ticketId!!, 
        type!!, 
        Status!!, 
        Origin!!, 
        darklyExpId, 
        name!!, 
        action, 
        category, 
        label, 
        destinations, 
        applicable_platforms, 
        owner, 
        )
    }

    // Values are listed in descriptor order. The status and origin properties feed the Status and
    // Origin elements.
    override fun serialize(encoder: Encoder, value: TicketDetailsOpenEvent) = encodeElements(encoder, value.ticketId, value.type, value.status, value.origin, value.darklyExpId, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
