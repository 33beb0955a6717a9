/*
 * Converts AccountReactivationErrorEvent to and from the serialization format through a
 * seven-element descriptor. The element index ties together the descriptor, childSerializers, the
 * branches of deserialize and the argument order of serialize. deserialize sets one bit of an Int
 * mask for each element it reads, and builds the event only when all seven bits are set. So a
 * nullable field may hold null but may not be absent.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.encoding.Encoder

@OptIn(InternalSerializationApi::class)
object AccountReactivationErrorSerializer : GeneratedSerializer<AccountReactivationErrorEvent> {
  /**
   * All seven elements are non-optional, including the six with nullable Kotlin types. The serial
   * name applicable_platforms differs from the property name applicablePlatforms.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "com.norrivia.multiplatform.data.core.analytics.generated.Events.AccountReactivationError",
      this, 7)
    .apply {
      addElement("name", isOptional = false)
      addElement("action", isOptional = false)
      addElement("category", isOptional = false)
      addElement("label", isOptional = false)
      addElement("destinations", isOptional = false)
      addElement("applicable_platforms", isOptional = false)
      addElement("owner", isOptional = false)
      
    }

  /**
   * Index 0 (name) gets the non-null string serializer and indices 1 to 6 get the nullable
   * wrapper, in descriptor order.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(StringSerializer, StringSerializer.nullable, StringSerializer.nullable,
      StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable,
      StringSerializer.nullable)

  override fun deserialize(decoder: Decoder): AccountReactivationErrorEvent {
    val composite = decoder.beginStructure(descriptor)
    var seen = 0
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var owner: String? = null
    // Elements may arrive in any order. A repeated element overwrites the earlier value and sets a
    // bit that is already set. An index outside 0 to 6 throws UnknownFieldException.
    while (true) {
      when(val index = composite.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break
        0 -> {
          name = composite.decodeStringElement(descriptor, index)
          seen = seen or 1
        }
        1 -> {
          action = composite.decodeNullableSerializableElement(descriptor, index,
              StringSerializer, action)
          seen = seen or 2
        }
        2 -> {
          category = composite.decodeNullableSerializableElement(descriptor, index,
              StringSerializer, category)
          seen = seen or 4
        }
        3 -> {
          label = composite.decodeNullableSerializableElement(descriptor, index,
              StringSerializer, label)
          seen = seen or 0x8
        }
        4 -> {
          destinations = composite.decodeNullableSerializableElement(descriptor, index,
              StringSerializer, destinations)
          seen = seen or 0x10
        }
        5 -> {
          applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, index,
              StringSerializer, applicablePlatforms)
          seen = seen or 0x20
        }
        6 -> {
          owner = composite.decodeNullableSerializableElement(descriptor, index,
              StringSerializer, owner)
          seen = seen or 0x40
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // Every element is required, nullable ones included
    if ((seen and 0x7f) != 0x7f) {
      // 0x7f is bits 0 to 6. For example, input without owner leaves seen at 0x3f, and both masks
      // are passed so the missing element can be reported.
      throwMissingFieldException(seen, 0x7f, descriptor)
    }
    // name!! cannot throw here, because bit 0 is set only after decodeStringElement has returned a
    // non-null String.
    return AccountReactivationErrorEvent(
      name!!,
      action,
      category,
      label,
      destinations,
      applicablePlatforms,
      owner,
    )
  }

  /**
   * Values go out in descriptor index order, name (0) through owner (6), so this list must change
   * together with the descriptor.
   */
  override fun serialize(encoder: Encoder, value: AccountReactivationErrorEvent) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
