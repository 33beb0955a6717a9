/*
 * Converts a PE162OnboardingSurveyVariantSeen event to and from a structured encoding of eight
 * elements. Two of them, variant and name, are non-null strings, and the remaining six are
 * nullable. All four members share one index order, from variant at 0 to owner at 7. deserialize
 * reads elements as the decoder offers them, marks each with its bit in seen and throws unless all
 * eight bits are set before it builds the event.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

/**
 * Decodes a PE162OnboardingSurveyVariantSeen from eight elements, all required.
 */
object Pe162OnboardingSurveyVariantSeenSerializer : GeneratedSerializer<PE162OnboardingSurveyVariantSeen> {
    /**
     * Eight non-optional elements, hence the 0xff mask; variant comes first, so name and every
     * later field sit one index higher than in the seven-element events.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.PE162OnboardingSurveyVariantSeen", this, 8).apply {
        addElement("variant", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    /**
     * The two plain serializers at indexes 0 and 1 match the non-null variant and name; indexes 2
     * to 7 allow null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): PE162OnboardingSurveyVariantSeen {
        val composite = decoder.beginStructure(descriptor)
        var variant: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicable_platforms: String? = null
        var owner: String? = null
        // one bit per element that was read
        var seen = 0

        var shouldDecode = true
        while (shouldDecode) {
            // Bits double with each index, from 0x1 for variant to 0x80 for owner. A repeated
            // index overwrites its variable and leaves seen unchanged, and any index above 7
            // throws UnknownFieldException.
            when(val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldDecode = false
                0 -> {
                    variant = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    name = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    // The current value of action is passed in as the previous value for this
                    // element, so a repeated element is decoded with the earlier value available.
                    action = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, action) as String?
                    seen = seen or 0x4
                }
                3 -> {
                    category = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, category) as String?
                    seen = seen or 0x8
                }
                4 -> {
                    label = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer, label) as String?
                    seen = seen or 0x10
                }
                5 -> {
                    destinations = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, destinations) as String?
                    seen = seen or 0x20
                }
                6 -> {
                    applicable_platforms = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, applicable_platforms) as String?
                    seen = seen or 0x40
                }
                7 -> {
                    owner = composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer, owner) as String?
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // Closing happens after the loop so that the decoder has consumed the whole structure
        // before the presence check.
        composite.endStructure(descriptor)

        // every element is required
        if ((seen and 0xff) != 0xff) {
            // If only variant is missing, seen is 0xfe, and 0xfe and 0xff is 0xfe, not 0xff, so
            // bit 0x1 is reported as missing.
            throwMissingFieldException(seen, 0xff, descriptor)
        }

        // Both !! unwraps rely on the check above: bits 0x1 and 0x2 are set only after
        // decodeStringElement has stored a string.
        return PE162OnboardingSurveyVariantSeen(
            variant = variant!!,
            name = name!!,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicable_platforms,
            owner = owner,
        )
    }

    /**
     * Values are listed in descriptor order, variant first, so each lines up with its element
     * index.
     */
    override fun serialize(encoder: Encoder, value: PE162OnboardingSurveyVariantSeen) = encodeElements(encoder, value.variant, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
