/*
 * Converts GameStarted values to and from a serial format using seven elements: a required name
 * followed by six nullable fields. The descriptor, childSerializers, serialize and deserialize
 * share one index order. deserialize records each index it reads in a bit mask, and the mask must
 * be full before the model is built.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
// The serializer parts below are the library's internal ones that the plugin also uses.

package app.analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object GameStartedSerializer : GeneratedSerializer<GameStarted> {
  /**
   * All seven elements are added with optional set to false, so each key must appear even when its
   * value may be null.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.GameStarted", this, 7).apply {
    addElement("name", false)
    addElement("action", false)
    addElement("category", false)
    addElement("label", false)
    addElement("destinations", false)
    addElement("applicable_platforms", false)
    addElement("owner", false)
  }

  /**
   * Only index 0, name, is non-null, which matches the decodeStringElement read for index 0 below.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      )

  /**
   * Values go in index order, with name first.
   */
  override fun serialize(encoder: Encoder, value: GameStarted) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)

  override fun deserialize(decoder: Decoder): GameStarted {
    val desc = descriptor
    val input = decoder.beginStructure(desc)
    var bitMask0 = 0
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var owner: String? = null
    // Loops until decodeElementIndex returns -1. Elements can come in any order, a repeated one
    // overwrites the earlier value, and an index above 6 throws UnknownFieldException.
    loop@ while (true) {
      when (val index = input.decodeElementIndex(desc)) {
        -1 -> break@loop
        0 -> {
          name = input.decodeStringElement(desc, 0)
          bitMask0 = bitMask0 or (1 shl 0)
        }
        1 -> {
          action = input.decodeNullableSerializableElement(desc, 1, StringSerializer, action)
          bitMask0 = bitMask0 or (1 shl 1)
        }
        2 -> {
          category = input.decodeNullableSerializableElement(desc, 2, StringSerializer, category)
          bitMask0 = bitMask0 or (1 shl 2)
        }
        3 -> {
          label = input.decodeNullableSerializableElement(desc, 3, StringSerializer, label)
          bitMask0 = bitMask0 or (1 shl 3)
        }
        4 -> {
          destinations = input.decodeNullableSerializableElement(desc, 4, StringSerializer, destinations)
          bitMask0 = bitMask0 or (1 shl 4)
        }
        5 -> {
          applicablePlatforms = input.decodeNullableSerializableElement(desc, 5, StringSerializer, applicablePlatforms)
          bitMask0 = bitMask0 or (1 shl 5)
        }
        6 -> {
          owner = input.decodeNullableSerializableElement(desc, 6, StringSerializer, owner)
          bitMask0 = bitMask0 or (1 shl 6)
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(desc)
    // 127 is 2^7 − 1. With only name missing, the masked value is 126 and the exception is raised,
    // so name!! below is reached only after name was assigned.
    if (127 != (bitMask0 and 127)) throwMissingFieldException(bitMask0, 127, descriptor)
    // The mask goes in as the first argument, ahead of the seven values.
    return GameStarted(
      bitMask0,
      name!!,
      action,
      category,
      label,
      destinations,
      applicablePlatforms,
      owner,
    )
  }
}
