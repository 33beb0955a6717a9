/*
 * Converts KYCSkip to and from encoded form. The descriptor fixes seven elements, name first and
 * owner last, and childSerializers gives each index its serializer. deserialize loops over the
 * indices the decoder reports, stores each value and sets its bit in seen0. serialize forwards the
 * properties to encodeElements in the same order. The KYCSkip constructor receives seen0 along
 * with the values, so all these places must agree on index order.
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
public object KYCSkipSerializer : GeneratedSerializer<KYCSkip> {

	/**
	 * serialName is the identifier that formats see for this structure, and isOptional = false on
	 * each element marks it as expected in input, whether nullable or not.
	 */
	override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
		serialName = "com.norrivia.multiplatform.data.core.analytics.generated.Events.KYCSkip",
		generatedSerializer = this,
		elementsCount = 7,
	).also {
		it.addElement("name", isOptional = false)
		it.addElement("action", isOptional = false)
		it.addElement("category", isOptional = false)
		it.addElement("label", isOptional = false)
		it.addElement("destinations", isOptional = false)
		it.addElement("applicable_platforms", isOptional = false)
		it.addElement("owner", isOptional = false)
	}

	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(
			String.serializer(),
			String.serializer().nullable,
			String.serializer().nullable,
			String.serializer().nullable,
			String.serializer().nullable,
			String.serializer().nullable,
			String.serializer().nullable,
		)
	}

	override fun deserialize(decoder: Decoder): KYCSkip {
		// Bit n is set once element n has been decoded
		var seen0: Int = 0
		var local0: String? = null
		var local1: String? = null
		var local2: String? = null
		var local3: String? = null
		var local4: String? = null
		var local5: String? = null
		var local6: String? = null
		// beginStructure opens the composite, and endStructure below must close it once
		// DECODE_DONE ends the loop.
		val composite: CompositeDecoder = decoder.beginStructure(this.descriptor)
		loop@ while (true) {
			val elementIndex: Int = composite.decodeElementIndex(this.descriptor)
			when(elementIndex) {
				CompositeDecoder.DECODE_DONE -> break@loop
				0 -> {
					// name uses decodeStringElement because it is non-null; the nullable branches
					// pass their current local as the previous value.
					local0 = composite.decodeStringElement(this.descriptor, 0)
					seen0 = seen0 or 0x1
				}
				1 -> {
					local1 = composite.decodeNullableSerializableElement(this.descriptor, 1, String.serializer(), local1)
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
		// Elements absent from the input keep null and leave their bit clear; with only label
		// missing, seen0 is 0x77 instead of 0x7F.
		return KYCSkip(seen0, local0, local1, local2, local3, local4, local5, local6,)
	}

	override fun serialize(encoder: Encoder, value: KYCSkip) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
