/*
 * Reads and writes CloseAccountFaceIDVerificationClickContinue as seven string elements: a
 * non-null name followed by six nullable strings. deserialize loops over the element indices the
 * decoder reports, stores each value and sets bit i of seen1 for element i. After endStructure it
 * passes seen1 and all values to the model's seen1 constructor. serialize emits the seven
 * properties in the same index order used by descriptor and childSerializers.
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
public object CloseAccountFaceIdClickContinueSerializer : GeneratedSerializer<CloseAccountFaceIDVerificationClickContinue>  {

	/**
	 * Only index 0 (name) uses the non-null String serializer; indices 1 to 6 accept null.
	 */
	override public fun childSerializers() : Array<KSerializer<*>> = 
		arrayOf(
		String.serializer(), 
		String.serializer().nullable, 
		String.serializer().nullable, 
		String.serializer().nullable, 
		String.serializer().nullable, 
		String.serializer().nullable, 
		String.serializer().nullable
		)


	override public fun deserialize(decoder: Decoder) : CloseAccountFaceIDVerificationClickContinue {
		var input : CompositeDecoder? = null
		// Seven elements map to bits 0 to 6, so a complete read leaves seen1 at 0x7f (127).
		// Decoding the same index twice only overwrites the variable.
		var seen1 = 0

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
			// -1 marks the end of the structure and is the only way out of the loop other than an
			// exception.
			index = input.decodeElementIndex(descriptor)
			when (index) {
				-1 -> {
					input_flag = false
				}

				0 -> {
					name = input.decodeStringElement(descriptor, 0)
					seen1 = seen1 or 0b1
				}

				1 -> {
					// Because this read is nullable, a present null still sets the bit and counts
					// as seen.
					action = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), action)
					seen1 = seen1 or 0b10
				}

				2 -> {
					category = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), category)
					seen1 = seen1 or 0b100
				}

				3 -> {
					label = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), label)
					seen1 = seen1 or 0b1000
				}

				4 -> {
					destinations = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), destinations)
					seen1 = seen1 or 0b10000
				}

				5 -> {
					applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), applicablePlatforms)
					seen1 = seen1 or 0b100000
				}

				6 -> {
					owner = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), owner)
					seen1 = seen1 or 0b1000000
				}

				else -> {
					// Any index outside 0 to 6 throws before the structure is ended.
					throw UnknownFieldException(index)
				}
			}
		}
		input.endStructure(descriptor)
		return CloseAccountFaceIDVerificationClickContinue(seen1, name, action, category, label, destinations, applicablePlatforms, owner)
	}

	override fun serialize(encoder: Encoder, value: CloseAccountFaceIDVerificationClickContinue) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)


	public override val descriptor: PluginGeneratedSerialDescriptor = 
		PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.CloseAccountFaceIDVerificationClickContinue", this, 7).apply {
			// Every element is marked non-optional with false; the snake_case applicable_platforms
			// is the wire name for applicablePlatforms.
			addElement("name", false)
			addElement("action", false)
			addElement("category", false)
			addElement("label", false)
			addElement("destinations", false)
			addElement("applicable_platforms", false)
			addElement("owner", false)
		}

}
