/*
 * Serializes an analytics event as eight elements: action, label, timestamp, name, category,
 * destinations, applicable_platforms and owner. The init block fixes each element's index,
 * childSerializers and the decoding loop use those same indices, and serialize passes properties
 * in that order. Decoding accepts any element order from the decoder. It stores each value in its
 * own local and sets a matching bit in a mask that goes to the event's constructor with the
 * values.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

internal object WithdrawalFaceIdSerializer : GeneratedSerializer<WithdrawalFaceId> {
  override val descriptor: PluginGeneratedSerialDescriptor

  init {
    // 8 must match the number of addElement calls; indices follow call order from 0, and false
    // marks each element as not optional.
    val serialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.WithdrawalFaceId", WithdrawalFaceIdSerializer, 8)
    serialDescriptor.addElement("action", false)
    serialDescriptor.addElement("label", false)
    serialDescriptor.addElement("timestamp", false)
    serialDescriptor.addElement("name", false)
    serialDescriptor.addElement("category", false)
    serialDescriptor.addElement("destinations", false)
    serialDescriptor.addElement("applicable_platforms", false)
    serialDescriptor.addElement("owner", false)
    this.descriptor = serialDescriptor
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    val stringSerializer = String.serializer()
    // timestamp (index 2) and name (index 3) are the only non-null string serializers. The rest
    // are nullable, mirroring which decode call each index uses below.
    return arrayOf<KSerializer<*>>(stringSerializer.nullable, stringSerializer.nullable, stringSerializer, stringSerializer, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable)
  }

  public override fun deserialize(decoder: Decoder): WithdrawalFaceId {
    val descriptor = this.descriptor
    val composite = decoder.beginStructure(descriptor)
    // For example, reading only timestamp and name sets 0x4 | 0x8 = 12, while reading all eight
    // sets 0xFF = 255.
    var bitMask = 0
    var value: String? = null
    var value2: String? = null
    var value3: String? = null
    var value4: String? = null
    var value5: String? = null
    var value6: String? = null
    var value7: String? = null
    var value8: String? = null
    var decoding = true
    while (decoding) {
      val index = composite.decodeElementIndex(descriptor)
      when (index) {
        -1 -> decoding = false
        0 -> {
          value = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), value)
          bitMask = bitMask or 0x1
        }
        1 -> {
          value2 = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), value2)
          bitMask = bitMask or 0x2
        }
        2 -> {
          // timestamp is decoded as a plain string, not a number.
          value3 = composite.decodeStringElement(descriptor, 2)
          bitMask = bitMask or 0x4
        }
        3 -> {
          value4 = composite.decodeStringElement(descriptor, 3)
          bitMask = bitMask or 0x8
        }
        4 -> {
          value5 = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), value5)
          bitMask = bitMask or 0x10
        }
        5 -> {
          value6 = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), value6)
          bitMask = bitMask or 0x20
        }
        6 -> {
          value7 = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), value7)
          bitMask = bitMask or 0x40
        }
        7 -> {
          value8 = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), value8)
          bitMask = bitMask or 0x80
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // endStructure must run after the loop so the decoder finishes the structure before
    // construction.
    composite.endStructure(descriptor)
    // Unread elements stay null with their bit clear, and the mask precedes the values in element
    // order.
    return WithdrawalFaceId(bitMask, value, value2, value3, value4, value5, value6, value7, value8)
  }

  /**
   * Order must match the addElement calls in init so every property is written at its own index.
   */
  override fun serialize(encoder: Encoder, value: WithdrawalFaceId) = encodeElements(encoder, value.action, value.label, value.timestamp, value.name, value.category, value.destinations, value.applicablePlatforms, value.owner)
}
