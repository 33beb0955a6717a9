/*
 * Converts MEBBBetslipEventAdd events to and from kotlinx.serialization formats; the object is
 * internal to its module. childSerializers maps index 0 to Int, indices 1 to 3 to non-null strings
 * and indices 4 to 9 to nullable strings. deserialize fills matching locals and mask bits in
 * whatever order the decoder reports. After closing the structure, it hands the mask and all ten
 * locals to the model's constructor without testing the mask itself.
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
import kotlinx.serialization.encoding.Encoder

@OptIn(InternalSerializationApi::class)
internal object MEBBBetslipEventAddSerializer : GeneratedSerializer<MEBBBetslipEventAdd> {
  /**
   * The wire keys match_count, match_with_bb_odd_id_list, Odd and applicable_platforms map to
   * matchCount, matchWithBbOddIdList, odd and applicablePlatforms. All ten elements are marked
   * non-optional.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.MEBBBetslipEventAdd", MEBBBetslipEventAddSerializer, 10).apply {
      addElement("match_count", false)
      addElement("match_with_bb_odd_id_list", false)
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
    return arrayOf(Int.serializer(),
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable)
  }
  override fun deserialize(decoder: Decoder): MEBBBetslipEventAdd {
    val descriptor = descriptor
    val composite = decoder.beginStructure(descriptor)
    var isDone = false
    // one bit per decoded element, checked by the model's constructor
    var bitMask0 = 0
    // Unlike the string locals, local0 is a non-null Int that starts at 0. Only bit 1 of bitMask0
    // tells an absent match_count apart from a real 0.
    var local0 = 0
    var local1: String? = null
    var local2: String? = null
    var local3: String? = null
    var local4: String? = null
    var local5: String? = null
    var local6: String? = null
    var local7: String? = null
    var local8: String? = null
    var local9: String? = null

    while(!isDone) {
      val idx = composite.decodeElementIndex(descriptor)
      when(idx) {
        CompositeDecoder.DECODE_DONE -> isDone = true
        0 -> {
          val tmp = composite.decodeIntElement(descriptor, 0)
          bitMask0 = bitMask0 or 1
          local0 = tmp
        }
        1 -> {
          // Indices 1 to 3 are decoded as non-null strings, yet their locals stay typed String?
          // and reach the constructor as such.
          val tmp = composite.decodeStringElement(descriptor, 1)
          bitMask0 = bitMask0 or 2
          local1 = tmp
        }
        2 -> {
          val tmp = composite.decodeStringElement(descriptor, 2)
          bitMask0 = bitMask0 or 4
          local2 = tmp
        }
        3 -> {
          val tmp = composite.decodeStringElement(descriptor, 3)
          bitMask0 = bitMask0 or 8
          local3 = tmp
        }
        4 -> {
          // From index 4 on, values may be null; an explicit null still sets the element's bit.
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
        8 -> {
          val tmp = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), local8)
          // Bit values double with each index, so index 8 is 256 and index 9 is 512. With every
          // element read, the mask is 1023.
          bitMask0 = bitMask0 or 256
          local8 = tmp
        }
        9 -> {
          val tmp = composite.decodeNullableSerializableElement(descriptor, 9, String.serializer(), local9)
          bitMask0 = bitMask0 or 512
          local9 = tmp
        }
        else -> throw UnknownFieldException(idx)
      }
    }
    composite.endStructure(descriptor)
    // The mask is forwarded as is. For input holding only match_count and Odd, it is 1 or 4, which
    // is 5.
    return  MEBBBetslipEventAdd(bitMask0, local0, local1, local2, local3, local4, local5, local6, local7, local8, local9)
  }

  /**
   * Arguments follow descriptor order, so matchCount is written at index 0 and owner at index 9.
   */
  override fun serialize(encoder: Encoder, value: MEBBBetslipEventAdd) = encodeElements(encoder, value.matchCount, value.matchWithBbOddIdList, value.odd, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
