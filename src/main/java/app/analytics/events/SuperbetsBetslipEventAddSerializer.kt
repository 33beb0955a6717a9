/*
 * Maps a betslip add event to and from a fifteen-element structure. The first nine elements are
 * required non-null values and the last six are nullable strings. The descriptor built in init
 * fixes element indices, and childSerializers lists one serializer per index. deserialize collects
 * values and a bit mask in whatever order the decoder supplies them, while serialize writes
 * properties in index order. Element 2, Position, is the only integer; every other element is a
 * string.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

internal object SuperbetsBetslipEventAddSerializer :
    GeneratedSerializer<SuperbetsBetslipEventAdd>
{
  override val descriptor: PluginGeneratedSerialDescriptor

  init {
    // 15 must equal the addElement calls below, which assign indices 0 to 14 in call order; false
    // marks each element as not optional.
    val serialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.SuperbetsBetslipEventAdd", SuperbetsBetslipEventAddSerializer, 15)
    serialDescriptor.addElement("Pick", false)
    serialDescriptor.addElement("Odd", false)
    serialDescriptor.addElement("Position", false)
    serialDescriptor.addElement("Location", false)
    serialDescriptor.addElement("sport_id", false)
    serialDescriptor.addElement("tournament_id", false)
    serialDescriptor.addElement("match_id", false)
    serialDescriptor.addElement("status", false)
    serialDescriptor.addElement("name", false)
    serialDescriptor.addElement("action", false)
    serialDescriptor.addElement("category", false)
    serialDescriptor.addElement("label", false)
    serialDescriptor.addElement("destinations", false)
    serialDescriptor.addElement("applicable_platforms", false)
    serialDescriptor.addElement("owner", false)
    this.descriptor = serialDescriptor
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    val stringSerializer = String.serializer()
    // These six nullable wrappers cover indices 9 to 14 (action through owner), and all six wrap
    // the same string serializer.
    val nullableValue = stringSerializer.nullable
    val nullableValue2 = stringSerializer.nullable
    val nullableValue3 = stringSerializer.nullable
    val nullableValue4 = stringSerializer.nullable
    val nullableValue5 = stringSerializer.nullable
    val nullableValue6 = stringSerializer.nullable
    // Index 2 uses Int.serializer to match decodeIntElement for Position. The other indices from 0
    // to 8 use the non-null string serializer.
    return arrayOf<KSerializer<*>>(stringSerializer, stringSerializer, Int.serializer(), stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, nullableValue, nullableValue2, nullableValue3, nullableValue4, nullableValue5, nullableValue6)
  }

  public override fun deserialize(decoder: Decoder): SuperbetsBetslipEventAdd {
    val descriptor = this.descriptor
    val composite = decoder.beginStructure(descriptor)
    var value: String? = null
    var value2: String? = null
    // Position is a primitive Int, so it starts at 0 rather than null. Input lacking Position
    // leaves it 0 with bit 0x4 clear, and that bit is what tells a real 0 apart from a missing
    // one.
    var value3 = 0
    var value4: String? = null
    var value5: String? = null
    var value6: String? = null
    var value7: String? = null
    var value8: String? = null
    var value9: String? = null
    var value10: String? = null
    var value11: String? = null
    var value12: String? = null
    var value13: String? = null
    var value14: String? = null
    var value15: String? = null
    // Bit i marks element i as read. A full set of fifteen gives 0x7FFF = 32767, while input
    // carrying only Pick, Odd and name gives 0x1 | 0x2 | 0x100 = 259.
    var bitMask = 0
    var decoding = true
    while (decoding) {
      val index = composite.decodeElementIndex(descriptor)
      when (index) {
        -1 -> decoding = false
        0 -> {
          value = composite.decodeStringElement(descriptor, 0)
          bitMask = bitMask or 0x1
        }
        1 -> {
          value2 = composite.decodeStringElement(descriptor, 1)
          bitMask = bitMask or 0x2
        }
        2 -> {
          value3 = composite.decodeIntElement(descriptor, 2)
          bitMask = bitMask or 0x4
        }
        3 -> {
          value4 = composite.decodeStringElement(descriptor, 3)
          bitMask = bitMask or 0x8
        }
        4 -> {
          value5 = composite.decodeStringElement(descriptor, 4)
          bitMask = bitMask or 0x10
        }
        5 -> {
          value6 = composite.decodeStringElement(descriptor, 5)
          bitMask = bitMask or 0x20
        }
        6 -> {
          value7 = composite.decodeStringElement(descriptor, 6)
          bitMask = bitMask or 0x40
        }
        7 -> {
          value8 = composite.decodeStringElement(descriptor, 7)
          bitMask = bitMask or 0x80
        }
        8 -> {
          value9 = composite.decodeStringElement(descriptor, 8)
          bitMask = bitMask or 0x100
        }
        9 -> {
          // value10 is passed as the previous value, so a repeated element decodes against the
          // earlier result.
          value10 = composite.decodeNullableSerializableElement(descriptor, 9, String.serializer(), value10)
          bitMask = bitMask or 0x200
        }
        10 -> {
          value11 = composite.decodeNullableSerializableElement(descriptor, 10, String.serializer(), value11)
          bitMask = bitMask or 0x400
        }
        11 -> {
          value12 = composite.decodeNullableSerializableElement(descriptor, 11, String.serializer(), value12)
          bitMask = bitMask or 0x800
        }
        12 -> {
          value13 = composite.decodeNullableSerializableElement(descriptor, 12, String.serializer(), value13)
          bitMask = bitMask or 0x1000
        }
        13 -> {
          value14 = composite.decodeNullableSerializableElement(descriptor, 13, String.serializer(), value14)
          bitMask = bitMask or 0x2000
        }
        14 -> {
          value15 = composite.decodeNullableSerializableElement(descriptor, 14, String.serializer(), value15)
          bitMask = bitMask or 0x4000
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // endStructure closes the structure before the event is built.
    composite.endStructure(descriptor)
    // The mask comes first and value3, the decoded Position, second. The string values follow in
    // element order.
    return SuperbetsBetslipEventAdd(bitMask, value3, value, value2, value4, value5, value6, value7, value8, value9, value10, value11, value12, value13, value14, value15)
  }

  /**
   * Arguments run in descriptor order, Pick first and owner last, so each property is written
   * under the index deserialize reads it back from.
   */
  override fun serialize(encoder: Encoder, value: SuperbetsBetslipEventAdd) = encodeElements(encoder, value.pick, value.odd, value.position, value.location, value.sportId, value.tournamentId, value.matchId, value.status, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
