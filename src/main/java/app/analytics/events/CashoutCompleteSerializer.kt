/*
 * Converts a cashout-complete analytics event between a kotlinx.serialization format and its
 * object form. The descriptor names eleven required elements, childSerializers supplies their
 * types by index, and serialize emits the properties in that same order. On decode, each element
 * read sets its own bit in a running mask. Once the input ends, the mask must have all eleven
 * bits, and the same mask goes into the constructor as seen.
 */
package app.analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object CashoutCompleteSerializer : GeneratedSerializer<CashoutComplete> {
    /**
     * Eleven must match the addElement calls that follow; their order fixes each element's index
     * and its bit in deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.CashoutComplete",
        this,
        11
    ).apply {
        // Keys are matched exactly as written, so intentId stays in camel case while the others
        // use underscores. The false argument makes every element required, including the nullable
        // ones from action on.
        addElement("intentId", false)
        addElement("ticket_id", false)
        addElement("cashout_source", false)
        addElement("result", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    /**
     * Five non-null strings for indexes 0 to 4, then six nullable strings for 5 to 10. This order
     * must line up with the descriptor's elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): CashoutComplete {
        // Presence mask in which bit i is set once element index i has been decoded.
        var status = 0
        var _intentId: String? = null
        var _ticketId: String? = null
        var _cashoutSource: String? = null
        var _result: String? = null
        var _name: String? = null
        var _action: String? = null
        var _category: String? = null
        var _label: String? = null
        var _destinations: String? = null
        var _applicablePlatforms: String? = null
        var _owner: String? = null
        val cDecoder = decoder.beginStructure(descriptor)
        while (true) {
            // Elements arrive in input order, and -1 signals that none remain. Any index the when
            // doesn't list throws UnknownFieldException, while a repeated key just overwrites the
            // value and sets its bit again.
            when (val index = cDecoder.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> {
                    _intentId = cDecoder.decodeStringElement(descriptor, 0)
                    status = status or 0x00000001
                }
                1 -> {
                    _ticketId = cDecoder.decodeStringElement(descriptor, 1)
                    status = status or 0x00000002
                }
                2 -> {
                    _cashoutSource = cDecoder.decodeStringElement(descriptor, 2)
                    status = status or 0x00000004
                }
                3 -> {
                    _result = cDecoder.decodeStringElement(descriptor, 3)
                    status = status or 0x00000008
                }
                4 -> {
                    _name = cDecoder.decodeStringElement(descriptor, 4)
                    status = status or 0x00000010
                }
                5 -> {
                    // An explicit null still counts as present and sets bit 0x20; only a missing
                    // key leaves it clear.
                    _action = cDecoder.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        String.serializer(),
                        _action
                    )
                    status = status or 0x00000020
                }
                6 -> {
                    _category = cDecoder.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        String.serializer(),
                        _category
                    )
                    status = status or 0x00000040
                }
                7 -> {
                    _label = cDecoder.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        String.serializer(),
                        _label
                    )
                    status = status or 0x00000080
                }
                8 -> {
                    _destinations = cDecoder.decodeNullableSerializableElement(
                        descriptor,
                        8,
                        String.serializer(),
                        _destinations
                    )
                    status = status or 0x00000100
                }
                9 -> {
                    _applicablePlatforms = cDecoder.decodeNullableSerializableElement(
                        descriptor,
                        9,
                        String.serializer(),
                        _applicablePlatforms
                    )
                    status = status or 0x00000200
                }
                10 -> {
                    _owner = cDecoder.decodeNullableSerializableElement(
                        descriptor,
                        10,
                        String.serializer(),
                        _owner
                    )
                    status = status or 0x00000400
                }
                else -> throw UnknownFieldException(index)
            }
        }
        cDecoder.endStructure(descriptor)
        // All eleven bits make 2047 (0x7FF). If ticket_id is missing, bit 0x2 is clear and status
        // is 2045. Since 2045 and 2047 is 2045, throwMissingFieldException reports ticket_id by
        // looking up that index in the descriptor.
        if (2047 != (status and 2047)) throwMissingFieldException(status, 2047, descriptor)
        // The passed check proves each !! string was assigned, so none can throw. No bit above
        // 0x400 is ever set, so the mask handed on as seen is exactly 2047 here.
        return CashoutComplete(
            seen = status,
            intentId = _intentId!!,
            ticketId = _ticketId!!,
            cashoutSource = _cashoutSource!!,
            result = _result!!,
            name = _name!!,
            action = _action,
            category = _category,
            label = _label,
            destinations = _destinations,
            applicablePlatforms = _applicablePlatforms,
            owner = _owner
        )
    }

    /**
     * Writes the eleven values in descriptor order, intentId first and owner last. Adding an
     * element means changing this list, the descriptor and childSerializers together.
     */
    override fun serialize(encoder: Encoder, value: CashoutComplete) = encodeElements(encoder, value.intentId, value.ticketId, value.cashoutSource, value.result, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
