/*
 * Converts structured input into a BetCreatorGenerateEvent and back, working on twelve string
 * elements whose positions the descriptor fixes. Decoding takes elements in whatever order the
 * decoder reports them and sets one bit per element in a mask. After the structure ends it demands
 * all twelve bits before building the event. The descriptor, childSerializers, the decode branches
 * and the serialize argument list all rely on one index order, so moving an element in one of them
 * means moving it in all four.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

object BetCreatorGenerateSerializer : GeneratedSerializer<BetCreatorGenerateEvent> {
    /**
     * The count 12 must equal the number of addElement calls and the width of the 4095 mask used
     * in deserialize.
     */
    override val descriptor: PluginGeneratedSerialDescriptor =
            PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetCreatorGenerate", this, 12)
        .apply {
        // Every element is added with isOptional false, so even the six nullable ones must appear
        // in the input, though they may carry null; serial names differ from property names in
        // places, such as OddValue at index 0 and sport_id at index 3.
        addElement("OddValue", false)
            addElement("TotalOdds", false)
            addElement("type", false)
            addElement("sport_id", false)
            addElement("MarketId", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
    }

    /**
     * The first six entries are plain string serializers for the required values and the last six
     * are nullable, matching which branches below use decodeStringElement and which use
     * decodeNullableSerializableElement.
     */
    @Suppress("UnusedPrivateProperty", "LocalVariableName")
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            StringSerializer,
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
            StringSerializer.nullable,
            )

    override fun deserialize(decoder: Decoder): BetCreatorGenerateEvent {
    val _desc = descriptor
    // Bit n of seen marks element n as decoded; the event constructor checks the mask.
    var seen = 0
        // Every slot starts as null, so an element the input never mentions stays null and its bit
        // stays clear.
        var oddsValue: String? = null
        var totalOdds: String? = null
        var type: String? = null
        var sportId: String? = null
        var marketId: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicable_platforms: String? = null
        var owner: String? = null

        val _input = decoder.beginStructure(_desc)

        // Runs until DECODE_DONE; a repeated index overwrites the earlier value and sets the same
        // bit again.
        _loop@ while (true) {
        val _index = _input.decodeElementIndex(_desc)
        when (_index) {
            DECODE_DONE -> break@_loop
                0 -> {
                oddsValue = _input.decodeStringElement(_desc, 0)
            seen = seen or (1 shl 0)
        }
                1 -> {
                totalOdds = _input.decodeStringElement(_desc, 1)
            seen = seen or (1 shl 1)
        }
                2 -> {
                type = _input.decodeStringElement(_desc, 2)
            seen = seen or (1 shl 2)
        }
                3 -> {
                sportId = _input.decodeStringElement(_desc, 3)
            seen = seen or (1 shl 3)
        }
                4 -> {
                marketId = _input.decodeStringElement(_desc, 4)
            seen = seen or (1 shl 4)
        }
                5 -> {
                name = _input.decodeStringElement(_desc, 5)
            seen = seen or (1 shl 5)
        }
                6 -> {
                // The current value is passed as the previous value the nullable decode API takes;
                // it is null unless this element already appeared.
                action = _input.decodeNullableSerializableElement(_desc, 6, StringSerializer, action)
            seen = seen or (1 shl 6)
        }
                7 -> {
                category = _input.decodeNullableSerializableElement(_desc, 7, StringSerializer, category)
            seen = seen or (1 shl 7)
        }
                8 -> {
                label = _input.decodeNullableSerializableElement(_desc, 8, StringSerializer, label)
            seen = seen or (1 shl 8)
        }
                9 -> {
                destinations = _input.decodeNullableSerializableElement(_desc, 9, StringSerializer, destinations)
            seen = seen or (1 shl 9)
        }
                10 -> {
                applicable_platforms = _input.decodeNullableSerializableElement(_desc, 10, StringSerializer, applicable_platforms)
            seen = seen or (1 shl 10)
        }
                11 -> {
                owner = _input.decodeNullableSerializableElement(_desc, 11, StringSerializer, owner)
            seen = seen or (1 shl 11)
        }

        else -> throw
            // Any index other than 0 to 11 or DECODE_DONE ends decoding with an exception.
            UnknownFieldException(_index)
        }
        }
        // The structure is closed before the mask check, so it ends even when elements are
        // missing.
        _input.endStructure(_desc)
        // If only the six required elements arrived, seen is 63, and 63 and 4095 is 63, not 4095,
        // so this throws; passing it means the six required slots were each set by
        // decodeStringElement before the !! unwraps below.
        if (4095 != (seen and 4095)) throwMissingFieldException(seen, 4095, descriptor)
    // Nullable values go in without !!, since a set bit only proves the element appeared, not that
    // it held a string.
    return BetCreatorGenerateEvent(seen, oddsValue!!, totalOdds!!, type!!, sportId!!, marketId!!, name!!, action, category, label, destinations, applicable_platforms, owner)
        }
    

    /**
     * Values are handed to encodeElements in descriptor order, so value.oddValue fills the
     * OddValue slot at index 0.
     */
    override fun serialize(encoder: Encoder, value: BetCreatorGenerateEvent) = encodeElements(encoder, value.oddValue, value.totalOdds, value.type, value.sportId, value.marketId, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
