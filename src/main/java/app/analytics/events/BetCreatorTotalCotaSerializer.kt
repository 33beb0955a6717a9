/*
 * Converts BetCreatorTotalCota to and from kotlinx.serialization formats as eight string elements
 * in a fixed order. deserialize takes elements in whatever order the decoder yields them and marks
 * each one in a bitmask. It closes the structure, and only then checks that all eight arrived
 * before building the object. serialize passes the eight properties to encodeElements in the same
 * order as the descriptor.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object BetCreatorTotalCotaSerializer : GeneratedSerializer<BetCreatorTotalCota>
{
	/**
	 * The order of elements here fixes the indices used in deserialize and childSerializers. The
	 * serial name Odd feeds the property odd, and each element is added as non-optional.
	 */
	override public final val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetCreatorTotalCota", BetCreatorTotalCotaSerializer, 8).apply {
		addElement("Odd", false)
		addElement("name", false)
		addElement("action", false)
		addElement("category", false)
		addElement("label", false)
		addElement("destinations", false)
		addElement("applicable_platforms", false)
		addElement("owner", false)
	}

	public override fun childSerializers(): Array<KSerializer<*>> {
		val stringSerializer = String.serializer();
		// Slots 0 and 1 take non-null strings, and slots 2 to 7 accept null, matching the nullable
		// decode calls below.
		return arrayOf<KSerializer<*>>(stringSerializer, stringSerializer, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable)
	}

	public override fun deserialize(decoder: Decoder): BetCreatorTotalCota {
		val compositeDecoder = decoder.beginStructure(descriptor);
		var odd: String? = null;
		var name: String? = null;
		var action: String? = null;
		var category: String? = null;
		var label: String? = null;
		var destinations: String? = null;
		var applicablePlatforms: String? = null;
		var owner: String? = null;
		var loop = true;
		// Bit i is set when element i is read. A repeated element overwrites the earlier value and
		// sets the same bit again.
		var seen = 0;
		while(loop)
		{
			val index = compositeDecoder.decodeElementIndex(descriptor);
			when(index) {
				0 -> {
					odd = compositeDecoder.decodeStringElement(descriptor, 0)
					seen = seen or 1;
				}
				1 -> {
					name = compositeDecoder.decodeStringElement(descriptor, 1)
					seen = seen or 2;
				}
				2 -> {
					// An explicit null is stored as null yet still sets the bit, so a null action
					// counts as present.
					action = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), action);
					seen = seen or 4;
				}
				3 -> {
					category = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), category);
					seen = seen or 8;
				}
				4 -> {
					label = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), label);
					seen = seen or 16;
				}
				5 -> {
					destinations = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), destinations);
					seen = seen or 32;
				}
				6 -> {
					applicablePlatforms = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, String.serializer(), applicablePlatforms);
					seen = seen or 64;
				}
				7 -> {
					owner = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, String.serializer(), owner);
					seen = seen or 128;
				}
				-1 -> loop = false
				else -> throw UnknownFieldException(index);
			}
		};
		compositeDecoder.endStructure(descriptor);
		// Every element is required, nullable ones included.
		if (255 != (seen and 0xff)) {
			// 255 is eight one bits. Input without label leaves seen at 239 with bit 4 clear, so
			// this throws.
			throwMissingFieldException(seen, 255, descriptor)
		}
		return BetCreatorTotalCota(odd!!, name!!, action, category, label, destinations, applicablePlatforms, owner)
	}

	override fun serialize(encoder: Encoder, value: BetCreatorTotalCota) = encodeElements(encoder, value.odd, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
