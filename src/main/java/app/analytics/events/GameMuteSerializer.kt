/*
 * Converts GameMuteEvent to and from any kotlinx.serialization format through an eight-element
 * descriptor. The descriptor, childSerializers, the when branches in deserialize and the argument
 * list in serialize all share one element order. Adding or moving a field therefore means editing
 * all four. deserialize flags each element it reads as a bit in bitMask0, then passes that mask
 * and the decoded values to the event constructor.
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

object GameMuteSerializer : GeneratedSerializer<GameMuteEvent> {
  /**
   * isOptional is false for every element, nullable ones included, so all eight are required.
   * These serial names, such as applicable_platforms, are what the format reads and writes.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.GameMute", this, 8).apply {
		addElement("isMuted", false)
		addElement("name", false)
		addElement("action", false)
		addElement("category", false)
		addElement("label", false)
		addElement("destinations", false)
		addElement("applicable_platforms", false)
		addElement("owner", false)
	}

  /**
   * Entry n serves element n: isMuted and name use the plain String serializer, and the other six
   * accept null.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(StringSerializer, StringSerializer, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)

  override fun deserialize(decoder: Decoder): GameMuteEvent {
    val composite = decoder.beginStructure(descriptor)
    var i = 1
    // Bit n marks element n as read, so a complete record ends at 0xff; with label (index 4)
    // absent it would be 0xef.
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
      // -1 is CompositeDecoder.DECODE_DONE and stops the loop; any index outside 0..7 reaches else
      // and throws UnknownFieldException.
      val index = composite.decodeElementIndex(descriptor)
      when (index) {
        -1 -> i = 0
        0 -> {
          local0 = composite.decodeStringElement(descriptor, 0)
						bitMask0 = bitMask0 or 0x1
        }
        1 -> {
          local1 = composite.decodeStringElement(descriptor, 1)
						bitMask0 = bitMask0 or 0x2
        }
        2 -> {
          local2 = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, local2)
						bitMask0 = bitMask0 or 0x4
        }
        3 -> {
          local3 = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, local3)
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
		// Fields never seen are still null here, so the mask is what records whether a null came
		// from the input or was never read at all.
		return GameMuteEvent(bitMask0, isMuted = local0, name = local1, action = local2, category = local3, label = local4, destinations = local5, applicablePlatforms = local6, owner = local7)
  }

  override fun serialize(encoder: Encoder, value: GameMuteEvent) = encodeElements(encoder, value.isMuted, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
