/*
 * Converts PE123BetNowClicked events to and from kotlinx.serialization formats as seven indexed
 * string elements: name, which cannot be null, then six nullable fields. The descriptor fixes
 * element names and positions, and childSerializers gives the serializer for each position in the
 * same order. deserialize and serialize address the elements by those same indices. deserialize
 * reads elements in whatever order the input supplies, records which ones arrived in a bitmask,
 * and hands that mask with the values to the PE123BetNowClicked constructor.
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

public object PE123BetNowClickedSerializer : GeneratedSerializer<PE123BetNowClicked> {

    /**
     * The index of each addElement call is the index used everywhere else. The serial name
     * applicable_platforms differs from the property applicablePlatforms, and false marks no
     * element as optional.
     */
    public override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.PE123BetNowClicked", this, 7).apply {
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
        // Position 0 is the plain string serializer for name; positions 1 to 6 are wrapped with
        // nullable.
        val stringSerializer = StringSerializer
        return arrayOf(
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
        )
    }

    public override fun deserialize(decoder: Decoder): PE123BetNowClicked {
        val descriptor = descriptor
        val composite = decoder.beginStructure(this.descriptor)
        var seen = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null

        var loop = true
        while (loop) {
            // decodeElementIndex returns the next element present in the input, or -1 once the
            // structure is done. Any index outside 0 to 6 ends decoding with
            // UnknownFieldException.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    name = composite.decodeStringElement(this.descriptor, index)
                    // Each branch ORs in the bit for its index, so input holding only name and
                    // owner leaves seen at 1 or 64 = 65.
                    seen = seen or (1 shl index)
                }
                1 -> {
                    // The value held so far is passed back as the previous value for this element.
                    action =
                        composite.decodeNullableSerializableElement(this.descriptor, index,
                            StringSerializer, action) as String?
                    seen = seen or (1 shl index)
                }
                2 -> {
                    category =
                        composite.decodeNullableSerializableElement(this.descriptor, index,
                            StringSerializer, category) as String?
                    seen = seen or (1 shl index)
                }
                3 -> {
                    label =
                        composite.decodeNullableSerializableElement(this.descriptor, index,
                            StringSerializer, label) as String?
                    seen = seen or (1 shl index)
                }
                4 -> {
                    destinations =
                        composite.decodeNullableSerializableElement(this.descriptor, index,
                            StringSerializer, destinations) as String?
                    seen = seen or (1 shl index)
                }
                5 -> {
                    applicablePlatforms =
                        composite.decodeNullableSerializableElement(this.descriptor, index,
                            StringSerializer, applicablePlatforms) as String?
                    seen = seen or (1 shl index)
                }
                6 -> {
                    owner =
                        composite.decodeNullableSerializableElement(this.descriptor, index,
                            StringSerializer, owner) as String?
                    seen = seen or (1 shl index)
                }
                -1 -> loop = false
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure closes the scope opened by beginStructure and must follow the loop.
        composite.endStructure(this.descriptor)
        // Elements absent from the input reach the constructor as null, with their bits clear in
        // seen.
        return PE123BetNowClicked(
            seen = seen,
            name = name,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            owner = owner,
        )
    }

    public override fun serialize(encoder: Encoder, value: PE123BetNowClicked) {
        val composite = encoder.beginStructure(descriptor)
        // Elements are written in index order; name uses encodeStringElement because the property
        // is non-null.
        composite.encodeStringElement(descriptor, 0, value.name)
        composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.action)
        composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.category)
        composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.label)
        composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.owner)
        composite.endStructure(descriptor)
    }
}
