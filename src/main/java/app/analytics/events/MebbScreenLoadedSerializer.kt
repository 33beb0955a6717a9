/*
 * Serializes MEBBScreenLoaded events through a nine-element class descriptor. The first three
 * elements are required values: an Int match count, then two Strings. They are followed by the six
 * nullable strings common to these events. serialize writes all nine in index order. deserialize
 * gathers them in any order and records a bit per index. After endStructure it requires all nine
 * bits before building the event, so a partial payload throws instead of producing defaults.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for MEBBScreenLoaded with nine elements. Indices 0 to 8 must stay aligned across
 * the descriptor, childSerializers, serialize and deserialize.
 */
@OptIn(InternalSerializationApi::class)
object MebbScreenLoadedSerializer : GeneratedSerializer<MEBBScreenLoaded> {

    /**
     * The snake_case serial names match_count and match_id_list are the encoded keys for the
     * properties matchCount and matchIdList.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.MEBBScreenLoaded",
    ) {
        element<Int>("match_count")
        element<String>("match_id_list")
        element<String>("name")
        element<String?>("action")
        element<String?>("category")
        element<String?>("label")
        element<String?>("destinations")
        element<String?>("applicable_platforms")
        element<String?>("owner")
    }

    /**
     * Elements 0 to 2 use non-null serializers (Int, String, String), matching the non-null types
     * of their properties. Elements 3 to 8 use nullable Strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Int.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
        )

    override fun serialize(encoder: Encoder, value: MEBBScreenLoaded) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        // The three required elements are written with primitive element calls. A null can reach
        // the encoder only through the nullable calls for indices 3 to 8.
        composite.encodeIntElement(desc, 0, value.matchCount)
        composite.encodeStringElement(desc, 1, value.matchIdList)
        composite.encodeStringElement(desc, 2, value.name)
        composite.encodeNullableSerializableElement(desc, 3, String.serializer(), value.action)
        composite.encodeNullableSerializableElement(desc, 4, String.serializer(), value.category)
        composite.encodeNullableSerializableElement(desc, 5, String.serializer(), value.label)
        composite.encodeNullableSerializableElement(desc, 6, String.serializer(), value.destinations)
        composite.encodeNullableSerializableElement(desc, 7, String.serializer(), value.applicablePlatforms)
        composite.encodeNullableSerializableElement(desc, 8, String.serializer(), value.owner)
        composite.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): MEBBScreenLoaded {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        // Nine elements use bits 0 to 8, so a full read gives 0x1ff (511).
        var bitmap = 0
        // 0 is only a placeholder. If element 0 never arrives, the bitmask check throws before
        // this value is used, so the placeholder is never passed into an event.
        var match_count = 0
        var match_id_list: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null

        var running = true
        while (running) {
            // Elements are processed as the decoder yields them, until DECODE_DONE. An index above
            // 8 reaches the UnknownFieldException branch.
            when (val index = composite.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> running = false
                0 -> {
                    // An Int is decoded directly, so no nullable path exists for match_count.
                    match_count = composite.decodeIntElement(desc, 0)
                    bitmap = bitmap or (1 shl 0)
                }
                1 -> {
                    match_id_list = composite.decodeStringElement(desc, 1)
                    bitmap = bitmap or (1 shl 1)
                }
                2 -> {
                    name = composite.decodeStringElement(desc, 2)
                    bitmap = bitmap or (1 shl 2)
                }
                3 -> {
                    // The earlier action value is passed along so the decoder may use it when this
                    // element appears again.
                    action = composite.decodeNullableSerializableElement(desc, 3, String.serializer(), action)
                    bitmap = bitmap or (1 shl 3)
                }
                4 -> {
                    category = composite.decodeNullableSerializableElement(desc, 4, String.serializer(), category)
                    bitmap = bitmap or (1 shl 4)
                }
                5 -> {
                    label = composite.decodeNullableSerializableElement(desc, 5, String.serializer(), label)
                    bitmap = bitmap or (1 shl 5)
                }
                6 -> {
                    destinations = composite.decodeNullableSerializableElement(desc, 6, String.serializer(), destinations)
                    bitmap = bitmap or (1 shl 6)
                }
                7 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(desc, 7, String.serializer(), applicablePlatforms)
                    bitmap = bitmap or (1 shl 7)
                }
                8 -> {
                    owner = composite.decodeNullableSerializableElement(desc, 8, String.serializer(), owner)
                    // Bit 8 is the highest bit used, which is why the full mask is 0x1ff rather
                    // than 0x7f.
                    bitmap = bitmap or (1 shl 8)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The bitmask is checked after the structure is closed. If match_id_list is missing,
        // bitmap is 0x1fd, which differs from 0x1ff, so decoding throws. A missing nullable
        // element such as owner also throws.
        composite.endStructure(desc)
        // Every element is required
        if ((bitmap and 0x1ff) != 0x1ff) throwMissingFieldException(bitmap, 0x1ff, desc)
        // match_id_list!! and name!! hold because bits 1 and 2 are set only after
        // decodeStringElement returned non-null Strings.
        return MEBBScreenLoaded(
            matchCount = match_count,
            matchIdList = match_id_list!!,
            name = name!!,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            owner = owner,
        )
    }
}
