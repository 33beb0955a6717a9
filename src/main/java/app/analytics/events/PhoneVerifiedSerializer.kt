/*
 * Reads and writes PhoneVerified analytics events as a seven-element structure: name, a required
 * string, followed by six nullable strings. The descriptor fixes each serial name and its index,
 * and childSerializers lists one serializer per index in the same order. deserialize fills locals
 * by index and records each index it reads as a bit in a mask. serialize writes the values back in
 * that same index order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

public object PhoneVerifiedSerializer : GeneratedSerializer<PhoneVerified> {
  /**
   * All seven elements are added with optional set to false, so each key is treated as required.
   * The element count passed to the descriptor has to match the number of addElement calls.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.PhoneVerified", this, 7).apply {
    addElement("name", false)
    addElement("action", false)
    addElement("category", false)
    addElement("label", false)
    addElement("destinations", false)
    addElement("applicable_platforms", false)
    addElement("owner", false)
  }

  /**
   * The order must match the descriptor. Index 0 is the non-null name, and indexes 1 to 6 are
   * wrapped with nullable so that a null value is accepted.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      StringSerializer,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable
  )

  override fun deserialize(decoder: Decoder): PhoneVerified {
    val desc = descriptor
    val struct = decoder.beginStructure(desc)
    var seenMask = 0
    var name = null as String?
    var action = null as String?
    var category = null as String?
    var label = null as String?
    var destinations = null as String?
    var applicablePlatforms = null as String?
    var owner = null as String?
    var input = true
    // The loop runs until decodeElementIndex returns -1. A repeated index overwrites the earlier
    // value, and OR-ing the same bit again leaves the mask unchanged.
    while (input) {
      val index = struct.decodeElementIndex(desc)
      when (index) {
        -1 -> input = false
        0 -> {
          name = struct.decodeStringElement(desc, 0)
          seenMask = seenMask or 1
        }
        1 -> {
          action = struct.decodeNullableSerializableElement(desc, 1, StringSerializer, action)
          seenMask = seenMask or 2
        }
        2 -> {
          category = struct.decodeNullableSerializableElement(desc, 2, StringSerializer, category)
          seenMask = seenMask or 4
        }
        3 -> {
          label = struct.decodeNullableSerializableElement(desc, 3, StringSerializer, label)
          seenMask = seenMask or 8
        }
        4 -> {
          destinations = struct.decodeNullableSerializableElement(desc, 4, StringSerializer, destinations)
          seenMask = seenMask or 16
        }
        5 -> {
          applicablePlatforms = struct.decodeNullableSerializableElement(desc, 5, StringSerializer, applicablePlatforms)
          seenMask = seenMask or 32
        }
        6 -> {
          owner = struct.decodeNullableSerializableElement(desc, 6, StringSerializer, owner)
          seenMask = seenMask or 64
        }
        else -> throw UnknownFieldException(index)
      }
    }
    struct.endStructure(desc)
    // Bit i of seenMask stands for element i, so a complete read gives 127. The mask goes to the
    // constructor together with the values, and name may still be null here if its key never
    // appeared.
    return PhoneVerified(seenMask, name, action, category, label, destinations, applicablePlatforms, owner)
  }

  override fun serialize(encoder: Encoder, value: PhoneVerified) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
