/*
 * Converts GameCTAClicked to and from any kotlinx.serialization format by hand, as eight elements:
 * required url and name strings followed by six nullable strings. The descriptor fixes each
 * element's key and index, and childSerializers, deserialize and serialize all depend on that same
 * index order. Decoding accepts elements in whatever order the format yields them and records each
 * one in a bit mask. It builds the object only when all eight bits are set.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object GameCTAClickedSerializer : GeneratedSerializer<GameCTAClicked> {
  /**
   * Formats write the serial name and these element keys, and the key applicable_platforms differs
   * from the property applicablePlatforms. isOptional = false makes every element required, the
   * nullable ones included.
   */
  public override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.GameCTAClicked") {
    element("url", String.serializer().descriptor, isOptional = false)
    element("name", String.serializer().descriptor, isOptional = false)
    element("action", String.serializer().nullable.descriptor, isOptional = false)
    element("category", String.serializer().nullable.descriptor, isOptional = false)
    element("label", String.serializer().nullable.descriptor, isOptional = false)
    element("destinations", String.serializer().nullable.descriptor, isOptional = false)
    element("applicable_platforms", String.serializer().nullable.descriptor, isOptional = false)
    element("owner", String.serializer().nullable.descriptor, isOptional = false)
  }

  /**
   * Holds one serializer per element in descriptor index order: two plain String serializers, then
   * six nullable ones.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(),
      String.serializer(), String.serializer().nullable,
      String.serializer().nullable, String.serializer().nullable,
      String.serializer().nullable, String.serializer().nullable,
      String.serializer().nullable)

  public override fun deserialize(decoder: Decoder): GameCTAClicked {
    val struct = decoder.beginStructure(descriptor)
    // Bit i is set once element i has been read; all eight bits together make 0xff.
    var seen = 0
    var url: String? = null
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var owner: String? = null
    l@while (true) {
      // The format chooses the order. -1 means no elements remain, and any index outside 0..7
      // throws SerializationException. A repeated key overwrites the earlier value and sets the
      // same bit again.
      when(val index = struct.decodeElementIndex(descriptor)) {
        -1 -> break@l
        0 -> {
          url = struct.decodeStringElement(descriptor, 0)
          seen = seen or 0x1
        }
        1 -> {
          name = struct.decodeStringElement(descriptor, 1)
          seen = seen or 0x2
        }
        2 -> {
          // The current value is passed as the previous value; for a String, a repeated key just
          // replaces it.
          action = struct.decodeNullableSerializableElement(descriptor, 2, String.serializer(),
              action)
          seen = seen or 0x4
        }
        3 -> {
          category = struct.decodeNullableSerializableElement(descriptor, 3, String.serializer(),
              category)
          seen = seen or 0x8
        }
        4 -> {
          label = struct.decodeNullableSerializableElement(descriptor, 4, String.serializer(),
              label)
          seen = seen or 0x10
        }
        5 -> {
          destinations = struct.decodeNullableSerializableElement(descriptor, 5, String.serializer(),
              destinations)
          seen = seen or 0x20
        }
        6 -> {
          applicablePlatforms = struct.decodeNullableSerializableElement(descriptor, 6,
              String.serializer(), applicablePlatforms)
          seen = seen or 0x40
        }
        7 -> {
          owner = struct.decodeNullableSerializableElement(descriptor, 7, String.serializer(), owner)
          seen = seen or 0x80
        }
        else -> throw SerializationException("An unknown field for index $index")
      }
    }
    // The structure is closed before the mask check. For example, input without owner leaves seen
    // at 0x7f, which is not 0xff, so throwMissingFieldException reports element 7 through the
    // descriptor.
    struct.endStructure(descriptor)
    // Every element is required, nullable ones included
    if (seen != 0xff) throwMissingFieldException(seen, 0xff, descriptor)
    // Bits 0x1 and 0x2 are set only by decodeStringElement, which returns a String, so the !! on
    // url and name holds here.
    return GameCTAClicked(url!!, name!!, action, category, label, destinations, applicablePlatforms,
        owner)
  }

  /**
   * Writes the elements in index order, nulls included through the nullable encoder, so the output
   * carries each key the decoder's mask demands unless the format drops nulls itself.
   */
  public override fun serialize(encoder: Encoder, value: GameCTAClicked) {
    val struct = encoder.beginStructure(descriptor)
    struct.encodeStringElement(descriptor, 0, value.url)
    struct.encodeStringElement(descriptor, 1, value.name)
    struct.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.action)
    struct.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.category)
    struct.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.label)
    struct.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.destinations)
    struct.encodeNullableSerializableElement(descriptor, 6, String.serializer(),
        value.applicablePlatforms)
    struct.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
    struct.endStructure(descriptor)
  }
}
