/*
 * Converts LiveCasinoCategoryClick events to and from any kotlinx.serialization format through a
 * fixed eight-element descriptor. serialize writes the properties in index order, and
 * childSerializers reports one serializer per index. deserialize accepts elements in whatever
 * order the decoder yields them and records each one in a bit mask. Descriptor indices, encode
 * calls, childSerializers entries and deserialize branches must stay aligned, so adding a property
 * means changing all four.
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

public object LiveCasinoCategoryClickSerializer : GeneratedSerializer<LiveCasinoCategoryClick> {
  /**
   * Every element is added with isOptional = false, so formats treat all eight as required. The
   * serial name applicable_platforms, not the property name applicablePlatforms, is what appears
   * in encoded output.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.LiveCasinoCategoryClick",
      this, 8).apply {
    addElement("liveCasinoCategory", false)
    addElement("name", false)
    addElement("action", false)
    addElement("category", false)
    addElement("label", false)
    addElement("destinations", false)
    addElement("applicable_platforms", false)
    addElement("owner", false)
  }

  override fun serialize(encoder: Encoder, value: LiveCasinoCategoryClick) {
    val output = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor, 0, value.liveCasinoCategory)
    output.encodeStringElement(descriptor, 1, value.name)
    // Nullable properties go through encodeNullableSerializableElement with StringSerializer,
    // which lets the format encode a null.
    output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.action)
    output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.category)
    output.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.label)
    output.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.destinations)
    output.encodeNullableSerializableElement(descriptor, 6, StringSerializer,
        value.applicablePlatforms)
    output.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.owner)
    output.endStructure(descriptor)
  }

  /**
   * Entry i must be the serializer for descriptor element i. Only the first two entries are
   * non-null, matching liveCasinoCategory and name.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer,
      StringSerializer, StringSerializer.nullable, StringSerializer.nullable,
      StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable,
      StringSerializer.nullable)

  override fun deserialize(decoder: Decoder): LiveCasinoCategoryClick {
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
    val input = decoder.beginStructure(descriptor)
    var index: Int
    // decodeElementIndex returns -1 once no elements remain. An absent element leaves its local
    // null and its bit clear.
    loop@while (true) {
      index = input.decodeElementIndex(descriptor)
      when (index) {
        -1 -> break@loop
        0 -> {
          local0 = input.decodeStringElement(descriptor, 0)
          bitMask0 = bitMask0 or 0x1
        }
        1 -> {
          local1 = input.decodeStringElement(descriptor, 1)
          bitMask0 = bitMask0 or 0x2
        }
        2 -> {
          // The current local is passed as the previous value. A repeated index overwrites the
          // local and ORs the same bit again, so the mask is unchanged.
          local2 = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, local2) as String?
          bitMask0 = bitMask0 or 0x4
        }
        3 -> {
          local3 = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, local3) as String?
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
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // The mask travels with the values so the constructor can tell a missing element from an
    // explicit null. With all eight read the mask is 0xFF (255); input holding only indices 0 and
    // 1 gives 0x3.
    return LiveCasinoCategoryClick(bitMask0, local0, local1, local2, local3, local4, local5, local6,
        local7)
  }
}
