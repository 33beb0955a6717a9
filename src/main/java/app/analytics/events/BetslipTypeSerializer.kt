
/*
 * Converts BetslipType values to and from an eight-element structure in one fixed order: type,
 * label, name, action, category, destinations, applicable_platforms, owner. The descriptor,
 * childSerializers, the index cases in deserialize and the serialize arguments all use that order,
 * so they must change together. type and name are non-null strings at indices 0 and 2, and the
 * rest are nullable. Decoding accepts elements in any order but rejects input that lacks any of
 * the eight.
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
object BetslipTypeSerializer : GeneratedSerializer<BetslipType> {
	/**
	 * All elements are added with false, so none is optional and the decode check needs all eight
	 * bits.
	 */
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetslipType", this, 8).apply {
			addElement("type", false)
			addElement("label", false)
			addElement("name", false)
			addElement("action", false)
			addElement("category", false)
			addElement("destinations", false)
			addElement("applicable_platforms", false)
			addElement("owner", false)
		}

	/**
	 * Index 2 is the plain string serializer because name is non-null, while label at index 1 is
	 * nullable.
	 */
	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(
			StringSerializer,
			StringSerializer.nullable,
			StringSerializer,
			StringSerializer.nullable,
			StringSerializer.nullable,
			StringSerializer.nullable,
			StringSerializer.nullable,
			StringSerializer.nullable,
		)
	}

	override fun deserialize(decoder: Decoder): BetslipType {
		val dec = decoder.beginStructure(descriptor)
		// Bit i of seen marks element i as read; 0xff (255) means all eight were read.
		var seen = 0
		var type: String? = null
		var label: String? = null
		var name: String? = null
		var action: String? = null
		var category: String? = null
		var destinations: String? = null
		var applicablePlatforms: String? = null
		var owner: String? = null
		loop@ while (true) {
			when (val i = dec.decodeElementIndex(descriptor)) {
				CompositeDecoder.DECODE_DONE -> break@loop
				// type and name use decodeStringElement since they cannot be null; the nullable
				// elements go through decodeNullableSerializableElement.
				0 -> { type = dec.decodeStringElement(descriptor, 0); seen = seen or 1 }
				1 -> { label = dec.decodeNullableSerializableElement(descriptor, 1, StringSerializer, label); seen = seen or 2 }
				2 -> { name = dec.decodeStringElement(descriptor, 2); seen = seen or 4 }
				3 -> { action = dec.decodeNullableSerializableElement(descriptor, 3, StringSerializer, action); seen = seen or 0x8 }
				4 -> { category = dec.decodeNullableSerializableElement(descriptor, 4, StringSerializer, category); seen = seen or 0x10 }
				5 -> { destinations = dec.decodeNullableSerializableElement(descriptor, 5, StringSerializer, destinations); seen = seen or 0x20 }
				6 -> { applicablePlatforms = dec.decodeNullableSerializableElement(descriptor, 6, StringSerializer, applicablePlatforms); seen = seen or 0x40 }
				7 -> { owner = dec.decodeNullableSerializableElement(descriptor, 7, StringSerializer, owner); seen = seen or 0x80 }
				else -> throw UnknownFieldException(i)
			}
		}
		// endStructure closes the structure from beginStructure before the missing-field check and
		// construction.
		dec.endStructure(descriptor)
		// every element is required, nullable ones included
		if ((seen and 0xff) != 0xff) {
			// For example, input lacking label gives seen 0xfd; 0xfd and 0xff is 0xfd, not 0xff,
			// so decoding throws even though label is nullable.
			throwMissingFieldException(seen, 0xff, descriptor)
		}
		// Passing the check means bits 0 and 2 are set, so type!! and name!! do not throw.
		return BetslipType(
			type!!,
			label,
			name!!,
			action,
			category,
			destinations,
			applicablePlatforms,
			owner
		)
	}

	/**
	 * The arguments are in descriptor order, index 0 to 7.
	 */
	override fun serialize(encoder: Encoder, value: BetslipType) = encodeElements(encoder, value.type, value.label, value.name, value.action, value.category, value.destinations, value.applicablePlatforms, value.owner)
}
