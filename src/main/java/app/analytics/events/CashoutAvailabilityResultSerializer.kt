/*
 * Converts CashoutAvailabilityResult to and from its serial form through eleven indexed elements.
 * The descriptor fixes names and indexes, childSerializers lists a serializer per index in that
 * order, and deserialize and serialize depend on the same order. Element 0 is typed
 * CashoutAvailability and takes its serializer from CashoutAvailabilityResult.childSerializers.
 * Deserialize collects values as they arrive, marks each one read in a bit mask, and passes the
 * mask to the class's constructor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.CashoutAvailability
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

object CashoutAvailabilityResultSerializer: GeneratedSerializer<CashoutAvailabilityResult> {

	/**
	 * Indexes follow the addElement order below and must match childSerializers, the when branches
	 * in deserialize and the argument order in serialize.
	 */
	override val descriptor = PluginGeneratedSerialDescriptor(
		serialName = "com.norrivia.multiplatform.data.core.analytics.generated.Events.CashoutAvailabilityResult",
		generatedSerializer = this,
		elementsCount = 11,
	).apply {
		addElement("cashout_availability", false)
		addElement("ticket_id", false)
		addElement("cashout_value", false)
		addElement("unavailability_reason", false)
		addElement("name", false)
		addElement("action", false)
		addElement("category", false)
		addElement("label", false)
		addElement("destinations", false)
		addElement("applicable_platforms", false)
		addElement("owner", false)
	}

	/**
	 * Index 4, name, is the only non-nullable serializer. The cast on index 0 is unchecked, so the
	 * class's array must hold a CashoutAvailability serializer at position 0.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		(CashoutAvailabilityResult.childSerializers[0] as KSerializer<CashoutAvailability>).nullable,
		StringSerializer.nullable,
		StringSerializer.nullable,
		StringSerializer.nullable,
		StringSerializer,
		StringSerializer.nullable,
		StringSerializer.nullable,
		StringSerializer.nullable,
		StringSerializer.nullable,
		StringSerializer.nullable,
		StringSerializer.nullable,
	)

	override fun deserialize(decoder: Decoder): CashoutAvailabilityResult {
		val descriptor = descriptor
		var flag = true
		var index = 0
		var name: String? = null
		var action: String? = null
		var category: String? = null
		var label: String? = null
		var destinations: String? = null
		var applicablePlatforms: String? = null
		var owner: String? = null
		val beginStructure = decoder.beginStructure(descriptor)
		// Read once so that branch 0 uses the same CashoutAvailability serializer that
		// childSerializers lists.
		val childSerializers = CashoutAvailabilityResult.childSerializers
		// Mask of elements read, one bit per index: all eleven give 0x7FF (2047), and a result
		// missing only ticket_id gives 2045.
		var i = 0
		var cashoutAvailability: CashoutAvailability? = null
		var ticketId: String? = null
		var cashoutValue: String? = null
		var unavailabilityReason: String? = null
		loop@ while (flag) {
			// A return of -1 ends the loop once the decoder has no more elements, and any other
			// index above 10 throws UnknownFieldException. A repeated index overwrites the earlier
			// value.
			index = beginStructure.decodeElementIndex(descriptor)
			when (index) {
				-1 -> flag = false
				0 -> {
					// Null is a valid decoded value here; bit 0x1 is still set, so an explicit
					// null counts as present.
					cashoutAvailability = beginStructure.decodeNullableSerializableElement(
						descriptor,
						0,
						childSerializers[0] as KSerializer<CashoutAvailability>,
						cashoutAvailability
					)
					i = i or 0x1
				}
				1 -> {
					ticketId = beginStructure.decodeNullableSerializableElement(
						descriptor,
						1,
						StringSerializer,
						ticketId
					)
					i = i or 0x2
				}
				2 -> {
					cashoutValue = beginStructure.decodeNullableSerializableElement(
						descriptor,
						2,
						StringSerializer,
						cashoutValue
					)
					i = i or 0x4
				}
				3 -> {
					unavailabilityReason = beginStructure.decodeNullableSerializableElement(
						descriptor,
						3,
						StringSerializer,
						unavailabilityReason
					)
					i = i or 0x8
				}
				4 -> {
					// DecodeStringElement yields a non-null String, matching the non-nullable
					// serializer at index 4.
					name = beginStructure.decodeStringElement(descriptor, 4)
					i = i or 0x10
				}
				5 -> {
					action = beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer, action)
					i = i or 0x20
				}
				6 -> {
					category = beginStructure.decodeNullableSerializableElement(
						descriptor,
						6,
						StringSerializer,
						category
					)
					i = i or 0x40
				}
				7 -> {
					label = beginStructure.decodeNullableSerializableElement(descriptor, 7, StringSerializer, label)
					i = i or 0x80
				}
				8 -> {
					destinations = beginStructure.decodeNullableSerializableElement(
						descriptor,
						8,
						StringSerializer,
						destinations
					)
					i = i or 0x100
				}
				9 -> {
					applicablePlatforms = beginStructure.decodeNullableSerializableElement(
						descriptor,
						9,
						StringSerializer,
						applicablePlatforms
					)
					i = i or 0x200
				}
				10 -> {
					owner = beginStructure.decodeNullableSerializableElement(descriptor, 10, StringSerializer, owner)
					i = i or 0x400
				}
				else -> throw UnknownFieldException(index)
			}
		}
		beginStructure.endStructure(descriptor)
		// The mask comes first, followed by the values in element index order.
		return CashoutAvailabilityResult(
			i, cashoutAvailability, ticketId,
			cashoutValue, unavailabilityReason, name, action, category, label, destinations,
			applicablePlatforms, owner,
		)
	}

	/**
	 * Passes all eleven values to encodeElements in element index order.
	 */
	override fun serialize(encoder: Encoder, value: CashoutAvailabilityResult) = encodeElements(encoder, value.cashoutAvailability, value.ticketId, value.cashoutValue, value.unavailabilityReason, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
