/*
 * Converts BetCreatorAddEvent to and from a twelve-element serial form. The descriptor fixes each
 * element's wire name and index, and childSerializers gives the matching element types.
 * deserialize reads elements in whatever order the decoder yields them, setting one bit per index,
 * and serialize writes the twelve values back in index order. The bit mask goes to the event as
 * seen, and this serializer makes no missing-field check of its own.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.Encoder

/**
 * Decodes BetCreatorAddEvent one element at a time. Index n must mean the same field in the descriptor,
 * in childSerializers and in the when branches below.
 */
object BetCreatorAddSerializer : GeneratedSerializer<BetCreatorAddEvent> {

    /**
     * Built once when the object initializes, and 12 must equal the number of addElement calls.
     * Passing this lets the descriptor take its element descriptors from childSerializers.
     */
    override val descriptor: PluginGeneratedSerialDescriptor = run {
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.BetCreatorAdd",
            this,
            12
        ).apply {
            // The false argument marks each element non-optional, nullable ones included. Names
            // are matched exactly, so mixed spellings such as MarketId and sport_id are part of
            // the wire format.
            addElement("sport_id", false)
            addElement("MarketId", false)
            addElement("Odd", false)
            addElement("Number", false)
            addElement("position", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }
    }

    /**
     * Indexes 0 to 2 and 5 are strings, 3 and 4 are Ints, and 6 to 11 are nullable strings, in the
     * same order as the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer,
            IntSerializer,
            IntSerializer,
            stringSerializer,
            stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable,
            stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable
        )
    }

    /**
     * Each decoded element is stored in its local by index and recorded in bitField0. For example,
     * a payload with only sport_id and Number yields bitField0 = 0x1 or 0x8 = 9.
     */
    override fun deserialize(decoder: Decoder): BetCreatorAddEvent {
        val dec = decoder.beginStructure(descriptor)
        var sportId: String? = null
        var marketId: String? = null
        var odd: String? = null
        // number and position start at 0, so their values cannot tell an absent element from a
        // decoded zero; only bits 3 and 4 tell them apart.
        var number: Int = 0
        var position: Int = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        // one bit per element that was decoded
        var bitField0: Int = 0
        mainLoop@ while (true) {
            // Elements may arrive in any order. Any index outside 0 to 11, including the decoder's
            // unknown-name code, reaches the else branch and aborts with UnknownFieldException.
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE ->
                    break@mainLoop

                0 -> {
                    sportId = dec.decodeStringElement(descriptor, 0)
                    // Bit n is 1 shl n, so all twelve elements together give 0xFFF, which is 4095.
                    bitField0 = bitField0 or 0x00000001
                }

                1 -> {
                    marketId = dec.decodeStringElement(descriptor, 1)
                    bitField0 = bitField0 or 0x00000002
                }

                2 -> {
                    odd = dec.decodeStringElement(descriptor, 2)
                    bitField0 = bitField0 or 0x00000004
                }

                3 -> {
                    number = dec.decodeIntElement(descriptor, 3)
                    bitField0 = bitField0 or 0x00000008
                }

                4 -> {
                    position = dec.decodeIntElement(descriptor, 4)
                    bitField0 = bitField0 or 0x00000010
                }

                5 -> {
                    name = dec.decodeStringElement(descriptor, 5)
                    bitField0 = bitField0 or 0x00000020
                }

                6 -> {
                    // The current value is passed as the previous one and is still null unless
                    // index 6 arrives twice. A decoded null still sets bit 6, so an explicit null
                    // counts as present.
                    action = dec.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        StringSerializer,
                        action
                    )
                    bitField0 = bitField0 or 0x00000040
                }

                7 -> {
                    category = dec.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        StringSerializer,
                        category
                    )
                    bitField0 = bitField0 or 0x00000080
                }

                8 -> {
                    label = dec.decodeNullableSerializableElement(
                        descriptor,
                        8,
                        StringSerializer,
                        label
                    )
                    bitField0 = bitField0 or 0x00000100
                }

                9 -> {
                    destinations = dec.decodeNullableSerializableElement(
                        descriptor,
                        9,
                        StringSerializer,
                        destinations
                    )
                    bitField0 = bitField0 or 0x00000200
                }

                10 -> {
                    applicablePlatforms = dec.decodeNullableSerializableElement(
                        descriptor,
                        10,
                        StringSerializer,
                        applicablePlatforms
                    )
                    bitField0 = bitField0 or 0x00000400
                }

                11 -> {
                    owner = dec.decodeNullableSerializableElement(
                        descriptor,
                        11,
                        StringSerializer,
                        owner
                    )
                    bitField0 = bitField0 or 0x00000800
                }

                else ->
                    throw UnknownFieldException(index)
            }
        }
        // Runs only after DECODE_DONE, so the decoder closes the structure before the event is
        // built.
        dec.endStructure(descriptor)
        // Absent elements are passed as null or 0, alongside the mask in seen.
        return BetCreatorAddEvent(
            seen = bitField0,
            sportId = sportId,
            marketId = marketId,
            odd = odd,
            number = number,
            position = position,
            name = name,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            owner = owner,
        )
    }

    /**
     * The arguments follow descriptor index order, sportId first and owner last, the same order
     * the KDoc requires of the descriptor and branches.
     */
    override fun serialize(encoder: Encoder, value: BetCreatorAddEvent) = encodeElements(encoder, value.sportId, value.marketId, value.odd, value.number, value.position, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
