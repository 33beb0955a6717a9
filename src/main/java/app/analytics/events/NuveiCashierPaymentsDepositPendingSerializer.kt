/*
 * Converts the deposit-pending cashier event to and from a structured format through
 * kotlinx.serialization. The descriptor, childSerializers, the index branches in deserialize and
 * the argument order in serialize share ten positions. deserialize reads elements in any order,
 * marks each in a bit mask, and passes the mask and possibly-null values on without checking them.
 * serialize hands the fields to encodeElements in descriptor order. Here the nullable action and
 * label take indices 0 and 1, and the required strings sit at 2 to 5.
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

/// Generated serializer for `NuveiCashierPaymentsDepositPending`.
public object NuveiCashierPaymentsDepositPendingSerializer : GeneratedSerializer<NuveiCashierPaymentsDepositPendingEvent> {

    /**
     * The strings are the exact wire keys; editing one changes which key is read and written.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.norrivia.multiplatform.data.core.analytics.generated.Events.NuveiCashierPaymentsDepositPending",
        generatedSerializer = this,
        elementsCount = 10,
    ).apply {
        addElement("action", false)
        addElement("label", false)
        addElement("cd3", false)
        addElement("currency", false)
        addElement("deposit_amount", false)
        addElement("name", false)
        addElement("category", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    /**
     * Indices 0, 1 and 6 to 9 accept null, while 2 to 5 (cd3, currency, deposit_amount, name) must
     * be non-null strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): NuveiCashierPaymentsDepositPendingEvent {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var action: String? = null
        var label: String? = null
        var cd3: String? = null
        var currency: String? = null
        // depositAmount is carried as a string, not a number, matching StringSerializer at index
        // 4.
        var depositAmount: String? = null
        var name: String? = null
        var category: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        var loop = true
        // Bit i marks element i, so a complete read gives 0x3FF (1023). A payload holding only the
        // four required strings gives 0x3C (60).
        var bitMask0 = 0
        while (loop) {
            // Elements arrive in decoder order until DECODE_DONE; any other index throws
            // UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    loop = false
                }
                0 -> {
                    // The value decoded so far is passed as the previous value, and it is null
                    // unless this key came earlier in the structure.
                    action = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, action)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    label = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, label)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    cd3 = compositeDecoder.decodeStringElement(descriptor, 2)
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    currency = compositeDecoder.decodeStringElement(descriptor, 3)
                    bitMask0 = bitMask0 or 0x8
                }
                4 -> {
                    depositAmount = compositeDecoder.decodeStringElement(descriptor, 4)
                    bitMask0 = bitMask0 or 0x10
                }
                5 -> {
                    name = compositeDecoder.decodeStringElement(descriptor, 5)
                    bitMask0 = bitMask0 or 0x20
                }
                6 -> {
                    category = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer, category)
                    bitMask0 = bitMask0 or 0x40
                }
                7 -> {
                    destinations = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer, destinations)
                    bitMask0 = bitMask0 or 0x80
                }
                8 -> {
                    applicablePlatforms = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer, applicablePlatforms)
                    bitMask0 = bitMask0 or 0x100
                }
                9 -> {
                    owner = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, StringSerializer, owner)
                    bitMask0 = bitMask0 or 0x200
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure only after the loop has seen DECODE_DONE.
        compositeDecoder.endStructure(descriptor)
        // No presence check happens here; the mask goes on as seen, and locals for absent keys
        // stay null.
        return NuveiCashierPaymentsDepositPendingEvent(
            seen = bitMask0,
            action = action,
            label = label,
            cd3 = cd3,
            currency = currency,
            depositAmount = depositAmount,
            name = name,
            category = category,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            owner = owner,
        )
    }

    /**
     * Arguments follow descriptor order with action first, so they must stay in step with the
     * addElement calls.
     */
    override fun serialize(encoder: Encoder, value: NuveiCashierPaymentsDepositPendingEvent) = encodeElements(encoder, value.action, value.label, value.cd3, value.currency, value.depositAmount, value.name, value.category, value.destinations, value.applicablePlatforms, value.owner)
}
