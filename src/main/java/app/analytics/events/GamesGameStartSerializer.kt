/*
 * Converts GamesGameStart events to and from kotlinx.serialization form using a descriptor of
 * fourteen named elements, a matching list of element serializers and a decoding loop. The
 * descriptor, childSerializers, serialize and deserialize all share one index order, from gameType
 * at 0 to owner at 13, so adding, removing or moving a field means changing all four together.
 * Decoding stores each element in a local slot, sets that element's bit in a mask, and passes the
 * mask and all the slots to the GamesGameStart constructor that takes the mask first.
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

/**
 * Serializer for [GamesGameStart] events.
 */
@OptIn(InternalSerializationApi::class)
object GamesGameStartSerializer : GeneratedSerializer<GamesGameStart> {
    /**
     * Every element is registered with optional set to false, so none has a default. The
     * serialized name of applicablePlatforms is applicable_platforms; it is the only name here
     * that differs from its property.
     */
    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.GamesGameStart", this, 14).apply {
      addElement("gameType", false)
      addElement("gameName", false)
      addElement("jackpot", false)
      addElement("gameCategory", false)
      addElement("gameId", false)
      addElement("isDemo", false)
      addElement("darklyExpId", false)
      addElement("name", false)
      addElement("action", false)
      addElement("category", false)
      addElement("label", false)
      addElement("destinations", false)
      addElement("applicable_platforms", false)
      addElement("owner", false)
    }

  /**
   * Position i in this array is the serializer for descriptor element i. Indexes 2 and 5 are
   * Boolean, indexes 0, 1, 3, 4 and 7 are non-null String, and index 6 and indexes 8 through 13
   * accept null.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), Boolean.serializer(), String.serializer(), String.serializer(), Boolean.serializer(), String.serializer().nullable, String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)

  /**
   * Fields go to encodeElements by position, so each value's place in this argument list must
   * match its element index.
   */
  override fun serialize(encoder: Encoder, value: GamesGameStart) = encodeElements(encoder, value.gameType, value.gameName, value.jackpot, value.gameCategory, value.gameId, value.isDemo, value.darklyExpId, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)

  override fun deserialize(decoder: Decoder): GamesGameStart {
    // Element i sets bit 1 shl i, so reading all fourteen elements ends with 0x3FFF, 16383.
    // Booleans start as false and Strings as null until their element is read.
    var bitMask0 = 0
    var local0: String? = null
    var local1: String? = null
    var local2: Boolean = false
    var local3: String? = null
    var local4: String? = null
    var local5: Boolean = false
    var local6: String? = null
    var local7: String? = null
    var local8: String? = null
    var local9: String? = null
    var local10: String? = null
    var local11: String? = null
    var local12: String? = null
    var local13: String? = null
    
    val input = decoder.beginStructure(descriptor)
    while (true) {
      when (val index = input.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break
        
        0 -> {
          bitMask0 = bitMask0 or 0x01
          local0 = input.decodeStringElement(descriptor, 0)
        }
        
        1 -> {
          bitMask0 = bitMask0 or 0x02
          local1 = input.decodeStringElement(descriptor, 1)
        }
        
        2 -> {
          bitMask0 = bitMask0 or 0x04
          local2 = input.decodeBooleanElement(descriptor, 2)
        }
        
        3 -> {
          bitMask0 = bitMask0 or 0x08
          local3 = input.decodeStringElement(descriptor, 3)
        }
        
        4 -> {
          bitMask0 = bitMask0 or 0x10
          local4 = input.decodeStringElement(descriptor, 4)
        }
        
        5 -> {
          bitMask0 = bitMask0 or 0x20
          local5 = input.decodeBooleanElement(descriptor, 5)
        }
        
        6 -> {
          bitMask0 = bitMask0 or 0x40
          // A null in the input leaves this slot null, but bit 0x40 is still set, so the mask
          // records that the key was present, not that it had a value.
          local6 = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), local6)
        }
        
        7 -> {
          bitMask0 = bitMask0 or 0x80
          local7 = input.decodeStringElement(descriptor, 7)
        }
        
        8 -> {
          bitMask0 = bitMask0 or 0x100
          local8 = input.decodeNullableSerializableElement(descriptor, 8, String.serializer(), local8)
        }
        
        9 -> {
          bitMask0 = bitMask0 or 0x200
          local9 = input.decodeNullableSerializableElement(descriptor, 9, String.serializer(), local9)
        }
        
        10 -> {
          bitMask0 = bitMask0 or 0x400
          local10 = input.decodeNullableSerializableElement(descriptor, 10, String.serializer(), local10)
        }
        
        11 -> {
          bitMask0 = bitMask0 or 0x800
          local11 = input.decodeNullableSerializableElement(descriptor, 11, String.serializer(), local11)
        }
        
        12 -> {
          bitMask0 = bitMask0 or 0x1000
          local12 = input.decodeNullableSerializableElement(descriptor, 12, String.serializer(), local12)
        }
        
        13 -> {
          bitMask0 = bitMask0 or 0x2000
          local13 = input.decodeNullableSerializableElement(descriptor, 13, String.serializer(), local13)
        }
        
        else -> throw UnknownFieldException(index)
      }
    }
    // This closes the structure that beginStructure opened before the loop, and it must come after
    // DECODE_DONE.
    input.endStructure(descriptor)

    // The mask comes first, then the slots in index order. An element that never arrived leaves
    // its bit clear and its slot at null or false; for example, input without owner gives a mask
    // of 0x1FFF.
    return GamesGameStart(
      bitMask0,
      local0,
      local1,
      local2,
      local3,
      local4,
      local5,
      local6,
      local7,
      local8,
      local9,
      local10,
      local11,
      local12,
      local13,
    )
  }
}
