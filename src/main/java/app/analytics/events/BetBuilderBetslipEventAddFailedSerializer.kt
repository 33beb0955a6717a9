/*
 * Converts BetBuilderBetslipEventAddFailed to and from its serial form through fifteen indexed
 * elements. The descriptor fixes each element's name and index, and childSerializers gives a
 * serializer per index in the same order. Deserialize and serialize both depend on that order.
 * Deserialize reads elements in whatever order the decoder reports them, marks each one read as a
 * bit in a mask, and passes the mask with the values to the class's constructor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

object BetBuilderBetslipEventAddFailedSerializer: GeneratedSerializer<BetBuilderBetslipEventAddFailed> {

	/**
	 * Element indexes come from the order of the addElement calls below, so reordering them shifts
	 * every index used in childSerializers, deserialize and serialize. Keys such as Pick and Odd
	 * are matched exactly as written.
	 */
	override val descriptor = PluginGeneratedSerialDescriptor(
		serialName = "com.norrivia.multiplatform.data.core.analytics.generated.Events.BetBuilderBetslipEventAddFailed",
		generatedSerializer = this,
		elementsCount = 15,
	).apply {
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
	 * Indexes 0 to 8 use non-null serializers, with an Int at index 7 for number_of_legs; indexes
	 * 9 to 14 accept null.
	 */
	override fun childSerializers() = arrayOf<KSerializer<*>>(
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
		StringSerializer.nullable,
	)

	override fun deserialize(decoder: Decoder): BetBuilderBetslipEventAddFailed {
		val descriptor = descriptor
		var flag = true
		var index = 0
		// Mask of elements read: index n sets bit 1 shl n, so reading all fifteen gives 0x7FFF
		// (32767).
		var i = 0
		var matchId: String? = null
		var sportId: String? = null
		var tournamentId: String? = null
		var status: String? = null
		var condition: String? = null
		var Pick: String? = null
		var Odd: String? = null
		// Stays 0 if number_of_legs never arrives; the clear bit 0x80 in the mask then records its
		// absence.
		var numberOfLegs = 0
		var name: String? = null
		var action: String? = null
		var category: String? = null
		var label: String? = null
		var destinations: String? = null
		var applicablePlatforms: String? = null
		var owner: String? = null
		val beginStructure = decoder.beginStructure(descriptor)
		loop@ while (flag) {
			// A return of -1 means no more elements and ends the loop, while an index outside 0 to
			// 14 throws UnknownFieldException. A repeated index decodes again and overwrites the
			// earlier value, leaving the mask unchanged.
			index = beginStructure.decodeElementIndex(descriptor)
			when (index) {
				-1 -> flag = false
				0 -> {
					matchId = beginStructure.decodeStringElement(descriptor, 0)
					i = i or 1
				}
				1 -> {
					sportId = beginStructure.decodeStringElement(descriptor, 1)
					i = i or 0x2
				}
				2 -> {
					tournamentId = beginStructure.decodeStringElement(descriptor, 2)
					i = i or 0x4
				}
				3 -> {
					status = beginStructure.decodeStringElement(descriptor, 3)
					i = i or 0x8
				}
				4 -> {
					condition = beginStructure.decodeStringElement(descriptor, 4)
					i = i or 0x10
				}
				5 -> {
					Pick = beginStructure.decodeStringElement(descriptor, 5)
					i = i or 0x20
				}
				6 -> {
					Odd = beginStructure.decodeStringElement(descriptor, 6)
					i = i or 0x40
				}
				7 -> {
					numberOfLegs = beginStructure.decodeIntElement(descriptor, 7)
					i = i or 0x80
				}
				8 -> {
					name = beginStructure.decodeStringElement(descriptor, 8)
					i = i or 0x100
				}
				9 -> {
					// The current value is passed as the previous value. The result may be null,
					// and the bit is set either way, so an explicit null still counts as read.
					action = beginStructure.decodeNullableSerializableElement(descriptor, 9, StringSerializer, action)
					i = i or 0x200
				}
				10 -> {
					category = beginStructure.decodeNullableSerializableElement(
						descriptor,
						10,
						StringSerializer,
						category
					)
					i = i or 0x400
				}
				11 -> {
					label = beginStructure.decodeNullableSerializableElement(descriptor, 11, StringSerializer, label)
					i = i or 0x800
				}
				12 -> {
					destinations = beginStructure.decodeNullableSerializableElement(
						descriptor,
						12,
						StringSerializer,
						destinations
					)
					i = i or 0x1000
				}
				13 -> {
					applicablePlatforms = beginStructure.decodeNullableSerializableElement(
						descriptor,
						13,
						StringSerializer,
						applicablePlatforms
					)
					i = i or 0x2000
				}
				14 -> {
					owner = beginStructure.decodeNullableSerializableElement(descriptor, 14, StringSerializer, owner)
					i = i or 0x4000
				}
				else -> throw UnknownFieldException(index)
			}
		}
		beginStructure.endStructure(descriptor)
		// Arguments follow the constructor's order, not the element order: the mask comes first,
		// then numberOfLegs, then the strings from matchId onward.
		return BetBuilderBetslipEventAddFailed(
			i, numberOfLegs, matchId,
			sportId, tournamentId, status, condition, Pick, Odd,
			name, action, category, label, destinations, applicablePlatforms, owner,
		)
	}

	/**
	 * Values go to encodeElements in element index order 0 to 14, using the properties pick and
	 * odd for the Pick and Odd elements.
	 */
	override fun serialize(encoder: Encoder, value: BetBuilderBetslipEventAddFailed) = encodeElements(encoder, value.matchId, value.sportId, value.tournamentId, value.status, value.condition, value.pick, value.odd, value.numberOfLegs, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
