/*
 * Converts ChangePasswordVerificationUnsuccessfulEvent to and from kotlinx.serialization formats
 * as a seven-element structure in which only name, at index 0, is non-null. The element order set
 * in the init block is shared by childSerializers, the decode loop and the argument order in
 * serialize. deserialize marks each element it reads in a bit mask and raises a missing-field
 * error unless all seven appeared. It then passes the mask to the event constructor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

public object ChangePasswordVerificationUnsuccessfulSerializer :
    GeneratedSerializer<ChangePasswordVerificationUnsuccessfulEvent> {
  /**
   * The size 7 must equal the number of addElement calls below.
   */
  private val serialDescriptor = PluginGeneratedSerialDescriptor(
      "com.norrivia.multiplatform.data.core.analytics.generated.Events.ChangePasswordVerificationUnsuccessful",
      this, 7
  )

  /**
   * Every element is registered as required, so the keys action through owner must be present even
   * though their values may be null.
   */
  init {
    serialDescriptor.addElement("name", false)
    serialDescriptor.addElement("action", false)
    serialDescriptor.addElement("category", false)
    serialDescriptor.addElement("label", false)
    serialDescriptor.addElement("destinations", false)
    serialDescriptor.addElement("applicable_platforms", false)
    serialDescriptor.addElement("owner", false)
  }

  override val descriptor: SerialDescriptor
    get() = serialDescriptor

  /**
   * Index 0 gets a plain string serializer and indices 1–6 get nullable ones, matching
   * decodeStringElement for name and nullable decoding for the rest.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer(), String.serializer().nullable, String.serializer().nullable,
      String.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
      String.serializer().nullable
  )

  override fun deserialize(decoder: Decoder): ChangePasswordVerificationUnsuccessfulEvent {
    val composite = decoder.beginStructure(descriptor)
    var bitMask0 = 0
    // name stays uninitialised until index 0 arrives. The mask check below runs before it is read,
    // so a missing name fails as a missing field.
    lateinit var name: String
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var owner: String? = null
    var masterField = true
    while (masterField) {
      // An index of -1 ends the loop, and any index other than 0–6 is rejected as unknown.
      val index = composite.decodeElementIndex(descriptor)
      when (index) {
        -1 -> masterField = false
        0 -> {
          name = composite.decodeStringElement(descriptor, 0)
          bitMask0 = bitMask0 or 0x1
        }
        1 -> {
          // The current value, which is null unless index 1 was already seen, is passed in as the
          // previous value.
          action = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(),
              action)
          bitMask0 = bitMask0 or 0x2
        }
        2 -> {
          category = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(),
              category)
          bitMask0 = bitMask0 or 0x4
        }
        3 -> {
          label = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(),
              label)
          bitMask0 = bitMask0 or 0x8
        }
        4 -> {
          destinations = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(),
              destinations)
          bitMask0 = bitMask0 or 0x10
        }
        5 -> {
          applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 5,
              String.serializer(), applicablePlatforms)
          bitMask0 = bitMask0 or 0x20
        }
        6 -> {
          owner = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(),
              owner)
          bitMask0 = bitMask0 or 0x40
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // The structure is closed before the mask is checked, so the decoder reaches its end even when
    // the check then throws.
    composite.endStructure(descriptor)
    // Example: if label (index 3, bit 0x8) never arrives, the mask is 127 − 8 = 119. Since 119 ≠
    // 127, the error is raised before any event is built.
    if (127 != (bitMask0 and 127)) throwMissingFieldException(bitMask0, 127, descriptor)
    return ChangePasswordVerificationUnsuccessfulEvent(bitMask0, name, action, category, label,
        destinations, applicablePlatforms, owner)
  }

  /**
   * Arguments follow descriptor order, with name first and owner last; this order must stay in
   * step with the init block.
   */
  override fun serialize(encoder: Encoder, value: ChangePasswordVerificationUnsuccessfulEvent) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
