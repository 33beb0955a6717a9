/*
 * Converts the reactivation resend-OTP analytics event to and from a kotlinx.serialization
 * structure of seven string elements. The descriptor fixes each element's serial name and index,
 * and childSerializers lists one serializer per index. Serialize and deserialize walk those same
 * indices, so all four must keep one order. Encoding writes every element by position. Decoding
 * takes elements in whatever order the decoder yields them, records each one in a bit mask, and
 * hands the mask with the raw values to the event's constructor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi

object AccountReactivationResendOtpSerializer :
  GeneratedSerializer<AccountReactivationResendOtp> {
  /**
   * Element indices come from the order of the addElement calls, so name is index 0 and owner is
   * index 6. The false argument marks each of the seven as not optional in the descriptor.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    serialName =
      "com.norrivia.multiplatform.data.core.analytics.generated.Events.AccountReactivationResendOTP",
    generatedSerializer = this,
    elementsCount = 7
  ).apply {
    addElement("name", false)
    addElement("action", false)
    addElement("category", false)
    addElement("label", false)
    addElement("destinations", false)
    // The serial name is snake_case while the property is applicablePlatforms, so encoded output
    // and accepted input both use applicable_platforms.
    addElement("applicable_platforms", false)
    addElement("owner", false)
  }

  /**
   * Only index 0, name, has a non-null string serializer. The other six accept null, matching the
   * nullable writes and reads below.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer(),
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable
  )

  override fun serialize(encoder: Encoder, value: AccountReactivationResendOtp) {
    val struct = encoder.beginStructure(descriptor)
    // name uses the plain string call because the property cannot be null. Every later element
    // goes through the nullable path, which lets the encoder represent a null value.
    struct.encodeStringElement(descriptor, 0, value.name)
    struct.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
    struct.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
    struct.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
    struct.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
    struct.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.applicablePlatforms)
    struct.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.owner)
    struct.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): AccountReactivationResendOtp {
    val struct = decoder.beginStructure(descriptor)
    // Element i sets bit 1 shl i. A decode that finds all seven elements ends with seen = 0x7f,
    // and one that lacks owner ends with 0x3f.
    var seen = 0
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var owner: String? = null
    // decodeElementIndex returns the next element's index, or DECODE_DONE once the structure has
    // no more. That is the only normal way out of this loop.
    loop@ while (true) {
      when (val decodeElementIndex = struct.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break@loop
        0 -> {
          name = struct.decodeStringElement(descriptor, decodeElementIndex)
          seen = seen or 0x1
        }
        1 -> {
          // A null in the input decodes as null but still sets its bit, so the mask tells an
          // explicit null apart from an absent element. previousValue hands over whatever an
          // earlier occurrence of the same key produced, and the new read is what is stored.
          action = struct.decodeNullableSerializableElement(
            descriptor = descriptor,
            index = decodeElementIndex,
            deserializer = String.serializer(),
            previousValue = action
          )
          seen = seen or 0x2
        }
        2 -> {
          category = struct.decodeNullableSerializableElement(
            descriptor = descriptor,
            index = decodeElementIndex,
            deserializer = String.serializer(),
            previousValue = category
          )
          seen = seen or 0x4
        }
        3 -> {
          label = struct.decodeNullableSerializableElement(
            descriptor = descriptor,
            index = decodeElementIndex,
            deserializer = String.serializer(),
            previousValue = label
          )
          seen = seen or 0x8
        }
        4 -> {
          destinations = struct.decodeNullableSerializableElement(
            descriptor = descriptor,
            index = decodeElementIndex,
            deserializer = String.serializer(),
            previousValue = destinations
          )
          seen = seen or 0x10
        }
        5 -> {
          applicablePlatforms = struct.decodeNullableSerializableElement(
            descriptor = descriptor,
            index = decodeElementIndex,
            deserializer = String.serializer(),
            previousValue = applicablePlatforms
          )
          seen = seen or 0x20
        }
        6 -> {
          owner = struct.decodeNullableSerializableElement(
            descriptor = descriptor,
            index = decodeElementIndex,
            deserializer = String.serializer(),
            previousValue = owner
          )
          seen = seen or 0x40
        }
        else -> throw UnknownFieldException(decodeElementIndex)
      }
    }
    // endStructure runs only after the loop ends normally. An unknown index or a bad value throws
    // before it is reached.
    struct.endStructure(descriptor)
    // This method checks no bits itself. Missing elements arrive as null with their bit clear in
    // seen0, and presence handling is left to the constructor that receives the mask.
    return AccountReactivationResendOtp(
      seen0 = seen,
      name = name,
      action = action,
      category = category,
      label = label,
      destinations = destinations,
      applicablePlatforms = applicablePlatforms,
      owner = owner
    )
  }
}
