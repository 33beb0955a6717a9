/*
 * Converts VerifyMobileInputMobileEvent to and from the serialization format with a seven-element
 * descriptor. The descriptor assigns each element a fixed index, and childSerializers, deserialize
 * and serialize all rely on that same order. deserialize collects values into local nullable
 * variables and marks each element read as one bit of an Int mask. It rejects the input unless
 * every bit is set, then builds the event.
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
object VerifyMobileInputMobileSerializer : GeneratedSerializer<VerifyMobileInputMobileEvent> {
  /**
   * No element is optional, so the six nullable fields must still appear in the input, if only as
   * null.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "com.norrivia.multiplatform.data.core.analytics.generated.Events.VerifyMobileInputMobile",
      this, 7)
    .apply {
      addElement("name", isOptional = false)
      addElement("action", isOptional = false)
      addElement("category", isOptional = false)
      addElement("label", isOptional = false)
      addElement("destinations", isOptional = false)
      addElement("applicable_platforms", isOptional = false)
      addElement("owner", isOptional = false)
      
    }

  /**
   * Position in this array is the element index: name (0) is non-null and the other six are
   * nullable.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(StringSerializer, StringSerializer.nullable, StringSerializer.nullable,
      StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable,
      StringSerializer.nullable)

  override fun deserialize(decoder: Decoder): VerifyMobileInputMobileEvent {
    val composite = decoder.beginStructure(descriptor)
    var seen = 0
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var owner: String? = null
    // Loops until the decoder returns DECODE_DONE. Duplicates overwrite earlier values without
    // changing the mask, and an unknown index throws UnknownFieldException.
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
          owner = composite.decodeNullableSerializableElement(descriptor, index,
              StringSerializer, owner)
          // owner is the last element, bit 0x40 (1 shl 6), which completes the mask 0x7f.
          seen = seen or 0x40
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // Every element is required, nullable ones included
    if ((seen and 0x7f) != 0x7f) {
      // Example: input missing label (bit 0x8) leaves seen at 0x77, so this call reports the
      // absent element.
      throwMissingFieldException(seen, 0x7f, descriptor)
    }
    // name!! holds once the mask check passed, since bit 0 is set only after decodeStringElement
    // returns a non-null String.
    return VerifyMobileInputMobileEvent(
      name!!,
      action,
      category,
      label,
      destinations,
      applicablePlatforms,
      owner,
    )
  }

  /**
   * Arguments follow descriptor index order, so reordering fields here without changing the
   * descriptor would write values under the wrong element names.
   */
  override fun serialize(encoder: Encoder, value: VerifyMobileInputMobileEvent) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
