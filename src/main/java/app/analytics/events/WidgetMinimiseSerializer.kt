/*
 * Writes and reads the serialized form of WidgetMinimiseEvent through kotlinx.serialization, under
 * a serial name that ends in WidgetMinimise rather than the class name. Seven elements share one
 * index order across the descriptor, childSerializers, deserialize and serialize: name, action,
 * category, label, destinations, applicable_platforms, owner. Deserialize collects the values and
 * a bit mask of read indices, then passes both to the model's seen-taking constructor; serialize
 * writes the seven properties back in that order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

public object WidgetMinimiseSerializer : GeneratedSerializer<WidgetMinimiseEvent> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.WidgetMinimise",
      this, 7).apply {
    // Passing false keeps every element non-optional, so a decoded input should carry all seven.
    addElement("name", false)
    addElement("action", false)
    addElement("category", false)
    addElement("label", false)
    addElement("destinations", false)
    addElement("applicable_platforms", false)
    addElement("owner", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    val strings = StringSerializer
    // name, at index 0, is the single non-null string; the six after it use the nullable
    // serializer, matching how deserialize reads each index.
    return arrayOf(strings, strings.nullable, strings.nullable,
        strings.nullable, strings.nullable, strings.nullable,
        strings.nullable)
  }

  override fun deserialize(decoder: Decoder): WidgetMinimiseEvent {
    val descriptor = this.descriptor
    val input = decoder.beginStructure(descriptor)
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var owner: String? = null
    // One bit per element that was read
    var bitField = 0
    loop@ while (true) {
      // The format decides the order of indices; -1 stops the loop, and any value outside 0 to 6
      // throws through the else branch.
      val index = input.decodeElementIndex(descriptor)
      when (index) {
        -1 -> break@loop
        0 -> {
          name = input.decodeStringElement(descriptor, 0)
          bitField = bitField or 1
        }
        1 -> {
          // A duplicate action key replaces the stored value, since the earlier value is only
          // offered as the previous one.
          action = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, action)
          bitField = bitField or 2
        }
        2 -> {
          category = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, category)
          bitField = bitField or 4
        }
        3 -> {
          label = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, label)
          bitField = bitField or 8
        }
        4 -> {
          destinations = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, destinations)
          bitField = bitField or 16
        }
        5 -> {
          applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer, applicablePlatforms)
          bitField = bitField or 32
        }
        6 -> {
          owner = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer, owner)
          bitField = bitField or 64
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // Example: a payload with name, action and category sets bits 1, 2 and 4, so seen is 7.
    return WidgetMinimiseEvent(
      seen = bitField,
      name = name,
      action = action,
      category = category,
      label = label,
      destinations = destinations,
      applicablePlatforms = applicablePlatforms,
      owner = owner,
    )
  }

  override fun serialize(encoder: Encoder, value: WidgetMinimiseEvent) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
