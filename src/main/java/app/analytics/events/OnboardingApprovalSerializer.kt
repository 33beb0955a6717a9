/*
 * Converts OnboardingApprovalEvent to and from an eight-element form: a Boolean approval, a
 * required name string, and six nullable strings. The descriptor fixes element names and indices,
 * and serialize writes values in that order. Deserialize accepts elements in any order, records
 * each in a bit mask, and builds the event only when all eight have been read.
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

public object OnboardingApprovalSerializer : GeneratedSerializer<OnboardingApprovalEvent> {
  /**
   * All eight elements are non-optional, so nullable ones must still appear, at least as null.
   * Their order must match childSerializers, serialize and the cases in deserialize.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.OnboardingApproval", this, 8).apply {
    addElement("approval", false)
    addElement("name", false)
    addElement("action", false)
    addElement("category", false)
    addElement("label", false)
    addElement("destinations", false)
    addElement("applicable_platforms", false)
    addElement("owner", false)
  }

  /**
   * Index 0 is a Boolean, index 1 a non-null string, and 2 through 7 nullable strings.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(
      BooleanSerializer,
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
   * The argument order mirrors the descriptor indices, beginning with approval.
   */
  override fun serialize(encoder: Encoder, value: OnboardingApprovalEvent) = encodeElements(encoder, value.approval, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)

  override fun deserialize(decoder: Decoder): OnboardingApprovalEvent {
    var seenFields = 0
    // approval defaults to false, so without the mask check a missing "approval" would silently
    // decode as false.
    var approval = false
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
            approval = decodeBooleanElement(descriptor, 0)
            seenFields = seenFields or 0x00000001
          }

          1 -> {
            name = decodeStringElement(descriptor, 1)
            seenFields = seenFields or 0x00000002
          }

          2 -> {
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

          // DECODE_DONE ends the loop; unknown indices throw UnknownFieldException via the else
          // branch.
          CompositeDecoder.DECODE_DONE -> {
            loop = false
          }

          else -> throw UnknownFieldException(index)
        }
      }
    }
    // Every element is required.
    if ((seenFields and 0xff) != 0xff) {
      // Example: if "approval" is missing, bit 0 stays clear, seenFields is 0xfe rather than 0xff,
      // and decoding fails here.
      throwMissingFieldException(seenFields, 0xff, descriptor)
    }
    // name!! cannot fail, since bit 1 is only set after decodeStringElement assigned a String.
    return OnboardingApprovalEvent(
      approval = approval,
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
