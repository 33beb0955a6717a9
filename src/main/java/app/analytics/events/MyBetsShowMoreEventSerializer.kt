/*
 * Converts MyBetsShowMoreEvent to and from an eight-element structure. Elements 0 and 1 are
 * non-null strings and elements 2 to 7 are nullable strings. The descriptor fixes each element's
 * wire name and index, and childSerializers, the decode branches and serialize all follow that
 * same index order. Decoding takes elements in whatever order the format yields them and records
 * in a bitmask which indices arrived. It then passes that mask and the raw, possibly null values
 * to the event's seen-taking constructor.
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
 * The object holds no per-call state, so this single instance is shared by every encode and
 * decode.
 */
@OptIn(InternalSerializationApi::class)
public object MyBetsShowMoreEventSerializer : GeneratedSerializer<MyBetsShowMoreEvent> {
    /**
     * The count 8 must equal the number of addElement calls. Each element is added with isOptional
     * false, so all eight count as required. The wire key "applicable_platforms" differs from the
     * Kotlin property applicablePlatforms, so the names here are the ones the format sees.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.MyBetsShowMore", this, 8).apply {
            addElement("type", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    /**
     * Entry i must be the serializer for descriptor element i. Indices 0 and 1 are non-null
     * String, and indices 2 to 7 wrap the same String serializer as nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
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

    override fun deserialize(decoder: Decoder): MyBetsShowMoreEvent {
        val serialDescriptor = descriptor
        // beginStructure must come before any element is read. It is paired with the endStructure
        // call after the loop.
        val composite = decoder.beginStructure(serialDescriptor)
        var seen = 0
        val tag: String?
        val screenName: String?
        val ssot: String?
        val targetAppType: String?
        val targetClientId: String?
        val targetPlatform: String?
        val targetSite: String?
        val payload: String?
        run {
            // Each holder starts as null, so an element that never arrives stays null. Because
            // nullable elements can also decode to null, only the seen mask tells a missing
            // element from an explicit null.
            var tag2: String? = null
            var screenName2: String? = null
            var ssot2: String? = null
            var targetAppType2: String? = null
            var targetClientId2: String? = null
            var targetPlatform2: String? = null
            var targetSite2: String? = null
            var payload2: String? = null
            var cont = true
            // Bit n is set once element n has been read.
            var seenBits = 0
            // The format may yield indices in any order. A repeated index overwrites the earlier
            // value, and its bit simply stays set.
            while (cont) {
                val index = composite.decodeElementIndex(serialDescriptor)
                // -1 ends the loop. Any index outside 0 to 7 throws UnknownFieldException, so an
                // unexpected element fails the whole decode.
                when (index) {
                    -1 -> cont = false
                    0 -> {
                        // Elements 0 and 1 are read as plain non-null String, unlike the later
                        // nullable ones.
                        tag2 = composite.decodeStringElement(serialDescriptor, 0)
                        seenBits = seenBits or 1
                    }
                    1 -> {
                        screenName2 = composite.decodeStringElement(serialDescriptor, 1)
                        seenBits = seenBits or 2
                    }
                    2 -> {
                        // The value held so far is passed as the previous-value argument. On the
                        // first read that value is null.
                        ssot2 = composite.decodeNullableSerializableElement(serialDescriptor, 2, String.serializer(), ssot2)
                        seenBits = seenBits or 4
                    }
                    3 -> {
                        targetAppType2 = composite.decodeNullableSerializableElement(serialDescriptor, 3, String.serializer(), targetAppType2)
                        seenBits = seenBits or 8
                    }
                    4 -> {
                        targetClientId2 = composite.decodeNullableSerializableElement(serialDescriptor, 4, String.serializer(), targetClientId2)
                        seenBits = seenBits or 16
                    }
                    5 -> {
                        targetPlatform2 = composite.decodeNullableSerializableElement(serialDescriptor, 5, String.serializer(), targetPlatform2)
                        seenBits = seenBits or 32
                    }
                    6 -> {
                        targetSite2 = composite.decodeNullableSerializableElement(serialDescriptor, 6, String.serializer(), targetSite2)
                        seenBits = seenBits or 64
                    }
                    7 -> {
                        payload2 = composite.decodeNullableSerializableElement(serialDescriptor, 7, String.serializer(), payload2)
                        // The bits add up per element. All eight elements give 1+2+4+...+128 =
                        // 255, and a structure missing only element 7 gives 127.
                        seenBits = seenBits or 128
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // The vals declared before run are assigned exactly once here, after the loop, which
            // is why they can stay val while the holders are var.
            tag = tag2
            screenName = screenName2
            ssot = ssot2
            targetAppType = targetAppType2
            targetClientId = targetClientId2
            targetPlatform = targetPlatform2
            targetSite = targetSite2
            payload = payload2
            seen = seenBits
        }
        // endStructure must run after the loop finishes and before the event is built.
        composite.endStructure(serialDescriptor)
        // No presence check is made here. The mask and values go to the constructor unchanged,
        // with arguments in element index order.
        return MyBetsShowMoreEvent(seen, tag, screenName, ssot, targetAppType, targetClientId, targetPlatform, targetSite, payload)
    }

    /**
     * Properties are passed in descriptor index order, type first and owner last. Any reordering
     * must be matched in the descriptor and childSerializers.
     */
    override fun serialize(encoder: Encoder, value: MyBetsShowMoreEvent) = encodeElements(encoder, value.type, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
