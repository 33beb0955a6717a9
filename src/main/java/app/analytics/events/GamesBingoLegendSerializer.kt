/*
 * Reads and writes GamesBingoLegend events through a seven-element class descriptor: one non-null
 * name and six nullable strings. Encoding emits every element in index order, nulls included.
 * Decoding takes elements in the decoder's order, marks each index in a bitmask, and only after
 * endStructure verifies that all seven arrived. Only then does it build the event, so incomplete
 * input fails instead of producing a partly filled event.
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
 * Serializer for GamesBingoLegend. Indices 0 to 6 must match across the descriptor,
 * childSerializers, serialize and deserialize.
 */
@OptIn(InternalSerializationApi::class)
object GamesBingoLegendSerializer : GeneratedSerializer<GamesBingoLegend> {

    /**
     * Serial names, not property names, appear in encoded data. In particular,
     * applicable_platforms maps to the property applicablePlatforms.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.GamesBingoLegend",
    ) {
        element<String>("name")
        element<String?>("action")
        element<String?>("category")
        element<String?>("label")
        element<String?>("destinations")
        element<String?>("applicable_platforms")
        element<String?>("owner")
    }

    /**
     * Same order as the descriptor. Only element 0 is non-nullable, matching the non-null name
     * property.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
        )

    override fun serialize(encoder: Encoder, value: GamesBingoLegend) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        // A non-null name goes through encodeStringElement. Indices 1 to 6 use the nullable path
        // because their properties may be null.
        composite.encodeStringElement(desc, 0, value.name)
        composite.encodeNullableSerializableElement(desc, 1, String.serializer(), value.action)
        composite.encodeNullableSerializableElement(desc, 2, String.serializer(), value.category)
        composite.encodeNullableSerializableElement(desc, 3, String.serializer(), value.label)
        composite.encodeNullableSerializableElement(desc, 4, String.serializer(), value.destinations)
        composite.encodeNullableSerializableElement(desc, 5, String.serializer(), value.applicablePlatforms)
        composite.encodeNullableSerializableElement(desc, 6, String.serializer(), value.owner)
        composite.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): GamesBingoLegend {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        // One bit per element index. OR-ing the same bit twice leaves it unchanged, so a
        // duplicated element only overwrites the stored value.
        var bitmap = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null

        var running = true
        while (running) {
            // Elements are handled in the decoder's order until DECODE_DONE. Any unexpected index
            // leads to the UnknownFieldException branch.
            when (val index = composite.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> running = false
                0 -> {
                    name = composite.decodeStringElement(desc, 0)
                    bitmap = bitmap or (1 shl 0)
                }
                1 -> {
                    // Passing the current action lets the decoder see any earlier value of this
                    // element when it repeats.
                    action = composite.decodeNullableSerializableElement(desc, 1, String.serializer(), action)
                    bitmap = bitmap or (1 shl 1)
                }
                2 -> {
                    category = composite.decodeNullableSerializableElement(desc, 2, String.serializer(), category)
                    bitmap = bitmap or (1 shl 2)
                }
                3 -> {
                    label = composite.decodeNullableSerializableElement(desc, 3, String.serializer(), label)
                    bitmap = bitmap or (1 shl 3)
                }
                4 -> {
                    destinations = composite.decodeNullableSerializableElement(desc, 4, String.serializer(), destinations)
                    bitmap = bitmap or (1 shl 4)
                }
                5 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(desc, 5, String.serializer(), applicablePlatforms)
                    bitmap = bitmap or (1 shl 5)
                }
                6 -> {
                    owner = composite.decodeNullableSerializableElement(desc, 6, String.serializer(), owner)
                    bitmap = bitmap or (1 shl 6)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The bitmask is checked only after the structure ends. If owner is absent, bitmap is
        // 0x3f, and 0x3f and 0x7f is not 0x7f, so decoding throws even though owner's type is
        // nullable.
        composite.endStructure(desc)
        // Every element is required
        if ((bitmap and 0x7f) != 0x7f) throwMissingFieldException(bitmap, 0x7f, desc)
        // The check above guarantees bit 0, so name holds a decoded non-null String and the !!
        // cannot fail.
        return GamesBingoLegend(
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
