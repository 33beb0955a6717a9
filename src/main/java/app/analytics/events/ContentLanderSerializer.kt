/*
 * Converts ContentLanderEvent to and from a ten-element structure with kotlinx.serialization. The
 * descriptor fixes each element's serial name and index, and childSerializers and deserialize
 * follow the same index order. Name, at index 3, is the only element read as a non-null string.
 * deserialize walks the indices the decoder reports, records each one as a bit in bitMask0 and
 * passes that mask with the values to the event constructor, while serialize hands the properties
 * to encodeElements in the same order. The serializer for index 1 is taken from
 * ContentLanderEvent.childSerializers.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.ContentLanderType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

public object ContentLanderSerializer : GeneratedSerializer<ContentLanderEvent> {
  public override val descriptor: SerialDescriptor

  /**
   * Element indices follow the order of the addElement calls, 0 to 9, and the count 10 passed
   * above must equal the number of calls. The serial names are the input keys and are snake_case
   * where the properties are camelCase. Every element is marked non-optional.
   */
  init {
    val serialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.ContentLander", this, 10)
    serialDescriptor.addElement("acquisition_params", false)
    serialDescriptor.addElement("content_lander_type", false)
    serialDescriptor.addElement("content_lander_hash", false)
    serialDescriptor.addElement("name", false)
    serialDescriptor.addElement("action", false)
    serialDescriptor.addElement("category", false)
    serialDescriptor.addElement("label", false)
    serialDescriptor.addElement("destinations", false)
    serialDescriptor.addElement("applicable_platforms", false)
    serialDescriptor.addElement("owner", false)
    this.descriptor = serialDescriptor
  }

  /**
   * The returned positions mirror the descriptor indices. Entry 1 casts typeArgs[1] without a
   * check, so the companion array must hold a non-null serializer at position 1.
   */
  public override fun childSerializers(): Array<KSerializer<*>> {
    val typeArgs = ContentLanderEvent.childSerializers
    return arrayOf<KSerializer<*>>(
    AcquisitionParamsSerializer.nullable,
    (typeArgs[1] as KSerializer<ContentLanderType>).nullable,
    StringSerializer.nullable,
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
   * For example, input with only name and owner gives bitMask0 = (1 shl 3) or (1 shl 9) = 8 + 512
   * = 520, and input with all ten elements gives 1023. Any element absent from the input stays
   * null.
   */
  public override fun deserialize(decoder: Decoder): ContentLanderEvent {
    val descriptor = descriptor
    var bitMask0: Int = 0
    var value0: AcquisitionParams? = null
    var value1: ContentLanderType? = null
    var value2: String? = null
    var value3: String? = null
    var value4: String? = null
    var value5: String? = null
    var value6: String? = null
    var value7: String? = null
    var value8: String? = null
    var value9: String? = null
    val typeArgs = ContentLanderEvent.childSerializers
    val inputClassDiscriminator = decoder.beginStructure(descriptor)
    // The loop runs until the decoder reports DECODE_DONE, and any other index outside 0 to 9
    // throws UnknownFieldException. An index seen twice is decoded again with the earlier value
    // passed in, and its bit is simply set again.
    loop@ while (true) {
      when (val decodedIndex = inputClassDiscriminator.decodeElementIndex(descriptor)) {
        0 -> {
          value0 = inputClassDiscriminator.decodeNullableSerializableElement(descriptor, 0, AcquisitionParamsSerializer, value0)
          bitMask0 = bitMask0 or (1 shl 0)
        }
        1 -> {
          value1 = inputClassDiscriminator.decodeNullableSerializableElement(descriptor, 1, typeArgs[1] as KSerializer<ContentLanderType>, value1)
          bitMask0 = bitMask0 or (1 shl 1)
        }
        2 -> {
          value2 = inputClassDiscriminator.decodeNullableSerializableElement(descriptor, 2, StringSerializer, value2)
          bitMask0 = bitMask0 or (1 shl 2)
        }
        3 -> {
          // Index 3 uses decodeStringElement, which matches the non-null StringSerializer at that
          // position in childSerializers.
          value3 = inputClassDiscriminator.decodeStringElement(descriptor, 3)
          bitMask0 = bitMask0 or (1 shl 3)
        }
        4 -> {
          value4 = inputClassDiscriminator.decodeNullableSerializableElement(descriptor, 4, StringSerializer, value4)
          bitMask0 = bitMask0 or (1 shl 4)
        }
        5 -> {
          value5 = inputClassDiscriminator.decodeNullableSerializableElement(descriptor, 5, StringSerializer, value5)
          bitMask0 = bitMask0 or (1 shl 5)
        }
        6 -> {
          value6 = inputClassDiscriminator.decodeNullableSerializableElement(descriptor, 6, StringSerializer, value6)
          bitMask0 = bitMask0 or (1 shl 6)
        }
        7 -> {
          value7 = inputClassDiscriminator.decodeNullableSerializableElement(descriptor, 7, StringSerializer, value7)
          bitMask0 = bitMask0 or (1 shl 7)
        }
        8 -> {
          value8 = inputClassDiscriminator.decodeNullableSerializableElement(descriptor, 8, StringSerializer, value8)
          bitMask0 = bitMask0 or (1 shl 8)
        }
        9 -> {
          value9 = inputClassDiscriminator.decodeNullableSerializableElement(descriptor, 9, StringSerializer, value9)
          bitMask0 = bitMask0 or (1 shl 9)
        }
        DECODE_DONE -> break@loop
        else -> throw UnknownFieldException(decodedIndex)
      }
    }
    // The structure is closed only after DECODE_DONE and before the event is built.
    inputClassDiscriminator.endStructure(descriptor)
    return ContentLanderEvent(bitMask0, value0, value1, value2, value3, value4, value5, value6, value7, value8, value9)
  }

  /**
   * The arguments go in descriptor index order, with acquisitionParams first and owner last.
   */
  override fun serialize(encoder: Encoder, value: ContentLanderEvent) = encodeElements(encoder, value.acquisitionParams, value.contentLanderType, value.contentLanderHash, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
