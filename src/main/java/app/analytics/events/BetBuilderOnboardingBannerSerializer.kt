/*
 * Converts BetBuilderOnboardingBanner to and from any kotlinx.serialization format as eleven
 * string elements, five required non-null and six nullable. deserialize opens a structure and
 * reads elements in whatever order the decoder reports them, recording each index read as a bit in
 * seen1. It then closes the structure and passes seen1 with the collected values to the model's
 * seen1 constructor. serialize writes the same eleven values in descriptor order, so descriptor,
 * childSerializers and both methods must keep one index order.
 */
package app.analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object BetBuilderOnboardingBannerSerializer : GeneratedSerializer<BetBuilderOnboardingBanner>  {

	/**
	 * Entry i is the serializer for element i of the descriptor. The first five use plain String
	 * because those fields cannot be null; the last six wrap it with nullable so an explicit null
	 * can be written and read.
	 */
	override public fun childSerializers() : Array<KSerializer<*>> = 
		arrayOf(
		String.serializer(), 
		String.serializer(), 
		String.serializer(), 
		String.serializer(), 
		String.serializer(), 
		String.serializer().nullable, 
		String.serializer().nullable, 
		String.serializer().nullable, 
		String.serializer().nullable, 
		String.serializer().nullable, 
		String.serializer().nullable
		)


	override public fun deserialize(decoder: Decoder) : BetBuilderOnboardingBanner {
		var input : CompositeDecoder? = null
		// Bit i records that element i was read. A repeated index overwrites the value and leaves
		// the bit as it was.
		var seen1 = 0

		var matchId : String? = null
		var sportId : String? = null
		var tournamentId : String? = null
		var status : String? = null
		var name : String? = null
		var action : String? = null
		var category : String? = null
		var label : String? = null
		var destinations : String? = null
		var applicablePlatforms : String? = null
		var owner : String? = null
		var index = 0
		var input_flag = true

		input = decoder.beginStructure(descriptor)
		while (input_flag) {
			// decodeElementIndex yields -1 (CompositeDecoder.DECODE_DONE) when the structure has
			// no more elements, which ends the loop.
			index = input.decodeElementIndex(descriptor)
			when (index) {
				-1 -> {
					input_flag = false
				}

				0 -> {
					matchId = input.decodeStringElement(descriptor, 0)
					seen1 = seen1 or 0b1
				}

				1 -> {
					sportId = input.decodeStringElement(descriptor, 1)
					seen1 = seen1 or 0b10
				}

				2 -> {
					tournamentId = input.decodeStringElement(descriptor, 2)
					seen1 = seen1 or 0b100
				}

				3 -> {
					status = input.decodeStringElement(descriptor, 3)
					seen1 = seen1 or 0b1000
				}

				4 -> {
					name = input.decodeStringElement(descriptor, 4)
					seen1 = seen1 or 0b10000
				}

				5 -> {
					// The field's current value goes in as the previous value, and the nullable
					// read lets an explicit null still count as seen.
					action = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), action)
					seen1 = seen1 or 0b100000
				}

				6 -> {
					category = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), category)
					seen1 = seen1 or 0b1000000
				}

				7 -> {
					label = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), label)
					seen1 = seen1 or 0b10000000
				}

				8 -> {
					destinations = input.decodeNullableSerializableElement(descriptor, 8, String.serializer(), destinations)
					seen1 = seen1 or 0b100000000
				}

				9 -> {
					applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 9, String.serializer(), applicablePlatforms)
					seen1 = seen1 or 0b1000000000
				}

				10 -> {
					owner = input.decodeNullableSerializableElement(descriptor, 10, String.serializer(), owner)
					seen1 = seen1 or 0b10000000000
				}

				else -> {
					// An index outside 0 to 10 stops decoding with an exception before
					// endStructure is reached.
					throw UnknownFieldException(index)
				}
			}
		}
		input.endStructure(descriptor)
		// No missing-element check happens in this method; seen1 carries that information to the
		// constructor, and with all eleven elements read it equals 0x7ff (2047).
		return BetBuilderOnboardingBanner(seen1, matchId, sportId, tournamentId, status, name, action, category, label, destinations, applicablePlatforms, owner)
	}

	override fun serialize(encoder: Encoder, value: BetBuilderOnboardingBanner) = encodeElements(encoder, value.matchId, value.sportId, value.tournamentId, value.status, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)


	public override val descriptor: PluginGeneratedSerialDescriptor = 
		PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetBuilderOnboardingBanner", this, 11).apply {
			// The second argument false marks each element as not optional. These serial names,
			// such as match_id, are what the format reads and writes, not the property names.
			addElement("match_id", false)
			addElement("sport_id", false)
			addElement("tournament_id", false)
			addElement("status", false)
			addElement("name", false)
			addElement("action", false)
			addElement("category", false)
			addElement("label", false)
			addElement("destinations", false)
			addElement("applicable_platforms", false)
			addElement("owner", false)
		}

}
