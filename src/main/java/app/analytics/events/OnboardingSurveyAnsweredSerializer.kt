/*
 * Maps PE162OnboardingSurveyAnswered events to and from kotlinx.serialization form. Its seven
 * elements are name, which must be a string, and action, category, label, destinations,
 * applicable_platforms and owner, which may be null. The descriptor order fixes the indexes used
 * by childSerializers, serialize and deserialize, so all four change together. Decoding reads
 * elements in whatever order the format reports them, records each index as a bit, and passes the
 * result to the PE162OnboardingSurveyAnswered constructor whose first parameter is that mask.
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
object OnboardingSurveyAnsweredSerializer : GeneratedSerializer<PE162OnboardingSurveyAnswered> {
    /**
     * None of the seven elements is registered as optional. In serialized form,
     * applicablePlatforms appears as applicable_platforms.
     */
    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.PE162OnboardingSurveyAnswered", this, 7).apply {
      addElement("name", false)
      addElement("action", false)
      addElement("category", false)
      addElement("label", false)
      addElement("destinations", false)
      addElement("applicable_platforms", false)
      addElement("owner", false)
    }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)

  /**
   * The order of fields here must equal the element order, because encodeElements receives them by
   * position.
   */
  override fun serialize(encoder: Encoder, value: PE162OnboardingSurveyAnswered) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)

  override fun deserialize(decoder: Decoder): PE162OnboardingSurveyAnswered {
    // A full set of elements leaves 127 (0x7f). Input missing category and label leaves 0x73.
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
        // The loop ends only at DECODE_DONE, and any index outside 0 to 6 raises
        // UnknownFieldException.
        CompositeDecoder.DECODE_DONE -> break
        
        0 -> {
          bitMask0 = bitMask0 or 0x01
          local0 = input.decodeStringElement(descriptor, 0)
        }
        
        1 -> {
          bitMask0 = bitMask0 or 0x02
          // Each nullable branch passes the slot's current value as the previous value. A later
          // duplicate of the same key replaces the earlier one.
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
          local6 = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), local6)
        }
        
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)

    return PE162OnboardingSurveyAnswered(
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
