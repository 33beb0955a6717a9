/*
 * Serializer for the widget-open event, which has only the seven elements shared by the other
 * events here. name is required and the other six are nullable strings. deserialize accepts the
 * elements in any order and sets one bit each. It returns the event only when the mask reaches
 * 0x7f.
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
public object WidgetOpenSerializer : GeneratedSerializer<WidgetOpenEvent> {
	/**
	 * Seven values in descriptor order, starting with name at index 0.
	 */
	override fun serialize(encoder: Encoder, value: WidgetOpenEvent) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)

	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.WidgetOpen", this, 7).apply {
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
		// Index 0 is the only non-null string; indexes 1 to 6 are nullable.
		return arrayOf<KSerializer<*>>(string, string.nullable, string.nullable, string.nullable, string.nullable, string.nullable, string.nullable)
	}

	override fun deserialize(decoder: Decoder): WidgetOpenEvent {
		var name: String? = null
		var action: String? = null
		var category: String? = null
		var label: String? = null
		var destinations: String? = null
		var applicablePlatforms: String? = null
		var owner: String? = null
		// Bits 0x1 to 0x40 track indexes 0 to 6.
		var seen1 = 0
		val composite = decoder.beginStructure(descriptor)
		loop@ while (true) {
			val index = composite.decodeElementIndex(descriptor)
			when (index) {
				-1 -> break@loop
				0 -> {
					name = composite.decodeStringElement(descriptor, 0)
					seen1 = seen1 or 0x1
				}
				1 -> {
					action = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), action)
					seen1 = seen1 or 0x2
				}
				2 -> {
					category = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), category)
					seen1 = seen1 or 0x4
				}
				3 -> {
					label = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), label)
					seen1 = seen1 or 0x8
				}
				4 -> {
					destinations = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), destinations)
					seen1 = seen1 or 0x10
				}
				5 -> {
					applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), applicablePlatforms)
					seen1 = seen1 or 0x20
				}
				6 -> {
					owner = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), owner)
					seen1 = seen1 or 0x40
				}
				else -> throw UnknownFieldException(index)
			}
		}
		composite.endStructure(descriptor)
		// Every element is required
		if (0x7f != (seen1 and 0x7f)) {
			// Example: an input that carries only name ends with seen1 = 0x1, which is not 0x7f,
			// so this throws. Every nullable key has to be present, even if its value is null.
			throwMissingFieldException(seen1, 0x7f, descriptor)
		}
		// Only name needs !!, because it is the one element read with decodeStringElement.
		return WidgetOpenEvent(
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
