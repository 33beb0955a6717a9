/*
 * Converts GameJackpotSwipeEvent to and from an eight-element structure with
 * kotlinx.serialization. The descriptor fixes the serial names and indices 0 to 7, and
 * childSerializers, the decode loop and serialize all use that order. Only name, at index 1, is
 * read as a non-null string, while the other seven elements accept null. deserialize records each
 * index the decoder reports as a bit in bitMask0 and hands the mask and the values to the event
 * constructor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

public object GameJackpotSwipeSerializer : GeneratedSerializer<GameJackpotSwipeEvent> {
  public override val descriptor: SerialDescriptor

  /**
   * Indices follow the addElement order, and the count 8 must match the number of calls.
   * darklyExpId keeps a camelCase serial name while applicable_platforms is snake_case, so input
   * keys must match these strings exactly.
   */
  init {
    val serialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.GameJackpotSwipe", this, 8)
    serialDescriptor.addElement("darklyExpId", false)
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
   * The positions mirror the descriptor indices. Index 1 is StringSerializer without nullable,
   * which matches decodeStringElement in deserialize.
   */
  public override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf<KSerializer<*>>(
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
   * For example, input with only darklyExpId and name gives bitMask0 = 1 + 2 = 3, and all eight
   * elements give 255. Any element that is not seen stays null.
   */
  public override fun deserialize(decoder: Decoder): GameJackpotSwipeEvent {
    val descriptor = descriptor
    var bitMask0: Int = 0
    var value0: String? = null
    var value1: String? = null
    var value2: String? = null
    var value3: String? = null
    var value4: String? = null
    var value5: String? = null
    var value6: String? = null
    var value7: String? = null
    val inputClassDiscriminator = decoder.beginStructure(descriptor)
    // The loop runs until DECODE_DONE, and any other index outside 0 to 7 throws
    // UnknownFieldException. A repeated index is decoded again over the earlier value and sets its
    // bit again.
    loop@ while (true) {
      when (val decodedIndex = inputClassDiscriminator.decodeElementIndex(descriptor)) {
        0 -> {
          value0 = inputClassDiscriminator.decodeNullableSerializableElement(descriptor, 0, StringSerializer, value0)
          bitMask0 = bitMask0 or (1 shl 0)
        }
        1 -> {
          value1 = inputClassDiscriminator.decodeStringElement(descriptor, 1)
          bitMask0 = bitMask0 or (1 shl 1)
        }
        2 -> {
          value2 = inputClassDiscriminator.decodeNullableSerializableElement(descriptor, 2, StringSerializer, value2)
          bitMask0 = bitMask0 or (1 shl 2)
        }
        3 -> {
          value3 = inputClassDiscriminator.decodeNullableSerializableElement(descriptor, 3, StringSerializer, value3)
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
        DECODE_DONE -> break@loop
        else -> throw UnknownFieldException(decodedIndex)
      }
    }
    // Closes the structure after the loop ends and before the event is built.
    inputClassDiscriminator.endStructure(descriptor)
    return GameJackpotSwipeEvent(bitMask0, value0, value1, value2, value3, value4, value5, value6, value7)
  }

  /**
   * Passes the properties in descriptor order, from darklyExpId at index 0 through owner at index
   * 7.
   */
  override fun serialize(encoder: Encoder, value: GameJackpotSwipeEvent) = encodeElements(encoder, value.darklyExpId, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
