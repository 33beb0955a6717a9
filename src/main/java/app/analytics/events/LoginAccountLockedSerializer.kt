/*
 * Converts LoginAccountLockedEvent to and from kotlinx.serialization formats as a nine-element
 * structure. status, source and name are non-null strings at indices 0–2, and action through owner
 * are nullable strings at 3–8. The descriptor built in init defines these indices, and
 * childSerializers, the decode loop and the serialize argument list all follow them. deserialize
 * sets one mask bit per element read, requires all nine bits (511), and passes the mask to the
 * event constructor.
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

public object LoginAccountLockedSerializer : GeneratedSerializer<LoginAccountLockedEvent> {
  /**
   * The size 9 must equal the number of addElement calls in the init block.
   */
  private val serialDescriptor = PluginGeneratedSerialDescriptor(
      "com.norrivia.multiplatform.data.core.analytics.generated.Events.LoginAccountLocked", this, 9
  )

  /**
   * Each element is registered as required, so even nullable elements must have their key present
   * in the input.
   */
  init {
    serialDescriptor.addElement("status", false)
    serialDescriptor.addElement("source", false)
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
   * Plain string serializers for indices 0–2 are followed by nullable ones for 3–8, in the same
   * order as the descriptor.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer(), String.serializer(), String.serializer(), String.serializer().nullable,
      String.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
      String.serializer().nullable, String.serializer().nullable
  )

  override fun deserialize(decoder: Decoder): LoginAccountLockedEvent {
    val composite = decoder.beginStructure(descriptor)
    // These three values stay uninitialised until their index is decoded. They are read only after
    // the mask check, so a missing one reports a missing field.
    lateinit var status: String
    lateinit var source: String
    lateinit var name: String
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var owner: String? = null
    // Bits run from 0x1 for status to 0x100 for owner.
    var bitMask0 = 0
    var masterField = true
    while (masterField) {
      // Returns the next element index, or -1 when the structure has ended.
      val index = composite.decodeElementIndex(descriptor)
      when (index) {
        -1 -> masterField = false
        0 -> {
          status = composite.decodeStringElement(descriptor, 0)
          bitMask0 = bitMask0 or 0x1
        }
        1 -> {
          source = composite.decodeStringElement(descriptor, 1)
          bitMask0 = bitMask0 or 0x2
        }
        2 -> {
          name = composite.decodeStringElement(descriptor, 2)
          bitMask0 = bitMask0 or 0x4
        }
        3 -> {
          // The previously decoded value, null on first sight, is passed in as the old value; a
          // repeated key overwrites it.
          action = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(),
              action)
          bitMask0 = bitMask0 or 0x8
        }
        4 -> {
          category = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(),
              category)
          bitMask0 = bitMask0 or 0x10
        }
        5 -> {
          label = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(),
              label)
          bitMask0 = bitMask0 or 0x20
        }
        6 -> {
          destinations = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(),
              destinations)
          bitMask0 = bitMask0 or 0x40
        }
        7 -> {
          applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 7,
              String.serializer(), applicablePlatforms)
          bitMask0 = bitMask0 or 0x80
        }
        8 -> {
          owner = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(),
              owner)
          bitMask0 = bitMask0 or 0x100
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // The structure is closed before validation, so the decoder finishes it before any error is
    // raised.
    composite.endStructure(descriptor)
    // Example: if source (bit 0x2) is missing, the mask is 511 − 2 = 509, and 509 ≠ 511 triggers
    // the missing-field error with this descriptor.
    if (511 != (bitMask0 and 511)) throwMissingFieldException(bitMask0, 511, descriptor)
    // The mask goes first, then the values in descriptor order.
    return LoginAccountLockedEvent(bitMask0, status, source, name, action, category, label,
        destinations, applicablePlatforms, owner)
  }

  /**
   * Values are passed in descriptor order, status through owner, and must stay in step with the
   * addElement order.
   */
  override fun serialize(encoder: Encoder, value: LoginAccountLockedEvent) = encodeElements(encoder, value.status, value.source, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
