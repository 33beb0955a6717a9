/*
 * Turns ReopenLoginAttemptEvent values into kotlinx.serialization elements and back. The
 * descriptor has seven elements: a non-null name at index 0 and six nullable strings at indexes 1
 * through 6, the last three being destinations, applicable_platforms and owner. serialize sends
 * the fields out in that index order. deserialize reads them back in any order, ORs 1 shl index
 * into a mask for each one, and builds the event through its mask-first constructor. The
 * descriptor, childSerializers and both methods must stay aligned on one index order.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object ReopenLoginAttemptSerializer : GeneratedSerializer<ReopenLoginAttemptEvent> {
    /**
     * Each addElement call assigns the next index. All seven elements are flagged as not optional,
     * and applicablePlatforms is serialized as applicable_platforms.
     */
    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.ReopenLoginAttempt", this, 7).apply {
      addElement("name", false)
      addElement("action", false)
      addElement("category", false)
      addElement("label", false)
      addElement("destinations", false)
      addElement("applicable_platforms", false)
      addElement("owner", false)
    }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)

  override fun serialize(encoder: Encoder, value: ReopenLoginAttemptEvent) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)

  override fun deserialize(decoder: Decoder): ReopenLoginAttemptEvent {
    // The mask starts empty. Reading every element gives 0x7f, while input containing only name
    // gives 0x01.
    var bitMask0 = 0
    var local0: String? = null
    var local1: String? = null
    var local2: String? = null
    var local3: String? = null
    var local4: String? = null
    var local5: String? = null
    var local6: String? = null
    
    val input = decoder.beginStructure(descriptor)
    while (true) {
      when (val index = input.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break
        
        0 -> {
          bitMask0 = bitMask0 or 0x01
          // decodeStringElement is used only for name, because name is the one field that cannot
          // be null.
          local0 = input.decodeStringElement(descriptor, 0)
        }
        
        1 -> {
          bitMask0 = bitMask0 or 0x02
          local1 = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), local1)
        }
        
        2 -> {
          bitMask0 = bitMask0 or 0x04
          local2 = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), local2)
        }
        
        3 -> {
          bitMask0 = bitMask0 or 0x08
          local3 = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), local3)
        }
        
        4 -> {
          bitMask0 = bitMask0 or 0x10
          local4 = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), local4)
        }
        
        5 -> {
          bitMask0 = bitMask0 or 0x20
          local5 = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), local5)
        }
        
        6 -> {
          bitMask0 = bitMask0 or 0x40
          // A repeated owner key overwrites the earlier value and sets bit 0x40 again, which
          // leaves the mask unchanged.
          local6 = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), local6)
        }
        
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)

    // Any slot whose element never appeared reaches the constructor as null, with its bit clear.
    return ReopenLoginAttemptEvent(
      bitMask0,
      local0,
      local1,
      local2,
      local3,
      local4,
      local5,
      local6,
    )
  }
}
