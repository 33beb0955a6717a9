/*
 * Converts MyBetsSidebarEvent to and from kotlinx.serialization formats by hand, as nine elements:
 * required type, status and name strings, then six nullable strings. The descriptor's serial name
 * ends in MyBetsSidebar, not the Kotlin class name. Each element's descriptor index is also its
 * slot in childSerializers, its when branch in deserialize and its position in serialize. Decoding
 * tracks the elements it has read in a nine-bit mask and refuses to build the object until every
 * bit is set.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object MyBetsSidebarSerializer : GeneratedSerializer<MyBetsSidebarEvent> {
  /**
   * Formats use these keys and this serial name, not the Kotlin names, so applicable_platforms
   * stays the key for applicablePlatforms. isOptional = false applies to all nine elements.
   */
  public override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.MyBetsSidebar") {
    element("type", String.serializer().descriptor, isOptional = false)
    element("status", String.serializer().descriptor, isOptional = false)
    element("name", String.serializer().descriptor, isOptional = false)
    element("action", String.serializer().nullable.descriptor, isOptional = false)
    element("category", String.serializer().nullable.descriptor, isOptional = false)
    element("label", String.serializer().nullable.descriptor, isOptional = false)
    element("destinations", String.serializer().nullable.descriptor, isOptional = false)
    element("applicable_platforms", String.serializer().nullable.descriptor, isOptional = false)
    element("owner", String.serializer().nullable.descriptor, isOptional = false)
  }

  /**
   * Gives three plain String serializers for type, status and name, then six nullable ones, all in
   * index order.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(),
      String.serializer(), String.serializer(), String.serializer().nullable,
      String.serializer().nullable, String.serializer().nullable,
      String.serializer().nullable, String.serializer().nullable,
      String.serializer().nullable)

  public override fun deserialize(decoder: Decoder): MyBetsSidebarEvent {
    val struct = decoder.beginStructure(descriptor)
    // The locals start as null and stay null for any element the input never supplies; the mask
    // below tells that case apart from an explicit null.
    var type: String? = null
    var status: String? = null
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var owner: String? = null
    // Bit i marks element i as read, from 0x1 for type to 0x100 for owner; a complete read gives
    // 0x1ff.
    var seen = 0
    l@while (true) {
      // The format decides the order. -1 ends the loop, and an index above 8 throws
      // SerializationException. If a key repeats, the later value wins and its bit is simply set
      // again.
      when(val index = struct.decodeElementIndex(descriptor)) {
        -1 -> break@l
        0 -> {
          type = struct.decodeStringElement(descriptor, 0)
          seen = seen or 0x1
        }
        1 -> {
          status = struct.decodeStringElement(descriptor, 1)
          seen = seen or 0x2
        }
        2 -> {
          name = struct.decodeStringElement(descriptor, 2)
          seen = seen or 0x4
        }
        3 -> {
          // The value read so far goes in as the previous value; for a String, a new read replaces
          // it.
          action = struct.decodeNullableSerializableElement(descriptor, 3, String.serializer(),
              action)
          seen = seen or 0x8
        }
        4 -> {
          category = struct.decodeNullableSerializableElement(descriptor, 4, String.serializer(),
              category)
          seen = seen or 0x10
        }
        5 -> {
          label = struct.decodeNullableSerializableElement(descriptor, 5, String.serializer(), label)
          seen = seen or 0x20
        }
        6 -> {
          destinations = struct.decodeNullableSerializableElement(descriptor, 6, String.serializer(),
              destinations)
          seen = seen or 0x40
        }
        7 -> {
          applicablePlatforms = struct.decodeNullableSerializableElement(descriptor, 7,
              String.serializer(), applicablePlatforms)
          seen = seen or 0x80
        }
        8 -> {
          owner = struct.decodeNullableSerializableElement(descriptor, 8, String.serializer(), owner)
          seen = seen or 0x100
        }
        else -> throw SerializationException("An unknown field for index $index")
      }
    }
    // The structure is ended before validation. For example, input lacking status (bit 0x2) leaves
    // seen at 0x1fd, so throwMissingFieldException reports status through the descriptor.
    struct.endStructure(descriptor)
    // Every element is required, nullable ones included
    if (seen != 0x1ff) throwMissingFieldException(seen, 0x1ff, descriptor)
    // type, status and name can only have their bits set by decodeStringElement, which returns a
    // String, so all three !! assertions hold once the mask check passes.
    return MyBetsSidebarEvent(type!!, status!!, name!!, action, category, label, destinations,
        applicablePlatforms, owner)
  }

  /**
   * Writes all nine elements in index order, nullable ones included even when null, so the output
   * can satisfy the decoder's mask unless the format omits nulls.
   */
  public override fun serialize(encoder: Encoder, value: MyBetsSidebarEvent) {
    val struct = encoder.beginStructure(descriptor)
    struct.encodeStringElement(descriptor, 0, value.type)
    struct.encodeStringElement(descriptor, 1, value.status)
    struct.encodeStringElement(descriptor, 2, value.name)
    struct.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.action)
    struct.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.category)
    struct.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.label)
    struct.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.destinations)
    struct.encodeNullableSerializableElement(descriptor, 7, String.serializer(),
        value.applicablePlatforms)
    struct.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.owner)
    struct.endStructure(descriptor)
  }
}
