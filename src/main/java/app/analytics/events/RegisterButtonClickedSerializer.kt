/*
 * Encodes and decodes RegisterButtonClicked as seven elements: a required name at index 0 followed
 * by six nullable strings. The descriptor's addElement order sets the indices shared by
 * childSerializers, the when branches in deserialize and the argument order in serialize. Decoding
 * reads element indices until DECODE_DONE, stores each value in a local and sets its bit in a
 * mask. It then ends the structure and passes the mask and the values to the RegisterButtonClicked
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

object RegisterButtonClickedSerializer : GeneratedSerializer<RegisterButtonClicked> {
  /**
   * Each addElement position is an index; for example, label is element 3, decoded into local3 and
   * passed fourth to encodeElements.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.RegisterButtonClicked", this, 7).apply {
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
      }

  /**
   * Only entry 0 is non-nullable, matching the decodeStringElement call used for name.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer(),
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
  )

  override fun deserialize(decoder: Decoder): RegisterButtonClicked {
    // Each bit of bitMask0 marks an element that has been read.
    var bitMask0 = 0
    var local0: String? = null
    var local1: String? = null
    var local2: String? = null
    var local3: String? = null
    var local4: String? = null
    var local5: String? = null
    var local6: String? = null
    val input = decoder.beginStructure(descriptor)

    var readNextLoop = true
    while (readNextLoop) {
      val index = input.decodeElementIndex(descriptor)
      // A repeated index overwrites its local and keeps its bit set. An index outside 0 to 6 that
      // is not DECODE_DONE throws UnknownFieldException.
      when (index) {
        0 -> {
          local0 = input.decodeStringElement(descriptor, index)
          bitMask0 = bitMask0 or (1 shl 0)
        }
        1 -> {
          local1 = input.decodeNullableSerializableElement(descriptor, index, String.serializer(), local1)
          bitMask0 = bitMask0 or (1 shl 1)
        }
        2 -> {
          local2 = input.decodeNullableSerializableElement(descriptor, index, String.serializer(), local2)
          bitMask0 = bitMask0 or (1 shl 2)
        }
        3 -> {
          local3 = input.decodeNullableSerializableElement(descriptor, index, String.serializer(), local3)
          bitMask0 = bitMask0 or (1 shl 3)
        }
        4 -> {
          local4 = input.decodeNullableSerializableElement(descriptor, index, String.serializer(), local4)
          bitMask0 = bitMask0 or (1 shl 4)
        }
        5 -> {
          local5 = input.decodeNullableSerializableElement(descriptor, index, String.serializer(), local5)
          bitMask0 = bitMask0 or (1 shl 5)
        }
        6 -> {
          local6 = input.decodeNullableSerializableElement(descriptor, index, String.serializer(), local6)
          bitMask0 = bitMask0 or (1 shl 6)
        }
        CompositeDecoder.DECODE_DONE -> readNextLoop = false
        else -> throw UnknownFieldException(index)
      }
    }

    input.endStructure(descriptor)

    // The mask goes to a parameter named seen, while the other serializers here use seen1.
    // Example: name, action and owner give bitMask0 = 1 or 2 or 64 = 67.
    return RegisterButtonClicked(
      seen = bitMask0,
      name = local0,
      action = local1,
      category = local2,
      label = local3,
      destinations = local4,
      applicablePlatforms = local5,
      owner = local6
    )
  }

  /**
   * encodeElements receives the seven properties in descriptor index order, name first and owner
   * last; changing the order would misalign them with the element names.
   */
  override fun serialize(encoder: Encoder, value: RegisterButtonClicked) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
