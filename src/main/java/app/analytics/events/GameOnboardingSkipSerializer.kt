/*
 * Reads and writes GameOnboardingSkip events through kotlinx.serialization. The descriptor's seven
 * element names fix indices 0 to 6, and childSerializers, the when branches in deserialize and the
 * argument order in serialize all rely on those indices. Decoding collects each element into a
 * local and a bit of bitMask0, then closes the structure. It rejects any input with a bit missing
 * and builds the model through its mask-taking constructor.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.encoding.Encoder

@OptIn(InternalSerializationApi::class)
public object GameOnboardingSkipSerializer : GeneratedSerializer<GameOnboardingSkip> {
  /**
   * Every element is added as non-optional, so input must include all seven, even the nullable
   * ones. applicable_platforms is the key for applicablePlatforms.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.GameOnboardingSkip", GameOnboardingSkipSerializer, 7).apply {
      addElement("name", false)
      addElement("action", false)
      addElement("category", false)
      addElement("label", false)
      addElement("destinations", false)
      addElement("applicable_platforms", false)
      addElement("owner", false)
  }
  override fun childSerializers(): Array<KSerializer<*>> {
    val stringSerializer = String.serializer()
    // name is the only non-null element; the six that follow allow null.
    return arrayOf(stringSerializer,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable)
  }
  override fun deserialize(decoder: Decoder): GameOnboardingSkip {
    val descriptor = descriptor
    val composite = decoder.beginStructure(descriptor)
    var isDone = false
    // one bit per decoded element, checked by the model's constructor
    var bitMask0 = 0
    var local0: String? = null
    var local1: String? = null
    var local2: String? = null
    var local3: String? = null
    var local4: String? = null
    var local5: String? = null
    var local6: String? = null

    // The decoder chooses the order. Each reported index lands in its own branch, and DECODE_DONE
    // ends the loop.
    while(!isDone) {
      val idx = composite.decodeElementIndex(descriptor)
      when(idx) {
        CompositeDecoder.DECODE_DONE -> isDone = true
        0 -> {
          // Bit 1 is set only after a string has been read, which keeps local0!! from failing once
          // the mask check passes.
          val tmp = composite.decodeStringElement(descriptor, 0)
          bitMask0 = bitMask0 or 1
          local0 = tmp
        }
        1 -> {
          // Only the last occurrence of a repeated element survives, because the decoded value
          // overwrites the local each time.
          val tmp = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), local1)
          bitMask0 = bitMask0 or 2
          local1 = tmp
        }
        2 -> {
          val tmp = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), local2)
          bitMask0 = bitMask0 or 4
          local2 = tmp
        }
        3 -> {
          val tmp = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), local3)
          bitMask0 = bitMask0 or 8
          local3 = tmp
        }
        4 -> {
          val tmp = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), local4)
          bitMask0 = bitMask0 or 16
          local4 = tmp
        }
        5 -> {
          val tmp = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), local5)
          bitMask0 = bitMask0 or 32
          local5 = tmp
        }
        6 -> {
          val tmp = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), local6)
          bitMask0 = bitMask0 or 64
          local6 = tmp
        }
        else -> throw UnknownFieldException(idx)
      }
    }
    composite.endStructure(descriptor)
    // Input carrying name, action, category and label but no destinations, applicable_platforms or
    // owner leaves the mask at 1+2+4+8 = 15, which fails against 127.
    if (127 != (bitMask0 and 127)) throwMissingFieldException(bitMask0, 127, descriptor)
    return  GameOnboardingSkip(bitMask0, local0!!, local1, local2, local3, local4, local5, local6)
  }

  /**
   * The property order here must equal the descriptor order, so that each value is written under
   * its own element name.
   */
  override fun serialize(encoder: Encoder, value: GameOnboardingSkip) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
