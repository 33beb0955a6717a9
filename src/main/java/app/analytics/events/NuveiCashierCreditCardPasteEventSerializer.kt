/*
 * Turns a NuveiCashierCreditCardPasteEvent into an ordered structure of eight named elements and
 * back. Index 0 is payment_method and index 1 is name, both plain strings. The remaining six are
 * nullable strings. deserialize loops over the indices the decoder reports, stores each value in a
 * local and sets one mask bit per index seen. It passes the mask and values to the event's
 * mask-taking constructor, and serialize writes the same values in descriptor order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi

public object NuveiCashierCreditCardPasteEventSerializer : GeneratedSerializer<NuveiCashierCreditCardPasteEvent> {
  /**
   * The element count of 8 must equal the number of addElement calls.
   */
  public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.NuveiCashierCreditCardPaste", NuveiCashierCreditCardPasteEventSerializer, 8).apply {
    // The encoded name payment_method fills the paymentMethod property.
    addElement("payment_method", false)
    addElement("name", false)
    addElement("action", false)
    addElement("category", false)
    addElement("label", false)
    addElement("destinations", false)
    addElement("applicable_platforms", false)
    addElement("owner", false)
  }

  public override fun childSerializers(): Array<KSerializer<*>> {
    // Entries 0 and 1 are plain strings and entries 2 to 7 are nullable. The order must match the
    // descriptor indices.
    return arrayOf(StringSerializer, StringSerializer, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)
  }

  public override fun deserialize(decoder: Decoder): NuveiCashierCreditCardPasteEvent {
    val descriptor: SerialDescriptor = descriptor
    val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)

    // Index i sets bit i, so all eight elements give 0xff (255).
    var bitMask0: Int = 0
    // Required strings start as null so that an element that never arrives stays distinguishable
    // until the constructor checks the mask.
    var paymentMethod: String? = null
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var owner: String? = null

    loop@ while (true) {
      // -1 means DECODE_DONE. Indices outside 0 to 7 throw UnknownFieldException.
      when (val index: Int = compositeDecoder.decodeElementIndex(descriptor)) {
        -1 -> break@loop
        0 -> {
          paymentMethod = compositeDecoder.decodeStringElement(descriptor, 0)
          bitMask0 = bitMask0 or 1
        }
        1 -> {
          // Decoding uses decodeStringElement because name is not nullable.
          name = compositeDecoder.decodeStringElement(descriptor, 1)
          bitMask0 = bitMask0 or 2
        }
        2 -> {
          // The current local is supplied as the previous value.
          action = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, action)
          bitMask0 = bitMask0 or 4
        }
        3 -> {
          category = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, category)
          bitMask0 = bitMask0 or 8
        }
        4 -> {
          label = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer, label)
          bitMask0 = bitMask0 or 0x10
        }
        5 -> {
          destinations = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer, destinations)
          bitMask0 = bitMask0 or 0x20
        }
        6 -> {
          applicablePlatforms = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer, applicablePlatforms)
          bitMask0 = bitMask0 or 0x40
        }
        7 -> {
          owner = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer, owner)
          bitMask0 = bitMask0 or 0x80
        }
        else -> throw UnknownFieldException(index)
      }
    }

    // The structure is closed only once the loop is done.
    compositeDecoder.endStructure(descriptor)

    // The arguments are the mask, then the values in descriptor order.
    return NuveiCashierCreditCardPasteEvent(bitMask0, paymentMethod, name, action, category, label, destinations, applicablePlatforms, owner)
  }

  /**
   * The values are encoded from paymentMethod (index 0) through owner (index 7).
   */
  override fun serialize(encoder: Encoder, value: NuveiCashierCreditCardPasteEvent) = encodeElements(encoder, value.paymentMethod, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
