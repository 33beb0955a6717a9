/*
 * Converts LoginAttempt values to and from any kotlinx.serialization format as a structure of
 * seven string elements, name through owner. The descriptor fixes each key's index and
 * childSerializers gives each index its serializer. deserialize reads keys in whatever order the
 * decoder yields them, records each one in a bitmask, and builds the event only once all seven
 * keys have appeared. serialize writes the same seven properties in index order.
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
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

public object LoginAttemptSerializer : GeneratedSerializer<LoginAttempt> {
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.LoginAttempt", this, 7).apply {
    // Every element is registered as not optional, so each key must appear in the input even
    // though six of them accept null; a key written as an explicit null still counts as present.
    addElement("name", false)
    addElement("action", false)
    addElement("category", false)
    addElement("label", false)
    addElement("destinations", false)
    addElement("applicable_platforms", false)
    addElement("owner", false)
  }

  /**
   * Entries line up with descriptor indices: index 0, name, is a plain String, and indices 1 to 6
   * wrap the String serializer in nullable.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(),
      String.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
      String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)

  public override fun deserialize(decoder: Decoder): LoginAttempt {
    val dec = decoder.beginStructure(descriptor)
    var lindex0:kotlin.String? = null
    var lindex1:kotlin.String? = null
    var lindex2:kotlin.String? = null
    var lindex3:kotlin.String? = null
    var lindex4:kotlin.String? = null
    var lindex5:kotlin.String? = null
    var lindex6:kotlin.String? = null
    var flag = true
    // Bit n is set once element n has been read.
    var seen = 0
    while (flag) {
      when (val index = dec.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> flag = false
        // decodeStringElement returns a non-null String, which is what makes the lindex0!! at the
        // end hold once bit 0 is set.
        0 -> {
          lindex0 = dec.decodeStringElement(descriptor, 0)
          seen = seen or 1
        }
        1 -> {
          // If a key repeats, the later result is assigned over the earlier one and setting the
          // bit again changes nothing.
          lindex1 = dec.decodeNullableSerializableElement(descriptor, 1, String.serializer(), lindex1)
          seen = seen or 2
        }
        2 -> {
          lindex2 = dec.decodeNullableSerializableElement(descriptor, 2, String.serializer(), lindex2)
          seen = seen or 4
        }
        3 -> {
          lindex3 = dec.decodeNullableSerializableElement(descriptor, 3, String.serializer(), lindex3)
          seen = seen or 8
        }
        4 -> {
          lindex4 = dec.decodeNullableSerializableElement(descriptor, 4, String.serializer(), lindex4)
          seen = seen or 16
        }
        5 -> {
          lindex5 = dec.decodeNullableSerializableElement(descriptor, 5, String.serializer(), lindex5)
          seen = seen or 32
        }
        6 -> {
          lindex6 = dec.decodeNullableSerializableElement(descriptor, 6, String.serializer(), lindex6)
          seen = seen or 64
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // Example: input lacking only owner leaves seen at 1+2+4+8+16+32 = 63; 63 and 127 is 63, not
    // 127, so the check below throws, and the descriptor supplies the names of the unset elements.
    dec.endStructure(descriptor)
    // All seven elements are required.
    if ((seen and 127) != 127) throwMissingFieldException(seen, 127, descriptor)
    return LoginAttempt(lindex0!!, lindex1, lindex2, lindex3, lindex4, lindex5, lindex6)
  }

  override fun serialize(encoder: Encoder, value: LoginAttempt) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
