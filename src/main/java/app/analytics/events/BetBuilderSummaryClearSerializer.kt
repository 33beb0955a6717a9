/*
 * Converts BetBuilderSummaryClear to and from a 15-element structure. The descriptor lists the
 * wire names, and childSerializers gives the value type at each index. deserialize reads elements
 * in whatever order the decoder yields them and records each index it sees in a bitmask, then
 * serialize hands the values back in descriptor order. Indexes 0 to 14 are shared by the
 * descriptor, childSerializers, the decode branches and the serialize argument list, so adding or
 * reordering a field means changing all four together.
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

/**
 * Serializer for [BetBuilderSummaryClear].
 */
object BetBuilderSummaryClearSerializer : GeneratedSerializer<BetBuilderSummaryClear> {
	/**
	 * The count 15 must equal the number of addElement calls below.
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
			"com.norrivia.multiplatform.data.core.analytics.generated.Events.BetBuilderSummaryClear",
			this,
			15
	).apply {
		// Passing false marks the element as not optional. The keys mix snake_case with the
		// capitalised Pick and Odd, and input must use exactly these spellings.
		addElement("match_id", false)
		addElement("sport_id", false)
		addElement("tournament_id", false)
		addElement("status", false)
		addElement("condition", false)
		addElement("Pick", false)
		addElement("Odd", false)
		addElement("number_of_legs", false)
		addElement("name", false)
		addElement("action", false)
		addElement("category", false)
		addElement("label", false)
		addElement("destinations", false)
		addElement("applicable_platforms", false)
		addElement("owner", false)
	}

	/**
	 * Index 7 (number_of_legs) is the only Int. Indexes 0 to 8 are non-null, and indexes 9 to 14
	 * accept null.
	 */
	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(
			StringSerializer,
			StringSerializer,
			StringSerializer,
			StringSerializer,
			StringSerializer,
			StringSerializer,
			StringSerializer,
			IntSerializer,
			StringSerializer,
			StringSerializer.nullable,
			StringSerializer.nullable,
			StringSerializer.nullable,
			StringSerializer.nullable,
			StringSerializer.nullable,
			StringSerializer.nullable)
	}

	override fun deserialize(decoder: Decoder): BetBuilderSummaryClear {
		val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
		// Each decoded index sets bit 2^index. A payload with all 15 elements yields 32767, and
		// one missing only match_id yields 32766.
		var bitMask0 = 0
		var tmpOwner: String? = null
		var tmpPlatforms: String? = null
		var tmpDests: String? = null
		var tmpLabel: String? = null
		var tmpCategory: String? = null
		var tmpName: String? = null
		var actionVal: String? = null
		// Stays 0 when number_of_legs is absent, while absent string elements stay null.
		var tmpNumLegs = 0
		var tmpCondition: String? = null
		var tmpStatus: String? = null
		var tmpTournamentId: String? = null
		var tmpSportId: String? = null
		var tmpPick: String? = null
		var tmpOdd: String? = null
		var tmpMatchId: String? = null
		var loop = true
		while (loop) {
			// The loop ends on -1, which the decoder returns once no elements remain. Any index
			// outside 0 to 14 raises UnknownFieldException.
			val index = compositeDecoder.decodeElementIndex(descriptor)
			when (index) {
				-1 -> {
					loop = false
				}

				0 -> {
					tmpMatchId = compositeDecoder.decodeStringElement(descriptor, 0)
					bitMask0 = bitMask0 or 1
				}

				1 -> {
					tmpSportId = compositeDecoder.decodeStringElement(descriptor, 1)
					bitMask0 = bitMask0 or 2
				}

				2 -> {
					tmpTournamentId = compositeDecoder.decodeStringElement(descriptor, 2)
					bitMask0 = bitMask0 or 4
				}

				3 -> {
					tmpStatus = compositeDecoder.decodeStringElement(descriptor, 3)
					bitMask0 = bitMask0 or 8
				}

				4 -> {
					tmpCondition = compositeDecoder.decodeStringElement(descriptor, 4)
					bitMask0 = bitMask0 or 16
				}

				5 -> {
					tmpPick = compositeDecoder.decodeStringElement(descriptor, 5)
					bitMask0 = bitMask0 or 32
				}

				6 -> {
					tmpOdd = compositeDecoder.decodeStringElement(descriptor, 6)
					bitMask0 = bitMask0 or 64
				}

				7 -> {
					tmpNumLegs = compositeDecoder.decodeIntElement(descriptor, 7)
					bitMask0 = bitMask0 or 128
				}

				8 -> {
					tmpName = compositeDecoder.decodeStringElement(descriptor, 8)
					bitMask0 = bitMask0 or 256
				}

				9 -> {
					// The value held so far is passed as the previous value. A repeated index
					// overwrites the variable and sets the same bit again.
					actionVal = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, StringSerializer, actionVal)
					bitMask0 = bitMask0 or 512
				}

				10 -> {
					tmpCategory = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, StringSerializer, tmpCategory)
					bitMask0 = bitMask0 or 1024
				}

				11 -> {
					tmpLabel = compositeDecoder.decodeNullableSerializableElement(descriptor, 11, StringSerializer, tmpLabel)
					bitMask0 = bitMask0 or 2048
				}

				12 -> {
					tmpDests = compositeDecoder.decodeNullableSerializableElement(descriptor, 12, StringSerializer, tmpDests)
					bitMask0 = bitMask0 or 4096
				}

				13 -> {
					tmpPlatforms = compositeDecoder.decodeNullableSerializableElement(descriptor, 13, StringSerializer, tmpPlatforms)
					bitMask0 = bitMask0 or 8192
				}

				14 -> {
					tmpOwner = compositeDecoder.decodeNullableSerializableElement(descriptor, 14, StringSerializer, tmpOwner)
					bitMask0 = bitMask0 or 16384
				}

				else -> throw UnknownFieldException(index)
			}
		}
		// Closes the structure opened by beginStructure, and runs only after the loop has seen -1.
		compositeDecoder.endStructure(descriptor)
		// The constructor takes the bitmask first and the number of legs second, ahead of the
		// strings, which differs from descriptor order. An element that was never decoded arrives
		// as null or 0 with its bit cleared.
		return BetBuilderSummaryClear(bitMask0, tmpNumLegs, tmpMatchId, tmpSportId, tmpTournamentId, tmpStatus, tmpCondition, tmpPick, tmpOdd, tmpName, actionVal, tmpCategory, tmpLabel, tmpDests, tmpPlatforms, tmpOwner)
	}

	/**
	 * Values go out in descriptor index order, with the number of legs eighth, so this list must
	 * track the descriptor.
	 */
	override fun serialize(encoder: Encoder, value: BetBuilderSummaryClear) = encodeElements(encoder, value.matchId, value.sportId, value.tournamentId, value.status, value.condition, value.pick, value.odd, value.numberOfLegs, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
