/*
 * Converts AccountActivationErrorEvent to and from an eight-element form: errorMessage and name
 * are non-null strings, and the other six are nullable strings. The descriptor fixes each
 * element's name and index. Serialize writes the values in that index order. Deserialize accepts
 * elements in whatever order the decoder yields them, marks each one in a bit mask, and builds the
 * event only once all eight bits are set.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

public object AccountActivationErrorSerializer : GeneratedSerializer<AccountActivationErrorEvent> {
  /**
   * Index order here must match childSerializers, the argument order in serialize and the cases in
   * deserialize. Every element is added with optional set to false, so even the nullable ones must
   * appear in the input, at least as an explicit null.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.AccountActivationError", this, 8).apply {
    addElement("errorMessage", false)
    addElement("name", false)
    addElement("action", false)
    addElement("category", false)
    addElement("label", false)
    addElement("destinations", false)
    addElement("applicable_platforms", false)
    addElement("owner", false)
  }

  /**
   * One serializer per descriptor index: indices 0 and 1 reject null, and 2 through 7 accept it.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(
      StringSerializer,
      StringSerializer,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable
    )
  }

  /**
   * Arguments follow descriptor index order; swapping two would write each value under the other's
   * element name.
   */
  override fun serialize(encoder: Encoder, value: AccountActivationErrorEvent) = encodeElements(encoder, value.errorMessage, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)

  override fun deserialize(decoder: Decoder): AccountActivationErrorEvent {
    // Bit i is set once element i has been read; all eight give 0xff.
    var seenFields = 0
    var errorMessage: String? = null
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var owner: String? = null

    decoder.decodeStructure(descriptor) {
      var loop = true
      while (loop) {
        when (val index = decodeElementIndex(descriptor)) {
          0 -> {
            errorMessage = decodeStringElement(descriptor, 0)
            seenFields = seenFields or 0x00000001
          }

          1 -> {
            name = decodeStringElement(descriptor, 1)
            seenFields = seenFields or 0x00000002
          }

          2 -> {
            // An explicit null still sets bit 2, because the mask records that the element was
            // present, not that its value is non-null.
            action = decodeNullableSerializableElement(descriptor, 2, StringSerializer, action)
            seenFields = seenFields or 0x00000004
          }

          3 -> {
            category = decodeNullableSerializableElement(descriptor, 3, StringSerializer, category)
            seenFields = seenFields or 0x00000008
          }

          4 -> {
            label = decodeNullableSerializableElement(descriptor, 4, StringSerializer, label)
            seenFields = seenFields or 0x00000010
          }

          5 -> {
            destinations = decodeNullableSerializableElement(descriptor, 5, StringSerializer, destinations)
            seenFields = seenFields or 0x00000020
          }

          6 -> {
            applicablePlatforms = decodeNullableSerializableElement(descriptor, 6, StringSerializer, applicablePlatforms)
            seenFields = seenFields or 0x00000040
          }

          7 -> {
            owner = decodeNullableSerializableElement(descriptor, 7, StringSerializer, owner)
            seenFields = seenFields or 0x00000080
          }

          // DECODE_DONE ends the loop; any index outside 0 to 7 reaches the else branch and throws
          // UnknownFieldException.
          CompositeDecoder.DECODE_DONE -> {
            loop = false
          }

          else -> throw UnknownFieldException(index)
        }
      }
    }
    // Every element is required.
    if ((seenFields and 0xff) != 0xff) {
      // Example: input lacking "label" leaves bit 4 clear, so seenFields is 0xef rather than 0xff
      // and decoding fails here.
      throwMissingFieldException(seenFields, 0xff, descriptor)
    }
    // The !! on errorMessage and name cannot fail, since bits 0 and 1 are only set after
    // decodeStringElement assigned a String.
    return AccountActivationErrorEvent(
      errorMessage = errorMessage!!,
      name = name!!,
      action = action,
      category = category,
      label = label,
      destinations = destinations,
      applicablePlatforms = applicablePlatforms,
      owner = owner
    )
  }
}
