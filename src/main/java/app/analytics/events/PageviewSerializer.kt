/*
 * Maps PageviewEvent to and from thirteen named string elements through kotlinx.serialization. The
 * descriptor orders the six match attributes, then name, then six nullable metadata fields, and
 * childSerializers follows that order. deserialize reads elements in any order and sets one bit
 * per element in a thirteen-bit mask. After closing the structure, it rejects any input whose mask
 * lacks a bit, then builds PageviewEvent from the mask and the values. Here the required-element
 * check happens in the serializer itself.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Decodes PageviewEvent from thirteen string elements. The first seven are non-nullable and the last
 * six nullable; encoding is not supported.
 */
@OptIn(InternalSerializationApi::class)
internal object PageviewSerializer : GeneratedSerializer<PageviewEvent> {
    /**
     * Thirteen elements, all added as non-optional, so each must appear in the input, including
     * those whose value may be null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.Pageview", this, 13)
            .apply {
                addElement("sport", false)
                addElement("country", false)
                addElement("status", false)
                addElement("match_type", false)
                addElement("tournament", false)
                addElement("match_id", false)
                addElement("name", false)
                addElement("action", false)
                addElement("category", false)
                addElement("label", false)
                addElement("destinations", false)
                addElement("applicable_platforms", false)
                addElement("owner", false)
             }

    /**
     * Indices 0 to 6 use the plain serializer and 7 to 12 the nullable one; the decode branches
     * follow the same split.
     */
    override fun childSerializers(): Array<KSerializer<*>>  =
        arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable
        )

    /**
     * Passes the thirteen values to encodeElements in descriptor index order, so the argument
     * order must track the addElement order.
     */
    override fun serialize(encoder: Encoder, value: PageviewEvent) = encodeElements(encoder, value.sport, value.country, value.status, value.matchType, value.tournament, value.matchId, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)

    override fun deserialize(decoder: Decoder): PageviewEvent {
        val descriptor: SerialDescriptor = this.descriptor
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        var sport: String? = null
        var country: String? = null
        var status: String? = null
        var matchType: String? = null
        var tournament: String? = null
        var matchId: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        // Bit mask of the elements that were read
        var seen = 0
        var decoding = true
        while(decoding) {
            // -1 ends the loop. Indices 0 to 12 are decoded, and any other index throws
            // UnknownFieldException.
            val index: Int = composite.decodeElementIndex(descriptor)
            when(index) {
                -1 -> {
                    decoding = false
                }
                0 -> {
                    // Each of the first seven elements is read with decodeStringElement, so any of
                    // them with its bit set holds a non-null String.
                    sport = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    country = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    status = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    matchType = composite.decodeStringElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    tournament = composite.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    matchId = composite.decodeStringElement(descriptor, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    name = composite.decodeStringElement(descriptor, 6)
                    seen = seen or 0x40
                }
                7 -> {
                    // For indices 7 to 12, the bit is set even when the decoded value is null, so
                    // an explicit null satisfies the check below.
                    action = composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer, action)
                    seen = seen or 0x80
                }
                8 -> {
                    category = composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer, category)
                    seen = seen or 0x100
                }
                9 -> {
                    label = composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer, label)
                    seen = seen or 0x200
                }
                10 -> {
                    destinations = composite.decodeNullableSerializableElement(descriptor, 10, StringSerializer, destinations)
                    seen = seen or 0x400
                }
                11 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 11, StringSerializer, applicablePlatforms)
                    seen = seen or 0x800
                }
                12 -> {
                    owner = composite.decodeNullableSerializableElement(descriptor, 12, StringSerializer, owner)
                    seen = seen or 0x1000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before validation, so a missing element is reported only after
        // the whole input has been read.
        composite.endStructure(descriptor)
        // 8191 is 0x1FFF, thirteen bits. For example, input missing match_id leaves 0x20 clear, so
        // seen and 8191 = 8159 and throwMissingFieldException reports the absent element by name
        // from the descriptor.
        if (8191 != (seen and 8191)) throwMissingFieldException(seen, 8191, descriptor)
        // Once the check passes, every !! is safe: each of the first seven bits is set only by
        // decodeStringElement, which returns a non-null String. The mask is still passed to
        // PageviewEvent's constructor.
        return PageviewEvent(seen, sport!!, country!!, status!!, matchType!!, tournament!!, matchId!!, name!!, action, category, label, destinations, applicablePlatforms, owner)
    }
}
