/*
 * Converts ChangePasswordSuccessful events to and from a structure of seven named elements: a
 * non-null name followed by six nullable strings. deserialize gathers elements in decoder order
 * and marks each with a bit. It then closes the structure and passes the mask and the gathered
 * values to the event's mask-taking constructor. Unlike the eleven- and twelve-element
 * serializers, this method makes no completeness check itself. serialize writes the same seven
 * values back in descriptor order.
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

object ChangePasswordSuccessfulSerializer 
    : GeneratedSerializer<ChangePasswordSuccessful> {
    // All seven elements are registered as non-optional. Their indices 0 to 6 set the order shared
    // with childSerializers, the when-branches and serialize.
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.ChangePasswordSuccessful",
        this, 7).apply {
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
            }

    // Only slot 0, name, is non-nullable, which matches the decodeStringElement call for index 0.
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): ChangePasswordSuccessful {
        val composite = decoder.beginStructure(descriptor)
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicable_platforms: String? = null
        var owner: String? = null
        // Bits 0x1 to 0x40 mark elements 0 to 6, so a complete decode leaves 0x7F (127).
        var bits = 0
        loop@ while (true) {
            // Elements may arrive in any order. A repeated index overwrites its variable and sets
            // its bit again, and an index outside 0 to 6 raises UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    name = composite.decodeStringElement(descriptor, index)
                    bits = bits or 0x1
                }
                1 -> {
                    // An explicit null is accepted and still marks element 1 as seen. The current
                    // value is passed as the previous value.
                    action = composite.decodeNullableSerializableElement(descriptor, index, 
                        StringSerializer, action)
                    bits = bits or 0x2
                }
                2 -> {
                    category = composite.decodeNullableSerializableElement(descriptor, index, 
                        StringSerializer, category)
                    bits = bits or 0x4
                }
                3 -> {
                    label = composite.decodeNullableSerializableElement(descriptor, index, 
                        StringSerializer, label)
                    bits = bits or 0x8
                }
                4 -> {
                    destinations = composite.decodeNullableSerializableElement(descriptor, index, 
                        StringSerializer, destinations)
                    bits = bits or 0x10
                }
                5 -> {
                    applicable_platforms = composite.decodeNullableSerializableElement(descriptor, index, 
                        StringSerializer, applicable_platforms)
                    bits = bits or 0x20
                }
                6 -> {
                    owner = composite.decodeNullableSerializableElement(descriptor, index, 
                        StringSerializer, owner)
                    bits = bits or 0x40
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // name can still be null here if element 0 never arrived. In that case bits would be, for
        // example, 0x7E.
        composite.endStructure(descriptor)
        // The mask goes first, followed by the values in descriptor order, with name still typed
        // String?.
        return ChangePasswordSuccessful(bits, 
        name, 
        action, 
        category, 
        label, 
        destinations, 
        applicable_platforms, 
        owner, 
        )
    }

    // The applicablePlatforms property supplies the applicable_platforms element, and the argument
    // order follows the descriptor indices.
    override fun serialize(encoder: Encoder, value: ChangePasswordSuccessful) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
