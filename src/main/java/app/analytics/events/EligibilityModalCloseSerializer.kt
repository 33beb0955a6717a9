/*
 * Converts the eligibility-modal close analytics event to and from a kotlinx.serialization
 * structure of eight string elements. Two of them, game_client_id and name, are non-null strings,
 * and the other six may be null. The descriptor fixes names and indices, and childSerializers
 * gives a serializer per index. Serialize and deserialize follow that same order. Decoding tracks
 * the elements it finds in a bit mask and passes the mask with the values to the event's
 * constructor.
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

object EligibilityModalCloseSerializer : GeneratedSerializer<EligibilityModalClose> {
  /**
   * The event-specific game_client_id comes first here. That makes name index 1 and shifts the
   * shared fields to 2 through 7, and serialize and deserialize must use the same shifted indices.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    serialName =
      "com.norrivia.multiplatform.data.core.analytics.generated.Events.EligibilityModalClose",
    generatedSerializer = this,
    elementsCount = 8
  ).apply {
    addElement("game_client_id", false)
    addElement("name", false)
    addElement("action", false)
    addElement("category", false)
    addElement("label", false)
    addElement("destinations", false)
    addElement("applicable_platforms", false)
    addElement("owner", false)
  }

  /**
   * The first two entries are non-nullable because gameClientId and name are written and read as
   * plain strings. The last six wrap String.serializer() with nullable.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer(),
    String.serializer(),
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable
  )

  override fun serialize(encoder: Encoder, value: EligibilityModalClose) {
    val struct = encoder.beginStructure(descriptor)
    // Both required strings use encodeStringElement, which takes a non-null value. The six
    // optional ones use the nullable variant so they can encode null.
    struct.encodeStringElement(descriptor, 0, value.gameClientId)
    struct.encodeStringElement(descriptor, 1, value.name)
    struct.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.action)
    struct.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.category)
    struct.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.label)
    struct.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.destinations)
    struct.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.applicablePlatforms)
    struct.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
    struct.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): EligibilityModalClose {
    val struct = decoder.beginStructure(descriptor)
    // Reading both required strings sets bits 0x1 and 0x2. A complete input gives 0xff, while one
    // without game_client_id gives 0xfe.
    var seen = 0
    var gameClientId: String? = null
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var owner: String? = null
    loop@ while (true) {
      // Element order in the input does not matter, because the returned index picks the branch.
      // An index outside 0 to 7 reaches the else branch and throws UnknownFieldException.
      when (val decodeElementIndex = struct.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break@loop
        0 -> {
          // decodeStringElement yields a non-null String. gameClientId stays nullable until the
          // loop ends because the element may never appear.
          gameClientId = struct.decodeStringElement(descriptor, decodeElementIndex)
          seen = seen or 0x1
        }
        1 -> {
          name = struct.decodeStringElement(descriptor, decodeElementIndex)
          seen = seen or 0x2
        }
        2 -> {
          // A null read here still sets bit 0x4, so an explicit null counts as present in the
          // mask. previousValue passes on any earlier value for a repeated key, and the later read
          // wins.
          action = struct.decodeNullableSerializableElement(
            descriptor = descriptor,
            index = decodeElementIndex,
            deserializer = String.serializer(),
            previousValue = action
          )
          seen = seen or 0x4
        }
        3 -> {
          category = struct.decodeNullableSerializableElement(
            descriptor = descriptor,
            index = decodeElementIndex,
            deserializer = String.serializer(),
            previousValue = category
          )
          seen = seen or 0x8
        }
        4 -> {
          label = struct.decodeNullableSerializableElement(
            descriptor = descriptor,
            index = decodeElementIndex,
            deserializer = String.serializer(),
            previousValue = label
          )
          seen = seen or 0x10
        }
        5 -> {
          destinations = struct.decodeNullableSerializableElement(
            descriptor = descriptor,
            index = decodeElementIndex,
            deserializer = String.serializer(),
            previousValue = destinations
          )
          seen = seen or 0x20
        }
        6 -> {
          applicablePlatforms = struct.decodeNullableSerializableElement(
            descriptor = descriptor,
            index = decodeElementIndex,
            deserializer = String.serializer(),
            previousValue = applicablePlatforms
          )
          seen = seen or 0x40
        }
        7 -> {
          owner = struct.decodeNullableSerializableElement(
            descriptor = descriptor,
            index = decodeElementIndex,
            deserializer = String.serializer(),
            previousValue = owner
          )
          seen = seen or 0x80
        }
        else -> throw UnknownFieldException(decodeElementIndex)
      }
    }
    // Closing happens only after DECODE_DONE. An exception in the loop skips both this call and
    // construction.
    struct.endStructure(descriptor)
    // gameClientId and name may still be null here if absent. Their clear bits in seen0 are what
    // the constructor receives to act on.
    return EligibilityModalClose(
      seen0 = seen,
      gameClientId = gameClientId,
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
