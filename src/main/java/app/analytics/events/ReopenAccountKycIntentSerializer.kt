/*
 * Serializes ReopenAccountKycIntent as eight string elements; usernameHash and name are required
 * non-null and the other six are nullable. deserialize collects elements in the order the decoder
 * reports them and tags each read index in seen1. It then closes the structure and builds the
 * model through its seen1 constructor. serialize writes the eight properties back through
 * encodeElements in index order. descriptor, childSerializers, deserialize and serialize must
 * agree on element order, since the index alone decides which field a value lands in.
 */
package app.analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object ReopenAccountKycIntentSerializer : GeneratedSerializer<ReopenAccountKycIntent>  {

	/**
	 * Indices 0 and 1 are non-null strings; indices 2 to 7 are nullable.
	 */
	override public fun childSerializers() : Array<KSerializer<*>> = 
		arrayOf(
		String.serializer(), 
		String.serializer(), 
		String.serializer().nullable, 
		String.serializer().nullable, 
		String.serializer().nullable, 
		String.serializer().nullable, 
		String.serializer().nullable, 
		String.serializer().nullable
		)


	override public fun deserialize(decoder: Decoder) : ReopenAccountKycIntent {
		var input : CompositeDecoder? = null
		// For eight elements a full read sets bits 0 to 7, giving seen1 = 0xff (255). If only name
		// were missing, bit 1 would be clear and seen1 would be 0xfd.
		var seen1 = 0

		var usernameHash : String? = null
		var name : String? = null
		var action : String? = null
		var category : String? = null
		var label : String? = null
		var destinations : String? = null
		var applicablePlatforms : String? = null
		var owner : String? = null
		var index = 0
		var input_flag = true

		input = decoder.beginStructure(descriptor)
		while (input_flag) {
			index = input.decodeElementIndex(descriptor)
			when (index) {
				-1 -> {
					input_flag = false
				}

				0 -> {
					// decodeStringElement reads a non-null string, so usernameHash is never
					// decoded as null.
					usernameHash = input.decodeStringElement(descriptor, 0)
					seen1 = seen1 or 0b1
				}

				1 -> {
					name = input.decodeStringElement(descriptor, 1)
					seen1 = seen1 or 0b10
				}

				2 -> {
					// The current value of action goes in as the previous value of this nullable
					// read.
					action = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), action)
					seen1 = seen1 or 0b100
				}

				3 -> {
					category = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), category)
					seen1 = seen1 or 0b1000
				}

				4 -> {
					label = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), label)
					seen1 = seen1 or 0b10000
				}

				5 -> {
					destinations = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), destinations)
					seen1 = seen1 or 0b100000
				}

				6 -> {
					applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), applicablePlatforms)
					seen1 = seen1 or 0b1000000
				}

				7 -> {
					owner = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), owner)
					seen1 = seen1 or 0b10000000
				}

				else -> {
					// Indices above 7 raise UnknownFieldException before endStructure is called.
					throw UnknownFieldException(index)
				}
			}
		}
		input.endStructure(descriptor)
		return ReopenAccountKycIntent(seen1, usernameHash, name, action, category, label, destinations, applicablePlatforms, owner)
	}

	override fun serialize(encoder: Encoder, value: ReopenAccountKycIntent) = encodeElements(encoder, value.usernameHash, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)


	public override val descriptor: PluginGeneratedSerialDescriptor = 
		PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.ReopenAccountKYCIntent", this, 8).apply {
			// Unlike applicable_platforms, usernameHash keeps its camelCase spelling as the serial
			// name.
			addElement("usernameHash", false)
			addElement("name", false)
			addElement("action", false)
			addElement("category", false)
			addElement("label", false)
			addElement("destinations", false)
			addElement("applicable_platforms", false)
			addElement("owner", false)
		}

}
