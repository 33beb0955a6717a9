/*
 * Maps DepositLimit events to and from kotlinx.serialization formats. The descriptor fixes eight
 * named elements and their indices, childSerializers gives each index its type, and deserialize
 * and serialize both address elements by those same indices. Decoding accepts elements in any
 * order the format reports them, records each one in a bit mask, and passes the mask with the
 * values to a DepositLimit constructor. Encoding writes all eight elements in index order.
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
 * Serializer for [DepositLimit] events.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object DepositLimitSerializer : GeneratedSerializer<DepositLimit> {
    /**
     * The element count passed here must equal the number of addElement calls below. The first
     * string is the serial name that formats see for this type.
     */
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.DepositLimit",
            this,
            8
        ).apply {
            // Indices follow call order, from action 0 through owner 7, and false marks each
            // element as not optional. Moving a line here shifts every index used in deserialize
            // and serialize.
            addElement("action", false)
            addElement("source", false)
            addElement("label", false)
            addElement("name", false)
            addElement("category", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    /**
     * Entries line up with the descriptor indices. Only index 3, name, lacks .nullable, matching
     * its decodeStringElement and encodeStringElement calls.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable
    )

    public override fun deserialize(decoder: Decoder): DepositLimit {
        val composite = decoder.beginStructure(descriptor)
        var action: String? = null
        var source: String? = null
        var label: String? = null
        var name: String? = null
        var category: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        // Bit mask of the elements read so far
        var seen: Int = 0
        var loop: Boolean = true
        while(loop) {
            // The format chooses the order, so the code loops over returned indices rather than
            // reading 0 to 7 in sequence. A repeated index overwrites the earlier value, and any
            // index outside 0–7 throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    action = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), action)
                    // Each branch sets bit 1 shl index; for example, index 7 sets 0x80, and
                    // reading all eight elements yields 0xFF.
                    seen = seen or 0x1
                }
                1 -> {
                    source = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), source)
                    seen = seen or 0x2
                }
                2 -> {
                    label = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), label)
                    seen = seen or 0x4
                }
                3 -> {
                    // name is read as a plain, non-nullable string, unlike the other seven
                    // elements.
                    name = composite.decodeStringElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    category = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(),
                            category)
                    seen = seen or 0x10
                }
                5 -> {
                    destinations = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(),
                            destinations)
                    seen = seen or 0x20
                }
                6 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 6,
                            String.serializer(), applicablePlatforms)
                    seen = seen or 0x40
                }
                7 -> {
                    owner = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), owner)
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed only after DECODE_DONE and before any object is built.
        composite.endStructure(descriptor)
        // The mask goes first, followed by the values in descriptor index order.
        return DepositLimit(
            seen,
            action,
            source,
            label,
            name,
            category,
            destinations,
            applicablePlatforms,
            owner
        )
    }

    /**
     * Every element is passed to the encoder in index order, with nullable ones going through
     * encodeNullableSerializableElement. Whether a null is actually written is up to the format.
     */
    public override fun serialize(encoder: Encoder, value: DepositLimit) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.action)
        composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.source)
        composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.label)
        composite.encodeStringElement(descriptor, 3, value.name)
        composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.category)
        composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
        composite.endStructure(descriptor)
    }
}
