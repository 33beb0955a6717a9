/*
 * Converts JackpotLogoEvent to and from kotlinx.serialization formats as nine elements:
 * gameCategory and name are required strings, and the other seven are nullable strings. The
 * descriptor, childSerializers, deserialize and serialize share one index order in which name sits
 * at index 2, after gameCategory and darklyExpId. Every index-based call must move if an element
 * is added or reordered. Decoding sets a bit per index received and refuses the payload unless all
 * nine bits are present. Encoding writes all nine in order.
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
object JackpotLogoEventSerializer : GeneratedSerializer<JackpotLogoEvent> {
  /**
   * The first two serial names are camelCase while applicable_platforms is snake_case; these
   * strings, not the property names, are the keys the format sees.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.JackpotLogo") {
    element<String>("gameCategory", isOptional = false)
    element<String?>("darklyExpId", isOptional = false)
    element<String>("name", isOptional = false)
    element<String?>("action", isOptional = false)
    element<String?>("category", isOptional = false)
    element<String?>("label", isOptional = false)
    element<String?>("destinations", isOptional = false)
    element<String?>("applicable_platforms", isOptional = false)
    element<String?>("owner", isOptional = false)
  }

  /**
   * Nine entries matching the descriptor: non-null String at indices 0 and 2, nullable String
   * everywhere else.
   */
  override fun childSerializers(): Array<KSerializer<out Any?>> = arrayOf(String.serializer(), String.serializer().nullable, String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)

  override fun deserialize(decoder: Decoder): JackpotLogoEvent {
    var gameCategory: String? = null
    var darklyExpId: String? = null
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var owner: String? = null
    // Bits run from 1 for gameCategory through 256 for owner; all nine set gives 511.
    var seen = 0
    var decoding = true
    val composite = decoder.beginStructure(descriptor)
    while (decoding) {
      // Indices may arrive in any order the decoder chooses; -1 ends the loop and anything above 8
      // throws.
      val index = composite.decodeElementIndex(descriptor)
      when (index) {
        -1 -> decoding = false
        0 -> {
          gameCategory = composite.decodeStringElement(descriptor, 0)
          seen = seen or 1
        }

        1 -> {
          darklyExpId = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), darklyExpId)
          seen = seen or 2
        }

        2 -> {
          // name is read with decodeStringElement like gameCategory, since both are declared as
          // non-null String.
          name = composite.decodeStringElement(descriptor, 2)
          seen = seen or 4
        }

        3 -> {
          action = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), action)
          seen = seen or 8
        }

        4 -> {
          category = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), category)
          seen = seen or 16
        }

        5 -> {
          label = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), label)
          seen = seen or 32
        }

        6 -> {
          destinations = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), destinations)
          seen = seen or 64
        }

        7 -> {
          applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), applicablePlatforms)
          seen = seen or 128
        }

        8 -> {
          owner = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), owner)
          seen = seen or 256
        }

        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // Example: every element except owner arrives, so seen = 255. Since 255 and 511 is 255, which
    // differs from 511, throwMissingFieldException reports owner. Nullable elements must still be
    // present, even if only as null.
    if (511 != (seen and 511)) throwMissingFieldException(seen, 511, descriptor)
    // Both !! operators rely on the check above: bits 1 and 4 are only set after gameCategory and
    // name are assigned.
    return JackpotLogoEvent(
      seen,
      gameCategory!!,
      darklyExpId,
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
   * Writes indices 0 to 8 in order; gameCategory and name go through encodeStringElement, every
   * other element through the nullable String serializer.
   */
  override fun serialize(encoder: Encoder, value: JackpotLogoEvent) {
    val composite = encoder.beginStructure(descriptor)
    composite.encodeStringElement(descriptor, 0, value.gameCategory)
    composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.darklyExpId)
    composite.encodeStringElement(descriptor, 2, value.name)
    composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.action)
    composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.category)
    composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.label)
    composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.destinations)
    composite.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.applicablePlatforms)
    composite.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.owner)
    composite.endStructure(descriptor)
  }
}
