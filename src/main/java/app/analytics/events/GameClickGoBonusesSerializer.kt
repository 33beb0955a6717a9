/*
 * Converts GameClickGoBonuses events using a seven-element layout made of a required name and six
 * nullable strings. The descriptor and childSerializers share one index order. deserialize walks
 * the decoder's reported indices, stores each value, and sets one mask bit per index. The mask and
 * values then go to the event's bit-mask constructor. serialize emits the values in that same
 * index order.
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

public object GameClickGoBonusesSerializer : GeneratedSerializer<GameClickGoBonuses> {
    /**
     * addElement order assigns indices 0 to 6, starting at name. The false argument marks each
     * element as not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.GameClickGoBonuses",
            this,
            7
    ).apply {
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    /**
     * Index 0 (name) is the only non-null entry. This list must line up with the descriptor's
     * element order.
     */
    public override  fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable
    )

    public override  fun deserialize(decoder: Decoder): GameClickGoBonuses {
        var index: Int
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        val composite = decoder.beginStructure(descriptor)
        var getLast = true
        // Bit i is set when index i is decoded. All seven give 0x7F, and a payload missing owner
        // (index 6) gives 0x3F.
        var bitMask0 = 0
        while (getLast) {
            when (composite.decodeElementIndex(descriptor).also { index = it }) {
                CompositeDecoder.DECODE_DONE -> getLast = false
                0 -> {
name = composite.decodeStringElement(descriptor, 0)
bitMask0 = bitMask0 or 1
                }
                1 -> {
// The bit is set even if the value decodes to null, because the mask records key presence. A
// duplicate key overwrites the earlier value.
action = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), action)
bitMask0 = bitMask0 or 0x2
                }
                2 -> {
category = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), category)
bitMask0 = bitMask0 or 0x4
                }
                3 -> {
label = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), label)
bitMask0 = bitMask0 or 0x8
                }
                4 -> {
destinations = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), destinations)
bitMask0 = bitMask0 or 0x10
                }
                5 -> {
applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), applicablePlatforms)
bitMask0 = bitMask0 or 0x20
                }
                6 -> {
owner = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), owner)
bitMask0 = bitMask0 or 0x40
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Reached only after DECODE_DONE. An unexpected index throws before the structure is
        // closed.
        composite.endStructure(descriptor)
        // bitMask0 comes first so the constructor knows which elements arrived, which nulls alone
        // cannot show.
        return GameClickGoBonuses(
            bitMask0,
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
     * Values are passed in descriptor index order. Changing this order without changing the
     * addElement calls would mislabel fields.
     */
    override fun serialize(encoder: Encoder, value: GameClickGoBonuses) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
