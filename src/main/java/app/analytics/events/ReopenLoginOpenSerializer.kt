/*
 * Converts ReopenLoginOpenEvent to and from a structured encoding with seven named string
 * elements. The descriptor sets the element names and indices, and childSerializers matches a
 * serializer to each index. deserialize collects values into locals and records every index it
 * reads in a bit mask, then builds the event from both. serialize writes the properties back in
 * index order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

/**
 * A singleton object, so its descriptor is constructed once and reused by every call.
 */
public object ReopenLoginOpenSerializer : GeneratedSerializer<ReopenLoginOpenEvent> {
  /**
   * Element indices follow the addElement order below, 0 for name through 6 for owner; the
   * deserialize branches and their bits use the same numbering.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    serialName=
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.ReopenLoginOpen",
    generatedSerializer=this,
    elementsCount=7
  ).apply {
    // All seven elements are non-optional, so an element absent from the input is not defaulted;
    // its mask bit just stays clear.
    addElement(name="name", isOptional=false)

    addElement(name="action", isOptional=false)

    addElement(name="category", isOptional=false)

    addElement(name="label", isOptional=false)

    addElement(name="destinations", isOptional=false)

    // The wire name applicable_platforms maps to the applicablePlatforms property read in
    // serialize.
    addElement(name="applicable_platforms", isOptional=false)

    addElement(name="owner", isOptional=false)
  }

  /**
   * Only index 0, name, uses the plain string serializer; indices 1 to 6 use its nullable form, in
   * line with the decode calls below.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer,
      StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable,
      StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)

  override fun deserialize(decoder: Decoder): ReopenLoginOpenEvent {
    var `field$name`: String? = null
    var `field$action`: String? = null
    var `field$category`: String? = null
    var `field$label`: String? = null
    var `field$destinations`: String? = null
    var `field$applicablePlatforms`: String? = null
    var `field$owner`: String? = null
    val serialDescriptorDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
    var unknownIndex: Int = DECODE_DONE
    // Each element read sets bit 1 shl index; for example, name and owner alone give 0x1 or 0x40 =
    // 0x41, while a full input gives 0x7F.
    var seenItems: Int = 0
    while (true) {
      // The format picks the order of elements, so values are matched by the returned index, not
      // by their position in the input.
      unknownIndex=serialDescriptorDecoder.decodeElementIndex(descriptor)
      when (unknownIndex) {
        DECODE_DONE -> break
        0 -> {
          // name is read as a non-null string; a repeated index overwrites the earlier value and
          // the bit stays set.
          `field$name`=serialDescriptorDecoder.decodeStringElement(descriptor, 0)
          seenItems=seenItems or 0x1
        }

        1 -> {
          // The local's current value is passed as the previous value, and the result may be null
          // for this element.
          `field$action`=serialDescriptorDecoder.decodeNullableSerializableElement(descriptor, 1,
              StringSerializer, `field$action`)
          seenItems=seenItems or 0x2
        }

        2 -> {
          `field$category`=serialDescriptorDecoder.decodeNullableSerializableElement(descriptor, 2,
              StringSerializer, `field$category`)
          seenItems=seenItems or 0x4
        }

        3 -> {
          `field$label`=serialDescriptorDecoder.decodeNullableSerializableElement(descriptor, 3,
              StringSerializer, `field$label`)
          seenItems=seenItems or 0x8
        }

        4 -> {
          `field$destinations`=serialDescriptorDecoder.decodeNullableSerializableElement(
              descriptor, 4, StringSerializer, `field$destinations`)
          seenItems=seenItems or 0x10
        }

        5 -> {
          `field$applicablePlatforms`=serialDescriptorDecoder.decodeNullableSerializableElement(
              descriptor, 5, StringSerializer, `field$applicablePlatforms`)
          seenItems=seenItems or 0x20
        }

        6 -> {
          `field$owner`=serialDescriptorDecoder.decodeNullableSerializableElement(descriptor, 6,
              StringSerializer, `field$owner`)
          seenItems=seenItems or 0x40
        }

        else -> throw UnknownFieldException(unknownIndex)
      }
    }
    // Called only once the loop has seen DECODE_DONE, so the event is built from a fully read
    // structure.
    serialDescriptorDecoder.endStructure(descriptor)
    // Missing fields are reported by the event's constructor from the seen mask
    return ReopenLoginOpenEvent(seenItems, `field$name`,
        `field$action`, `field$category`,
        `field$label`, `field$destinations`,
        `field$applicablePlatforms`, `field$owner`)
  }

  /**
   * Lists the seven values in descriptor index order, from name first to owner last.
   */
  override fun serialize(encoder: Encoder, value: ReopenLoginOpenEvent) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
