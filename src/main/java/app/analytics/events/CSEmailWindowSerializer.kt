/*
 * Converts CSEmailWindowEvent to and from kotlinx.serialization formats as seven elements: a
 * required name string followed by six nullable strings. The descriptor, childSerializers,
 * deserialize and serialize share one index order, so a change to any element must be made in all
 * four. Decoding tracks which indices arrived in a bitmask and rejects the payload unless all
 * seven did, then builds the event with the mask and the values. Encoding writes every property in
 * index order.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object CSEmailWindowEventSerializer : GeneratedSerializer<CSEmailWindowEvent> {
  /**
   * Although six elements are String?, none is optional: each key must appear in the input, though
   * its value may be null.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.CSEmailWindow") {
    element<String>("name", isOptional = false)
    element<String?>("action", isOptional = false)
    element<String?>("category", isOptional = false)
    element<String?>("label", isOptional = false)
    element<String?>("destinations", isOptional = false)
    element<String?>("applicable_platforms", isOptional = false)
    element<String?>("owner", isOptional = false)
  }

  /**
   * Index 0 takes the non-null String serializer, matching name; indices 1 to 6 take the nullable
   * one.
   */
  override fun childSerializers(): Array<KSerializer<out Any?>> = arrayOf(String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)

  override fun deserialize(decoder: Decoder): CSEmailWindowEvent {
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var owner: String? = null
    // Bits 1, 2, 4 and so on up to 0x40 mark indices 0 through 6; all seven together make 127.
    var seen = 0
    var decoding = true
    val composite = decoder.beginStructure(descriptor)
    while (decoding) {
      val index = composite.decodeElementIndex(descriptor)
      when (index) {
        -1 -> decoding = false
        0 -> {
          // name is read as a plain String, unlike the other six elements, which go through the
          // nullable serializer.
          name = composite.decodeStringElement(descriptor, 0)
          seen =
            seen or 1
        }

        1 -> {
          action = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), action)
          seen = seen or 2
        }

        2 -> {
          category = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), category)
          seen = seen or 4
        }

        3 -> {
          label = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), label)
          seen = seen or 8
        }

        4 -> {
          destinations = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), destinations)
          seen = seen or 0x10
        }

        5 -> {
          applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), applicablePlatforms)
          seen = seen or 0x20
        }

        6 -> {
          owner = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), owner)
          seen = seen or 0x40
        }

        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // Example: input carrying only name and action leaves seen = 3. Since 3 and 127 is 3, not 127,
    // throwMissingFieldException reports the five absent fields. A key present with a null value
    // still sets its bit.
    if (127 != (seen and 127)) throwMissingFieldException(seen, 127, descriptor)
    // name!! cannot throw here: reaching this line means bit 1 was set, and that only happens
    // after name was assigned.
    return CSEmailWindowEvent(
      seen,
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
   * Encodes name with encodeStringElement and the rest through the nullable String serializer,
   * always in index order 0 to 6.
   */
  override fun serialize(encoder: Encoder, value: CSEmailWindowEvent) {
    val composite = encoder.beginStructure(descriptor)
    composite.encodeStringElement(descriptor, 0, value.name)
    composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
    composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
    composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
    composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
    composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.applicablePlatforms)
    composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.owner)
    composite.endStructure(descriptor)
  }
}
