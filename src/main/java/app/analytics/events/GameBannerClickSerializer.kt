/*
 * Converts GameBannerClick to and from encoded form. The descriptor fixes seven element indices,
 * and childSerializers supplies a serializer for each one. deserialize collects values and records
 * each decoded index as a bit in seen0. serialize passes the properties to encodeElements in
 * descriptor order. Unlike the other serializers here, label comes first and name second, so every
 * per-index step, the serialize argument list and the GameBannerClick constructor must follow that
 * order.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.Encoder

@OptIn(InternalSerializationApi::class)
public object GameBannerClickSerializer : GeneratedSerializer<GameBannerClick> {

	override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
		serialName = "com.norrivia.multiplatform.data.core.analytics.generated.Events.GameBannerClick",
		generatedSerializer = this,
		elementsCount = 7,
	).also {
		// label takes index 0 and name index 1; moving either here without also changing the
		// deserialize branches and the serialize arguments would pair values with the wrong keys.
		it.addElement("label", isOptional = false)
		it.addElement("name", isOptional = false)
		it.addElement("action", isOptional = false)
		it.addElement("category", isOptional = false)
		it.addElement("destinations", isOptional = false)
		it.addElement("applicable_platforms", isOptional = false)
		it.addElement("owner", isOptional = false)
	}

	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(
			String.serializer().nullable,
			String.serializer(),
			String.serializer().nullable,
			String.serializer().nullable,
			String.serializer().nullable,
			String.serializer().nullable,
			String.serializer().nullable,
		)
	}

	override fun deserialize(decoder: Decoder): GameBannerClick {
		// Bit n is set once element n has been decoded
		var seen0: Int = 0
		var local0: String? = null
		var local1: String? = null
		var local2: String? = null
		var local3: String? = null
		var local4: String? = null
		var local5: String? = null
		var local6: String? = null
		val composite: CompositeDecoder = decoder.beginStructure(this.descriptor)
		loop@ while (true) {
			val elementIndex: Int = composite.decodeElementIndex(this.descriptor)
			when(elementIndex) {
				CompositeDecoder.DECODE_DONE -> break@loop
				0 -> {
					local0 = composite.decodeNullableSerializableElement(this.descriptor, 0, String.serializer(), local0)
					seen0 = seen0 or 0x1
				}
				1 -> {
					// name is read with decodeStringElement, which yields a non-null String, and
					// its bit is 0x2 rather than 0x1.
					local1 = composite.decodeStringElement(this.descriptor, 1)
					seen0 = seen0 or 0x2
				}
				2 -> {
					local2 = composite.decodeNullableSerializableElement(this.descriptor, 2, String.serializer(), local2)
					seen0 = seen0 or 0x4
				}
				3 -> {
					local3 = composite.decodeNullableSerializableElement(this.descriptor, 3, String.serializer(), local3)
					seen0 = seen0 or 0x8
				}
				4 -> {
					local4 = composite.decodeNullableSerializableElement(this.descriptor, 4, String.serializer(), local4)
					seen0 = seen0 or 0x10
				}
				5 -> {
					local5 = composite.decodeNullableSerializableElement(this.descriptor, 5, String.serializer(), local5)
					seen0 = seen0 or 0x20
				}
				6 -> {
					local6 = composite.decodeNullableSerializableElement(this.descriptor, 6, String.serializer(), local6)
					seen0 = seen0 or 0x40
				}
				else -> throw UnknownFieldException(elementIndex)
			}
		}
		composite.endStructure(this.descriptor)
		// With every element present, seen0 is 0x7F; if only name is missing it is 0x7D, and the
		// constructor gets local1 still null.
		return GameBannerClick(seen0, local0, local1, local2, local3, local4, local5, local6,)
	}

	override fun serialize(encoder: Encoder, value: GameBannerClick) = encodeElements(encoder, value.label, value.name, value.action, value.category, value.destinations, value.applicablePlatforms, value.owner)
}
