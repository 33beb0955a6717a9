
/*
 * Converts SportMenuCloseEvent values to and from a nine-element structure. The fixed order is
 * menuType, menuValue and name (non-null strings at 0 to 2), followed by six nullable strings. The
 * descriptor, childSerializers, the index cases in deserialize and the serialize arguments all
 * follow this order and must be edited together. Decoding takes elements in any order, tracks each
 * one in a bit mask and refuses to build the event unless all nine were read.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.encoding.Encoder

@OptIn(InternalSerializationApi::class)
object SportMenuCloseSerializer : GeneratedSerializer<SportMenuCloseEvent> {
	/**
	 * Each element is added with false, so none is optional; the nine bits checked after decoding
	 * reflect this.
	 */
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.SportMenuClose", this, 9).apply {
			addElement("menuType", false)
			addElement("menuValue", false)
			addElement("name", false)
			addElement("action", false)
			addElement("category", false)
			addElement("label", false)
			addElement("destinations", false)
			addElement("applicable_platforms", false)
			addElement("owner", false)
		}

	/**
	 * The first three entries are non-null to match menuType, menuValue and name, and the last six
	 * are nullable.
	 */
	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(
			StringSerializer,
			StringSerializer,
			StringSerializer,
			StringSerializer.nullable,
			StringSerializer.nullable,
			StringSerializer.nullable,
			StringSerializer.nullable,
			StringSerializer.nullable,
			StringSerializer.nullable,
		)
	}

	override fun deserialize(decoder: Decoder): SportMenuCloseEvent {
		val dec = decoder.beginStructure(descriptor)
		var menuType: String? = null
		var menuValue: String? = null
		var name: String? = null
		var action: String? = null
		var category: String? = null
		var label: String? = null
		var destinations: String? = null
		var applicablePlatforms: String? = null
		var owner: String? = null
		// Bit i of seen marks element i; nine elements need bits 0 to 8, so the full mask is 0x1ff
		// (511).
		var seen = 0
		loop@ while (true) {
			when (val i = dec.decodeElementIndex(descriptor)) {
				CompositeDecoder.DECODE_DONE -> break@loop
				// The three non-null elements use decodeStringElement, so they are never assigned
				// null.
				0 -> { menuType = dec.decodeStringElement(descriptor, 0); seen = seen or 1 }
				1 -> { menuValue = dec.decodeStringElement(descriptor, 1); seen = seen or 2 }
				2 -> { name = dec.decodeStringElement(descriptor, 2); seen = seen or 4 }
				3 -> { action = dec.decodeNullableSerializableElement(descriptor, 3, StringSerializer, action); seen = seen or 0x8 }
				4 -> { category = dec.decodeNullableSerializableElement(descriptor, 4, StringSerializer, category); seen = seen or 0x10 }
				5 -> { label = dec.decodeNullableSerializableElement(descriptor, 5, StringSerializer, label); seen = seen or 0x20 }
				6 -> { destinations = dec.decodeNullableSerializableElement(descriptor, 6, StringSerializer, destinations); seen = seen or 0x40 }
				7 -> { applicablePlatforms = dec.decodeNullableSerializableElement(descriptor, 7, StringSerializer, applicablePlatforms); seen = seen or 0x80 }
				// owner at index 8 sets bit 0x100, the highest bit in the mask.
				8 -> { owner = dec.decodeNullableSerializableElement(descriptor, 8, StringSerializer, owner); seen = seen or 0x100 }
				else -> throw UnknownFieldException(i)
			}
		}
		// endStructure is called once, after DECODE_DONE, before validation.
		dec.endStructure(descriptor)
		// every element is required, nullable ones included
		if ((seen and 0x1ff) != 0x1ff) {
			// For example, input missing only menuValue gives seen 0x1fd; masked with 0x1ff it
			// stays 0x1fd, so this throws.
			throwMissingFieldException(seen, 0x1ff, descriptor)
		}
		// After the check, bits 0 to 2 are set, so the three !! operators do not throw.
		return SportMenuCloseEvent(
			menuType!!,
			menuValue!!,
			name!!,
			action,
			category,
			label,
			destinations,
			applicablePlatforms,
			owner
		)
	}

	/**
	 * The arguments are in descriptor order, index 0 to 8.
	 */
	override fun serialize(encoder: Encoder, value: SportMenuCloseEvent) = encodeElements(encoder, value.menuType, value.menuValue, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
