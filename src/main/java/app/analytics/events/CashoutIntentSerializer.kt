/*
 * Converts CashoutIntentEvent to and from a structured encoding of eleven named elements. The
 * descriptor, childSerializers and serialize's argument list share one index order: three required
 * strings, the nullable darklyExpId, name, then six nullable strings. deserialize reads elements
 * in any order, sets one mask bit per element read, and passes the mask and values to the event's
 * constructor.
 */
package app.analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object CashoutIntentSerializer : GeneratedSerializer<CashoutIntentEvent> {
    /**
     * The count 11 must match the addElement calls below. Every element is added with optional set
     * to false.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.CashoutIntent",
            this,
            11
        ).apply {
            // Keys mix camelCase (intentId, darklyExpId) and snake_case (ticket_id,
            // cashout_source), and each must match the encoded input exactly.
            addElement("intentId", false)
            addElement("ticket_id", false)
            addElement("cashout_source", false)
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
     * Entry i must fit element i. Index 3 is nullable even though it sits among required strings,
     * and index 4 is the non-null name.
     */
    override
        fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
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

    override fun deserialize(decoder: Decoder): CashoutIntentEvent {
        val composite = decoder.beginStructure(descriptor)
        var intentId: String? = null
        var ticketId: String? = null
        var cashoutSource: String? = null
        var darklyExpId: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        // Element i sets bit 1 shl i, so all eleven elements read gives 0x7FF (2047).
        var seen = 0
        var decoding = true
        while (decoding) {
            // Any index outside 0..10 throws UnknownFieldException rather than being skipped.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    intentId = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    ticketId = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    cashoutSource = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    // This call can produce null and still sets bit 8, so an explicit null
                    // darklyExpId counts as read.
                    darklyExpId = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, darklyExpId)
                    seen = seen or 8
                }
                4 -> {
                    // name is decoded as a plain string even though the nullable fields around it
                    // are not.
                    name = composite.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    action = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, action)
                    seen = seen or 0x20
                }
                6 -> {
                    category = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, category)
                    seen = seen or 0x40
                }
                7 -> {
                    label = composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer, label)
                    seen = seen or 0x80
                }
                8 -> {
                    destinations =
                        composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer, destinations)
                    seen = seen or 0x100
                }
                9 -> {
                    applicablePlatforms =
                        composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer, applicablePlatforms)
                    seen = seen or 0x200
                }
                10 -> {
                    owner = composite.decodeNullableSerializableElement(descriptor, 10, StringSerializer, owner)
                    seen = seen or 0x400
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // The mask goes first, followed by the fields in descriptor order from intentId through
        // owner.
        return CashoutIntentEvent(
            seen,
            intentId,
            ticketId,
            cashoutSource,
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
     * The fields go to encodeElements in descriptor index order, which childSerializers also
     * follows.
     */
    override fun serialize(encoder: Encoder, value: CashoutIntentEvent) = encodeElements(encoder, value.intentId, value.ticketId, value.cashoutSource, value.darklyExpId, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
