/*
 * Converts PlayerCashierSuggestedDepositAmountClickedEvent objects to and from
 * kotlinx.serialization formats through nine indexed elements. Index 1, suggestedAmount, is an Int
 * and two other elements are non-null strings. deserialize collects values in whatever order the
 * input lists them and ORs one bit per element into seenItems. It then passes them to the class
 * constructor, whose argument order differs from element order. serialize writes the properties
 * back in descriptor order.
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

object PlayerCashierSuggestedDepositAmountClickedSerializer :
    GeneratedSerializer<PlayerCashierSuggestedDepositAmountClickedEvent> {
    /**
     * cashierVersion and suggestedAmount are keyed in camelCase, while applicable_platforms keeps
     * snake case; these strings are what a format matches in the input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName =
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.PlayerCashierSuggestedDepositAmountClicked",
        generatedSerializer = this,
        elementsCount = 9
    ).apply {
        addElement("cashierVersion", isOptional = false)
        addElement("suggestedAmount", isOptional = false)
        addElement("name", isOptional = false)
        addElement("action", isOptional = false)
        addElement("category", isOptional = false)
        addElement("label", isOptional = false)
        addElement("destinations", isOptional = false)
        addElement("applicable_platforms", isOptional = false)
        addElement("owner", isOptional = false)
    }

    /**
     * Indices 0 and 2 are non-null strings, index 1 is a non-null Int, and indices 3 to 8 accept a
     * string or null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        IntSerializer,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): PlayerCashierSuggestedDepositAmountClickedEvent {
        val desc = descriptor
        val dec = decoder.beginStructure(desc)
        // A full read sets bits 0 to 8, giving 511; suggestedAmount owns bit 1, value 2.
        var seenItems = 0
        var local0: String? = null
        // An Int cannot be null, so 0 is the unread value; only bit 1 of seenItems distinguishes a
        // real 0 from an absent amount.
        var local1 = 0
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        var local7: String? = null
        var local8: String? = null
        var index = 0
        loop@
        while (index != -1) {
            // -1 from decodeElementIndex ends the loop; an index beyond 8 throws
            // UnknownFieldException.
            when (dec.decodeElementIndex(desc).also { index = it }) {
                -1 -> break@loop
                0 -> {
                    local0 = dec.decodeStringElement(desc, 0)
                    seenItems = 1 or seenItems
                }
                1 -> {
                    // The value is read as an Int, so input the decoder cannot read as an Int
                    // fails here instead of being stored.
                    local1 = dec.decodeIntElement(desc, 1)
                    seenItems = seenItems or 2
                }
                2 -> {
                    local2 = dec.decodeStringElement(desc, 2)
                    seenItems = seenItems or 4
                }
                3 -> {
                    local3 = dec.decodeNullableSerializableElement(desc, 3, StringSerializer, local3)
                    seenItems = seenItems or 8
                }
                4 -> {
                    local4 = dec.decodeNullableSerializableElement(desc, 4, StringSerializer, local4)
                    seenItems = seenItems or 16
                }
                5 -> {
                    local5 = dec.decodeNullableSerializableElement(desc, 5, StringSerializer, local5)
                    seenItems = seenItems or 32
                }
                6 -> {
                    local6 = dec.decodeNullableSerializableElement(desc, 6, StringSerializer, local6)
                    seenItems = seenItems or 64
                }
                7 -> {
                    local7 = dec.decodeNullableSerializableElement(desc, 7, StringSerializer, local7)
                    seenItems = seenItems or 128
                }
                8 -> {
                    local8 = dec.decodeNullableSerializableElement(desc, 8, StringSerializer, local8)
                    seenItems = seenItems or 256
                }
                else -> throw UnknownFieldException(index)
            }
        }

        dec.endStructure(desc)
        // local1, the Int, is passed before local0, the cashierVersion string; the remaining
        // arguments follow index order 2 to 8. Any edit here must keep matching the constructor's
        // parameter order, which is not the element order.
        return PlayerCashierSuggestedDepositAmountClickedEvent(
            seenItems,
            local1,
            local0,
            local2,
            local3,
            local4,
            local5,
            local6,
            local7,
            local8
        )
    }

    /**
     * Values are passed in descriptor order, cashierVersion first, suggestedAmount second, owner
     * last, unlike the constructor call above.
     */
    override fun serialize(encoder: Encoder, value: PlayerCashierSuggestedDepositAmountClickedEvent) = encodeElements(encoder, value.cashierVersion, value.suggestedAmount, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
