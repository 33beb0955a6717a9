/*
 * Converts GamesBingoFilterEvent to and from an eight-element form, where type and name are
 * non-null strings and the other six are nullable strings. The descriptor fixes element names and
 * indices. Serialize writes values in index order. Deserialize takes elements in any order, marks
 * each in a bit mask, and constructs the event only when every bit is present.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

public object GamesBingoFilterSerializer : GeneratedSerializer<GamesBingoFilterEvent> {
  /**
   * Every element is marked non-optional, so a nullable one must still be present in the input,
   * possibly as null. Index order must agree with childSerializers, serialize and the cases in
   * deserialize.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.GamesBingoFilter", this, 8).apply {
    addElement("type", false)
    addElement("name", false)
    addElement("action", false)
    addElement("category", false)
    addElement("label", false)
    addElement("destinations", false)
    addElement("applicable_platforms", false)
    addElement("owner", false)
  }

  /**
   * Indices 0 and 1 use a non-null string serializer; 2 through 7 use the nullable wrapper.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(
      StringSerializer,
      StringSerializer,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable
    )
  }

  /**
   * The values must stay in descriptor index order, or they are written under the wrong element
   * names.
   */
  override fun serialize(encoder: Encoder, value: GamesBingoFilterEvent) = encodeElements(encoder, value.type, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)

  override fun deserialize(decoder: Decoder): GamesBingoFilterEvent {
    // Bit i marks element i as read; the complete mask for eight elements is 0xff.
    var seenFields = 0
    var type: String? = null
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var owner: String? = null

    decoder.decodeStructure(descriptor) {
      var loop = true
      while (loop) {
        // The decoder reports indices in input order, so each case sets its own bit instead of
        // relying on a count.
        when (val index = decodeElementIndex(descriptor)) {
          0 -> {
            type = decodeStringElement(descriptor, 0)
            seenFields = seenFields or 0x00000001
          }

          1 -> {
            name = decodeStringElement(descriptor, 1)
            seenFields = seenFields or 0x00000002
          }

          2 -> {
            action = decodeNullableSerializableElement(descriptor, 2, StringSerializer, action)
            seenFields = seenFields or 0x00000004
          }

          3 -> {
            category = decodeNullableSerializableElement(descriptor, 3, StringSerializer, category)
            seenFields = seenFields or 0x00000008
          }

          4 -> {
            label = decodeNullableSerializableElement(descriptor, 4, StringSerializer, label)
            seenFields = seenFields or 0x00000010
          }

          5 -> {
            destinations = decodeNullableSerializableElement(descriptor, 5, StringSerializer, destinations)
            seenFields = seenFields or 0x00000020
          }

          6 -> {
            applicablePlatforms = decodeNullableSerializableElement(descriptor, 6, StringSerializer, applicablePlatforms)
            seenFields = seenFields or 0x00000040
          }

          7 -> {
            owner = decodeNullableSerializableElement(descriptor, 7, StringSerializer, owner)
            seenFields = seenFields or 0x00000080
          }

          // Reaching DECODE_DONE stops the loop; unrecognized indices throw UnknownFieldException
          // through the else branch.
          CompositeDecoder.DECODE_DONE -> {
            loop = false
          }

          else -> throw UnknownFieldException(index)
        }
      }
    }
    // Every element is required.
    if ((seenFields and 0xff) != 0xff) {
      // Example: if only "owner" is absent, bit 7 stays clear, seenFields is 0x7f, and decoding
      // stops here.
      throwMissingFieldException(seenFields, 0xff, descriptor)
    }
    // type and name are non-null here because their bits are set only after decodeStringElement
    // returned.
    return GamesBingoFilterEvent(
      type = type!!,
      name = name!!,
      action = action,
      category = category,
      label = label,
      destinations = destinations,
      applicablePlatforms = applicablePlatforms,
      owner = owner
    )
  }
}
