/*
 * Converts BetCreatorAddAll to and from kotlinx.serialization encoders and decoders. The
 * descriptor fixes ten element names by index, childSerializers gives each index its serializer,
 * and serialize lists the properties in that same order. deserialize accepts elements in any
 * order, records each index it reads in a bitmask, and builds the object only once all ten are
 * present. Adding a field therefore means adding it at the same index in all four places.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object BetCreatorAddAllSerializer : GeneratedSerializer<BetCreatorAddAll> {
  /**
   * Ten elements are declared with isOptional = false, so each wire name here, such as "sport_id"
   * for sportId, must appear in any input; the size argument must equal the number of addElement
   * calls.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetCreatorAddAll",
        this, 10).also {
      it.addElement("sport_id", isOptional = false)
      it.addElement("MarketId", isOptional = false)
      it.addElement("numberOfBets", isOptional = false)
      it.addElement("name", isOptional = false)
      it.addElement("action", isOptional = false)
      it.addElement("category", isOptional = false)
      it.addElement("label", isOptional = false)
      it.addElement("destinations", isOptional = false)
      it.addElement("applicable_platforms", isOptional = false)
      it.addElement("owner", isOptional = false)
    }

  /**
   * The entry at index i serves descriptor element i: indices 0 to 3 take non-null strings and
   * indices 4 to 9 accept null.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val stringSerializer = String.serializer()
    return arrayOf(
      stringSerializer,
      stringSerializer,
      stringSerializer,
      stringSerializer,
      stringSerializer.nullable,
      stringSerializer.nullable,
      stringSerializer.nullable,
      stringSerializer.nullable,
      stringSerializer.nullable,
      stringSerializer.nullable,
    )
  }

  /**
   * Arguments follow descriptor index order, from sportId at 0 to owner at 9.
   */
  override fun serialize(encoder: Encoder, value: BetCreatorAddAll) = encodeElements(encoder, value.sportId, value.marketId, value.numberOfBets, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)

  override fun deserialize(decoder: Decoder): BetCreatorAddAll {
    val serialDesc = descriptor
    val composite = decoder.beginStructure(serialDesc)
    var value1: String? = null
    var value2: String? = null
    var value3: String? = null
    var value4: String? = null
    var value5: String? = null
    var value6: String? = null
    var value7: String? = null
    var value8: String? = null
    var value9: String? = null
    var value10: String? = null
    // Bit i is set once element i has been read; after sport_id and name, for example, seen is
    // 0b1001 = 9.
    var seen = 0
    // The loop runs while this is true; DECODE_DONE sets it to false.
    var isDone = true
    while (isDone) {
      // Yields indices in the order the input holds the elements, not descriptor order, and yields
      // DECODE_DONE at the end of the structure.
      val index = composite.decodeElementIndex(serialDesc)
      when (index) {
        CompositeDecoder.DECODE_DONE -> isDone = false
        0 -> {
          value1 = composite.decodeStringElement(serialDesc, 0)
          seen = seen or 0b1
        }
        1 -> {
          value2 = composite.decodeStringElement(serialDesc, 1)
          seen = seen or 0b10
        }
        2 -> {
          value3 = composite.decodeStringElement(serialDesc, 2)
          seen = seen or 0b100
        }
        3 -> {
          value4 = composite.decodeStringElement(serialDesc, 3)
          seen = seen or 0b1000
        }
        4 -> {
          // Nullable elements can decode to an explicit null; the current value is passed in as
          // the previous one.
          value5 = composite.decodeNullableSerializableElement(serialDesc, 4, String.serializer(),
              value5)
          seen = seen or 0b10000
        }
        5 -> {
          value6 = composite.decodeNullableSerializableElement(serialDesc, 5, String.serializer(),
              value6)
          seen = seen or 0b100000
        }
        6 -> {
          value7 = composite.decodeNullableSerializableElement(serialDesc, 6, String.serializer(),
              value7)
          seen = seen or 0b1000000
        }
        7 -> {
          value8 = composite.decodeNullableSerializableElement(serialDesc, 7, String.serializer(),
              value8)
          seen = seen or 0b10000000
        }
        8 -> {
          value9 = composite.decodeNullableSerializableElement(serialDesc, 8, String.serializer(),
              value9)
          seen = seen or 0b100000000
        }
        9 -> {
          value10 = composite.decodeNullableSerializableElement(serialDesc, 9, String.serializer(),
              value10)
          seen = seen or 0b1000000000
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // Closes the structure opened by beginStructure before any validation or construction.
    composite.endStructure(serialDesc)
    // Every element is required, nullable ones included
    if ((seen and 0x3ff) != 0x3ff) {
      // 0x3ff has the ten low bits set (1023); if owner never appeared, seen is 0x1ff and this
      // throws with the seen and expected masks.
      throwMissingFieldException(seen, 0x3ff, serialDesc)
    }
    // The four !! cannot fail here, because each required bit is set only right after
    // decodeStringElement stored a non-null string.
    return BetCreatorAddAll(
      sportId = value1!!,
      marketId = value2!!,
      numberOfBets = value3!!,
      name = value4!!,
      action = value5,
      category = value6,
      label = value7,
      destinations = value8,
      applicablePlatforms = value9,
      owner = value10
    )
  }
}
