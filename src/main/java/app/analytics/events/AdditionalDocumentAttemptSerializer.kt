
/*
 * Converts AdditionalDocumentAttemptEvent values to and from a seven-element structure. The
 * descriptor fixes the element order. childSerializers gives one serializer per element at the
 * same index, deserialize reads elements in whatever order the decoder yields them, and serialize
 * writes the seven fields in that order. Because all four members share this order, adding,
 * removing or moving a field means changing the descriptor, childSerializers, the index cases and
 * the serialize arguments together. Only name is a non-null string, but all seven elements must be
 * present when decoding.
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
object AdditionalDocumentAttemptSerializer : GeneratedSerializer<AdditionalDocumentAttemptEvent> {
	/**
	 * Each element is added with false, so none is optional; this is why the check after decoding
	 * requires all seven bits.
	 */
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.AdditionalDocumentAttempt", this, 7).apply {
			addElement("name", false)
			addElement("action", false)
			addElement("category", false)
			addElement("label", false)
			addElement("destinations", false)
			addElement("applicable_platforms", false)
			addElement("owner", false)
		}

	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(
			StringSerializer,
			StringSerializer.nullable,
			StringSerializer.nullable,
			StringSerializer.nullable,
			StringSerializer.nullable,
			StringSerializer.nullable,
			StringSerializer.nullable,
		)
	}

	override fun deserialize(decoder: Decoder): AdditionalDocumentAttemptEvent {
		val dec = decoder.beginStructure(descriptor)
		// Bit i of seen is set when element i is read, so 0x7f (127) means all seven were read.
		var seen = 0
		var name: String? = null
		var action: String? = null
		var category: String? = null
		var label: String? = null
		var destinations: String? = null
		var applicablePlatforms: String? = null
		var owner: String? = null
		loop@ while (true) {
			// DECODE_DONE ends the loop. Indices 0 to 6 match the descriptor order, and any other
			// index throws.
			when (val i = dec.decodeElementIndex(descriptor)) {
				CompositeDecoder.DECODE_DONE -> break@loop
				0 -> { name = dec.decodeStringElement(descriptor, 0); seen = seen or 1 }
				1 -> { action = dec.decodeNullableSerializableElement(descriptor, 1, StringSerializer, action); seen = seen or 2 }
				2 -> { category = dec.decodeNullableSerializableElement(descriptor, 2, StringSerializer, category); seen = seen or 4 }
				3 -> { label = dec.decodeNullableSerializableElement(descriptor, 3, StringSerializer, label); seen = seen or 0x8 }
				4 -> { destinations = dec.decodeNullableSerializableElement(descriptor, 4, StringSerializer, destinations); seen = seen or 0x10 }
				5 -> { applicablePlatforms = dec.decodeNullableSerializableElement(descriptor, 5, StringSerializer, applicablePlatforms); seen = seen or 0x20 }
				6 -> { owner = dec.decodeNullableSerializableElement(descriptor, 6, StringSerializer, owner); seen = seen or 0x40 }
				else -> throw UnknownFieldException(i)
			}
		}
		// endStructure closes the structure opened by beginStructure before the event is built.
		dec.endStructure(descriptor)
		// every element is required, nullable ones included
		if ((seen and 0x7f) != 0x7f) {
			// For example, a payload without owner leaves seen at 0x3f. Since 0x3f and 0x7f gives
			// 0x3f, not 0x7f, this throws instead of building an event with a null owner.
			throwMissingFieldException(seen, 0x7f, descriptor)
		}
		// Reaching here means bit 0 was set, so name was assigned by decodeStringElement and
		// name!! does not throw.
		return AdditionalDocumentAttemptEvent(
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
	 * The arguments follow the descriptor's element order, index 0 to 6.
	 */
	override fun serialize(encoder: Encoder, value: AdditionalDocumentAttemptEvent) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
