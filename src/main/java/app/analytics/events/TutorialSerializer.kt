/*
 * Converts Tutorial events to and from kotlinx.serialization formats as eight indexed elements:
 * title and name as non-null strings, then six nullable strings. The descriptor sets names and
 * positions, and childSerializers lists the serializer for each position. deserialize collects
 * elements in input order into locals and a bitmask, and serialize writes them back in index
 * order. The decoded bitmask goes to the Tutorial constructor as seenBits, together with the
 * values.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi

public object TutorialSerializer : GeneratedSerializer<Tutorial> {

    /**
     * Element order here defines the indices 0 to 7 used by every method below; title is 0 and the
     * shared fields start at 2.
     */
    public override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.Tutorial", this, 8).apply {
            addElement("title", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    @Suppress("USELESS_CAST")
    public override fun childSerializers(): Array<KSerializer<*>> {
        // The first two entries are non-nullable to match title and name, which are read with
        // decodeStringElement.
        val stringSerializer = StringSerializer
        return arrayOf(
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

    public override fun deserialize(decoder: Decoder): Tutorial {
        val descriptor = descriptor
        // beginStructure opens a scope that endStructure closes after the loop; elements are read
        // only between the two calls.
        val composite = decoder.beginStructure(this.descriptor)
        var seen = 0
        var title: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null

        var loop = true
        while (loop) {
            // Looping until decodeElementIndex returns -1 lets elements arrive in any order. An
            // index other than 0 to 7 throws UnknownFieldException.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    title = composite.decodeStringElement(this.descriptor, index)
                    // Bit 0 stands for title; input with title, name and label sets 1 + 2 + 16 =
                    // 19.
                    seen = seen or (1 shl index)
                }
                1 -> {
                    name = composite.decodeStringElement(this.descriptor, index)
                    seen = seen or (1 shl index)
                }
                2 -> {
                    // Nullable elements go through StringSerializer, with the current local passed
                    // as the previous value.
                    action =
                        composite.decodeNullableSerializableElement(this.descriptor, index,
                            StringSerializer, action) as String?
                    seen = seen or (1 shl index)
                }
                3 -> {
                    category =
                        composite.decodeNullableSerializableElement(this.descriptor, index,
                            StringSerializer, category) as String?
                    seen = seen or (1 shl index)
                }
                4 -> {
                    label =
                        composite.decodeNullableSerializableElement(this.descriptor, index,
                            StringSerializer, label) as String?
                    seen = seen or (1 shl index)
                }
                5 -> {
                    destinations =
                        composite.decodeNullableSerializableElement(this.descriptor, index,
                            StringSerializer, destinations) as String?
                    seen = seen or (1 shl index)
                }
                6 -> {
                    applicablePlatforms =
                        composite.decodeNullableSerializableElement(this.descriptor, index,
                            StringSerializer, applicablePlatforms) as String?
                    seen = seen or (1 shl index)
                }
                7 -> {
                    // owner sets bit 7, the highest used, so a full input gives 255.
                    owner =
                        composite.decodeNullableSerializableElement(this.descriptor, index,
                            StringSerializer, owner) as String?
                    seen = seen or (1 shl index)
                }
                -1 -> loop = false
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure must match the beginStructure call above. It follows the loop so that all
        // elements are consumed first.
        composite.endStructure(this.descriptor)
        // Elements missing from the input reach the constructor as null, and their bits stay clear
        // in seenBits.
        return Tutorial(
            seenBits = seen,
            title = title,
            name = name,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            owner = owner,
        )
    }

    public override fun serialize(encoder: Encoder, value: Tutorial) {
        val composite = encoder.beginStructure(descriptor)
        // title and name are written with encodeStringElement because their properties are
        // non-null.
        composite.encodeStringElement(descriptor, 0, value.title)
        composite.encodeStringElement(descriptor, 1, value.name)
        // The six nullable fields use indices 2 to 7 and pass null values to the encoder as they
        // are.
        composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.action)
        composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.category)
        composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.label)
        composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.owner)
        composite.endStructure(descriptor)
    }
}
