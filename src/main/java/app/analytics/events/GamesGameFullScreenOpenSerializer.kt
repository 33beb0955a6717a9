/*
 * Converts the full-screen game-open analytics event to and from a kotlinx.serialization structure
 * of eleven string elements. Four elements are non-null: gameName, gameCategory, gameId and name.
 * darklyExpId and the six shared fields may be null. The descriptor, childSerializers, serialize
 * and deserialize share one index order, with darklyExpId at 3 between gameId and name, so all
 * four must change together. Decoding records each index it reads in a bit mask and hands the mask
 * to the event's constructor as seen.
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

object GamesGameFullScreenOpenSerializer : GeneratedSerializer<GamesGameFullScreenOpen> {
  /**
   * The eleven addElement calls match elementsCount = 11. The game fields keep camelCase serial
   * names, while applicable_platforms stays snake_case.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    serialName =
      "com.norrivia.multiplatform.data.core.analytics.generated.Events.GamesGameFullScreenOpen",
    generatedSerializer = this,
    elementsCount = 11
  ).apply {
    addElement("gameName", false)
    addElement("gameCategory", false)
    addElement("gameId", false)
    addElement("darklyExpId", false)
    addElement("name", false)
    addElement("action", false)
    addElement("category", false)
    addElement("label", false)
    addElement("destinations", false)
    addElement("applicable_platforms", false)
    addElement("owner", false)
  }

  /**
   * Nullability switches at indices 3 and 4: darklyExpId accepts null, but name does not. This
   * list must match the encode and decode calls index by index.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer(),
    String.serializer(),
    String.serializer(),
    String.serializer().nullable,
    String.serializer(),
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable
  )

  override fun serialize(encoder: Encoder, value: GamesGameFullScreenOpen) {
    val struct = encoder.beginStructure(descriptor)
    // Indices 0, 1, 2 and 4 use encodeStringElement because those properties are non-null. Passing
    // a different index here would attach the value to another element's serial name.
    struct.encodeStringElement(descriptor, 0, value.gameName)
    struct.encodeStringElement(descriptor, 1, value.gameCategory)
    struct.encodeStringElement(descriptor, 2, value.gameId)
    struct.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.darklyExpId)
    struct.encodeStringElement(descriptor, 4, value.name)
    struct.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.action)
    struct.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.category)
    struct.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.label)
    struct.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.destinations)
    struct.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.applicablePlatforms)
    struct.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.owner)
    struct.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): GamesGameFullScreenOpen {
    val struct = decoder.beginStructure(descriptor)
    // Each local starts as null and is filled only by its own branch. The seen mask, declared
    // after them, records which ones were actually read.
    var gameName: String? = null
    var gameCategory: String? = null
    var gameId: String? = null
    var darklyExpId: String? = null
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var owner: String? = null
    // Bits follow the index, so darklyExpId is 0x8 and owner is 0x400. A full read ends at 0x7ff,
    // and one lacking darklyExpId ends at 0x7f7.
    var seen = 0
    loop@ while (true) {
      // DECODE_DONE ends the loop. Indices 0 to 10 each have a branch, and any other value throws
      // UnknownFieldException.
      when (val decodeElementIndex = struct.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break@loop
        0 -> {
          gameName = struct.decodeStringElement(descriptor, decodeElementIndex)
          seen = seen or 0x1
        }
        1 -> {
          gameCategory = struct.decodeStringElement(descriptor, decodeElementIndex)
          seen = seen or 0x2
        }
        2 -> {
          gameId = struct.decodeStringElement(descriptor, decodeElementIndex)
          seen = seen or 0x4
        }
        3 -> {
          // A null darklyExpId in the input decodes as null but still sets bit 0x8. The mask
          // therefore distinguishes an explicit null from an element that never appeared.
          darklyExpId = struct.decodeNullableSerializableElement(
            descriptor = descriptor,
            index = decodeElementIndex,
            deserializer = String.serializer(),
            previousValue = darklyExpId
          )
          seen = seen or 0x8
        }
        4 -> {
          // name is read as a plain string at index 4, after the nullable darklyExpId. Its bit is
          // 0x10, not 0x1.
          name = struct.decodeStringElement(descriptor, decodeElementIndex)
          seen = seen or 0x10
        }
        5 -> {
          action = struct.decodeNullableSerializableElement(
            descriptor = descriptor,
            index = decodeElementIndex,
            deserializer = String.serializer(),
            previousValue = action
          )
          seen = seen or 0x20
        }
        6 -> {
          category = struct.decodeNullableSerializableElement(
            descriptor = descriptor,
            index = decodeElementIndex,
            deserializer = String.serializer(),
            previousValue = category
          )
          seen = seen or 0x40
        }
        7 -> {
          label = struct.decodeNullableSerializableElement(
            descriptor = descriptor,
            index = decodeElementIndex,
            deserializer = String.serializer(),
            previousValue = label
          )
          seen = seen or 0x80
        }
        8 -> {
          destinations = struct.decodeNullableSerializableElement(
            descriptor = descriptor,
            index = decodeElementIndex,
            deserializer = String.serializer(),
            previousValue = destinations
          )
          seen = seen or 0x100
        }
        9 -> {
          applicablePlatforms = struct.decodeNullableSerializableElement(
            descriptor = descriptor,
            index = decodeElementIndex,
            deserializer = String.serializer(),
            previousValue = applicablePlatforms
          )
          seen = seen or 0x200
        }
        10 -> {
          // owner is the last element, at index 10, and sets the highest bit used, 0x400.
          owner = struct.decodeNullableSerializableElement(
            descriptor = descriptor,
            index = decodeElementIndex,
            deserializer = String.serializer(),
            previousValue = owner
          )
          seen = seen or 0x400
        }
        else -> throw UnknownFieldException(decodeElementIndex)
      }
    }
    // The structure is closed only after the loop finishes normally, and only then is the event
    // built.
    struct.endStructure(descriptor)
    // The mask is passed as seen, not seen0 as in the sibling serializers. The constructor
    // receives it together with values that are still null for any element not read.
    return GamesGameFullScreenOpen(
      seen = seen,
      gameName = gameName,
      gameCategory = gameCategory,
      gameId = gameId,
      darklyExpId = darklyExpId,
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
