/*
 * Converts VerifyIdentityImageUploadSecondStepStarted to and from kotlinx.serialization formats as
 * ten string elements. deserialize stores each element the decoder yields and sets its bit in a
 * mask. It then closes the structure and refuses to build the event unless all ten bits are set.
 * The first four, type, darklyExpId, kycStatus and name, must be non-null strings, and the last
 * six accept null. serialize passes the properties to encodeElements in descriptor order.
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
public object VerifyIdentityImageUploadSecondStepStartedSerializer : GeneratedSerializer<VerifyIdentityImageUploadSecondStepStarted>
{
	/**
	 * The order of the addElement calls fixes the indices used by deserialize and
	 * childSerializers. All ten elements are non-optional.
	 */
	override public final val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.VerifyIdentityImageUploadSecondStepStarted", VerifyIdentityImageUploadSecondStepStartedSerializer, 10).apply {
		addElement("type", false)
		addElement("darklyExpId", false)
		addElement("kycStatus", false)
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
		// Slots 0 to 3, darklyExpId included, are non-null and are read with decodeStringElement.
		// Slots 4 to 9 accept null.
		return arrayOf<KSerializer<*>>(stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable)
	}

	public override fun deserialize(decoder: Decoder): VerifyIdentityImageUploadSecondStepStarted {
		val compositeDecoder = decoder.beginStructure(descriptor);
		var type: String? = null;
		var darklyExpId: String? = null;
		var kycStatus: String? = null;
		var name: String? = null;
		var action: String? = null;
		var category: String? = null;
		var label: String? = null;
		var destinations: String? = null;
		var applicablePlatforms: String? = null;
		var owner: String? = null;
		var loop = true;
		// seen collects bit i for element i. A repeated element overwrites the value and sets the
		// same bit again.
		var seen = 0;
		while(loop)
		{
			// A value of -1 ends the loop, and an index outside 0 to 9 throws
			// UnknownFieldException.
			val index = compositeDecoder.decodeElementIndex(descriptor);
			when(index) {
				0 -> {
					type = compositeDecoder.decodeStringElement(descriptor, 0)
					seen = seen or 1;
				}
				1 -> {
					darklyExpId = compositeDecoder.decodeStringElement(descriptor, 1)
					seen = seen or 2;
				}
				2 -> {
					kycStatus = compositeDecoder.decodeStringElement(descriptor, 2)
					seen = seen or 4;
				}
				3 -> {
					name = compositeDecoder.decodeStringElement(descriptor, 3)
					seen = seen or 8;
				}
				4 -> {
					// An explicit null still sets bit 4, so a null action counts as present.
					action = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), action);
					seen = seen or 16;
				}
				5 -> {
					category = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), category);
					seen = seen or 32;
				}
				6 -> {
					label = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, String.serializer(), label);
					seen = seen or 64;
				}
				7 -> {
					destinations = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, String.serializer(), destinations);
					seen = seen or 128;
				}
				8 -> {
					applicablePlatforms = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, String.serializer(), applicablePlatforms);
					seen = seen or 256;
				}
				9 -> {
					owner = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, String.serializer(), owner);
					seen = seen or 512;
				}
				-1 -> loop = false
				else -> throw UnknownFieldException(index);
			}
		};
		// The structure is closed before the completeness check, so the decoder has consumed the
		// whole object before a missing element is reported.
		compositeDecoder.endStructure(descriptor);
		// Every element is required, nullable ones included.
		if (1023 != (seen and 0x3ff)) {
			// 1023 is ten one bits. Input without kycStatus yields seen 1019 with bit 2 clear, and
			// throws here.
			throwMissingFieldException(seen, 1023, descriptor)
		}
		// The four !! cannot fail once all bits are set, since decodeStringElement yields non-null
		// strings.
		return VerifyIdentityImageUploadSecondStepStarted(type!!, darklyExpId!!, kycStatus!!, name!!, action, category, label, destinations, applicablePlatforms, owner)
	}

	override fun serialize(encoder: Encoder, value: VerifyIdentityImageUploadSecondStepStarted) = encodeElements(encoder, value.type, value.darklyExpId, value.kycStatus, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
