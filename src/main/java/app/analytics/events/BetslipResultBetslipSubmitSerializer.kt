/*
 * Converts BetslipResultBetslipSubmit to and from the serialization format using an eight-element
 * descriptor, with sport_id at index 6 between applicable_platforms and owner. The index ties
 * together the descriptor, childSerializers, the branches of deserialize and the argument order of
 * serialize, so moving an element means moving it in all four places. deserialize records each
 * element it reads as one bit of an Int mask. It passes that mask to the event's constructor ahead
 * of the decoded values.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.encoding.Encoder

@OptIn(InternalSerializationApi::class)
object BetslipResultBetslipSubmitSerializer : GeneratedSerializer<BetslipResultBetslipSubmit> {
  /**
   * Every element, nullable or not, is non-optional, so decoding fails when any key is absent,
   * even one whose value could be null.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "com.norrivia.multiplatform.data.core.analytics.generated.Events.BetslipResultBetslipSubmit",
      this, 8)
    .apply {
      addElement("name", isOptional = false)
      addElement("action", isOptional = false)
      addElement("category", isOptional = false)
      addElement("label", isOptional = false)
      addElement("destinations", isOptional = false)
      addElement("applicable_platforms", isOptional = false)
      addElement("sport_id", isOptional = false)
      addElement("owner", isOptional = false)
      
    }

  /**
   * Only index 0 (name) is non-null; indices 1 to 7 wrap the string serializer as nullable.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(StringSerializer, StringSerializer.nullable, StringSerializer.nullable,
      StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable,
      StringSerializer.nullable, StringSerializer.nullable)

  override fun deserialize(decoder: Decoder): BetslipResultBetslipSubmit {
    val composite = decoder.beginStructure(descriptor)
    var seen = 0
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var sportId: String? = null
    var owner: String? = null
    // Reads elements in whatever order the input supplies until DECODE_DONE. An index above 7
    // throws UnknownFieldException.
    while (true) {
      when(val index = composite.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break
        0 -> {
          name = composite.decodeStringElement(descriptor, index)
          seen = seen or 1
        }
        1 -> {
          action = composite.decodeNullableSerializableElement(descriptor, index,
              StringSerializer, action)
          seen = seen or 2
        }
        2 -> {
          category = composite.decodeNullableSerializableElement(descriptor, index,
              StringSerializer, category)
          seen = seen or 4
        }
        3 -> {
          label = composite.decodeNullableSerializableElement(descriptor, index,
              StringSerializer, label)
          seen = seen or 0x8
        }
        4 -> {
          destinations = composite.decodeNullableSerializableElement(descriptor, index,
              StringSerializer, destinations)
          seen = seen or 0x10
        }
        5 -> {
          applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, index,
              StringSerializer, applicablePlatforms)
          seen = seen or 0x20
        }
        6 -> {
          sportId = composite.decodeNullableSerializableElement(descriptor, index,
              StringSerializer, sportId)
          seen = seen or 0x40
        }
        // owner is index 7, so its bit is 0x80 (1 shl 7); once all eight elements are read, seen
        // equals 0xff.
        7 -> {
          owner = composite.decodeNullableSerializableElement(descriptor, index,
              StringSerializer, owner)
          seen = seen or 0x80
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // Every element is required, nullable ones included
    if ((seen and 0xff) != 0xff) {
      // For example, input lacking sport_id leaves seen at 0xbf (0xff minus 0x40), which fails the
      // check and reaches this call with the full mask 0xff for comparison.
      throwMissingFieldException(seen, 0xff, descriptor)
    }
    // The mask goes in as the first argument. name!! cannot throw after the check, because bit 0
    // is set only once decodeStringElement has returned.
    return BetslipResultBetslipSubmit(seen, 
      name!!,
      action,
      category,
      label,
      destinations,
      applicablePlatforms,
      sportId,
      owner,
    )
  }

  /**
   * Arguments follow descriptor order, with sportId before owner to match indices 6 and 7.
   */
  override fun serialize(encoder: Encoder, value: BetslipResultBetslipSubmit) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.sportId, value.owner)
}
