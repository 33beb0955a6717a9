/*
 * Maps RegistrationExitPopupContinue to a format-neutral structure of seven string elements and
 * back. The descriptor lists the keys at fixed indices and childSerializers supplies one
 * serializer per index. Both deserialize and serialize depend on those indices staying aligned
 * with the constructor's order and the properties' order. Decoding accepts keys in any order,
 * remembers which ones arrived, and throws instead of building an event when any key is absent.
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

public object RegistrationExitPopupContinueSerializer : GeneratedSerializer<RegistrationExitPopupContinue> {
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.RegistrationExitPopupContinue",
      this, 7).apply {
    addElement("name", false)
    addElement("action", false)
    addElement("category", false)
    addElement("label", false)
    addElement("destinations", false)
    // applicable_platforms is the key used for index 5, while serialize reads this value from the
    // applicablePlatforms property.
    addElement("applicable_platforms", false)
    addElement("owner", false)
  }

  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(),
      String.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
      String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)

  public override fun deserialize(decoder: Decoder): RegistrationExitPopupContinue {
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
      // Any index the when does not list, including the negative marker a decoder returns for an
      // unrecognized key, ends decoding with UnknownFieldException.
      when (val index = dec.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> flag = false
        0 -> {
          lindex0 = dec.decodeStringElement(descriptor, 0)
          // Each branch ORs in 1 shl its index (1, 2, 4 and so on up to 64), so seven present keys
          // add up to 127.
          seen = seen or 1
        }
        1 -> {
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
    dec.endStructure(descriptor)
    // All seven elements are required.
    if ((seen and 127) != 127) throwMissingFieldException(seen, 127, descriptor)
    // Example: input with only name and action gives seen = 1 or 2 = 3; the masked value 3 differs
    // from 127, so the check above throws and this constructor call is never reached.
    return RegistrationExitPopupContinue(lindex0!!, lindex1, lindex2, lindex3, lindex4, lindex5, lindex6)
  }

  /**
   * Properties are passed from name at index 0 through owner at index 6, matching the descriptor's
   * index order.
   */
  override fun serialize(encoder: Encoder, value: RegistrationExitPopupContinue) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
