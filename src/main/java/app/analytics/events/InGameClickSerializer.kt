/*
 * Converts an in-game click event to and from a structure of eight named elements through the
 * kotlinx.serialization generated-serializer contract. The descriptor, childSerializers,
 * deserialize and serialize all share one index order, from type at 0 to owner at 7. Decoding
 * reads elements in whatever order the input gives them, marks each one in a bitmask, and refuses
 * to build the event unless all eight were present. Serializing hands the eight values to
 * encodeElements in that same index order.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.encoding.Encoder

@OptIn(InternalSerializationApi::class)
object InGameClickSerializer : GeneratedSerializer<InGameClickEvent> {
  /**
   * The addElement order sets the indices used by the when branches and by encodeElements.
   * Reordering these calls without changing both of those places would map values to the wrong
   * names.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.InGameClick",
        this, 8).apply {
      addElement("type", false)
      addElement("name", false)
      addElement("action", false)
      addElement("category", false)
      addElement("label", false)
      addElement("destinations", false)
      addElement("applicable_platforms", false)
      addElement("owner", false)
    }

  override fun childSerializers(): Array<KSerializer<*>> {
    val StringSerializer = StringSerializer
    // Indices 0 and 1, type and name, are plain strings. Indices 2 to 7 are nullable, so an
    // explicit null there decodes to null instead of failing.
    return arrayOf(StringSerializer,StringSerializer,StringSerializer.nullable,StringSerializer.nullable,StringSerializer.nullable,StringSerializer.nullable,StringSerializer.nullable,StringSerializer.nullable)
  }

  override fun deserialize(decoder: Decoder): InGameClickEvent {
    // Each element sets its own bit, 0x1 for index 0 up to 0x80 for index 7, so full input gives
    // 0xff. For example, input missing action (index 2, bit 0x4) leaves 0xfb and throws a
    // missing-field error.
    var seen = 0
    var type: String? = null
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var owner: String? = null
    val inputComposite = decoder.beginStructure(descriptor)
    loop@ while (true) {
      // The loop stops on -1. An index outside 0 to 7 throws instead of being skipped.
      val index = inputComposite.decodeElementIndex(descriptor)
      when (index) {
        0 -> {
          type = inputComposite.decodeStringElement(descriptor, index)
          seen = seen or 0x1
        }
        1 -> {
          name = inputComposite.decodeStringElement(descriptor, index)
          seen = seen or 0x2
        }
        2 -> {
          action = inputComposite.decodeNullableSerializableElement(descriptor,
              index, StringSerializer, action)
          seen = seen or 0x4
        }
        3 -> {
          category = inputComposite.decodeNullableSerializableElement(descriptor,
              index, StringSerializer, category)
          seen = seen or 0x8
        }
        4 -> {
          label = inputComposite.decodeNullableSerializableElement(descriptor, index,
              StringSerializer, label)
          seen = seen or 0x10
        }
        5 -> {
          destinations = inputComposite.decodeNullableSerializableElement(descriptor,
              index, StringSerializer, destinations)
          seen = seen or 0x20
        }
        6 -> {
          applicablePlatforms = inputComposite.decodeNullableSerializableElement(descriptor,
              index, StringSerializer, applicablePlatforms)
          seen = seen or 0x40
        }
        7 -> {
          owner = inputComposite.decodeNullableSerializableElement(descriptor, index,
              StringSerializer, owner)
          seen = seen or 0x80
        }
        -1 -> break@loop
        else -> throw UnknownFieldException(index)
      }
    }
    inputComposite.endStructure(descriptor)
    // Every element is required, the nullable ones included.
    if (seen != 0xff) throwMissingFieldException(seen, 0xff, descriptor)
    // Bits 0x1 and 0x2 are guaranteed by the mask check, so type and name were set by
    // decodeStringElement and the two !! operators hold.
    return InGameClickEvent(seen, type = type!!, name = name!!, action = action, category = category,
        label = label, destinations = destinations, applicablePlatforms = applicablePlatforms,
        owner = owner)
  }

  /**
   * Argument order must match descriptor indices 0 to 7.
   */
  override fun serialize(encoder: Encoder, value: InGameClickEvent) = encodeElements(encoder, value.type, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
