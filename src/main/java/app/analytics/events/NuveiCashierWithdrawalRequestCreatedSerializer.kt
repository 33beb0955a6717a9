/*
 * Maps NuveiCashierWithdrawalRequestCreated events to and from kotlinx.serialization formats. Ten
 * elements are declared: wdRequestId, amount, currency and name at indices 2–5 are non-nullable
 * strings, and the other six are nullable. deserialize collects elements in decoder order, marking
 * each in a bit mask, then builds the event from the mask and values. serialize writes the ten
 * elements in index order.
 */
package app.analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Serializer for [NuveiCashierWithdrawalRequestCreated] events.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object NuveiCashierWithdrawalRequestCreatedSerializer :
    GeneratedSerializer<NuveiCashierWithdrawalRequestCreated> {
    /**
     * 10 must equal the number of addElement calls below. The first argument is the serial name
     * used for the type.
     */
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.NuveiCashierWithdrawalRequestCreated",
            this,
            10
        ).apply {
            // Index follows call order, from action 0 to owner 9. wdRequestId is kept in camel
            // case while applicable_platforms uses an underscore, and formats match these exact
            // strings. false marks every element as required.
            addElement("action", false)
            addElement("label", false)
            addElement("wdRequestId", false)
            addElement("amount", false)
            addElement("currency", false)
            addElement("name", false)
            addElement("category", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    /**
     * Nullability per index must agree with the decoding branches: indices 2–5 use
     * decodeStringElement, and every other index uses the nullable path.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable
    )

    public override fun deserialize(decoder: Decoder): NuveiCashierWithdrawalRequestCreated {
        val composite = decoder.beginStructure(descriptor)
        var action: String? = null
        var label: String? = null
        var wdRequestId: String? = null
        // amount is carried as a String, decoded and encoded as text with no numeric parsing.
        var amount: String? = null
        var currency: String? = null
        var name: String? = null
        var category: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        // Bit mask of the elements read so far
        var seen: Int = 0
        var loop: Boolean = true
        while(loop) {
            // The order comes from the decoder. A duplicate index replaces the earlier value, and
            // any index past 9 throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    action = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), action)
                    // Bit i marks element i; for example, index 9 sets 0x200, and a complete event
                    // ends with 0x3FF.
                    seen = seen or 0x1
                }
                1 -> {
                    label = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), label)
                    seen = seen or 0x2
                }
                2 -> {
                    // Required strings use decodeStringElement, which yields a non-null value.
                    wdRequestId = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    amount = composite.decodeStringElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    currency = composite.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    name = composite.decodeStringElement(descriptor, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    category = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(),
                            category)
                    seen = seen or 0x40
                }
                7 -> {
                    destinations = composite.decodeNullableSerializableElement(descriptor, 7,
                            String.serializer(), destinations)
                    seen = seen or 0x80
                }
                8 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 8,
                            String.serializer(), applicablePlatforms)
                    seen = seen or 0x100
                }
                9 -> {
                    owner = composite.decodeNullableSerializableElement(descriptor, 9, String.serializer(), owner)
                    seen = seen or 0x200
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed once DECODE_DONE ends the loop and before construction.
        composite.endStructure(descriptor)
        // The mask goes first, followed by the values in descriptor index order, from action
        // through owner.
        return NuveiCashierWithdrawalRequestCreated(
            seen,
            action,
            label,
            wdRequestId,
            amount,
            currency,
            name,
            category,
            destinations,
            applicablePlatforms,
            owner
        )
    }

    /**
     * Writes elements 0–9 in index order. The four required strings go through encodeStringElement
     * and the nullable ones through encodeNullableSerializableElement, leaving null handling to
     * the format.
     */
    public override fun serialize(encoder: Encoder, value: NuveiCashierWithdrawalRequestCreated) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.action)
        composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.label)
        composite.encodeStringElement(descriptor, 2, value.wdRequestId)
        composite.encodeStringElement(descriptor, 3, value.amount)
        composite.encodeStringElement(descriptor, 4, value.currency)
        composite.encodeStringElement(descriptor, 5, value.name)
        composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.category)
        composite.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.owner)
        composite.endStructure(descriptor)
    }
}
