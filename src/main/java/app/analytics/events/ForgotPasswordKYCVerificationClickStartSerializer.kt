/*
 * Reads and writes ForgotPasswordKYCVerificationClickStartEvent through kotlinx.serialization as
 * seven elements, a non-null name first and six nullable strings after it. The descriptor's
 * element order is shared by childSerializers, deserialize and serialize, so they must change
 * together. Decoding loops over whatever indices the decoder reports and records each in a
 * bitmask. It requires all seven bits before building the event, and passes the mask to the
 * constructor along with the values. Encoding emits the same seven elements in the same order.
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
object ForgotPasswordKYCVerificationClickStartEventSerializer : GeneratedSerializer<ForgotPasswordKYCVerificationClickStartEvent> {
  /**
   * Every element is marked non-optional, including the String? ones, which is why the mask check
   * below needs all seven bits rather than just the one for name.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.ForgotPasswordKYCVerificationClickStart") {
    element<String>("name", isOptional = false)
    element<String?>("action", isOptional = false)
    element<String?>("category", isOptional = false)
    element<String?>("label", isOptional = false)
    element<String?>("destinations", isOptional = false)
    element<String?>("applicable_platforms", isOptional = false)
    element<String?>("owner", isOptional = false)
  }

  /**
   * Order and nullability must mirror the descriptor: plain String at index 0, nullable String at
   * 1 through 6.
   */
  override fun childSerializers(): Array<KSerializer<out Any?>> = arrayOf(String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)

  override fun deserialize(decoder: Decoder): ForgotPasswordKYCVerificationClickStartEvent {
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var owner: String? = null
    // Accumulates one bit per decoded index, 1 for name through 0x40 for owner.
    var seen = 0
    var decoding = true
    val composite = decoder.beginStructure(descriptor)
    while (decoding) {
      // The decoder chooses the order; the loop ends on -1, and an index outside 0 to 6 throws
      // UnknownFieldException.
      val index = composite.decodeElementIndex(descriptor)
      when (index) {
        -1 -> decoding = false
        0 -> {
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
          // The serial key is applicable_platforms while the local and the property are
          // applicablePlatforms.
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
    // Example: a payload missing only owner gives seen = 0x3F = 63. Since 63 and 127 is 63,
    // decoding fails and names owner. Sending owner as null would instead set 0x40 and pass.
    if (127 != (seen and 127)) throwMissingFieldException(seen, 127, descriptor)
    // The mask is the first constructor argument. name!! succeeds because passing the check means
    // index 0 was decoded into name.
    return ForgotPasswordKYCVerificationClickStartEvent(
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
   * Mirrors deserialize: name goes through encodeStringElement and the rest through the nullable
   * String serializer, indices 0 to 6 in order.
   */
  override fun serialize(encoder: Encoder, value: ForgotPasswordKYCVerificationClickStartEvent) {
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
