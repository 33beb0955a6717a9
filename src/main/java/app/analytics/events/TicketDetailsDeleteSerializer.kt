/*
 * Converts the ticket-details delete event to and from a structured format through
 * kotlinx.serialization. The descriptor lists eleven elements, and childSerializers fixes their
 * types. deserialize reads them in any order and marks each in a bit mask. serialize hands them to
 * encodeElements in descriptor order. The four share one index per field, so a change to one must
 * be made in all of them.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

/// Generated serializer for `TicketDetailsDelete`.
public object TicketDetailsDeleteSerializer : GeneratedSerializer<TicketDetailsDelete> {

    /**
     * Keys are exact wire names, including the capitalised "Status"; the field status is tied to
     * it only by index 2.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.norrivia.multiplatform.data.core.analytics.generated.Events.TicketDetailsDelete",
        generatedSerializer = this,
        elementsCount = 11,
    ).apply {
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
     * Indices 0 to 2 and 4 are non-null strings, while darklyExpId at 3 and indices 5 to 10 accept
     * null.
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
        StringSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): TicketDetailsDelete {
        val compositeDecoder = decoder.beginStructure(descriptor)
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
        var loop = true
        // Bit i marks element i, so a complete read gives 0x7FF (2047). With only ticketId, type,
        // Status and name present the mask is 0x17 (23).
        var bitMask0 = 0
        while (loop) {
            // Decoding continues until DECODE_DONE; any other index throws UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    loop = false
                }
                0 -> {
                    ticketId = compositeDecoder.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    type = compositeDecoder.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    status = compositeDecoder.decodeStringElement(descriptor, 2)
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    // Unlike its neighbours at 2 and 4, index 3 may be null, so it is read through
                    // decodeNullableSerializableElement with the value decoded so far as the
                    // previous value.
                    darklyExpId = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, darklyExpId)
                    bitMask0 = bitMask0 or 0x8
                }
                4 -> {
                    // name at index 4 sets bit 0x10 (16), not 0x8, because darklyExpId takes index
                    // 3.
                    name = compositeDecoder.decodeStringElement(descriptor, 4)
                    bitMask0 = bitMask0 or 0x10
                }
                5 -> {
                    action = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer, action)
                    bitMask0 = bitMask0 or 0x20
                }
                6 -> {
                    category = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer, category)
                    bitMask0 = bitMask0 or 0x40
                }
                7 -> {
                    label = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer, label)
                    bitMask0 = bitMask0 or 0x80
                }
                8 -> {
                    destinations = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer, destinations)
                    bitMask0 = bitMask0 or 0x100
                }
                9 -> {
                    applicablePlatforms = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, StringSerializer, applicablePlatforms)
                    bitMask0 = bitMask0 or 0x200
                }
                10 -> {
                    owner = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, StringSerializer, owner)
                    bitMask0 = bitMask0 or 0x400
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure only after DECODE_DONE.
        compositeDecoder.endStructure(descriptor)
        // The mask is passed as seen without a check here, and locals for absent keys are left
        // null.
        return TicketDetailsDelete(
            seen = bitMask0,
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
            owner = owner,
        )
    }

    /**
     * Eleven arguments follow descriptor order with ticketId first; type and status keep their
     * positions 1 and 2.
     */
    override fun serialize(encoder: Encoder, value: TicketDetailsDelete) = encodeElements(encoder, value.ticketId, value.type, value.status, value.darklyExpId, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
