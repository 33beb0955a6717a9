/*
 * Serializer for the registration-error event with nine elements. serialize writes them in index
 * order, and deserialize reads them in any order while setting one mask bit per element. The event
 * is built only after the mask equals 0x1ff. Only errorMessage and name are non-null; the other
 * seven, including index 1, are nullable strings.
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
public object RegistrationErrorSerializer : GeneratedSerializer<RegistrationError> {
	/**
	 * The arguments follow the descriptor's index order: errorMessage first, owner last.
	 */
	override fun serialize(encoder: Encoder, value: RegistrationError) = encodeElements(encoder, value.errorMessage, value.darklyExpId, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)

	/**
	 * The first two serial names are camelCase (errorMessage, darklyExpId) while
	 * applicable_platforms is snake_case. Input must use exactly these keys, and every key must be
	 * present.
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.RegistrationError", this, 9).apply {
		addElement("errorMessage", false)
		addElement("darklyExpId", false)
		addElement("name", false)
		addElement("action", false)
		addElement("category", false)
		addElement("label", false)
		addElement("destinations", false)
		addElement("applicable_platforms", false)
		addElement("owner", false)
	}

	override fun childSerializers(): Array<KSerializer<*>> {
		val string = String.serializer()
		// Only indexes 0 and 2 are non-null strings; each of the rest is wrapped in nullable.
		return arrayOf<KSerializer<*>>(string, string.nullable, string, string.nullable, string.nullable, string.nullable, string.nullable, string.nullable, string.nullable)
	}

	override fun deserialize(decoder: Decoder): RegistrationError {
		var errorMessage: String? = null
		var darklyExpId: String? = null
		var name: String? = null
		var action: String? = null
		var category: String? = null
		var label: String? = null
		var destinations: String? = null
		var applicablePlatforms: String? = null
		var owner: String? = null
		// Bits 0x1 to 0x100 map to indexes 0 to 8, so a complete read gives 0x1ff.
		var seen1 = 0
		val composite = decoder.beginStructure(descriptor)
		loop@ while (true) {
			val index = composite.decodeElementIndex(descriptor)
			when (index) {
				-1 -> break@loop
				0 -> {
					errorMessage = composite.decodeStringElement(descriptor, 0)
					seen1 = seen1 or 0x1
				}
				1 -> {
					darklyExpId = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), darklyExpId)
					seen1 = seen1 or 0x2
				}
				2 -> {
					name = composite.decodeStringElement(descriptor, 2)
					seen1 = seen1 or 0x4
				}
				3 -> {
					action = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), action)
					seen1 = seen1 or 0x8
				}
				4 -> {
					category = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), category)
					seen1 = seen1 or 0x10
				}
				5 -> {
					label = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), label)
					seen1 = seen1 or 0x20
				}
				6 -> {
					destinations = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), destinations)
					seen1 = seen1 or 0x40
				}
				7 -> {
					applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), applicablePlatforms)
					seen1 = seen1 or 0x80
				}
				8 -> {
					owner = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), owner)
					seen1 = seen1 or 0x100
				}
				else -> throw UnknownFieldException(index)
			}
		}
		composite.endStructure(descriptor)
		// Every element is required
		if (0x1ff != (seen1 and 0x1ff)) {
			// Example: input with no name key has seen1 = 0x1fb, which differs from 0x1ff, so this
			// throws and the !! on name below is never reached.
			throwMissingFieldException(seen1, 0x1ff, descriptor)
		}
		// darklyExpId is passed through without !! because it is nullable both in childSerializers
		// and in the decode call.
		return RegistrationError(
			errorMessage = errorMessage!!,
			darklyExpId = darklyExpId,
			name = name!!,
			action = action,
			category = category,
			label = label,
			destinations = destinations,
			applicablePlatforms = applicablePlatforms,
			owner = owner,
		)
	}
}
