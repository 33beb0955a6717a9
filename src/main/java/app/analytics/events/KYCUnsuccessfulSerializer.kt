/*
 * Converts KYCUnsuccessful to and from kotlinx.serialization formats by hand, as seven elements: a
 * required name string at index 0, then six nullable strings. The descriptor fixes keys and
 * indices, and the other three members rely on that same order. deserialize loops over whatever
 * indices the decoder reports, sets one mask bit per element read, and builds the object only when
 * the mask is complete. serialize writes every element back in index order.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object KYCUnsuccessfulSerializer : GeneratedSerializer<KYCUnsuccessful> {
  /**
   * The element keys are what formats read and write; applicable_platforms maps to the property
   * applicablePlatforms. Every element, nullable or not, is marked as required.
   */
  public override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.KYCUnsuccessful") {
    element("name", String.serializer().descriptor, isOptional = false)
    element("action", String.serializer().nullable.descriptor, isOptional = false)
    element("category", String.serializer().nullable.descriptor, isOptional = false)
    element("label", String.serializer().nullable.descriptor, isOptional = false)
    element("destinations", String.serializer().nullable.descriptor, isOptional = false)
    element("applicable_platforms", String.serializer().nullable.descriptor, isOptional = false)
    element("owner", String.serializer().nullable.descriptor, isOptional = false)
  }

  /**
   * These must stay aligned with the descriptor indices: a plain String serializer for name, then
   * nullable String serializers for indices 1 through 6.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(),
      String.serializer().nullable,
      String.serializer().nullable, String.serializer().nullable,
      String.serializer().nullable, String.serializer().nullable,
      String.serializer().nullable)

  public override fun deserialize(decoder: Decoder): KYCUnsuccessful {
    val struct = decoder.beginStructure(descriptor)
    // Collects one bit per element read, from 0x1 for name up to 0x40 for owner; the complete set
    // is 0x7f.
    var seen = 0
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var owner: String? = null
    l@while (true) {
      // Indices arrive in the order the format supplies. -1 ends the loop, and an index the
      // descriptor does not define throws SerializationException. Reading a key twice keeps the
      // last value, and the bit stays set.
      when(val index = struct.decodeElementIndex(descriptor)) {
        -1 -> break@l
        0 -> {
          name = struct.decodeStringElement(descriptor, 0)
          seen = seen or 0x1
        }
        1 -> {
          // The existing value goes in as the previous value; a String taken from a repeated key
          // simply replaces it.
          action = struct.decodeNullableSerializableElement(descriptor, 1, String.serializer(),
              action)
          seen = seen or 0x2
        }
        2 -> {
          category = struct.decodeNullableSerializableElement(descriptor, 2, String.serializer(),
              category)
          seen = seen or 0x4
        }
        3 -> {
          label = struct.decodeNullableSerializableElement(descriptor, 3, String.serializer(), label)
          seen = seen or 0x8
        }
        4 -> {
          destinations = struct.decodeNullableSerializableElement(descriptor, 4, String.serializer(),
              destinations)
          seen = seen or 0x10
        }
        5 -> {
          applicablePlatforms = struct.decodeNullableSerializableElement(descriptor, 5,
              String.serializer(), applicablePlatforms)
          seen = seen or 0x20
        }
        6 -> {
          owner = struct.decodeNullableSerializableElement(descriptor, 6, String.serializer(), owner)
          seen = seen or 0x40
        }
        else -> throw SerializationException("An unknown field for index $index")
      }
    }
    // Closing the structure comes before validation. Example: input lacking label (index 3, bit
    // 0x8) ends with seen at 0x77, so the check below throws a missing field error naming label.
    struct.endStructure(descriptor)
    // Every element is required, nullable ones included
    if (seen != 0x7f) throwMissingFieldException(seen, 0x7f, descriptor)
    // name!! holds because bit 0x1 is only set after decodeStringElement returned a String.
    return KYCUnsuccessful(name!!, action, category, label, destinations, applicablePlatforms,
        owner)
  }

  /**
   * Every element is written in index order, and nulls still go through
   * encodeNullableSerializableElement so that the key can appear for the decoder's required check,
   * subject to the format's null handling.
   */
  public override fun serialize(encoder: Encoder, value: KYCUnsuccessful) {
    val struct = encoder.beginStructure(descriptor)
    struct.encodeStringElement(descriptor, 0, value.name)
    struct.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
    struct.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
    struct.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
    struct.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
    struct.encodeNullableSerializableElement(descriptor, 5, String.serializer(),
        value.applicablePlatforms)
    struct.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.owner)
    struct.endStructure(descriptor)
  }
}
