/*
 * Serializer for the super-prono banner-click event with nine elements, where element 0 is an Int.
 * serialize emits the values in descriptor order. deserialize collects elements in any order into
 * locals and a bit mask. The event is constructed only when all nine bits are set. The Int and two
 * strings are required; the remaining six are nullable strings.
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
public object SuperPronoBannerClickSerializer : GeneratedSerializer<SuperPronoBannerClick> {
	/**
	 * roundID is written first as the Int at index 0, followed by the strings in descriptor order.
	 */
	override fun serialize(encoder: Encoder, value: SuperPronoBannerClick) = encodeElements(encoder, value.roundID, value.betRadarID, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)

	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.SuperPronoBannerClick", this, 9).apply {
		// These keys, roundID and betRadarID, use this exact mixed casing, unlike the snake_case
		// applicable_platforms.
		addElement("roundID", false)
		addElement("betRadarID", false)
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
		// The Int serializer sits at index 0 to match decodeIntElement below.
		return arrayOf<KSerializer<*>>(Int.serializer(), string, string, string.nullable, string.nullable, string.nullable, string.nullable, string.nullable, string.nullable)
	}

	override fun deserialize(decoder: Decoder): SuperPronoBannerClick {
		// Starts at 0 only because an Int local needs a value. The mask check keeps a missing
		// roundID from silently producing 0.
		var roundId = 0
		var betRadarId: String? = null
		var name: String? = null
		var action: String? = null
		var category: String? = null
		var label: String? = null
		var destinations: String? = null
		var applicablePlatforms: String? = null
		var owner: String? = null
		// One bit per index, 0x1 to 0x100; 0x1ff means every element arrived.
		var seen1 = 0
		val composite = decoder.beginStructure(descriptor)
		loop@ while (true) {
			val index = composite.decodeElementIndex(descriptor)
			when (index) {
				-1 -> break@loop
				0 -> {
					roundId = composite.decodeIntElement(descriptor, 0)
					seen1 = seen1 or 0x1
				}
				1 -> {
					betRadarId = composite.decodeStringElement(descriptor, 1)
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
			// Example: input with only roundID and name gives seen1 = 0x5, which is not 0x1ff, so
			// this throws.
			throwMissingFieldException(seen1, 0x1ff, descriptor)
		}
		// The local roundId feeds the roundID parameter; name and the string at index 1 take !!,
		// which the mask check makes safe.
		return SuperPronoBannerClick(
			roundID = roundId,
			betRadarID = betRadarId!!,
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
