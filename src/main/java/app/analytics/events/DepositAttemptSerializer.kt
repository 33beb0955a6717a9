/*
 * Converts DepositAttempt to and from kotlinx.serialization formats as ten string elements.
 * deserialize loops over the indices the decoder supplies, stores each value and sets one bit per
 * element. After closing the structure it demands all ten bits before constructing the event. The
 * first element, cashierVersion, may be null, while the next three, amount, paymentType and name,
 * must be non-null strings. serialize hands the properties to encodeElements in descriptor order.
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
public object DepositAttemptSerializer : GeneratedSerializer<DepositAttempt>
{
	/**
	 * The order of the addElement calls fixes indices 0 to 9 in deserialize. Every element is
	 * non-optional, so even the nullable ones must appear in the input.
	 */
	override public final val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.DepositAttempt", DepositAttemptSerializer, 10).apply {
		addElement("cashierVersion", false)
		addElement("amount", false)
		addElement("paymentType", false)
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
		// Slots 0 and 4 to 9 accept null, and slots 1 to 3 do not. This must stay aligned with the
		// descriptor order.
		return arrayOf<KSerializer<*>>(stringSerializer.nullable, stringSerializer, stringSerializer, stringSerializer, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable)
	}

	public override fun deserialize(decoder: Decoder): DepositAttempt {
		val compositeDecoder = decoder.beginStructure(descriptor);
		var cashierVersion: String? = null;
		var amount: String? = null;
		var paymentType: String? = null;
		var name: String? = null;
		var action: String? = null;
		var category: String? = null;
		var label: String? = null;
		var destinations: String? = null;
		var applicablePlatforms: String? = null;
		var owner: String? = null;
		var loop = true;
		var seen = 0;
		while(loop)
		{
			// A value of -1 ends the loop, and any index outside 0 to 9 throws
			// UnknownFieldException.
			val index = compositeDecoder.decodeElementIndex(descriptor);
			when(index) {
				0 -> {
					// cashierVersion is a String?, so it is decoded through the nullable path. An
					// explicit null still counts as present.
					cashierVersion = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), cashierVersion);
					seen = seen or 1;
				}
				1 -> {
					amount = compositeDecoder.decodeStringElement(descriptor, 1)
					seen = seen or 2;
				}
				2 -> {
					paymentType = compositeDecoder.decodeStringElement(descriptor, 2)
					seen = seen or 4;
				}
				3 -> {
					name = compositeDecoder.decodeStringElement(descriptor, 3)
					seen = seen or 8;
				}
				4 -> {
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
		// The structure is closed before validation, so a missing element is reported only after
		// the whole object has been consumed.
		compositeDecoder.endStructure(descriptor);
		// Every element is required, nullable ones included.
		if (1023 != (seen and 0x3ff)) {
			// 1023 is ten one bits. Input lacking amount yields seen 1021 with bit 1 clear, and
			// throws here.
			throwMissingFieldException(seen, 1023, descriptor)
		}
		// The three !! cannot fail once every bit is set, since decodeStringElement returns a
		// non-null String.
		return DepositAttempt(cashierVersion, amount!!, paymentType!!, name!!, action, category, label, destinations, applicablePlatforms, owner)
	}

	override fun serialize(encoder: Encoder, value: DepositAttempt) = encodeElements(encoder, value.cashierVersion, value.amount, value.paymentType, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
