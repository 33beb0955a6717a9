/*
 * Reads and writes an MEBBSummary event as an eleven-element structure: an Int count, four
 * required strings and six nullable strings. The descriptor sets each element's wire name and
 * index, and childSerializers lists a matching serializer per index. deserialize pulls elements in
 * any order into locals and marks each one in a bit mask. It then passes everything to
 * MEBBSummary's mask-taking constructor. serialize writes the properties back in index order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi

/**
 * Decoder for the MEBBSummary analytics event; every element is required.
 */
public object MEBBSummarySerializer : GeneratedSerializer<MEBBSummary> {
    override val descriptor: SerialDescriptor = run {
        // The element count 11 must match the eleven addElement calls, because deserialize
        // dispatches on indexes 0 to 10.
        val serialDesc = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.MEBBSummary", MEBBSummarySerializer, 11)
        // These strings are the wire keys: the first three use snake_case, Odd starts with a
        // capital letter, and all are marked not optional by false.
        serialDesc.addElement("match_count", false)
        serialDesc.addElement("match_with_odds_list", false)
        serialDesc.addElement("new_state", false)
        serialDesc.addElement("Odd", false)
        serialDesc.addElement("name", false)
        serialDesc.addElement("action", false)
        serialDesc.addElement("category", false)
        serialDesc.addElement("label", false)
        serialDesc.addElement("destinations", false)
        serialDesc.addElement("applicable_platforms", false)
        serialDesc.addElement("owner", false)
        serialDesc
    }


    /**
     * Index 0 is an Int, indexes 1 to 4 are non-null strings, and indexes 5 to 10 are nullable
     * strings; deserialize uses decodeIntElement, decodeStringElement or
     * decodeNullableSerializableElement to match.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)

    override fun deserialize(decoder: Decoder): MEBBSummary {
        // The local decoder is the opened CompositeDecoder and shadows the parameter, so all
        // element reads go through it.
        val decoder = decoder.beginStructure(descriptor)
        // matchCount is a non-null Int, so it starts at 0 rather than null. An absent match_count
        // therefore still reads as 0, and only the clear bit 1 reveals that it was absent.
        var matchCount = 0
        var matchWithOddsList: String? = null
        var newState: String? = null
        var odd: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        // One bit per decoded element, checked by the event's constructor
        var seen = 0
        var shouldContinue = true
        while(shouldContinue){
            when(val index = decoder.decodeElementIndex(descriptor)){
                0 -> {
                    // Bits follow the index, from 1 for index 0 to 0x400 for index 10, so a
                    // complete read gives 0x7ff. Example: without the Odd element, bit 0x8 is
                    // clear and seen is 0x7f7.
                    matchCount = decoder.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    matchWithOddsList = decoder.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    newState = decoder.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    odd = decoder.decodeStringElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    name = decoder.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    // The value held so far is passed as the previous value; a duplicate key is
                    // decoded again, replaces it, and leaves the mask unchanged.
                    action = decoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), action)
                    seen = seen or 0x20
                }
                6 -> {
                    category = decoder.decodeNullableSerializableElement(descriptor, 6, String.serializer(), category)
                    seen = seen or 0x40
                }
                7 -> {
                    label = decoder.decodeNullableSerializableElement(descriptor, 7, String.serializer(), label)
                    seen = seen or 0x80
                }
                8 -> {
                    destinations = decoder.decodeNullableSerializableElement(descriptor, 8, String.serializer(), destinations)
                    seen = seen or 0x100
                }
                9 -> {
                    applicablePlatforms = decoder.decodeNullableSerializableElement(descriptor, 9, String.serializer(), applicablePlatforms)
                    seen = seen or 0x200
                }
                10 -> {
                    owner = decoder.decodeNullableSerializableElement(descriptor, 10, String.serializer(), owner)
                    seen = seen or 0x400
                }
                // DECODE_DONE ends the loop, and any index outside 0 to 10 throws
                // UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> shouldContinue = false
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure is called after the loop so the decoder finishes the object before the
        // event is built.
        decoder.endStructure(descriptor)
        // The mask comes first, then matchCount and the remaining values in descriptor index
        // order.
        return MEBBSummary(
                seen,
                matchCount,
                matchWithOddsList,
                newState,
                odd,
                name,
                action,
                category,
                label,
                destinations,
                applicablePlatforms,
                owner
        )
    }

    /**
     * The eleven properties are passed in index order, matchCount through owner, so each value
     * pairs with its element name and its child serializer.
     */
    override fun serialize(encoder: Encoder, value: MEBBSummary) = encodeElements(encoder, value.matchCount, value.matchWithOddsList, value.newState, value.odd, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
