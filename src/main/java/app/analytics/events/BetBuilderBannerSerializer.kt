// Written in the shape of a plugin-generated serializer, which relies on kotlinx.serialization internals.
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Converts BetBuilderBannerEvent to and from a kotlinx.serialization format as eleven indexed
 * elements. The descriptor, childSerializers, serialize and deserialize all share one index order.
 * Adding, removing or reordering an element therefore means changing that index in all four places
 * and widening the mask in deserialize.
 */
object BetBuilderBannerSerializer : GeneratedSerializer<BetBuilderBannerEvent> {
    /**
     * Passing this lets the descriptor take element types from childSerializers. The count of 11
     * must equal the number of addElement calls, and the dotted string is the serial name formats
     * see for this type.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.BetBuilderBanner",
        this,
        11,
    ).apply {
        // Each addElement takes the next index, so match_id is element 0 and owner is element 10.
        // These snake_case strings are the keys written and read on the wire, and false marks
        // every element as not optional.
        addElement("match_id", false)
        addElement("sport_id", false)
        addElement("tournament_id", false)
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
     * There is one serializer per index. Indices 0 to 4 are plain strings for the non-null
     * properties, and 5 to 10 accept null, matching action through owner.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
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
        StringSerializer.nullable,
    )

    /**
     * Writes all eleven elements in index order between beginStructure and endStructure. The five
     * required strings use encodeStringElement, and the six nullable ones use
     * encodeNullableSerializableElement, which hands a null value to the format as null.
     */
    override fun serialize(encoder: Encoder, value: BetBuilderBannerEvent) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.matchId)
        composite.encodeStringElement(descriptor, 1, value.sportId)
        composite.encodeStringElement(descriptor, 2, value.tournamentId)
        composite.encodeStringElement(descriptor, 3, value.status)
        composite.encodeStringElement(descriptor, 4, value.name)
        composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.action)
        composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.category)
        composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.label)
        composite.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 9, StringSerializer, value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 10, StringSerializer, value.owner)
        composite.endStructure(descriptor)
    }

    /**
     * Elements may arrive in any order, so each is kept in a local until the loop ends. The event
     * is built only after every element has been seen.
     */
    override fun deserialize(decoder: Decoder): BetBuilderBannerEvent {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Bit i is set once element i has been read, so a complete read leaves the low eleven bits
        // all ones.
        var mask = 0
        var matchId: String? = null
        var sportId: String? = null
        var tournamentId: String? = null
        var status: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicable_platforms: String? = null
        var owner: String? = null

        // decodeElementIndex returns -1 when the structure has no more elements, and any other
        // index outside 0 to 10 throws UnknownFieldException. If an element appears twice, the
        // later value replaces the earlier one and its bit stays set.
        loop@ while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    matchId = composite.decodeStringElement(descriptor, 0)
                    mask = mask or (1 shl 0)
                }
                1 -> {
                    sportId = composite.decodeStringElement(descriptor, 1)
                    mask = mask or (1 shl 1)
                }
                2 -> {
                    tournamentId = composite.decodeStringElement(descriptor, 2)
                    mask = mask or (1 shl 2)
                }
                3 -> {
                    status = composite.decodeStringElement(descriptor, 3)
                    mask = mask or (1 shl 3)
                }
                4 -> {
                    name = composite.decodeStringElement(descriptor, 4)
                    mask = mask or (1 shl 4)
                }
                5 -> {
                    // The current local is passed as the previous value, so a decoder can see it
                    // if the element is read again; on a first read it is null.
                    action = composite.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        StringSerializer,
                        action,
                    )
                    // A decoded null still sets the bit. Nullable elements may hold null, but
                    // their keys must still be present.
                    mask = mask or (1 shl 5)
                }
                6 -> {
                    category = composite.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        StringSerializer,
                        category,
                    )
                    mask = mask or (1 shl 6)
                }
                7 -> {
                    label = composite.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        StringSerializer,
                        label,
                    )
                    mask = mask or (1 shl 7)
                }
                8 -> {
                    destinations = composite.decodeNullableSerializableElement(
                        descriptor,
                        8,
                        StringSerializer,
                        destinations,
                    )
                    mask = mask or (1 shl 8)
                }
                9 -> {
                    applicable_platforms = composite.decodeNullableSerializableElement(
                        descriptor,
                        9,
                        StringSerializer,
                        applicable_platforms,
                    )
                    mask = mask or (1 shl 9)
                }
                10 -> {
                    owner = composite.decodeNullableSerializableElement(
                        descriptor,
                        10,
                        StringSerializer,
                        owner,
                    )
                    mask = mask or (1 shl 10)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the required-element check, so the decoder finishes with
        // it even when the check then throws.
        composite.endStructure(descriptor)
        // Every element is required.
        if ((mask and 0x7ff) != 0x7ff) {
            // 0x7ff is 2047, bits 0 to 10. Example: input without owner leaves the mask at 0x3ff,
            // which differs from 0x7ff, so this call reports the elements whose bits are clear.
            throwMissingFieldException(mask, 0x7ff, descriptor)
        }
        // The five casts cannot fail here: the mask check proves each bit was set by
        // decodeStringElement, which returns a non-null String.
        return BetBuilderBannerEvent(
            matchId = matchId as String,
            sportId = sportId as String,
            tournamentId = tournamentId as String,
            status = status as String,
            name = name as String,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicable_platforms,
            owner = owner,
        )
    }
}
