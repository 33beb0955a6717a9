/*
 * Converts BetBuilderBannerDismissEvent to and from any kotlinx.serialization format as a
 * structure of eleven string elements. The descriptor fixes each element's name and index, and
 * childSerializers, deserialize and serialize all follow that same index order: indices 0 to 4 are
 * non-null strings and 5 to 10 are nullable. Deserialize reads elements in whatever order the
 * decoder yields them and records each index found as a bit in seen. It then passes that mask,
 * together with the raw values, to the event's constructor without checking it here.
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

object BetBuilderBannerDismissSerializer : GeneratedSerializer<BetBuilderBannerDismissEvent> {

    /**
     * Element names are the keys the format reads and writes. Passing false marks every element as
     * not optional, so none may be left out of the input. The count 11 given to the descriptor has
     * to equal the number of addElement calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetBuilderBannerDismiss", BetBuilderBannerDismissSerializer, 11).apply {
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
     * Position i gives the serializer for element i. Adding an element means inserting it at the
     * same position here, in deserialize and in serialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf<KSerializer<*>>(
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): BetBuilderBannerDismissEvent {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)

        // Bit i is set once element i has been read. For example, input holding only sport_id and
        // name leaves seen at 1 + 16 = 17.
        var seen = 0
        // All locals start null, including those for required elements, because the input may omit
        // or reorder them.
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

        var decoding = true
        while (decoding) {
            // decodeElementIndex returns the next element index found, or DECODE_DONE when the
            // structure is exhausted; any other value falls to the else branch.
            when (val index = composite.decodeElementIndex(descriptor)) {
                0 -> {
                    // Required elements use decodeStringElement, which yields a non-null String,
                    // so a set bit for indices 0 to 4 means a real value was stored.
                    sportId = composite.decodeStringElement(descriptor, 0)
                    seen = seen or (1 shl 0) // Mark this field as decoded
                }
                1 -> {
                    tournamentId = composite.decodeStringElement(descriptor, 1)
                    seen = seen or (1 shl 1)
                }
                2 -> {
                    matchId = composite.decodeStringElement(descriptor, 2)
                    seen = seen or (1 shl 2)
                }
                3 -> {
                    status = composite.decodeStringElement(descriptor, 3)
                    seen = seen or (1 shl 3)
                }
                4 -> {
                    name = composite.decodeStringElement(descriptor, 4)
                    seen = seen or (1 shl 4)
                }
                5 -> {
                    // The fifth argument hands the decoder the earlier value if action already
                    // appeared in the same input, and null on its first appearance. The same
                    // pattern repeats for each nullable element.
                    action = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(),
                        if ((seen and (1 shl 5)) != 0) action else null)
                    seen = seen or (1 shl 5)
                }
                6 -> {
                    category = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(),
                        if ((seen and (1 shl 6)) != 0) category else null)
                    seen = seen or (1 shl 6)
                }
                7 -> {
                    label = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(),
                        if ((seen and (1 shl 7)) != 0) label else null)
                    seen = seen or (1 shl 7)
                }
                8 -> {
                    destinations = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(),
                        if ((seen and (1 shl 8)) != 0) destinations else null)
                    seen = seen or (1 shl 8)
                }
                9 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 9, String.serializer(),
                        if ((seen and (1 shl 9)) != 0) applicablePlatforms else null)
                    seen = seen or (1 shl 9)
                }
                10 -> {
                    owner = composite.decodeNullableSerializableElement(descriptor, 10, String.serializer(),
                        if ((seen and (1 shl 10)) != 0) owner else null)
                    seen = seen or (1 shl 10)
                }
                CompositeDecoder.DECODE_DONE -> decoding = false // Loop has ended.
                else -> throw UnknownFieldException(index) // Error if unknown index
            }
        }
        // endStructure runs only after DECODE_DONE and closes the structure opened by
        // beginStructure before the event is built.
        composite.endStructure(descriptor)

        // Reconstruct the final object
        return BetBuilderBannerDismissEvent(
            seen = seen,
            sportId = sportId,
            tournamentId = tournamentId,
            matchId = matchId,
            status = status,
            name = name,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            owner = owner
        )
    }

    /**
     * Values are passed in descriptor index order, sport_id first and owner last. This argument
     * order must track the descriptor's element order.
     */
    override fun serialize(encoder: Encoder, value: BetBuilderBannerDismissEvent) = encodeElements(encoder, value.sportId, value.tournamentId, value.matchId, value.status, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
