/*
 * Converts SportMenuClickEvent to and from a nine-element structure. Elements 0 to 2 (menuType,
 * menuValue, name) are non-null strings and elements 3 to 8 are nullable strings. The descriptor
 * fixes names and indices, and childSerializers, the decode branches and serialize follow the same
 * order. Decoding stores each value by index in local holders and sets one bit per arrived index
 * in a mask. It then passes that mask and the nine values, in index order, to the event's
 * seen-taking constructor.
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
 * The object holds no per-call state, so this single instance serves every call.
 */
@OptIn(InternalSerializationApi::class)
public object SportMenuClickEventSerializer : GeneratedSerializer<SportMenuClickEvent> {
    /**
     * The count 9 must match the nine addElement calls. All elements are marked non-optional.
     * Unlike the other wire names, "applicable_platforms" is snake case while menuType and
     * menuValue are camel case.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.SportMenuClick", this, 9).apply {
            addElement("menuType", false)
            addElement("menuValue", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    /**
     * Entry i must serve element i. Indices 0, 1 and 2 use the non-null String serializer, and
     * indices 3 to 8 use its nullable form.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer,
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

    override fun deserialize(decoder: Decoder): SportMenuClickEvent {
        val serialDescriptor = descriptor
        // beginStructure opens the structure before any element read. endStructure closes it after
        // the loop.
        val composite = decoder.beginStructure(serialDescriptor)
        var seen = 0
        // These locals are matched to descriptor elements by position alone. The first local holds
        // element 0 (menuType), and the last holds element 8 (owner).
        val alicianPrompt: String?
        val bettingInstruction: String?
        val responseSchema: String?
        val schemaName: String?
        val schemaDescription: String?
        val strict: String?
        val alicianSessionCorrelationId: String?
        val googleCloudTraceId: String?
        val destinations: String?
        run {
            // Each holder starts as null, so a missing element stays null. The mask, not the null,
            // marks absence, because elements 3 to 8 may decode to an explicit null.
            var alicianPrompt2: String? = null
            var bettingInstruction2: String? = null
            var exchangeId: String? = null
            var schemaName2: String? = null
            var schemaDescription2: String? = null
            var strict2: String? = null
            var alicianSessionCorrelationId2: String? = null
            var googleCloudTraceId2: String? = null
            var destinations2: String? = null
            var cont = true
            // Bit n is set once element n has been read.
            var seenBits = 0
            // Elements may arrive in any order. A repeated index replaces the earlier value, and
            // its bit stays set.
            while (cont) {
                val index = composite.decodeElementIndex(serialDescriptor)
                // -1 ends the loop. Any other index outside 0 to 8 throws UnknownFieldException.
                when (index) {
                    -1 -> cont = false
                    0 -> {
                        // Elements 0 to 2 are read as non-null String.
                        alicianPrompt2 = composite.decodeStringElement(serialDescriptor, 0)
                        seenBits = seenBits or 1
                    }
                    1 -> {
                        bettingInstruction2 = composite.decodeStringElement(serialDescriptor, 1)
                        seenBits = seenBits or 2
                    }
                    2 -> {
                        // Element 2 is held in exchangeId and later copied into responseSchema.
                        // This keeps its position as the third constructor argument.
                        exchangeId = composite.decodeStringElement(serialDescriptor, 2)
                        seenBits = seenBits or 4
                    }
                    3 -> {
                        // The holder's current value is passed as the previous value, and it is
                        // null on first read.
                        schemaName2 = composite.decodeNullableSerializableElement(serialDescriptor, 3, String.serializer(), schemaName2)
                        seenBits = seenBits or 8
                    }
                    4 -> {
                        schemaDescription2 = composite.decodeNullableSerializableElement(serialDescriptor, 4, String.serializer(), schemaDescription2)
                        seenBits = seenBits or 16
                    }
                    5 -> {
                        strict2 = composite.decodeNullableSerializableElement(serialDescriptor, 5, String.serializer(), strict2)
                        seenBits = seenBits or 32
                    }
                    6 -> {
                        alicianSessionCorrelationId2 = composite.decodeNullableSerializableElement(serialDescriptor, 6, String.serializer(), alicianSessionCorrelationId2)
                        seenBits = seenBits or 64
                    }
                    7 -> {
                        googleCloudTraceId2 = composite.decodeNullableSerializableElement(serialDescriptor, 7, String.serializer(), googleCloudTraceId2)
                        seenBits = seenBits or 128
                    }
                    8 -> {
                        destinations2 = composite.decodeNullableSerializableElement(serialDescriptor, 8, String.serializer(), destinations2)
                        // Element 8 needs the ninth bit, 256. With all nine present the mask is
                        // 511, and missing only element 8 leaves 255.
                        seenBits = seenBits or 256
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // Each outer val is assigned exactly once, after the loop, so it can stay val.
            alicianPrompt = alicianPrompt2
            bettingInstruction = bettingInstruction2
            responseSchema = exchangeId
            schemaName = schemaName2
            schemaDescription = schemaDescription2
            strict = strict2
            alicianSessionCorrelationId = alicianSessionCorrelationId2
            googleCloudTraceId = googleCloudTraceId2
            destinations = destinations2
            seen = seenBits
        }
        // The structure is closed before building the event.
        composite.endStructure(serialDescriptor)
        // No presence check happens here. The mask and values are passed in element index order,
        // and the constructor's parameter order must match.
        return SportMenuClickEvent(seen, alicianPrompt, bettingInstruction, responseSchema, schemaName, schemaDescription, strict, alicianSessionCorrelationId, googleCloudTraceId, destinations)
    }

    /**
     * Properties go in descriptor index order, from menuType and menuValue first to owner last,
     * and must stay aligned with the descriptor.
     */
    override fun serialize(encoder: Encoder, value: SportMenuClickEvent) = encodeElements(encoder, value.menuType, value.menuValue, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
