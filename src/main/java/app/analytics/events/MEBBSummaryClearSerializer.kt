/*
 * Converts MebbSummaryClearEvent to and from a structured encoding of eleven fields: an Int count,
 * four required strings and six nullable strings. deserialize collects fields in any order and
 * marks each one in bitMask0. It validates the full mask once the structure ends, then unwraps the
 * required strings and builds the event with the mask as its first argument. The descriptor order,
 * childSerializers, the when branches and the serialize arguments all share one index numbering.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

public object MEBBSummaryClearSerializer : GeneratedSerializer<MebbSummaryClearEvent> {
  /**
   * Several serial names differ from their properties. match_count maps to matchCount, and the two
   * snake-case list names map to their camel-case properties. Odd, with a capital O, maps to odd,
   * so input keys must match these spellings exactly.
   */
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.MEBBSummaryClear", this, 11).apply {
        addElement("match_count", false)
        addElement("match_with_odds_list", false)
        addElement("match_with_status_list", false)
        addElement("Odd", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
      }

  /**
   * Index 0 is the only IntSerializer entry, which matches the E read for matchCount. Indices 1 to 4
   * are plain and read with decodeStringElement. The rest are wrapped and read with decodeNullableSerializableElement.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    IntSerializer,
    StringSerializer,
    StringSerializer,
    StringSerializer,
    StringSerializer,
    StringSerializer.nullable,
    StringSerializer.nullable,
    StringSerializer.nullable,
    StringSerializer.nullable,
    StringSerializer.nullable,
    StringSerializer.nullable,
  )

  /**
   * matchCount starts at 0, so a decoded 0 and a missing count can be told apart only by bit 0x1.
   * Because of that bit, the check below rejects input that has no match_count instead of
   * accepting the default.
   */
  public override fun deserialize(decoder: Decoder): MebbSummaryClearEvent = decoder.beginStructure(descriptor).run {
    var bitMask0 = 0
    var matchCount: Int = 0
    var matchWithOddsList: String? = null
    var matchWithStatusList: String? = null
    var odd: String? = null
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var owner: String? = null
    var shouldContinue = true
    while (shouldContinue) {
      when(val idx = decodeElementIndex(descriptor)) {
        -1 -> shouldContinue = false
        0 -> {
          matchCount = decodeIntElement(descriptor, idx)
          bitMask0 = bitMask0 or 0x1
        }
        1 -> {
          matchWithOddsList = decodeStringElement(descriptor, idx)
          bitMask0 = bitMask0 or 0x2
        }
        2 -> {
          matchWithStatusList = decodeStringElement(descriptor, idx)
          bitMask0 = bitMask0 or 0x4
        }
        3 -> {
          // Odd is read as a required plain string, unlike the nullable fields that follow it.
          odd = decodeStringElement(descriptor, idx)
          bitMask0 = bitMask0 or 0x8
        }
        4 -> {
          name = decodeStringElement(descriptor, idx)
          bitMask0 = bitMask0 or 0x10
        }
        5 -> {
          // From index 5 on, an explicit null is accepted and still sets the field's bit.
          action = decodeNullableSerializableElement(descriptor, idx, StringSerializer, action) as String?
          bitMask0 = bitMask0 or 0x20
        }
        6 -> {
          category = decodeNullableSerializableElement(descriptor, idx, StringSerializer, category) as String?
          bitMask0 = bitMask0 or 0x40
        }
        7 -> {
          label = decodeNullableSerializableElement(descriptor, idx, StringSerializer, label) as String?
          bitMask0 = bitMask0 or 0x80
        }
        8 -> {
          destinations = decodeNullableSerializableElement(descriptor, idx, StringSerializer, destinations) as String?
          bitMask0 = bitMask0 or 0x100
        }
        9 -> {
          applicablePlatforms = decodeNullableSerializableElement(descriptor, idx, StringSerializer, applicablePlatforms) as String?
          bitMask0 = bitMask0 or 0x200
        }
        10 -> {
          owner = decodeNullableSerializableElement(descriptor, idx, StringSerializer, owner) as String?
          bitMask0 = bitMask0 or 0x400
        }
        else -> throw UnknownFieldException(idx)
      }
    }
    endStructure(descriptor)
    // 2047 is 0x7ff, the low eleven bits. Input with every field except label leaves bit 0x80
    // clear, which gives 0x77f. The missing-field exception is thrown here instead of a null
    // pointer at the !! below.
    if (2047 != (bitMask0 and 2047)) throwMissingFieldException(bitMask0, 2047, descriptor)
    // The !! unwraps on indices 1 to 4 hold once the check passes, since a set bit means
    // decodeStringElement stored a string.
    return@run MebbSummaryClearEvent(
      bitMask0,
      matchCount = matchCount,
      matchWithOddsList = matchWithOddsList!!,
      matchWithStatusList = matchWithStatusList!!,
      odd = odd!!,
      name = name!!,
      action = action,
      category = category,
      label = label,
      destinations = destinations,
      applicablePlatforms = applicablePlatforms,
      owner = owner,
    )
  }

  /**
   * The arguments follow descriptor order, from matchCount at 0 to owner at 10.
   */
  override fun serialize(encoder: Encoder, value: MebbSummaryClearEvent) = encodeElements(encoder, value.matchCount, value.matchWithOddsList, value.matchWithStatusList, value.odd, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
