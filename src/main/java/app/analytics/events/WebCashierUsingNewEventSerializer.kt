/*
 * Converts WebCashierUsingNew to and from a seven-element structure. Element 0 is a required
 * non-null string and elements 1 to 6 are nullable strings. The descriptor defines names and
 * indices, and childSerializers, the decode branches and serialize all follow that order. Decoding
 * gathers values in whatever order they arrive, tracks arrived indices in a bitmask and hands mask
 * and values to the seen-taking constructor.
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
 * The object keeps no per-call state, so this single instance serves every encode and decode.
 */
@OptIn(InternalSerializationApi::class)
public object WebCashierUsingNewEventSerializer : GeneratedSerializer<WebCashierUsingNew> {
    /**
     * The count 7 must equal the number of addElement calls. Every element is marked non-optional.
     * "applicable_platforms" is the wire key for the applicablePlatforms property.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.WebCashierUsingNew", this, 7).apply {
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    /**
     * Entry i serves element i. Index 0 is non-null String, and indices 1 to 6 use the nullable
     * form.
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

    override fun deserialize(decoder: Decoder): WebCashierUsingNew {
        val serialDescriptor = descriptor
        // beginStructure precedes all reads, and the endStructure after the loop closes it.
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
            // The holders start as null, so absent elements stay null. Since nullable elements can
            // also be an explicit null, only the mask records which indices arrived.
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
                        // Element 0 is read as a non-null String.
                        name2 = composite.decodeStringElement(serialDescriptor, 0)
                        seenBits = seenBits or 1
                    }
                    1 -> {
                        // The value held so far, null on first read, is passed as the
                        // previous-value argument.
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
                        // All seven present gives 127. If only element 0 is missing, the mask is
                        // 126.
                        seenBits = seenBits or 64
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // The outer vals are assigned once each, after every element has been read.
            name = name2
            action = action2
            category = category2
            label = label2
            destinations = destinations2
            applicablePlatforms = applicablePlatforms2
            owner = owner2
            seen = seenBits
        }
        // The structure is closed before the event is built.
        composite.endStructure(serialDescriptor)
        // Values are passed unchecked, in element index order, together with the mask.
        return WebCashierUsingNew(seen, name, action, category, label, destinations, applicablePlatforms, owner)
    }

    /**
     * Properties are passed in descriptor index order, name first and owner last, and must stay
     * aligned with the descriptor.
     */
    override fun serialize(encoder: Encoder, value: WebCashierUsingNew) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
