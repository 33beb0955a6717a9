/*
 * Converts RegistrationBannerClickedEvent to and from a seven-element structure. Element 0 is a
 * required non-null string and elements 1 to 6 are nullable strings. The descriptor,
 * childSerializers, the decode branches and serialize must all agree on the same index order.
 * Decoding gathers values as the format yields them, tracks arrived indices in a bitmask and
 * passes mask and values to the event's seen-taking constructor.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.Encoder

/**
 * The object holds no per-call state, so this single instance serves every encode and decode.
 */
@OptIn(InternalSerializationApi::class)
public object RegistrationBannerClickedEventSerializer : GeneratedSerializer<RegistrationBannerClickedEvent> {
    /**
     * The count 7 must match the seven addElement calls. Every element is marked non-optional.
     * "applicable_platforms" is the wire name used for the applicablePlatforms property.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.RegistrationBannerClicked", this, 7).apply {
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    /**
     * Entry i pairs with element i. Only index 0 uses the non-null String serializer, and the
     * other six are nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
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

    override fun deserialize(decoder: Decoder): RegistrationBannerClickedEvent {
        val serialDescriptor = descriptor
        // Reads happen only between beginStructure and the matching endStructure after the loop.
        val composite = decoder.beginStructure(serialDescriptor)
        var seen = 0
        val name: String?
        val action: String?
        val category: String?
        val label: String?
        val destinations: String?
        val applicablePlatforms: String?
        val owner: String?
        run {
            // The holders start as null, so absent elements stay null. A nullable element can also
            // arrive as an explicit null, so only the seen mask records absence.
            var name2: String? = null
            var action2: String? = null
            var category2: String? = null
            var label2: String? = null
            var destinations2: String? = null
            var applicablePlatforms2: String? = null
            var owner2: String? = null
            var cont = true
            // Bit n is set once element n has been read.
            var seenBits = 0
            while (cont) {
                val index = composite.decodeElementIndex(serialDescriptor)
                // -1 ends the loop. Indices outside 0 to 6 throw UnknownFieldException. A repeated
                // index overwrites the earlier value, and its bit stays set.
                when (index) {
                    -1 -> cont = false
                    0 -> {
                        // Element 0 is decoded as a non-null String.
                        name2 = composite.decodeStringElement(serialDescriptor, 0)
                        seenBits = seenBits or 1
                    }
                    1 -> {
                        // The current holder value is passed as the previous value, and it is null
                        // on first read.
                        action2 = composite.decodeNullableSerializableElement(serialDescriptor, 1, String.serializer(), action2)
                        seenBits = seenBits or 2
                    }
                    2 -> {
                        category2 = composite.decodeNullableSerializableElement(serialDescriptor, 2, String.serializer(), category2)
                        seenBits = seenBits or 4
                    }
                    3 -> {
                        label2 = composite.decodeNullableSerializableElement(serialDescriptor, 3, String.serializer(), label2)
                        seenBits = seenBits or 8
                    }
                    4 -> {
                        destinations2 = composite.decodeNullableSerializableElement(serialDescriptor, 4, String.serializer(), destinations2)
                        seenBits = seenBits or 16
                    }
                    5 -> {
                        applicablePlatforms2 = composite.decodeNullableSerializableElement(serialDescriptor, 5, String.serializer(), applicablePlatforms2)
                        seenBits = seenBits or 32
                    }
                    6 -> {
                        owner2 = composite.decodeNullableSerializableElement(serialDescriptor, 6, String.serializer(), owner2)
                        // With all seven elements present the mask is 1+2+4+8+16+32+64 = 127. If
                        // element 3 is missing, it is 119.
                        seenBits = seenBits or 64
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // Each outer val gets exactly one assignment, after all elements have been read.
            name = name2
            action = action2
            category = category2
            label = label2
            destinations = destinations2
            applicablePlatforms = applicablePlatforms2
            owner = owner2
            seen = seenBits
        }
        // The structure is closed before the event is constructed.
        composite.endStructure(serialDescriptor)
        // Values are not checked for presence here. The mask and the possibly null values go to
        // the constructor in element index order.
        return RegistrationBannerClickedEvent(seen, name, action, category, label, destinations, applicablePlatforms, owner)
    }

    /**
     * Properties are passed in descriptor index order, name first and owner last, and must stay
     * aligned with the descriptor.
     */
    override fun serialize(encoder: Encoder, value: RegistrationBannerClickedEvent) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
