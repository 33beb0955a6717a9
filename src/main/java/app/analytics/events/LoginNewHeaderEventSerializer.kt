/*
 * Turns a LoginNewHeaderEvent into an ordered structure of seven named elements and back. Only
 * index 0 (name) is a plain string, and the other six are nullable strings. deserialize reads
 * elements in the order the decoder reports them and ORs a bit into bitMask0 for each index seen.
 * It passes that mask with the values to the event's mask-taking constructor, and serialize emits
 * the values in descriptor order.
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

public object LoginNewHeaderEventSerializer : GeneratedSerializer<LoginNewHeaderEvent> {
  /**
   * The element count of 7 must match the seven addElement calls.
   */
  public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.LoginNewHeader", LoginNewHeaderEventSerializer, 7).apply {
    addElement("name", false)
    addElement("action", false)
    addElement("category", false)
    addElement("label", false)
    addElement("destinations", false)
    // The encoded name is snake_case, but the value fills applicablePlatforms.
    addElement("applicable_platforms", false)
    addElement("owner", false)
  }

  public override fun childSerializers(): Array<KSerializer<*>> {
    // Each entry here must line up with the descriptor index of the same position.
    return arrayOf(StringSerializer, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)
  }

  public override fun deserialize(decoder: Decoder): LoginNewHeaderEvent {
    val descriptor: SerialDescriptor = descriptor
    val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)

    // Each decoded index i sets bit i, so a complete record yields 0x7f (127).
    var bitMask0: Int = 0
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var owner: String? = null

    loop@ while (true) {
      // -1 is DECODE_DONE. An index above 6 throws UnknownFieldException.
      when (val index: Int = compositeDecoder.decodeElementIndex(descriptor)) {
        -1 -> break@loop
        0 -> {
          name = compositeDecoder.decodeStringElement(descriptor, 0)
          bitMask0 = bitMask0 or 1
        }
        1 -> {
          // The prior value of action is handed in as the previous value for this element.
          action = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, action)
          bitMask0 = bitMask0 or 2
        }
        2 -> {
          category = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, category)
          bitMask0 = bitMask0 or 4
        }
        3 -> {
          label = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, label)
          bitMask0 = bitMask0 or 8
        }
        4 -> {
          destinations = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer, destinations)
          bitMask0 = bitMask0 or 0x10
        }
        5 -> {
          applicablePlatforms = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer, applicablePlatforms)
          bitMask0 = bitMask0 or 0x20
        }
        6 -> {
          owner = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer, owner)
          bitMask0 = bitMask0 or 0x40
        }
        else -> throw UnknownFieldException(index)
      }
    }

    // endStructure is called only after the loop has consumed every element.
    compositeDecoder.endStructure(descriptor)

    // The mask goes first, and the values follow in descriptor order.
    return LoginNewHeaderEvent(bitMask0, name, action, category, label, destinations, applicablePlatforms, owner)
  }

  /**
   * The values are written from name (index 0) through owner (index 6).
   */
  override fun serialize(encoder: Encoder, value: LoginNewHeaderEvent) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
