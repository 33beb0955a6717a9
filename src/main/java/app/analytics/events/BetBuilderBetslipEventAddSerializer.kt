/*
 * Reads and writes BetBuilderBetslipEventAdd as a structure of fifteen named elements: seven
 * required strings and the Int number_of_legs, then the common event fields, with name non-null
 * and the last six nullable. The descriptor fixes each element's key and index, childSerializers
 * lists one serializer per index in the same order, and deserialize and serialize both rely on
 * that numbering. Decoding collects values in any order the format yields them, records each index
 * in a bit mask, and hands the mask with the values to the event's decoding constructor.
 */
package app.analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object BetBuilderBetslipEventAddSerializer : GeneratedSerializer<BetBuilderBetslipEventAdd> {
    /**
     * Element order here defines the indices 0 to 14 used in deserialize and serialize, and all
     * fifteen are declared non-optional, nullable ones included; the keys are used as written, so
     * Pick and Odd keep their capitals.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetBuilderBetslipEventAdd") {
            element<String>("match_id", isOptional = false)
            element<String>("sport_id", isOptional = false)
            element<String>("tournament_id", isOptional = false)
            element<String>("status", isOptional = false)
            element<String>("condition", isOptional = false)
            element<String>("Pick", isOptional = false)
            element<String>("Odd", isOptional = false)
            element<Int>("number_of_legs", isOptional = false)
            element<String>("name", isOptional = false)
            element<String?>("action", isOptional = false)
            element<String?>("category", isOptional = false)
            element<String?>("label", isOptional = false)
            element<String?>("destinations", isOptional = false)
            element<String?>("applicable_platforms", isOptional = false)
            element<String?>("owner", isOptional = false)
        }

    /**
     * Position i must hold the serializer for descriptor element i: non-null String for 0 to 6 and
     * 8, Int for 7, nullable String for 9 to 14.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), Int.serializer(), String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)

    override fun deserialize(decoder: Decoder): BetBuilderBetslipEventAdd {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        // Bit i is set once element i has been read; a complete read sets bits 0 to 14, giving
        // 32767.
        var setterCallsBitMask = 0
        var matchId: String? = null
        var sportId: String? = null
        var tournamentId: String? = null
        var status: String? = null
        var condition: String? = null
        var pick: String? = null
        var odd: String? = null
        // Starts at 0 because an Int local cannot be null; only bit 7 of the mask tells a decoded
        // 0 apart from a value that was never read.
        var numberOfLegs: Int = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null

        var shouldContinue = true
        while (shouldContinue) {
            // decodeElementIndex yields the index of the next element found in the input, in
            // whatever order the format supplies them, or DECODE_DONE when the structure has no
            // more.
            when (val elementIndex = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    shouldContinue = false
                    break
                }
                0 -> {
                    // A repeated key overwrites the earlier value and sets the same bit again,
                    // which leaves the mask unchanged.
                    matchId = input.decodeStringElement(descriptor, 0)
                    setterCallsBitMask = setterCallsBitMask or (1 shl 0)
                }
                1 -> {
                    sportId = input.decodeStringElement(descriptor, 1)
                    setterCallsBitMask = setterCallsBitMask or (1 shl 1)
                }
                2 -> {
                    tournamentId = input.decodeStringElement(descriptor, 2)
                    setterCallsBitMask = setterCallsBitMask or (1 shl 2)
                }
                3 -> {
                    status = input.decodeStringElement(descriptor, 3)
                    setterCallsBitMask = setterCallsBitMask or (1 shl 3)
                }
                4 -> {
                    condition = input.decodeStringElement(descriptor, 4)
                    setterCallsBitMask = setterCallsBitMask or (1 shl 4)
                }
                5 -> {
                    pick = input.decodeStringElement(descriptor, 5)
                    setterCallsBitMask = setterCallsBitMask or (1 shl 5)
                }
                6 -> {
                    odd = input.decodeStringElement(descriptor, 6)
                    setterCallsBitMask = setterCallsBitMask or (1 shl 6)
                }
                7 -> {
                    numberOfLegs = input.decodeIntElement(descriptor, 7)
                    setterCallsBitMask = setterCallsBitMask or (1 shl 7)
                }
                8 -> {
                    name = input.decodeStringElement(descriptor, 8)
                    setterCallsBitMask = setterCallsBitMask or (1 shl 8)
                }
                9 -> {
                    // The current value is passed as the previous value; the call can return null,
                    // which is a legal decoded value for this element and still sets bit 9.
                    action = input.decodeNullableSerializableElement(descriptor, 9, String.serializer(), action)
                    setterCallsBitMask = setterCallsBitMask or (1 shl 9)
                }
                10 -> {
                    category = input.decodeNullableSerializableElement(descriptor, 10, String.serializer(), category)
                    setterCallsBitMask = setterCallsBitMask or (1 shl 10)
                }
                11 -> {
                    label = input.decodeNullableSerializableElement(descriptor, 11, String.serializer(), label)
                    setterCallsBitMask = setterCallsBitMask or (1 shl 11)
                }
                12 -> {
                    destinations = input.decodeNullableSerializableElement(descriptor, 12, String.serializer(), destinations)
                    setterCallsBitMask = setterCallsBitMask or (1 shl 12)
                }
                13 -> {
                    applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 13, String.serializer(), applicablePlatforms)
                    setterCallsBitMask = setterCallsBitMask or (1 shl 13)
                }
                14 -> {
                    owner = input.decodeNullableSerializableElement(descriptor, 14, String.serializer(), owner)
                    setterCallsBitMask = setterCallsBitMask or (1 shl 14)
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // Reached only after DECODE_DONE; an exception inside the loop leaves the structure
        // unclosed and propagates to the caller.
        input.endStructure(descriptor)
        // Arguments go mask first, then numberOfLegs, then the strings in descriptor order; this
        // order differs from the descriptor, so it must be kept in step with the decoding
        // constructor's parameter list.
        return BetBuilderBetslipEventAdd(setterCallsBitMask, numberOfLegs, matchId, sportId, tournamentId, status, condition, pick, odd, name, action, category, label, destinations, applicablePlatforms, owner)
    }

    /**
     * Values are listed in the descriptor's element order, 0 to 14, unlike the constructor call
     * above where numberOfLegs comes first.
     */
    override fun serialize(encoder: Encoder, value: BetBuilderBetslipEventAdd) = encodeElements(encoder, value.matchId, value.sportId, value.tournamentId, value.status, value.condition, value.pick, value.odd, value.numberOfLegs, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
