/*
 * Converts MEBBSummaryEventHeaderClick to and from a kotlinx.serialization structure whose first
 * element is an Int count, the next five non-null strings and the last six nullable strings.
 * Decoding reads elements in whatever order the format gives them, records each index as a bit in
 * a mask and fails unless all twelve bits are set before building the object. Encoding writes
 * every element in index order. Unlike GamesGameFullScreenClose, the result is built from the
 * property values alone, with no seen mask handed to the constructor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

/**
 * Handles MEBBSummaryEventHeaderClick with elements 0 to 11. Descriptor order, childSerializers,
 * the decode branches and the encode indices must stay aligned.
 */
internal object MEBBSummaryEventHeaderClickEventSerializer : kotlinx.serialization.internal.GeneratedSerializer<MEBBSummaryEventHeaderClick> {

    /**
     * elementsCount 12 gives indices 0 to 11, one for each addElement call below.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.norrivia.multiplatform.data.core.analytics.generated.Events.MEBBSummaryEventHeaderClick",
        generatedSerializer = app.analytics.events.MEBBSummaryEventHeaderClickEventSerializer,
        elementsCount = 12
    ).apply {
        // All twelve are required, the nullable ones included; the serial names mix snake case and
        // the capitalized Odd, which serialize reads from the property odd, so renaming a property
        // leaves these wire names unchanged.
        addElement(name = "match_count", isOptional = false)
        addElement(name = "match_id", isOptional = false)
        addElement(name = "match_with_odds_list", isOptional = false)
        addElement(name = "new_state", isOptional = false)
        addElement(name = "Odd", isOptional = false)
        addElement(name = "name", isOptional = false)
        addElement(name = "action", isOptional = false)
        addElement(name = "category", isOptional = false)
        addElement(name = "label", isOptional = false)
        addElement(name = "destinations", isOptional = false)
        addElement(name = "applicable_platforms", isOptional = false)
        addElement(name = "owner", isOptional = false)
    }

    /**
     * IntSerializer at index 0 matches decodeIntElement and encodeIntElement; indices 1 to 5 are
     * plain strings, and 6 to 11 are nullable wrappers matching the nullable element calls.
     */
    override fun childSerializers(): kotlin.Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        IntSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable
    )

    /**
     * Loops over decodeElementIndex, storing element i in its local and setting bit i of
     * local_seenFlags, then checks the mask before constructing; input order does not matter, and
     * a repeated index simply overwrites.
     */
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): MEBBSummaryEventHeaderClick {
        val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = descriptor
        // Starts at 0 because an Int local cannot hold null; the mask, not this value, proves
        // match_count was read, so input lacking it fails instead of yielding a count of 0.
        var localMatchCount: Int = 0
        var localMatchId: String? = null
        var localMatchWithOddsList: String? = null
        var localNewState: String? = null
        var localOdd: String? = null
        var localName: String? = null
        var localAction: String? = null
        var localCategory: String? = null
        var localLabel: String? = null
        var localDestinations: String? = null
        var localApplicablePlatforms: String? = null
        var localOwner: String? = null
        // Twelve bits, one per element; all set equals 4095, that is 2^12 - 1.
        var local_seenFlags = 0
        var localflag = true
        var localindex = 0
        val localinput: kotlinx.serialization.encoding.CompositeDecoder = decoder.beginStructure(descriptor = descriptor)
        while (localflag) {
            localindex = localinput.decodeElementIndex(descriptor = descriptor)
            when (localindex) {
                // DECODE_DONE stops the loop; an index outside 0 to 11 reaches the else branch and
                // throws UnknownFieldException.
                kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> localflag = false
                0 -> {
                    localMatchCount = localinput.decodeIntElement(descriptor = descriptor, index = 0)
                    local_seenFlags = local_seenFlags or (1 shl 0)
                }

                1 -> {
                    localMatchId = localinput.decodeStringElement(descriptor = descriptor, index = 1)
                    local_seenFlags = local_seenFlags or (1 shl 1)
                }

                2 -> {
                    localMatchWithOddsList = localinput.decodeStringElement(descriptor = descriptor, index = 2)
                    local_seenFlags = local_seenFlags or (1 shl 2)
                }

                3 -> {
                    localNewState = localinput.decodeStringElement(descriptor = descriptor, index = 3)
                    local_seenFlags = local_seenFlags or (1 shl 3)
                }

                4 -> {
                    localOdd = localinput.decodeStringElement(descriptor = descriptor, index = 4)
                    local_seenFlags = local_seenFlags or (1 shl 4)
                }

                5 -> {
                    localName = localinput.decodeStringElement(descriptor = descriptor, index = 5)
                    local_seenFlags = local_seenFlags or (1 shl 5)
                }

                6 -> {
                    // previousValue hands over the value already decoded for index 6, null unless
                    // the element occurred earlier; an explicit null still sets bit 6.
                    localAction = localinput.decodeNullableSerializableElement(descriptor = descriptor, index = 6, deserializer = StringSerializer, previousValue = localAction)
                    local_seenFlags = local_seenFlags or (1 shl 6)
                }

                7 -> {
                    localCategory = localinput.decodeNullableSerializableElement(descriptor = descriptor, index = 7, deserializer = StringSerializer, previousValue = localCategory)
                    local_seenFlags = local_seenFlags or (1 shl 7)
                }

                8 -> {
                    localLabel = localinput.decodeNullableSerializableElement(descriptor = descriptor, index = 8, deserializer = StringSerializer, previousValue = localLabel)
                    local_seenFlags = local_seenFlags or (1 shl 8)
                }

                9 -> {
                    localDestinations = localinput.decodeNullableSerializableElement(descriptor = descriptor, index = 9, deserializer = StringSerializer, previousValue = localDestinations)
                    local_seenFlags = local_seenFlags or (1 shl 9)
                }

                10 -> {
                    localApplicablePlatforms = localinput.decodeNullableSerializableElement(descriptor = descriptor, index = 10, deserializer = StringSerializer, previousValue = localApplicablePlatforms)
                    local_seenFlags = local_seenFlags or (1 shl 10)
                }

                11 -> {
                    localOwner = localinput.decodeNullableSerializableElement(descriptor = descriptor, index = 11, deserializer = StringSerializer, previousValue = localOwner)
                    local_seenFlags = local_seenFlags or (1 shl 11)
                }

                else -> throw UnknownFieldException(localindex)
            }
        }
        // Closes the structure opened by beginStructure; the presence check follows.
        localinput.endStructure(descriptor = descriptor)
        // every element is required
        if (local_seenFlags != 4095) {
            // Example: input without Odd (index 4) leaves the mask at 4095 - 16 = 4079, so this
            // throws with both masks and the descriptor.
            throwMissingFieldException(local_seenFlags, 4095, descriptor)
        }
        // Once all twelve bits are set, the five string locals were filled by decodeStringElement,
        // which returns non-null strings, so none of the !! can fail.
        return MEBBSummaryEventHeaderClick(
            localMatchCount,
            localMatchId!!,
            localMatchWithOddsList!!,
            localNewState!!,
            localOdd!!,
            localName!!,
            localAction,
            localCategory,
            localLabel,
            localDestinations,
            localApplicablePlatforms,
            localOwner,
        )
    }

    /**
     * Writes all twelve elements in index order; the Int goes through encodeIntElement and the
     * nullable properties through encodeNullableSerializableElement, which accepts null.
     */
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: MEBBSummaryEventHeaderClick) {
        val localoutput: kotlinx.serialization.encoding.CompositeEncoder = encoder.beginStructure(descriptor = descriptor)
        localoutput.encodeIntElement(descriptor = descriptor, index = 0, value = value.matchCount)
        localoutput.encodeStringElement(descriptor = descriptor, index = 1, value = value.matchId)
        localoutput.encodeStringElement(descriptor = descriptor, index = 2, value = value.matchWithOddsList)
        localoutput.encodeStringElement(descriptor = descriptor, index = 3, value = value.newState)
        localoutput.encodeStringElement(descriptor = descriptor, index = 4, value = value.odd)
        localoutput.encodeStringElement(descriptor = descriptor, index = 5, value = value.name)
        localoutput.encodeNullableSerializableElement(descriptor = descriptor, index = 6, serializer = StringSerializer, value = value.action)
        localoutput.encodeNullableSerializableElement(descriptor = descriptor, index = 7, serializer = StringSerializer, value = value.category)
        localoutput.encodeNullableSerializableElement(descriptor = descriptor, index = 8, serializer = StringSerializer, value = value.label)
        localoutput.encodeNullableSerializableElement(descriptor = descriptor, index = 9, serializer = StringSerializer, value = value.destinations)
        localoutput.encodeNullableSerializableElement(descriptor = descriptor, index = 10, serializer = StringSerializer, value = value.applicablePlatforms)
        localoutput.encodeNullableSerializableElement(descriptor = descriptor, index = 11, serializer = StringSerializer, value = value.owner)
        localoutput.endStructure(descriptor = descriptor)
    }
}
