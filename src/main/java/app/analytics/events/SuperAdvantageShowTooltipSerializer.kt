/*
 * Converts SuperAdvantageShowTooltipEvent values to and from kotlinx.serialization encoders. The
 * descriptor's serial name ends in SuperAdvantageShowTooltip, not the class name, and lists eight
 * elements: sportId, name, then six nullable strings. Element indices tie the descriptor,
 * childSerializers, the decode loop and serialize together, so any reordering must touch all four.
 * Decoding marks each index it reads in a bit mask, which is passed as seen to the model's extra
 * constructor, and encoding sends the eight properties in index order.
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

public object SuperAdvantageShowTooltipSerializer : GeneratedSerializer<SuperAdvantageShowTooltipEvent> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.SuperAdvantageShowTooltip",
      this, 8).apply {
    // The false flag makes sportId, and each element after it, non-optional.
    addElement("sportId", false)
    addElement("name", false)
    addElement("action", false)
    addElement("category", false)
    addElement("label", false)
    addElement("destinations", false)
    addElement("applicable_platforms", false)
    addElement("owner", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    // sportId and name, at indices 0 and 1, use the plain string serializer; the remaining six use
    // its nullable form.
    val strings = StringSerializer
    return arrayOf(strings, strings, strings.nullable, strings.nullable,
        strings.nullable, strings.nullable, strings.nullable,
        strings.nullable)
  }

  override fun deserialize(decoder: Decoder): SuperAdvantageShowTooltipEvent {
    val descriptor = this.descriptor
    val input = decoder.beginStructure(descriptor)
    var sportId: String? = null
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
      // -1 ends the structure; indices 0 to 7 each fill one variable, and any other index throws
      // UnknownFieldException.
      val index = input.decodeElementIndex(descriptor)
      when (index) {
        -1 -> break@loop
        0 -> {
          sportId = input.decodeStringElement(descriptor, 0)
          bitField = bitField or 1
        }
        1 -> {
          name = input.decodeStringElement(descriptor, 1)
          bitField = bitField or 2
        }
        2 -> {
          // The earlier action is offered as the previous value, so on a repeated key the newer
          // read wins and bit 4 simply stays set.
          action = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, action)
          bitField = bitField or 4
        }
        3 -> {
          category = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, category)
          bitField = bitField or 8
        }
        4 -> {
          label = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, label)
          bitField = bitField or 16
        }
        5 -> {
          destinations = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer, destinations)
          bitField = bitField or 32
        }
        6 -> {
          applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer, applicablePlatforms)
          bitField = bitField or 64
        }
        7 -> {
          owner = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer, owner)
          bitField = bitField or 128
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // The structure is closed only after the loop has consumed every element, and before the
    // object is built.
    input.endStructure(descriptor)
    // Example: reading sportId, name and owner yields bitField 1 + 2 + 128 = 131.
    return SuperAdvantageShowTooltipEvent(
      seen = bitField,
      sportId = sportId,
      name = name,
      action = action,
      category = category,
      label = label,
      destinations = destinations,
      applicablePlatforms = applicablePlatforms,
      owner = owner,
    )
  }

  override fun serialize(encoder: Encoder, value: SuperAdvantageShowTooltipEvent) = encodeElements(encoder, value.sportId, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
