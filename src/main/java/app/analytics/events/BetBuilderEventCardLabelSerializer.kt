/*
 * Converts BetBuilderEventCardLabel events to and from kotlinx.serialization formats using a fixed
 * twelve-element layout. The descriptor sets each element's serial name and index, and
 * childSerializers supplies the value serializer for each index. deserialize reads elements in
 * whatever order the decoder reports them, records each index it sees in a bit mask, and hands the
 * mask to the event's constructor with the collected values. serialize writes the twelve values
 * back in index order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

public object BetBuilderEventCardLabelSerializer : GeneratedSerializer<BetBuilderEventCardLabel> {
    /**
     * Indices follow the order of the addElement calls, so location is 0 and owner is 11, and
     * deserialize uses bit 1 shl i for index i. Passing false marks every element as not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.BetBuilderEventCardLabel",
            this,
            12
    ).apply {
        addElement("location", false)
        addElement("sport_id", false)
        addElement("tournament_id", false)
        addElement("match_id", false)
        addElement("status", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    /**
     * Indices 0 to 5 use the non-null String serializer and 6 to 11 use the nullable one, so this
     * array must stay aligned with the descriptor's element order.
     */
    public override  fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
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

    public override  fun deserialize(decoder: Decoder): BetBuilderEventCardLabel {
        var location: String? = null
        var sportId: String? = null
        var tournamentId: String? = null
        var matchId: String? = null
        var status: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        val composite = decoder.beginStructure(descriptor)
        // getLast keeps the loop running until DECODE_DONE. index keeps the last reported index so
        // the else branch can name it.
        var getLast = true
        var index = 0
        // One bit per element: reading all twelve leaves 0xFFF, while a payload without status
        // (index 4) leaves 0xFEF.
        var bitMask0 = 0
        while (getLast) {
            when (composite.decodeElementIndex(descriptor).also { index = it }) {
                CompositeDecoder.DECODE_DONE -> getLast = false
                0 -> {
location = composite.decodeStringElement(descriptor, 0)
bitMask0 = bitMask0 or 1
                }
                1 -> {
sportId = composite.decodeStringElement(descriptor, 1)
bitMask0 = bitMask0 or 0x2
                }
                2 -> {
tournamentId = composite.decodeStringElement(descriptor, 2)
bitMask0 = bitMask0 or 0x4
                }
                3 -> {
matchId = composite.decodeStringElement(descriptor, 3)
bitMask0 = bitMask0 or 0x8
                }
                4 -> {
status = composite.decodeStringElement(descriptor, 4)
bitMask0 = bitMask0 or 0x10
                }
                5 -> {
name = composite.decodeStringElement(descriptor, 5)
bitMask0 = bitMask0 or 0x20
                }
                6 -> {
// A nullable element sets its bit even when it decodes to null, so the mask records that the key
// was present, not that the value is non-null. A repeated key overwrites the earlier value.
action = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), action)
bitMask0 = bitMask0 or 0x40
                }
                7 -> {
category = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), category)
bitMask0 = bitMask0 or 0x80
                }
                8 -> {
label = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), label)
bitMask0 = bitMask0 or 0x100
                }
                9 -> {
destinations = composite.decodeNullableSerializableElement(descriptor, 9, String.serializer(), destinations)
bitMask0 = bitMask0 or 0x200
                }
                10 -> {
applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 10, String.serializer(), applicablePlatforms)
bitMask0 = bitMask0 or 0x400
                }
                11 -> {
owner = composite.decodeNullableSerializableElement(descriptor, 11, String.serializer(), owner)
bitMask0 = bitMask0 or 0x800
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure is reached only after DECODE_DONE, because an index outside 0 to 11 throws
        // first.
        composite.endStructure(descriptor)
        // bitMask0 goes first so the constructor can tell which elements arrived, since nullable
        // elements may legitimately hold null.
        return BetBuilderEventCardLabel(
    bitMask0,
    location,
    sportId,
    tournamentId,
    matchId,
    status,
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
     * Values are listed in descriptor index order, from location to owner. Reordering this list or
     * the addElement calls would put values under the wrong names.
     */
    override fun serialize(encoder: Encoder, value: BetBuilderEventCardLabel) = encodeElements(encoder, value.location, value.sportId, value.tournamentId, value.matchId, value.status, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
