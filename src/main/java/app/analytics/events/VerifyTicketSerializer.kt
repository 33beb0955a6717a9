/*
 * Converts VerifyTicket events to and from a stream of twelve string elements. ticketId, type,
 * Status and name, at indices 0, 1, 2 and 5, are required; the other eight are nullable. The
 * descriptor, childSerializers, the decode branches and the serialize arguments all share one
 * index order. deserialize sets bit 1 shl i for each element i it reads and passes the mask to the
 * constructor with the twelve values.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

object VerifyTicketSerializer: GeneratedSerializer<VerifyTicket> {

    /**
     * addElement order fixes the indices from ticketId at 0 to owner at 11. The bits set during
     * decoding run from 0x1 to 0x800 in the same order.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            serialName = "com.norrivia.multiplatform.data.core.analytics.generated.Events.VerifyTicket",
            generatedSerializer = this,
            elementsCount = 12
        ).apply {
            addElement("ticketId", isOptional = false)
            addElement("type", isOptional = false)
            // Status and Origin are written with capital letters, unlike the status and origin
            // variables they fill. The format matches the descriptor spelling.
            addElement("Status", isOptional = false)
            addElement("Origin", isOptional = false)
            addElement("darklyExpId", isOptional = false)
            addElement("name", isOptional = false)
            addElement("action", isOptional = false)
            addElement("category", isOptional = false)
            addElement("label", isOptional = false)
            addElement("destinations", isOptional = false)
            addElement("applicable_platforms", isOptional = false)
            addElement("owner", isOptional = false)
        }

    /**
     * Non-nullable entries sit at positions 0, 1, 2 and 5. These are exactly the indices decoded
     * with decodeStringElement below.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable
    )

    /**
     * The value variables are declared before seen, but the order of declaration has no effect.
     * Only the bits OR-ed in while the loop runs decide which elements count as read.
     */
    override fun deserialize(decoder: Decoder): VerifyTicket {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        var ticketId: String? = null
        var type: String? = null
        var status: String? = null
        var origin: String? = null
        var darklyExpId: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        // one bit per decoded element; the constructor checks that all were read
        var seen = 0
        var decoding = true
        // Indices may arrive in any order. -1 (DECODE_DONE) ends the loop, and an index above 11
        // throws UnknownFieldException.
        while (decoding) {
            val index = input.decodeElementIndex(desc)
            when (index) {
                -1 -> {
                    decoding = false
                }
                0 -> {
                    // If ticketId repeats, the later value replaces the earlier one and bit 0
                    // stays set.
                    ticketId = input.decodeStringElement(desc, 0)
                    seen = seen or 1
                }
                1 -> {
                    type = input.decodeStringElement(desc, 1)
                    seen = seen or 2
                }
                2 -> {
                    // Example: a stream with only ticketId, type and Status gives seen = 1 or 2 or
                    // 4 = 7. The required name at bit 5 is still missing.
                    status = input.decodeStringElement(desc, 2)
                    seen = seen or 4
                }
                3 -> {
                    // Origin is the first nullable element, but it still sets bit 3 to match its
                    // index.
                    origin = input.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 3,
                        deserializer = StringSerializer,
                        previousValue = origin,
                    )
                    seen = seen or 8
                }
                4 -> {
                    darklyExpId = input.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 4,
                        deserializer = StringSerializer,
                        previousValue = darklyExpId,
                    )
                    seen = seen or 0x10
                }
                5 -> {
                    // name is a required element placed after two nullable ones, so its bit is
                    // 0x20, which is 1 shl 5.
                    name = input.decodeStringElement(desc, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    action = input.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 6,
                        deserializer = StringSerializer,
                        previousValue = action,
                    )
                    seen = seen or 0x40
                }
                7 -> {
                    category = input.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 7,
                        deserializer = StringSerializer,
                        previousValue = category,
                    )
                    seen = seen or 0x80
                }
                8 -> {
                    label = input.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 8,
                        deserializer = StringSerializer,
                        previousValue = label,
                    )
                    // Bits from index 8 onward need three hex digits: 0x100 is 1 shl 8.
                    seen = seen or 0x100
                }
                9 -> {
                    destinations = input.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 9,
                        deserializer = StringSerializer,
                        previousValue = destinations,
                    )
                    seen = seen or 0x200
                }
                10 -> {
                    applicablePlatforms = input.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 10,
                        deserializer = StringSerializer,
                        previousValue = applicablePlatforms,
                    )
                    seen = seen or 0x400
                }
                11 -> {
                    owner = input.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 11,
                        deserializer = StringSerializer,
                        previousValue = owner,
                    )
                    // When all twelve elements are present, seen is 0xfff, or 4095. A stream
                    // missing only darklyExpId gives 0xfef, because bit 4 (0x10) is clear.
                    seen = seen or 0x800
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure after DECODE_DONE and before the object is built.
        input.endStructure(desc)
        // seen comes first, then the twelve values in index order. Elements never read reach the
        // constructor as null.
        return VerifyTicket(
            seen,
            ticketId,
            type,
            status,
            origin,
            darklyExpId,
            name,
            action,
            category,
            label,
            destinations,
            applicablePlatforms,
            owner,
        )
    }

    /**
     * Passes the twelve values positionally in descriptor order. status and origin go out under
     * the descriptor's names Status and Origin.
     */
    override fun serialize(encoder: Encoder, value: VerifyTicket) = encodeElements(encoder, value.ticketId, value.type, value.status, value.origin, value.darklyExpId, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
