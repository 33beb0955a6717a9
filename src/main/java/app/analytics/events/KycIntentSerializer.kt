/*
 * Encodes and decodes KYCIntent as eight elements: status and name as required strings, followed
 * by six nullable strings. The descriptor's addElement order defines the indices that deserialize
 * switches on, that childSerializers lists types for, and that serialize follows when passing
 * properties to encodeElements. Decoding loops over the indices the decoder reports until
 * DECODE_DONE, storing each value in its local and setting its bit. It then closes the structure
 * and gives the mask and the values to KYCIntent's seen1 constructor.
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

object KycIntentSerializer : GeneratedSerializer<KYCIntent> {
  /**
   * Adding an element means adding an addElement call, a childSerializers entry, a when branch, a
   * local, a constructor argument and an encodeElements argument, all at the same index.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.KYCIntent", this, 8).apply {
        addElement("status", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
      }

  /**
   * Entry i must describe element i. The two non-null serializers match the decodeStringElement
   * branches for indices 0 and 1.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer(),
    String.serializer(),
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
  )

  override fun deserialize(decoder: Decoder): KYCIntent {
    // Each bit of bitMask0 marks an element that has been read.
    var bitMask0 = 0
    var local0: String? = null
    var local1: String? = null
    var local2: String? = null
    var local3: String? = null
    var local4: String? = null
    var local5: String? = null
    var local6: String? = null
    var local7: String? = null
    val input = decoder.beginStructure(descriptor)

    var readNextLoop = true
    while (readNextLoop) {
      // Indices may arrive in any order or repeat, and a repeat overwrites the local while its bit
      // stays set. Any index outside 0 to 7 that is not DECODE_DONE throws UnknownFieldException.
      val index = input.decodeElementIndex(descriptor)
      when (index) {
        0 -> {
          local0 = input.decodeStringElement(descriptor, index)
          bitMask0 = bitMask0 or (1 shl 0)
        }
        1 -> {
          local1 = input.decodeStringElement(descriptor, index)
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
        7 -> {
          local7 = input.decodeNullableSerializableElement(descriptor, index, String.serializer(), local7)
          bitMask0 = bitMask0 or (1 shl 7)
        }
        CompositeDecoder.DECODE_DONE -> readNextLoop = false
        else -> throw UnknownFieldException(index)
      }
    }

    input.endStructure(descriptor)

    // Example: a record with only status and name gives bitMask0 = 1 or 2 = 3, with local2 to
    // local7 left null. A record with all eight elements gives 255.
    return KYCIntent(
      seen1 = bitMask0,
      status = local0,
      name = local1,
      action = local2,
      category = local3,
      label = local4,
      destinations = local5,
      applicablePlatforms = local6,
      owner = local7
    )
  }

  override fun serialize(encoder: Encoder, value: KYCIntent) = encodeElements(encoder, value.status, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
