/*
 * Hand-written serializer for the cashier cancel-withdrawal event, built from a twelve-element
 * descriptor. serialize emits the values in descriptor order. deserialize reads elements in any
 * order, marks each one in a bit mask, and constructs the event only when all twelve are present.
 * Required and nullable elements are interleaved, so the type of each index comes from
 * childSerializers rather than from its position.
 */
package app.analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object NuveiCashierCancelWithdrawalSerializer : GeneratedSerializer<NuveiCashierCancelWithdrawal> {
	/**
	 * The values are passed in the same order as the descriptor elements, starting with
	 * verification_status at index 0.
	 */
	override fun serialize(encoder: Encoder, value: NuveiCashierCancelWithdrawal) = encodeElements(encoder, value.verificationStatus, value.label, value.methodStatus, value.paymentMethod, value.amount, value.currency, value.name, value.action, value.category, value.destinations, value.applicablePlatforms, value.owner)

	/**
	 * None of the twelve elements is optional, so the nullable ones still have to appear in the
	 * input, possibly as null.
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.NuveiCashierCancelWithdrawal", this, 12).apply {
		addElement("verification_status", false)
		addElement("label", false)
		addElement("method_status", false)
		addElement("payment_method", false)
		addElement("amount", false)
		addElement("currency", false)
		addElement("name", false)
		addElement("action", false)
		addElement("category", false)
		addElement("destinations", false)
		addElement("applicable_platforms", false)
		addElement("owner", false)
	}

	override fun childSerializers(): Array<KSerializer<*>> {
		val string = String.serializer()
		// Index 1 (label) is nullable even though it sits between required strings; indexes 7 to
		// 11 are nullable as well, and all the others are plain strings.
		return arrayOf<KSerializer<*>>(string, string.nullable, string, string, string, string, string, string.nullable, string.nullable, string.nullable, string.nullable, string.nullable)
	}

	override fun deserialize(decoder: Decoder): NuveiCashierCancelWithdrawal {
		var verificationStatus: String? = null
		var label: String? = null
		var methodStatus: String? = null
		var paymentMethod: String? = null
		var amount: String? = null
		var currency: String? = null
		var name: String? = null
		var action: String? = null
		var category: String? = null
		var destinations: String? = null
		var applicablePlatforms: String? = null
		var owner: String? = null
		// Twelve bits, 0x1 through 0x800, one per element index; a fully read input yields 0xfff.
		var seen1 = 0
		val composite = decoder.beginStructure(descriptor)
		loop@ while (true) {
			val index = composite.decodeElementIndex(descriptor)
			when (index) {
				-1 -> break@loop
				0 -> {
					verificationStatus = composite.decodeStringElement(descriptor, 0)
					seen1 = seen1 or 0x1
				}
				1 -> {
					// label is read through the nullable String serializer, not
					// decodeStringElement, so an explicit null is accepted here.
					label = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), label)
					seen1 = seen1 or 0x2
				}
				2 -> {
					methodStatus = composite.decodeStringElement(descriptor, 2)
					seen1 = seen1 or 0x4
				}
				3 -> {
					paymentMethod = composite.decodeStringElement(descriptor, 3)
					seen1 = seen1 or 0x8
				}
				4 -> {
					amount = composite.decodeStringElement(descriptor, 4)
					seen1 = seen1 or 0x10
				}
				5 -> {
					currency = composite.decodeStringElement(descriptor, 5)
					seen1 = seen1 or 0x20
				}
				6 -> {
					name = composite.decodeStringElement(descriptor, 6)
					seen1 = seen1 or 0x40
				}
				7 -> {
					action = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), action)
					seen1 = seen1 or 0x80
				}
				8 -> {
					category = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), category)
					seen1 = seen1 or 0x100
				}
				9 -> {
					destinations = composite.decodeNullableSerializableElement(descriptor, 9, String.serializer(), destinations)
					seen1 = seen1 or 0x200
				}
				10 -> {
					applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 10, String.serializer(), applicablePlatforms)
					seen1 = seen1 or 0x400
				}
				11 -> {
					owner = composite.decodeNullableSerializableElement(descriptor, 11, String.serializer(), owner)
					seen1 = seen1 or 0x800
				}
				else -> throw UnknownFieldException(index)
			}
		}
		composite.endStructure(descriptor)
		// Every element is required
		if (0xfff != (seen1 and 0xfff)) {
			// Example: if currency (bit 0x20) is absent, seen1 is 0xfdf, the comparison with 0xfff
			// fails, and decoding stops with a missing-field error.
			throwMissingFieldException(seen1, 0xfff, descriptor)
		}
		// The !! assertions cover exactly the six elements read with decodeStringElement, and the
		// mask check has already confirmed that each of them was decoded.
		return NuveiCashierCancelWithdrawal(
			verificationStatus = verificationStatus!!,
			label = label,
			methodStatus = methodStatus!!,
			paymentMethod = paymentMethod!!,
			amount = amount!!,
			currency = currency!!,
			name = name!!,
			action = action,
			category = category,
			destinations = destinations,
			applicablePlatforms = applicablePlatforms,
			owner = owner,
		)
	}
}
