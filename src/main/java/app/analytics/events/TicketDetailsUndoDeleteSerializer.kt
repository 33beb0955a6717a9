
/*
 * Converts a TicketDetailsUndoDelete event to and from a structured format through an
 * eleven-element descriptor. Decoding reads each element index the decoder reports into a local
 * and sets bit i of a mask for index i, then passes the mask and all eleven values to the event
 * constructor. Encoding sends the properties in that same index order, which the descriptor, the
 * when branches and childSerializers all share.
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
object TicketDetailsUndoDeleteSerializer : GeneratedSerializer<TicketDetailsUndoDeleteEvent> {
    /**
     * Element indices 0 to 10 follow these calls; mixed key casing such as Status is what appears
     * on the wire.
     */
    val DESCRIPTOR = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.TicketDetailsUndoDelete", this, 11)
        .apply {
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

    override val descriptor: SerialDescriptor
        get() = DESCRIPTOR

    /**
     * An element that never arrives leaves its local null and its bit clear; all eleven together
     * give 0b11111111111, which is 2047.
     */
    override fun deserialize(decoder: Decoder): TicketDetailsUndoDeleteEvent {
        val compositeDecoder = decoder.beginStructure(DESCRIPTOR)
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
        // Bit mask of the element indices that were decoded
        var seen = 0

        // Ends at DECODE_DONE; a repeated key overwrites its local and leaves the mask as it was,
        // and any index above 10 throws UnknownFieldException.
        loop@ while (true) {
            when (val index = compositeDecoder.decodeElementIndex(DESCRIPTOR)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> { ticketId = compositeDecoder.decodeStringElement(DESCRIPTOR, 0); seen = seen or 0b1 }
                1 -> { type = compositeDecoder.decodeStringElement(DESCRIPTOR, 1); seen = seen or 0b10 }
                2 -> { status = compositeDecoder.decodeStringElement(DESCRIPTOR, 2); seen = seen or 0b100 }
                // darklyExpId is nullable although it sits between non-null elements, so index 3
                // is read with the nullable call and the current value as previous value.
                3 -> { darklyExpId = compositeDecoder.decodeNullableSerializableElement(DESCRIPTOR, 3, StringSerializer, darklyExpId); seen = seen or 0b1000 }
                // name at index 4 goes back to a plain non-null string read.
                4 -> { name = compositeDecoder.decodeStringElement(DESCRIPTOR, 4); seen = seen or 0b10000 }
                5 -> { action = compositeDecoder.decodeNullableSerializableElement(DESCRIPTOR, 5, StringSerializer, action); seen = seen or 0b100000 }
                6 -> { category = compositeDecoder.decodeNullableSerializableElement(DESCRIPTOR, 6, StringSerializer, category); seen = seen or 0b1000000 }
                7 -> { label = compositeDecoder.decodeNullableSerializableElement(DESCRIPTOR, 7, StringSerializer, label); seen = seen or 0b10000000 }
                8 -> { destinations = compositeDecoder.decodeNullableSerializableElement(DESCRIPTOR, 8, StringSerializer, destinations); seen = seen or 0b100000000 }
                9 -> { applicablePlatforms = compositeDecoder.decodeNullableSerializableElement(DESCRIPTOR, 9, StringSerializer, applicablePlatforms); seen = seen or 0b1000000000 }
                10 -> { owner = compositeDecoder.decodeNullableSerializableElement(DESCRIPTOR, 10, StringSerializer, owner); seen = seen or 0b10000000000 }
                else -> throw UnknownFieldException(index)
            }
        }

        compositeDecoder.endStructure(DESCRIPTOR)
        // The mask goes first, followed by the eleven values in index order.
        return TicketDetailsUndoDeleteEvent(seen, ticketId, type, status, darklyExpId, name, action, category, label, destinations, applicablePlatforms, owner)
    }

    /**
     * Index 3 is the only nullable serializer among the first five, matching the decode branches
     * above.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer, StringSerializer, StringSerializer.nullable, StringSerializer, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)

    /**
     * Properties are passed in descriptor index order, so darklyExpId stays fourth.
     */
    override fun serialize(encoder: Encoder, value: TicketDetailsUndoDeleteEvent) = encodeElements(encoder, value.ticketId, value.type, value.status, value.darklyExpId, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
