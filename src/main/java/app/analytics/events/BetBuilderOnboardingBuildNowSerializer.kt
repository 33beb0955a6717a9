/*
 * Converts an event of eleven string elements, five required and six nullable, to and from any
 * kotlinx.serialization format. The init block fixes the element names and indices.
 * childSerializers, deserialize and serialize all depend on that same order, so index n always
 * means the n-th added element. Decoding accepts elements in whatever order the decoder yields
 * them and records each one in a bitmask. It rejects the input unless all eleven were seen, then
 * hands the mask and the values to the event's decoding constructor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

object BetBuilderOnboardingBuildNowSerializer : GeneratedSerializer<BetBuilderOnboardingBuildNow> {
    override val descriptor: SerialDescriptor
    init {
        // The string is the descriptor's serial name, and 11 is the element count, which must
        // equal the number of addElement calls below.
        val serialDesc = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetBuilderOnboardingBuildNow", this, 11)
        with(serialDesc) {
            // Every element, nullable ones included, is non-optional, so a payload lacking any of
            // these keys fails the mask check in deserialize. Keys are snake_case, and here
            // match_id comes before sport_id.
            addElement("match_id", isOptional = false)
            addElement("sport_id", isOptional = false)
            addElement("tournament_id", isOptional = false)
            addElement("status", isOptional = false)
            addElement("name", isOptional = false)
            addElement("action", isOptional = false)
            addElement("category", isOptional = false)
            addElement("label", isOptional = false)
            addElement("destinations", isOptional = false)
            addElement("applicable_platforms", isOptional = false)
            addElement("owner", isOptional = false)
        }
        descriptor = serialDesc
    }

    /**
     * Entries line up by index with the descriptor: the first five are plain strings and the last
     * six accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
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
    }

    /**
     * Example: a payload with every key except owner ends with bitField0 = 0x3FF (1023). That is
     * not 2047, so decoding throws instead of returning.
     */
    override fun deserialize(decoder: Decoder): BetBuilderOnboardingBuildNow {
        val descriptor = this.descriptor
        var matchId: String? = null
        var sportId: String? = null
        var tournamentId: String? = null
        var status: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        // Bit n is set once element n has been read
        var bitField0: Int = 0
        decoder.decodeStructure(descriptor) {
            while (true) {
                // decodeElementIndex gives indices in the order the format meets the keys, not
                // necessarily 0 through 10.
                when (val elementIndex = decodeElementIndex(descriptor)) {
                    0 -> {
                        matchId = decodeStringElement(descriptor, 0)
                        bitField0 = bitField0 or 0x1
                    }
                    1 -> {
                        sportId = decodeStringElement(descriptor, 1)
                        bitField0 = bitField0 or 0x2
                    }
                    2 -> {
                        tournamentId = decodeStringElement(descriptor, 2)
                        bitField0 = bitField0 or 0x4
                    }
                    3 -> {
                        status = decodeStringElement(descriptor, 3)
                        bitField0 = bitField0 or 0x8
                    }
                    4 -> {
                        name = decodeStringElement(descriptor, 4)
                        bitField0 = bitField0 or 0x10
                    }
                    5 -> {
                        // The current value is passed as the previous one. If a key repeats, the
                        // later read overwrites the earlier one and the bit is simply set again.
                        action = decodeNullableSerializableElement(descriptor, 5, StringSerializer, action)
                        bitField0 = bitField0 or 0x20
                    }
                    6 -> {
                        category = decodeNullableSerializableElement(descriptor, 6, StringSerializer, category)
                        bitField0 = bitField0 or 0x40
                    }
                    7 -> {
                        label = decodeNullableSerializableElement(descriptor, 7, StringSerializer, label)
                        bitField0 = bitField0 or 0x80
                    }
                    8 -> {
                        destinations = decodeNullableSerializableElement(descriptor, 8, StringSerializer, destinations)
                        bitField0 = bitField0 or 0x100
                    }
                    9 -> {
                        applicablePlatforms = decodeNullableSerializableElement(descriptor, 9, StringSerializer, applicablePlatforms)
                        bitField0 = bitField0 or 0x200
                    }
                    10 -> {
                        owner = decodeNullableSerializableElement(descriptor, 10, StringSerializer, owner)
                        bitField0 = bitField0 or 0x400
                    }
                    // DECODE_DONE ends the loop. decodeStructure then finishes the structure
                    // before the mask is checked.
                    CompositeDecoder.DECODE_DONE -> {
                        break
                    }
                    else -> {
                        // An index outside 0..10 is rejected rather than skipped.
                        throw UnknownFieldException(elementIndex)
                    }
                }
            }
        }
        // 2047 is 0x7FF, the eleven low bits, one per element.
        if (2047 != (bitField0 and 2047)) throwMissingFieldException(bitField0, 2047, descriptor)
        // Once the mask passes, each of the five required locals was assigned by
        // decodeStringElement, so none of these !! meets a null.
        return BetBuilderOnboardingBuildNow(bitField0, matchId!!, sportId!!, tournamentId!!, status!!, name!!, action, category, label, destinations, applicablePlatforms, owner)
    }

    /**
     * Values are passed in descriptor order, so element n carries the property registered at index
     * n.
     */
    override fun serialize(encoder: Encoder, value: BetBuilderOnboardingBuildNow) = encodeElements(encoder, value.matchId, value.sportId, value.tournamentId, value.status, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
