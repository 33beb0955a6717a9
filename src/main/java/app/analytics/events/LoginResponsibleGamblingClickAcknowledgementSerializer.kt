/*
 * Converts LoginResponsibleGamblingClickAcknowledgement to and from a seven-element structure. The
 * descriptor sets the element names and indices, and childSerializers, deserialize and serialize
 * all follow that order. Name, at index 0, is the only element decoded as a non-null string.
 * deserialize gathers the values and a bitmask of the indices it saw, then passes both to the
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

public object LoginResponsibleGamblingClickAcknowledgementSerializer :
    GeneratedSerializer<LoginResponsibleGamblingClickAcknowledgement> {
  public override val descriptor: SerialDescriptor

  /**
   * The index order is the addElement order, from name = 0 through owner = 6, and it must agree
   * with the count 7 above.
   */
  init {
    val serialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.LoginResponsibleGamblingClickAcknowledgement", this, 7)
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
   * Only index 0 drops nullable, in step with the decodeStringElement call in the loop.
   */
  public override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf<KSerializer<*>>(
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
   * For example, input with name, action and owner gives bitMask0 = 1 + 2 + 64 = 67, and all seven
   * elements give 127. Each absent element is left null.
   */
  public override fun deserialize(decoder: Decoder): LoginResponsibleGamblingClickAcknowledgement {
    val descriptor = descriptor
    var bitMask0: Int = 0
    var value0: String? = null
    var value1: String? = null
    var value2: String? = null
    var value3: String? = null
    var value4: String? = null
    var value5: String? = null
    var value6: String? = null
    val inputClassDiscriminator = decoder.beginStructure(descriptor)
    // decodeElementIndex decides the order in which elements arrive, not this when. DECODE_DONE
    // ends the loop, and any other index outside 0 to 6 throws UnknownFieldException.
    loop@ while (true) {
      when (val decodedIndex = inputClassDiscriminator.decodeElementIndex(descriptor)) {
        0 -> {
          value0 = inputClassDiscriminator.decodeStringElement(descriptor, 0)
          bitMask0 = bitMask0 or (1 shl 0)
        }
        1 -> {
          value1 = inputClassDiscriminator.decodeNullableSerializableElement(descriptor, 1, StringSerializer, value1)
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
        DECODE_DONE -> break@loop
        else -> throw UnknownFieldException(decodedIndex)
      }
    }
    // This call must follow the loop so that the structure is closed before the object is built.
    inputClassDiscriminator.endStructure(descriptor)
    return LoginResponsibleGamblingClickAcknowledgement(bitMask0, value0, value1, value2, value3,
        value4, value5, value6)
  }

  /**
   * The properties are passed in descriptor order, starting with name.
   */
  override fun serialize(encoder: Encoder, value: LoginResponsibleGamblingClickAcknowledgement) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
