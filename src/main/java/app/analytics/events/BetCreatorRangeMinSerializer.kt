/*
 * Converts BetCreatorRangeMin events to and from kotlinx.serialization formats. The descriptor
 * fixes eight element names and their indices, and childSerializers gives each index its type.
 * deserialize uses the same indices to fill one local and one mask bit per element before it
 * builds the model, and serialize emits the properties in that same order. The three lists must
 * stay aligned when an element is added or moved.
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
public object BetCreatorRangeMinSerializer : GeneratedSerializer<BetCreatorRangeMin> {
  /**
   * Element names are the wire keys, so Odd and applicable_platforms differ from the property
   * names odd and applicablePlatforms. The false argument marks each of the eight elements as
   * non-optional, which the 255 mask below mirrors.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetCreatorRangeMin", BetCreatorRangeMinSerializer, 8).apply {
      addElement("Odd", false)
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
    // Indices 0 and 1 (Odd and name) are non-null strings; indices 2 to 7 accept null.
    return arrayOf(stringSerializer,
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable)
  }
  override fun deserialize(decoder: Decoder): BetCreatorRangeMin {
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
    var local7: String? = null

    // Elements may arrive in any order, so the loop dispatches on whatever index the decoder
    // reports until it returns DECODE_DONE.
    while(!isDone) {
      val idx = composite.decodeElementIndex(descriptor)
      when(idx) {
        CompositeDecoder.DECODE_DONE -> isDone = true
        0 -> {
          val tmp = composite.decodeStringElement(descriptor, 0)
          bitMask0 = bitMask0 or 1
          local0 = tmp
        }
        1 -> {
          val tmp = composite.decodeStringElement(descriptor, 1)
          bitMask0 = bitMask0 or 2
          local1 = tmp
        }
        2 -> {
          // An explicit null still sets the bit, so a present null counts as supplied. The current
          // local is passed in as the previous value.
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
        7 -> {
          val tmp = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), local7)
          bitMask0 = bitMask0 or 128
          local7 = tmp
        }
        else -> throw UnknownFieldException(idx)
      }
    }
    composite.endStructure(descriptor)
    // 255 covers bits 0 to 7. If label (bit 16) never arrives, the mask is 239, which fails the
    // test and reports the missing element through the descriptor.
    if (255 != (bitMask0 and 255)) throwMissingFieldException(bitMask0, 255, descriptor)
    // The !! on local0 and local1 cannot fail once their bits are set, because those bits are only
    // set after a non-null string has been decoded.
    return  BetCreatorRangeMin(bitMask0, local0!!, local1!!, local2, local3, local4, local5, local6, local7)
  }

  /**
   * Values are passed in descriptor order, with Odd first and owner last.
   */
  override fun serialize(encoder: Encoder, value: BetCreatorRangeMin) = encodeElements(encoder, value.odd, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
