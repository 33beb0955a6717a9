/*
 * Maps ContentLanderTransition to and from kotlinx.serialization's element-based encoding. Eight
 * named elements are registered by index, childSerializers and serialize use that same index
 * order, and deserialize reads elements in whatever order the decoder reports them. A bitmask of
 * the indices read must be complete before the object is built, so inputs lacking any key, even a
 * nullable one, are rejected.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object ContentLanderTransitionSerializer : GeneratedSerializer<ContentLanderTransition> {
  /**
   * All eight elements are non-optional, so the names given here, such as "content_lander_hash",
   * are the keys every input must carry; the count 8 must match the addElement calls.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.ContentLanderTransition",
        this, 8).also {
      it.addElement("content_lander_hash", isOptional = false)
      it.addElement("name", isOptional = false)
      it.addElement("action", isOptional = false)
      it.addElement("category", isOptional = false)
      it.addElement("label", isOptional = false)
      it.addElement("destinations", isOptional = false)
      it.addElement("applicable_platforms", isOptional = false)
      it.addElement("owner", isOptional = false)
    }

  /**
   * Only indices 0 and 1 are non-null; indices 2 to 7 accept null.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val stringSerializer = String.serializer()
    return arrayOf(
      stringSerializer,
      stringSerializer,
      stringSerializer.nullable,
      stringSerializer.nullable,
      stringSerializer.nullable,
      stringSerializer.nullable,
      stringSerializer.nullable,
      stringSerializer.nullable,
    )
  }

  /**
   * Values are passed in descriptor index order, contentLanderHash first and owner last.
   */
  override fun serialize(encoder: Encoder, value: ContentLanderTransition) = encodeElements(encoder, value.contentLanderHash, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)

  override fun deserialize(decoder: Decoder): ContentLanderTransition {
    val serialDesc = descriptor
    val composite = decoder.beginStructure(serialDesc)
    var value1: String? = null
    var value2: String? = null
    var value3: String? = null
    var value4: String? = null
    var value5: String? = null
    var value6: String? = null
    var value7: String? = null
    var value8: String? = null
    // Records decoded indices as bits; reading only content_lander_hash and label gives 0b10001 =
    // 17.
    var seen = 0
    var isDone = true
    while (isDone) {
      // The decoder may report elements in any order, so each branch fills its slot by index
      // rather than by position in the input.
      val index = composite.decodeElementIndex(serialDesc)
      when (index) {
        CompositeDecoder.DECODE_DONE -> isDone = false
        0 -> {
          value1 = composite.decodeStringElement(serialDesc, 0)
          seen = seen or 0b1
        }
        1 -> {
          value2 = composite.decodeStringElement(serialDesc, 1)
          seen = seen or 0b10
        }
        2 -> {
          // The slot's current value is passed as the previous value, and the result may be an
          // explicit null.
          value3 = composite.decodeNullableSerializableElement(serialDesc, 2, String.serializer(),
              value3)
          seen = seen or 0b100
        }
        3 -> {
          value4 = composite.decodeNullableSerializableElement(serialDesc, 3, String.serializer(),
              value4)
          seen = seen or 0b1000
        }
        4 -> {
          value5 = composite.decodeNullableSerializableElement(serialDesc, 4, String.serializer(),
              value5)
          seen = seen or 0b10000
        }
        5 -> {
          value6 = composite.decodeNullableSerializableElement(serialDesc, 5, String.serializer(),
              value6)
          seen = seen or 0b100000
        }
        6 -> {
          value7 = composite.decodeNullableSerializableElement(serialDesc, 6, String.serializer(),
              value7)
          seen = seen or 0b1000000
        }
        7 -> {
          value8 = composite.decodeNullableSerializableElement(serialDesc, 7, String.serializer(),
              value8)
          seen = seen or 0b10000000
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // endStructure is called before the presence check, so the decoder is closed even when that
    // check then throws.
    composite.endStructure(serialDesc)
    // Every element is required, nullable ones included
    if ((seen and 0xff) != 0xff) {
      // 0xff marks all eight bits; with seen 17, as above, this throws naming the six absent
      // elements.
      throwMissingFieldException(seen, 0xff, serialDesc)
    }
    // value1 and value2 are non-null here because their bits are set only after
    // decodeStringElement returns a string.
    return ContentLanderTransition(
      contentLanderHash = value1!!,
      name = value2!!,
      action = value3,
      category = value4,
      label = value5,
      destinations = value6,
      applicablePlatforms = value7,
      owner = value8
    )
  }
}
