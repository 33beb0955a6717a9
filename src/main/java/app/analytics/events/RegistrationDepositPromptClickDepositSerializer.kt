/*
 * Converts RegistrationDepositPromptClickDeposit events to and from kotlinx.serialization formats
 * through a seven-element descriptor. Only element 0, name, is non-null; the other six are
 * nullable strings. serialize writes in index order, and deserialize reads in any order, setting
 * one mask bit per element read before passing the mask and values to the class's mask-taking
 * constructor. Descriptor indices, encode calls, childSerializers entries and the when branches
 * must stay in step.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi

public object RegistrationDepositPromptClickDepositSerializer : GeneratedSerializer<RegistrationDepositPromptClickDeposit> {
  /**
   * Each element is non-optional. The serial name applicable_platforms differs from the property
   * applicablePlatforms and is the name seen in encoded output.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.RegistrationDepositPromptClickDeposit",
      this, 7).apply {
    addElement("name", false)
    addElement("action", false)
    addElement("category", false)
    addElement("label", false)
    addElement("destinations", false)
    addElement("applicable_platforms", false)
    addElement("owner", false)
  }

  override fun serialize(encoder: Encoder, value: RegistrationDepositPromptClickDeposit) {
    val output = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor, 0, value.name)
    // The six nullable properties are written with encodeNullableSerializableElement so null
    // values reach the format.
    output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.action)
    output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.category)
    output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.label)
    output.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.destinations)
    output.encodeNullableSerializableElement(descriptor, 5, StringSerializer,
        value.applicablePlatforms)
    output.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.owner)
    output.endStructure(descriptor)
  }

  /**
   * Index 0 is the plain StringSerializer for name; indices 1 to 6 are nullable to match the
   * properties.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer,
      StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable,
      StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)

  override fun deserialize(decoder: Decoder): RegistrationDepositPromptClickDeposit {
    // Each bit marks the element at that index as read
    var bitMask0 = 0
    var local0: String? = null
    var local1: String? = null
    var local2: String? = null
    var local3: String? = null
    var local4: String? = null
    var local5: String? = null
    var local6: String? = null
    val input = decoder.beginStructure(descriptor)
    var index: Int
    // The loop stops when decodeElementIndex returns -1. Elements may come in any order, and an
    // absent element leaves its local null and its bit clear.
    loop@while (true) {
      index = input.decodeElementIndex(descriptor)
      when (index) {
        -1 -> break@loop
        0 -> {
          local0 = input.decodeStringElement(descriptor, 0)
          bitMask0 = bitMask0 or 0x1
        }
        1 -> {
          // The previous value is passed to the decoder. A repeated index overwrites it, and ORing
          // the same bit again leaves the mask unchanged.
          local1 = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, local1)
              as String?
          bitMask0 = bitMask0 or 0x2
        }
        2 -> {
          local2 = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, local2)
              as String?
          bitMask0 = bitMask0 or 0x4
        }
        3 -> {
          local3 = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, local3)
              as String?
          bitMask0 = bitMask0 or 0x8
        }
        4 -> {
          local4 = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, local4)
              as String?
          bitMask0 = bitMask0 or 0x10
        }
        5 -> {
          local5 = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer, local5)
              as String?
          bitMask0 = bitMask0 or 0x20
        }
        6 -> {
          local6 = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer, local6)
              as String?
          bitMask0 = bitMask0 or 0x40
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // A complete read gives 0x7F (127). Input without owner gives 0x3F (63), which lets the
    // constructor see that element 6 never arrived.
    return RegistrationDepositPromptClickDeposit(bitMask0, local0, local1, local2, local3, local4,
        local5, local6)
  }
}
