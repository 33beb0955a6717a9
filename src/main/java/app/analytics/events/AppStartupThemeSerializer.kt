/*
 * Converts the app-startup theme event to and from any kotlinx.serialization format using a fixed
 * ten-element descriptor. serialize writes the properties in descriptor order. deserialize accepts
 * elements in whatever order the decoder reports them, records each one in a bit mask, and builds
 * the event only once all ten bits are set. The descriptor, childSerializers, the serialize
 * arguments and the deserialize branches all share one index order, so they must be changed
 * together.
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

/**
 * The opt-in is needed because GeneratedSerializer and throwMissingFieldException are marked as
 * internal library API.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object AppStartupThemeSerializer : GeneratedSerializer<AppStartupThemeEvent> {
	override fun serialize(encoder: Encoder, value: AppStartupThemeEvent) = encodeElements(encoder, value.theme, value.newInstall, value.defaultTheme, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)

	/**
	 * Each element is added with optional set to false. A nullable element such as action must
	 * therefore still appear in the input, if only as an explicit null.
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.AppStartupTheme", this, 10).apply {
		addElement("theme", false)
		addElement("new_install", false)
		addElement("default_theme", false)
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
		// Index 1 is the only Boolean and indexes 0 to 3 are plain strings; indexes 4 to 9 are
		// nullable strings, matching the String? locals below.
		return arrayOf<KSerializer<*>>(string, Boolean.serializer(), string, string, string.nullable, string.nullable, string.nullable, string.nullable, string.nullable, string.nullable)
	}

	override fun deserialize(decoder: Decoder): AppStartupThemeEvent {
		var theme: String? = null
		var newInstall = false
		var defaultTheme: String? = null
		var name: String? = null
		var action: String? = null
		var category: String? = null
		var label: String? = null
		var destinations: String? = null
		var applicablePlatforms: String? = null
		var owner: String? = null
		// Bit i is set when element i is decoded: theme sets 0x1 and owner sets 0x200. A repeated
		// element overwrites its local and leaves its bit unchanged.
		var seen1 = 0
		val composite = decoder.beginStructure(descriptor)
		loop@ while (true) {
			val index = composite.decodeElementIndex(descriptor)
			when (index) {
				-1 -> break@loop
				0 -> {
					theme = composite.decodeStringElement(descriptor, 0)
					seen1 = seen1 or 0x1
				}
				1 -> {
					newInstall = composite.decodeBooleanElement(descriptor, 1)
					seen1 = seen1 or 0x2
				}
				2 -> {
					defaultTheme = composite.decodeStringElement(descriptor, 2)
					seen1 = seen1 or 0x4
				}
				3 -> {
					name = composite.decodeStringElement(descriptor, 3)
					seen1 = seen1 or 0x8
				}
				4 -> {
					action = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), action)
					seen1 = seen1 or 0x10
				}
				5 -> {
					category = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), category)
					seen1 = seen1 or 0x20
				}
				6 -> {
					label = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), label)
					seen1 = seen1 or 0x40
				}
				7 -> {
					destinations = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), destinations)
					seen1 = seen1 or 0x80
				}
				8 -> {
					applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), applicablePlatforms)
					seen1 = seen1 or 0x100
				}
				9 -> {
					owner = composite.decodeNullableSerializableElement(descriptor, 9, String.serializer(), owner)
					seen1 = seen1 or 0x200
				}
				else -> throw UnknownFieldException(index)
			}
		}
		composite.endStructure(descriptor)
		// Every element is required
		if (0x3ff != (seen1 and 0x3ff)) {
			// Example: input without owner leaves seen1 at 0x1ff, which is not 0x3ff, so this
			// throws. A newInstall that stayed at its default false therefore never reaches the
			// constructor.
			throwMissingFieldException(seen1, 0x3ff, descriptor)
		}
		// The !! assertions hold because the mask proved that each non-null element was read with
		// decodeStringElement, which returns a non-null String.
		return AppStartupThemeEvent(
			theme = theme!!,
			newInstall = newInstall,
			defaultTheme = defaultTheme!!,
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
