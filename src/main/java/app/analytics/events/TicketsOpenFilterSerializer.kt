/*
 * Maps TicketsOpenFilter to and from nine string elements: type and name are required non-null,
 * while darklyExpId and the six trailing fields are nullable. deserialize opens the structure and
 * reads elements until the decoder signals the end, marking each read index as a bit in seen1. It
 * then closes the structure and hands seen1 and the values to the model's seen1 constructor.
 * serialize writes all nine properties back through encodeElements. The nullable darklyExpId sits
 * between two required elements, so each index must line up across descriptor, childSerializers,
 * deserialize and serialize.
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
public object TicketsOpenFilterSerializer : GeneratedSerializer<TicketsOpenFilter>  {

	/**
	 * Index 1 is nullable but index 2 is not, so this order must follow the descriptor exactly
	 * rather than grouping required elements first.
	 */
	override public fun childSerializers() : Array<KSerializer<*>> = 
		arrayOf(
		String.serializer(), 
		String.serializer().nullable, 
		String.serializer(), 
		String.serializer().nullable, 
		String.serializer().nullable, 
		String.serializer().nullable, 
		String.serializer().nullable, 
		String.serializer().nullable, 
		String.serializer().nullable
		)


	override public fun deserialize(decoder: Decoder) : TicketsOpenFilter {
		var input : CompositeDecoder? = null
		// Nine elements use bits 0 to 8, so a full read leaves seen1 at 0x1ff (511). A stream
		// without name leaves bit 2 clear, giving 0x1fb.
		var seen1 = 0

		var type : String? = null
		var darklyExpId : String? = null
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
					type = input.decodeStringElement(descriptor, 0)
					seen1 = seen1 or 0b1
				}

				1 -> {
					// darklyExpId may be null, and a present null still sets bit 1.
					darklyExpId = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), darklyExpId)
					seen1 = seen1 or 0b10
				}

				2 -> {
					// name is read with decodeStringElement, so it is decoded as a non-null
					// String.
					name = input.decodeStringElement(descriptor, 2)
					seen1 = seen1 or 0b100
				}

				3 -> {
					action = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), action)
					seen1 = seen1 or 0b1000
				}

				4 -> {
					category = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), category)
					seen1 = seen1 or 0b10000
				}

				5 -> {
					label = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), label)
					seen1 = seen1 or 0b100000
				}

				6 -> {
					destinations = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), destinations)
					seen1 = seen1 or 0b1000000
				}

				7 -> {
					applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), applicablePlatforms)
					seen1 = seen1 or 0b10000000
				}

				8 -> {
					owner = input.decodeNullableSerializableElement(descriptor, 8, String.serializer(), owner)
					seen1 = seen1 or 0b100000000
				}

				else -> {
					// Any index outside 0 to 8 throws before endStructure.
					throw UnknownFieldException(index)
				}
			}
		}
		input.endStructure(descriptor)
		return TicketsOpenFilter(seen1, type, darklyExpId, name, action, category, label, destinations, applicablePlatforms, owner)
	}

	override fun serialize(encoder: Encoder, value: TicketsOpenFilter) = encodeElements(encoder, value.type, value.darklyExpId, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)


	public override val descriptor: PluginGeneratedSerialDescriptor = 
		PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.TicketsOpenFilter", this, 9).apply {
			addElement("type", false)
			// Each false marks the element non-optional, including the nullable darklyExpId.
			addElement("darklyExpId", false)
			addElement("name", false)
			addElement("action", false)
			addElement("category", false)
			addElement("label", false)
			addElement("destinations", false)
			addElement("applicable_platforms", false)
			addElement("owner", false)
		}

}
