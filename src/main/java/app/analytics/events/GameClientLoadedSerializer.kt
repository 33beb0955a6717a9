/*
 * Converts GameClientLoaded events to and from a structure of seven named elements: a required
 * name followed by six nullable strings. deserialize reads elements as the decoder yields them,
 * storing each in a local and setting one bit per index. When the decoder reports DECODE_DONE, it
 * closes the structure and hands the mask and all seven values to the event's mask-taking
 * constructor, with no completeness check in this method. serialize emits the values in the same
 * index order the descriptor defines, so all four members must change together when a field is
 * added or moved.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

object GameClientLoadedSerializer : GeneratedSerializer<GameClientLoaded> {
    /**
     * The serial name passed here is the structure's identity. The count of 7 must equal the
     * number of addElement calls below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
                "com.norrivia.multiplatform.data.core.analytics.generated.Events.GameClientLoaded",
                this,
                7
            )
            .apply {
                // Each element is added with isOptional = false, so the descriptor reports no
                // element as optional, nullable ones included.
                addElement("name", false)
                addElement("action", false)
                addElement("category", false)
                addElement("label", false)
                addElement("destinations", false)
                addElement("applicable_platforms", false)
                addElement("owner", false)
            }

    /**
     * Position i must describe element i. Only index 0 is a plain string, and the other six accept
     * null.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable
        )

    override fun deserialize(decoder: Decoder): GameClientLoaded {
        val composite = decoder.beginStructure(descriptor)
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicable_platforms: String? = null
        var owner: String? = null
        // Decoding element n sets bit 1 shl n, so a full decode yields 0x7F. If only name and
        // owner are decoded, the mask is 0x41.
        var bits = 0
        loop@ while (true) {
            // Loops until DECODE_DONE. Indices may come in any order or repeat, and any index
            // beyond 0 to 6 raises UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // name is read as a non-null string, so once bit 0x1 is set the value cannot
                    // be null.
                    name = composite.decodeStringElement(descriptor, index)
                    bits = bits or 0x1
                }
                1 -> {
                    // Passing action as the previous value keeps the decoder's contract. A null
                    // from the input still sets bit 0x2.
                    action =
                        composite.decodeNullableSerializableElement(
                            descriptor,
                            index,
                            StringSerializer,
                            action
                        )
                    bits = bits or 0x2
                }
                2 -> {
                    category =
                        composite.decodeNullableSerializableElement(
                            descriptor,
                            index,
                            StringSerializer,
                            category
                        )
                    bits = bits or 0x4
                }
                3 -> {
                    label =
                        composite.decodeNullableSerializableElement(
                            descriptor,
                            index,
                            StringSerializer,
                            label
                        )
                    bits = bits or 0x8
                }
                4 -> {
                    destinations =
                        composite.decodeNullableSerializableElement(
                            descriptor,
                            index,
                            StringSerializer,
                            destinations
                        )
                    bits = bits or 0x10
                }
                5 -> {
                    applicable_platforms =
                        composite.decodeNullableSerializableElement(
                            descriptor,
                            index,
                            StringSerializer,
                            applicable_platforms
                        )
                    bits = bits or 0x20
                }
                6 -> {
                    owner =
                        composite.decodeNullableSerializableElement(
                            descriptor,
                            index,
                            StringSerializer,
                            owner
                        )
                    bits = bits or 0x40
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure must follow DECODE_DONE and come before the event is built.
        composite.endStructure(descriptor)
        // The mask leads, and name is passed as String?, since this method does not check which
        // bits are set.
        return GameClientLoaded(bits, name, action, category, label, destinations, applicable_platforms, owner)
    }

    /**
     * The seven values follow descriptor order, with applicablePlatforms feeding the
     * applicable_platforms element.
     */
    override fun serialize(encoder: Encoder, value: GameClientLoaded) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
