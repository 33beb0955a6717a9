/*
 * Serializes NuveiCashierInteractionEvent for kotlinx.serialization through an eight-element
 * descriptor whose order starts with action, label, cd3 and name. deserialize maps indices to
 * constructor arguments and serialize lists properties in that same order. The descriptor,
 * childSerializers, the when branches and the encodeElements call must therefore change together.
 * Every element read sets its bit in bitMask0, which is passed to the event constructor along with
 * the decoded values.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

object NuveiCashierInteractionSerializer : GeneratedSerializer<NuveiCashierInteractionEvent> {
  /**
   * Every element is added with isOptional = false, so the nullable ones are as required as cd3
   * and name.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.NuveiCashierInteraction", this, 8).apply {
		addElement("action", false)
		addElement("label", false)
		addElement("cd3", false)
		addElement("name", false)
		addElement("category", false)
		addElement("destinations", false)
		addElement("applicable_platforms", false)
		addElement("owner", false)
	}

  /**
   * cd3 and name, at indices 2 and 3, are the only plain String serializers; the rest are
   * nullable.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(StringSerializer.nullable, StringSerializer.nullable, StringSerializer, StringSerializer, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)

  override fun deserialize(decoder: Decoder): NuveiCashierInteractionEvent {
    val composite = decoder.beginStructure(descriptor)
    var i = 1
    // All eight reads give 0xff; if cd3 (index 2, bit 0x4) is missing, the mask is 0xfb.
    var bitMask0 = 0
    var local0: String? = null
    var local1: String? = null
    var local2: String? = null
    var local3: String? = null
    var local4: String? = null
    var local5: String? = null
    var local6: String? = null
    var local7: String? = null
    while (i != 0) {
      // Returns -1 when the structure is exhausted; an index above 7, or any other unmatched
      // value, throws UnknownFieldException in the else branch.
      val index = composite.decodeElementIndex(descriptor)
      when (index) {
        -1 -> i = 0
        0 -> {
          local0 = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, local0)
						bitMask0 = bitMask0 or 0x1
        }
        1 -> {
          local1 = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, local1)
						bitMask0 = bitMask0 or 0x2
        }
        2 -> {
          local2 = composite.decodeStringElement(descriptor, 2)
						bitMask0 = bitMask0 or 0x4
        }
        3 -> {
          local3 = composite.decodeStringElement(descriptor, 3)
						bitMask0 = bitMask0 or 0x8
        }
        4 -> {
          local4 = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer, local4)
						bitMask0 = bitMask0 or 0x10
        }
        5 -> {
          local5 = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, local5)
						bitMask0 = bitMask0 or 0x20
        }
        6 -> {
          local6 = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, local6)
						bitMask0 = bitMask0 or 0x40
        }
        7 -> {
          local7 = composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer, local7)
						bitMask0 = bitMask0 or 0x80
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
		// Named arguments tie each local to its property by descriptor index, for example local2
		// to cd3 and local3 to name.
		return NuveiCashierInteractionEvent(bitMask0, action = local0, label = local1, cd3 = local2, name = local3, category = local4, destinations = local5, applicablePlatforms = local6, owner = local7)
  }

  override fun serialize(encoder: Encoder, value: NuveiCashierInteractionEvent) = encodeElements(encoder, value.action, value.label, value.cd3, value.name, value.category, value.destinations, value.applicablePlatforms, value.owner)
}
