/*
 * Reads and writes a registration analytics event as seven elements: name, action, category,
 * label, destinations, applicable_platforms and owner. The descriptor built in init fixes each
 * element's index, and both childSerializers and the decode loop follow those indices. serialize
 * passes the properties in the same order. During decoding, each element read sets its bit in a
 * mask that is handed to the event's constructor along with the values.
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

internal object RegistrationOpenMyInboxAttemptSerializer :
    GeneratedSerializer<RegistrationOpenMyInboxAttempt>
{
  override val descriptor: PluginGeneratedSerialDescriptor

  init {
    // 7 must match the addElement calls below; each call takes the next index from 0, and false
    // marks the element as not optional.
    val serialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.RegistrationOpenMyInboxAttempt", RegistrationOpenMyInboxAttemptSerializer, 7)
    serialDescriptor.addElement("name", false)
    serialDescriptor.addElement("action", false)
    serialDescriptor.addElement("category", false)
    serialDescriptor.addElement("label", false)
    serialDescriptor.addElement("destinations", false)
    serialDescriptor.addElement("applicable_platforms", false)
    serialDescriptor.addElement("owner", false)
    this.descriptor = serialDescriptor
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    val stringSerializer = String.serializer()
    // Only index 0, name, uses the non-null string serializer. The other six are nullable,
    // mirroring decodeStringElement versus decodeNullableSerializableElement in deserialize.
    return arrayOf<KSerializer<*>>(stringSerializer, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable)
  }

  public override fun deserialize(decoder: Decoder): RegistrationOpenMyInboxAttempt {
    val descriptor = this.descriptor
    val composite = decoder.beginStructure(descriptor)
    // All seven bits set gives 0x7F = 127. If name never arrives, bit 0 stays clear and value
    // stays null.
    var bitMask = 0
    var value: String? = null
    var value2: String? = null
    var value3: String? = null
    var value4: String? = null
    var value5: String? = null
    var value6: String? = null
    var value7: String? = null
    var decoding = true
    while (decoding) {
      val index = composite.decodeElementIndex(descriptor)
      when (index) {
        -1 -> decoding = false
        0 -> {
          value = composite.decodeStringElement(descriptor, 0)
          bitMask = bitMask or 0x1
        }
        1 -> {
          // Passing value2 as the previous value lets a repeated element be decoded against what
          // was already read.
          value2 = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), value2)
          bitMask = bitMask or 0x2
        }
        2 -> {
          value3 = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), value3)
          bitMask = bitMask or 0x4
        }
        3 -> {
          value4 = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), value4)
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
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // The mask is the first argument, followed by the values in element order.
    return RegistrationOpenMyInboxAttempt(bitMask, value, value2, value3, value4, value5, value6, value7)
  }

  /**
   * Property order here must stay aligned with the addElement order in init.
   */
  override fun serialize(encoder: Encoder, value: RegistrationOpenMyInboxAttempt) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
