/*
 * Converts MyMessageOpen events to and from kotlinx.serialization formats through a nine-element
 * descriptor. Unlike the other event serializers, element 0 is the nullable label, and elements 1
 * to 3 are the required xpMessageType, deepLink and name. serialize writes in index order, while
 * deserialize takes elements in any order and collects a bit mask for the class's mask-taking
 * constructor. The descriptor, encode calls, childSerializers and the when branches must use the
 * same index for each property.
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

public object MyMessageOpenSerializer : GeneratedSerializer<MyMessageOpen> {
  /**
   * All nine elements are marked non-optional. The name applicable_platforms is the key used in
   * encoded output for applicablePlatforms.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.MyMessageOpen",
      this, 9).apply {
    addElement("label", false)
    addElement("xpMessageType", false)
    addElement("deepLink", false)
    addElement("name", false)
    addElement("action", false)
    addElement("category", false)
    addElement("destinations", false)
    addElement("applicable_platforms", false)
    addElement("owner", false)
  }

  override fun serialize(encoder: Encoder, value: MyMessageOpen) {
    val output = encoder.beginStructure(descriptor)
    // Label is written first because it is index 0 here. Moving it to match other events would
    // change both the encoded order and every index below.
    output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.label)
    output.encodeStringElement(descriptor, 1, value.xpMessageType)
    output.encodeStringElement(descriptor, 2, value.deepLink)
    output.encodeStringElement(descriptor, 3, value.name)
    output.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.action)
    output.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.category)
    output.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.destinations)
    output.encodeNullableSerializableElement(descriptor, 7, StringSerializer,
        value.applicablePlatforms)
    output.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.owner)
    output.endStructure(descriptor)
  }

  /**
   * The first entry is nullable for label, the next three are plain for the non-null strings, and
   * the remaining five are nullable.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable,
      StringSerializer, StringSerializer, StringSerializer, StringSerializer.nullable,
      StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable,
      StringSerializer.nullable)

  override fun deserialize(decoder: Decoder): MyMessageOpen {
    // Each bit marks the element at that index as read
    var bitMask0 = 0
    var local0: String? = null
    var local1: String? = null
    var local2: String? = null
    var local3: String? = null
    var local4: String? = null
    var local5: String? = null
    var local6: String? = null
    var local7: String? = null
    var local8: String? = null
    val input = decoder.beginStructure(descriptor)
    var index: Int
    // The loop ends when decodeElementIndex returns -1. Any index above 8 stops decoding with
    // UnknownFieldException.
    loop@while (true) {
      index = input.decodeElementIndex(descriptor)
      when (index) {
        -1 -> break@loop
        0 -> {
          // The previous local is handed back to the decoder. A duplicate index replaces the value
          // and sets an already-set bit, leaving the mask unchanged.
          local0 = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, local0)
              as String?
          bitMask0 = bitMask0 or 0x1
        }
        1 -> {
          // Elements 1 to 3 use decodeStringElement because their properties are non-null.
          local1 = input.decodeStringElement(descriptor, 1)
          bitMask0 = bitMask0 or 0x2
        }
        2 -> {
          local2 = input.decodeStringElement(descriptor, 2)
          bitMask0 = bitMask0 or 0x4
        }
        3 -> {
          local3 = input.decodeStringElement(descriptor, 3)
          bitMask0 = bitMask0 or 0x8
        }
        4 -> {
          local4 = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, local4) as String?
          bitMask0 = bitMask0 or 0x10
        }
        5 -> {
          local5 = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer, local5) as String?
          bitMask0 = bitMask0 or 0x20
        }
        6 -> {
          local6 = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer, local6) as String?
          bitMask0 = bitMask0 or 0x40
        }
        7 -> {
          local7 = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer, local7) as String?
          bitMask0 = bitMask0 or 0x80
        }
        8 -> {
          local8 = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer, local8) as String?
          bitMask0 = bitMask0 or 0x100
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // A complete read yields 0x1FF (511). If deepLink never appears, bit 0x4 is clear and the mask
    // is 0x1FB (507), so the constructor can see that element 2 was missing.
    return MyMessageOpen(bitMask0, local0, local1, local2, local3, local4, local5, local6, local7,
        local8)
  }
}
