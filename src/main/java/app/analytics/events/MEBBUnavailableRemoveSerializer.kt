/*
 * Converts an analytics event of ten elements to and from any kotlinx.serialization format. The
 * descriptor fixes element names and indices, childSerializers gives one serializer per index in
 * the same order, deserialize reads elements by index into locals and then builds the event, and
 * serialize hands the ten values to encodeElements in that same index order. The four leading
 * elements, an Int and three Strings, must be present; the six trailing nullable Strings may be
 * absent and then stay null.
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
import kotlinx.serialization.MissingFieldException

object MEBBUnavailableRemoveSerializer : GeneratedSerializer<MEBBUnavailableRemove> {
    /**
     * These names are the keys used in encoded form, so renaming one stops earlier data from
     * decoding; the order of the addElement calls sets the index that deserialize matches on.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(serialName = "com.norrivia.multiplatform.data.core.analytics.generated.Events.MEBBUnavailableRemove", generatedSerializer = MEBBUnavailableRemoveSerializer, elementsCount = 10).apply {
        addElement(name = "match_count", isOptional = false)
        addElement(name = "match_with_odds_list", isOptional = false)
        addElement(name = "match_with_status_list", isOptional = false)
        addElement(name = "name", isOptional = false)
        addElement(name = "action", isOptional = false)
        addElement(name = "category", isOptional = false)
        addElement(name = "label", isOptional = false)
        addElement(name = "destinations", isOptional = false)
        addElement(name = "applicable_platforms", isOptional = false)
        addElement(name = "owner", isOptional = false)
    }

    /**
     * Index 0 is IntSerializer because match_count is an Int; indices 4 to 9 are wrapped with
     * nullable to match the nullable properties.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        IntSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): MEBBUnavailableRemove {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        // Starts at null, so input without match_count fails with MissingFieldException.
        var matchCount: Int? = null
        var matchWithOddsList: String? = null
        var matchWithStatusList: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        var loop = true
        while (loop) {
            // Elements may arrive in any order; a repeated index overwrites the earlier value, and
            // for nullable elements the earlier value is passed in as the previous value. An index
            // outside 0 to 9 throws UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> matchCount = input.decodeIntElement(descriptor, 0)
                1 -> matchWithOddsList = input.decodeStringElement(descriptor, 1)
                2 -> matchWithStatusList = input.decodeStringElement(descriptor, 2)
                3 -> name = input.decodeStringElement(descriptor, 3)
                4 -> action = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, action)
                5 -> category = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer, category)
                6 -> label = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer, label)
                7 -> destinations = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer, destinations)
                8 -> applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer, applicablePlatforms)
                9 -> owner = input.decodeNullableSerializableElement(descriptor, 9, StringSerializer, owner)
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs before the required-field checks, so the decoder finishes this
        // structure even when construction then throws.
        input.endStructure(descriptor)
        // Each of the four required locals is checked with an elvis throw; input holding only
        // match_count and name fails on match_with_odds_list first, because the arguments are
        // evaluated left to right.
        return MEBBUnavailableRemove(matchCount = matchCount ?: throw MissingFieldException("match_count", descriptor.serialName), matchWithOddsList = matchWithOddsList ?: throw MissingFieldException("match_with_odds_list", descriptor.serialName), matchWithStatusList = matchWithStatusList ?: throw MissingFieldException("match_with_status_list", descriptor.serialName), name = name ?: throw MissingFieldException("name", descriptor.serialName), action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, owner = owner)
    }

    /**
     * The arguments must stay in descriptor index order, matching childSerializers.
     */
    override fun serialize(encoder: Encoder, value: MEBBUnavailableRemove) = encodeElements(encoder, value.matchCount, value.matchWithOddsList, value.matchWithStatusList, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
