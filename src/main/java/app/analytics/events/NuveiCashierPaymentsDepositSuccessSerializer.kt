/*
 * Converts NuveiCashierPaymentsDepositSuccess to and from a ten-element structure by hand, in the
 * shape the kotlinx.serialization plugin generates. The descriptor fixes each element's wire name
 * and index, and childSerializers gives each index's serializer and nullability in the same order.
 * deserialize reads indices until the decoder reports completion, filling locals and a presence
 * bitmask, then passes both to the constructor. serialize hands the values to encodeElements in
 * that same order, so all four listings must stay aligned.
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

internal object NuveiCashierPaymentsDepositSuccessSerializer : GeneratedSerializer<NuveiCashierPaymentsDepositSuccess> {
    /**
     * Element names are the wire keys, so deposit_amount and applicable_platforms are snake case
     * while the properties are camel case. Every element is registered as non-optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.NuveiCashierPaymentsDepositSuccess", this, 10).apply {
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
     * Indices 2 to 5 (cd3, currency, deposit_amount, name) are non-null strings; all other indices
     * accept null.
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
        StringSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): NuveiCashierPaymentsDepositSuccess {
        val d = decoder.beginStructure(descriptor)
        var i: Int
        // Reading index n sets bit 1 shl n. A payload with only cd3 and name gives 0x4 or 0x20 =
        // 0x24.
        var seen = 0
        var action: String? = null
        var label: String? = null
        var cd3: String? = null
        var currency: String? = null
        var depositAmount: String? = null
        var name: String? = null
        var category: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null

        while (true) {
            // Elements arrive in whatever order the decoder yields them, not descriptor order. -1
            // is the done signal that ends the loop.
            i = d.decodeElementIndex(descriptor)
            // Any index above 9 reaches the else branch and throws UnknownFieldException.
            when (i) {
                -1 -> break
                0 -> {
                    // Nullable elements pass their current local as the previous value. A repeated
                    // key overwrites it and sets the same bit again.
                    action = d.decodeNullableSerializableElement(descriptor, 0, StringSerializer, action)
                    seen = seen or 1
                }
                1 -> {
                    label = d.decodeNullableSerializableElement(descriptor, 1, StringSerializer, label)
                    seen = seen or 2
                }
                2 -> {
                    // Required elements are read as plain strings and never become null here.
                    cd3 = d.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    currency = d.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    depositAmount = d.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    name = d.decodeStringElement(descriptor, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    category = d.decodeNullableSerializableElement(descriptor, 6, StringSerializer, category)
                    seen = seen or 0x40
                }
                7 -> {
                    destinations = d.decodeNullableSerializableElement(descriptor, 7, StringSerializer, destinations)
                    seen = seen or 0x80
                }
                8 -> {
                    applicablePlatforms = d.decodeNullableSerializableElement(descriptor, 8, StringSerializer, applicablePlatforms)
                    seen = seen or 0x100
                }
                9 -> {
                    owner = d.decodeNullableSerializableElement(descriptor, 9, StringSerializer, owner)
                    seen = seen or 0x200
                }
                else -> throw UnknownFieldException(i)
            }
        }

        // The structure is closed before the result is built. The mask goes first, then the values
        // in descriptor order.
        d.endStructure(descriptor)
        return NuveiCashierPaymentsDepositSuccess(
            seen,
            action,
            label,
            cd3,
            currency,
            depositAmount,
            name,
            category,
            destinations,
            applicablePlatforms,
            owner,
        )
    }

    /**
     * Values are passed in descriptor index order, the same order deserialize reads them back.
     */
    override fun serialize(encoder: Encoder, value: NuveiCashierPaymentsDepositSuccess) = encodeElements(encoder, value.action, value.label, value.cd3, value.currency, value.depositAmount, value.name, value.category, value.destinations, value.applicablePlatforms, value.owner)
}
