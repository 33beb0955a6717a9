/*
 * Converts the betslip add-result analytics event to and from kotlinx.serialization formats by
 * hand. The descriptor fixes eleven elements in index order, and childSerializers gives each index
 * its serializer. deserialize reads elements in whatever order the decoder yields them and records
 * each one in a bitmask; serialize writes the values in index order. The descriptor,
 * childSerializers, the decode branches and the encodeElements arguments must keep the same order
 * and count.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object MebbBetslipEventAddResultSerializer : GeneratedSerializer<MEBBBetslipEventAddResult> {
    /**
     * The serial name given here identifies the type, not the Kotlin class name. 11 is the element
     * count and must equal the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.MEBBBetslipEventAddResult",
        this,
        11
    ).apply {
        // Each element is registered with false as its optional flag, so every element, nullable
        // or not, must appear in the input.
        addElement("failure_match_count", false)
        addElement("failure_match_with_bb_odd_id_list", false)
        addElement("match_count", false)
        addElement("match_with_bb_odd_id_list", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    /**
     * Indexes 0 and 2 are ints, indexes 1, 3 and 4 are non-null strings, and indexes 5 to 10 are
     * nullable strings, matching the event's parameter types.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        IntSerializer,
        StringSerializer,
        IntSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): MEBBBetslipEventAddResult {
        // Ints start at 0 and strings at null. No default reaches the result, because the mask
        // check below rejects any element left unread.
        var failureMatchCount = 0
        var failureMatchWithBbOddIdList: String? = null
        var matchCount = 0
        var matchWithBbOddIdList: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var cont = true
        var seen0 = 0
        // decodeElementIndex returns -1 once the structure is done, which ends the loop. Every
        // other branch stores its value and sets bit i of seen0.
        while (cont) {
            when (val i = composite.decodeElementIndex(descriptor)) {
                -1 -> cont = false
                0 -> { failureMatchCount = composite.decodeIntElement(descriptor, 0); seen0 = seen0 or (1 shl 0) }
                1 -> { failureMatchWithBbOddIdList = composite.decodeStringElement(descriptor, 1); seen0 = seen0 or (1 shl 1) }
                2 -> { matchCount = composite.decodeIntElement(descriptor, 2); seen0 = seen0 or (1 shl 2) }
                3 -> { matchWithBbOddIdList = composite.decodeStringElement(descriptor, 3); seen0 = seen0 or (1 shl 3) }
                4 -> { name = composite.decodeStringElement(descriptor, 4); seen0 = seen0 or (1 shl 4) }
                // Nullable elements go through decodeNullableSerializableElement, which is given
                // the value read so far for that element.
                5 -> { action = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, action); seen0 = seen0 or (1 shl 5) }
                6 -> { category = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, category); seen0 = seen0 or (1 shl 6) }
                7 -> { label = composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer, label); seen0 = seen0 or (1 shl 7) }
                8 -> { destinations = composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer, destinations); seen0 = seen0 or (1 shl 8) }
                9 -> { applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer, applicablePlatforms); seen0 = seen0 or (1 shl 9) }
                10 -> { owner = composite.decodeNullableSerializableElement(descriptor, 10, StringSerializer, owner); seen0 = seen0 or (1 shl 10) }
                else -> throw UnknownFieldException(i)
            }
        }
        // The structure is ended before the mask check that follows. That check needs 0x7ff, bits
        // 0 to 10; if owner never arrived, seen0 is 0x3ff and throwMissingFieldException fires.
        composite.endStructure(descriptor)
        // Every element is required.
        if (0x7ff != (seen0 and 0x7ff)) throwMissingFieldException(seen0, 0x7ff, descriptor)
        // Once the check passes, each of the three !! values was set by decodeStringElement, so
        // none of them can be null here.
        return MEBBBetslipEventAddResult(
            failureMatchCount = failureMatchCount,
            failureMatchWithBbOddIdList = failureMatchWithBbOddIdList!!,
            matchCount = matchCount,
            matchWithBbOddIdList = matchWithBbOddIdList!!,
            name = name!!,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            owner = owner
        )
    }

    /**
     * The arguments must stay in descriptor index order, 0 through 10, the same order deserialize
     * uses to match indexes to properties.
     */
    override fun serialize(encoder: Encoder, value: MEBBBetslipEventAddResult) = encodeElements(encoder, value.failureMatchCount, value.failureMatchWithBbOddIdList, value.matchCount, value.matchWithBbOddIdList, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
