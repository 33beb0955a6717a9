/*
 * Converts BetslipInteractionBetslipEventRemove events to and from kotlinx.serialization formats
 * using eight indexed elements. deserialize loops over the indices the decoder reports, stores
 * each value in its local and ORs that index's bit into seenItems, then passes mask and values to
 * the class constructor. serialize emits the eight properties in the descriptor's order. Adding or
 * moving an element means changing the descriptor, childSerializers, the when branches, the
 * constructor call and serialize together.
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

object BetslipInteractionBetslipEventRemoveSerializer :
    GeneratedSerializer<BetslipInteractionBetslipEventRemove> {
    /**
     * The serial names double as wire keys; interaction_type and applicable_platforms are the
     * snake-case forms of the interactionType and applicablePlatforms properties.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName =
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.BetslipInteractionBetslipEventRemove",
        generatedSerializer = this,
        elementsCount = 8
    ).apply {
        addElement("name", isOptional = false)
        addElement("action", isOptional = false)
        addElement("category", isOptional = false)
        addElement("label", isOptional = false)
        addElement("destinations", isOptional = false)
        addElement("applicable_platforms", isOptional = false)
        addElement("interaction_type", isOptional = false)
        addElement("owner", isOptional = false)
    }

    /**
     * Indices 0 (name) and 6 (interaction_type) use the bare string serializer and cannot hold
     * null; the other six are nullable strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer,
        StringSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): BetslipInteractionBetslipEventRemove {
        val desc = descriptor
        val dec = decoder.beginStructure(desc)
        // Index i contributes 1 shl i: interaction_type sets 64, owner 128, and a complete read
        // gives 255.
        var seenItems = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        var local7: String? = null
        var index = 0
        loop@
        while (index != -1) {
            // Indices arrive in input order, not necessarily 0 to 7. -1 ends the loop, and any
            // other unexpected index throws UnknownFieldException.
            when (dec.decodeElementIndex(desc).also { index = it }) {
                -1 -> break@loop
                0 -> {
                    local0 = dec.decodeStringElement(desc, 0)
                    seenItems = 1 or seenItems
                }
                1 -> {
                    local1 = dec.decodeNullableSerializableElement(desc, 1, StringSerializer, local1)
                    seenItems = seenItems or 2
                }
                2 -> {
                    local2 = dec.decodeNullableSerializableElement(desc, 2, StringSerializer, local2)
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
                    // Like name, interaction_type is read as a plain string with no null case,
                    // unlike its nullable neighbours.
                    local6 = dec.decodeStringElement(desc, 6)
                    seenItems = seenItems or 64
                }
                7 -> {
                    local7 = dec.decodeNullableSerializableElement(desc, 7, StringSerializer, local7)
                    seenItems = seenItems or 128
                }
                else -> throw UnknownFieldException(index)
            }
        }

        dec.endStructure(desc)
        // Arguments follow index order 0 to 7 after the mask; any element the input never supplied
        // reaches the constructor as null with its bit clear.
        return BetslipInteractionBetslipEventRemove(
            seenItems,
            local0,
            local1,
            local2,
            local3,
            local4,
            local5,
            local6,
            local7
        )
    }

    /**
     * interactionType sits between applicablePlatforms and owner, matching its position 6 in the
     * descriptor.
     */
    override fun serialize(encoder: Encoder, value: BetslipInteractionBetslipEventRemove) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.interactionType, value.owner)
}
