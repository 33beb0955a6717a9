/*
 * Maps GameplayScreenBingoVisit events to and from kotlinx.serialization formats. Seven elements
 * are registered in the descriptor, with name at index 0 as the only non-nullable one. deserialize
 * loops over whatever indices the decoder returns, fills the matching locals and sets one mask bit
 * per element, then passes the mask and values to a GameplayScreenBingoVisit constructor.
 * serialize writes the seven elements back in index order.
 */
package app.analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Serializer for [GameplayScreenBingoVisit] events.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object GameplayScreenBingoVisitSerializer : GeneratedSerializer<GameplayScreenBingoVisit> {
    /**
     * The 7 here must match the seven addElement calls below. The string is the serial name that
     * formats record for the type.
     */
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.GameplayScreenBingoVisit",
            this,
            7
        ).apply {
            // Call order defines the indices, from name 0 to owner 6, and the when branches and
            // encode calls repeat them. false marks each element as required rather than optional.
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    /**
     * Index 0 uses the plain String serializer because name is non-nullable; the other six allow
     * null.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable
    )

    public override fun deserialize(decoder: Decoder): GameplayScreenBingoVisit {
        val composite = decoder.beginStructure(descriptor)
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        // Bit mask of the elements read so far
        var seen: Int = 0
        var loop: Boolean = true
        while(loop) {
            // Elements can arrive in any order. A repeated index overwrites the earlier value,
            // DECODE_DONE ends the loop, and an index above 6 throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    name = composite.decodeStringElement(descriptor, 0)
                    // The bit for element i is 1 shl i. For example, reading only name and owner
                    // gives 0x41, and reading all seven gives 0x7F.
                    seen = seen or 0x1
                }
                1 -> {
                    action = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), action)
                    seen = seen or 0x2
                }
                2 -> {
                    category = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(),
                            category)
                    seen = seen or 0x4
                }
                3 -> {
                    label = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), label)
                    seen = seen or 0x8
                }
                4 -> {
                    destinations = composite.decodeNullableSerializableElement(descriptor, 4,
                            String.serializer(), destinations)
                    seen = seen or 0x10
                }
                5 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 5,
                            String.serializer(), applicablePlatforms)
                    seen = seen or 0x20
                }
                6 -> {
                    owner = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), owner)
                    seen = seen or 0x40
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs after DECODE_DONE, so the decoder finishes the structure before the
        // object is built.
        composite.endStructure(descriptor)
        // The mask goes first, followed by the values in descriptor index order.
        return GameplayScreenBingoVisit(
            seen,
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
     * Elements are encoded in fixed index order. name goes through encodeStringElement and the
     * rest through encodeNullableSerializableElement, leaving null handling to the format.
     */
    public override fun serialize(encoder: Encoder, value: GameplayScreenBingoVisit) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.name)
        composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
        composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
        composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
        composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.owner)
        composite.endStructure(descriptor)
    }
}
