/*
 * Encodes and decodes the game-coin shop exchange event as a nine-element structure. The
 * descriptor's element order drives both directions. deserialize tracks which elements arrived in
 * a bit mask and builds the event through its mask-taking constructor, leaving completeness
 * decisions there.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Serializer for GameCoinShopExchangeEvent with nine elements, all flagged non-optional. type, amount
 * (Int) and name are non-null, followed by six nullable strings.
 */
@OptIn(InternalSerializationApi::class)
object GameCoinShopExchangeSerializer : GeneratedSerializer<GameCoinShopExchangeEvent> {
    /**
     * The addElement call order fixes indices 0–8. Index 1 (amount) is the only element that does
     * not use a string serializer.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.GameCoinShopExchange", this, 9)
            .apply {
                addElement("type", false)
                addElement("amount", false)
                addElement("name", false)
                addElement("action", false)
                addElement("category", false)
                addElement("label", false)
                addElement("destinations", false)
                addElement("applicable_platforms", false)
                addElement("owner", false)
            }

    /**
     * Index-aligned with the descriptor: entry 1 is the Int serializer, and entries 3–8 are made
     * nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Int.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable
    )

    /**
     * Writes elements 0–8 in index order. amount goes through the Int-specific encoder, and the
     * six nullable strings are written even when null.
     */
    override fun serialize(encoder: Encoder, value: GameCoinShopExchangeEvent) {
        val serialDesc: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(serialDesc)
        output.encodeStringElement(serialDesc, 0, value.type)
        output.encodeIntElement(serialDesc, 1, value.amount)
        output.encodeStringElement(serialDesc, 2, value.name)
        output.encodeNullableSerializableElement(serialDesc, 3, String.serializer(), value.action)
        output.encodeNullableSerializableElement(serialDesc, 4, String.serializer(), value.category)
        output.encodeNullableSerializableElement(serialDesc, 5, String.serializer(), value.label)
        output.encodeNullableSerializableElement(serialDesc, 6, String.serializer(), value.destinations)
        output.encodeNullableSerializableElement(serialDesc, 7, String.serializer(), value.applicablePlatforms)
        output.encodeNullableSerializableElement(serialDesc, 8, String.serializer(), value.owner)
        output.endStructure(serialDesc)
    }

    /**
     * Accepts elements in any order the decoder reports, setting bit i for element i. A complete
     * read gives 511.
     */
    override fun deserialize(decoder: Decoder): GameCoinShopExchangeEvent {
        val serialDesc: SerialDescriptor = descriptor
        var seenMask = 0
        var type: String? = null
        // Starts at 0 since an Int has no null. Only bit 2 in seenMask shows whether amount
        // actually appeared.
        var amount = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        val beginStructure: CompositeDecoder = decoder.beginStructure(serialDesc)
        var reading = true
        while (reading) {
            // -1 ends the loop. Each index from 0 to 8 selects its own branch.
            val index: Int = beginStructure.decodeElementIndex(serialDesc)
            when (index) {
                -1 -> reading = false
                0 -> {
                    type = beginStructure.decodeStringElement(serialDesc, 0)
                    seenMask = seenMask.or(1)
                }
                1 -> {
                    // Bit 2 (value 2) records amount, element 1.
                    amount = beginStructure.decodeIntElement(serialDesc, 1)
                    seenMask = seenMask.or(2)
                }
                2 -> {
                    name = beginStructure.decodeStringElement(serialDesc, 2)
                    seenMask = seenMask.or(4)
                }
                3 -> {
                    action =
                        (beginStructure.decodeNullableSerializableElement(serialDesc, 3, String.serializer(), action))
                    seenMask = seenMask.or(8)
                }
                4 -> {
                    category =
                        (beginStructure.decodeNullableSerializableElement(serialDesc, 4, String.serializer(), category))
                    seenMask = seenMask.or(16)
                }
                5 -> {
                    label =
                        (beginStructure.decodeNullableSerializableElement(serialDesc, 5, String.serializer(), label))
                    seenMask = seenMask.or(32)
                }
                6 -> {
                    destinations =
                        (beginStructure.decodeNullableSerializableElement(serialDesc, 6, String.serializer(), destinations))
                    seenMask = seenMask.or(64)
                }
                7 -> {
                    applicablePlatforms =
                        (beginStructure.decodeNullableSerializableElement(serialDesc, 7, String.serializer(), applicablePlatforms))
                    seenMask = seenMask.or(128)
                }
                8 -> {
                    owner =
                        (beginStructure.decodeNullableSerializableElement(serialDesc, 8, String.serializer(), owner))
                    // 256 is 1 shl 8, the last element's bit.
                    seenMask = seenMask.or(256)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the event is constructed.
        beginStructure.endStructure(serialDesc)
        // Here amount is passed before type, so the argument list does not follow element index
        // order, while the mask bits still do (type is bit 1, amount is bit 2). Any edit must
        // follow the GameCoinShopExchangeEvent constructor's parameter order.
        return GameCoinShopExchangeEvent(
            seenMask,
            amount,
            type,
            name,
            action,
            category,
            label,
            destinations,
            applicablePlatforms,
            owner
        )
    }

}
