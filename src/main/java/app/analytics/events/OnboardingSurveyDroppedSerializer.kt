/*
 * Converts PE162OnboardingSurveyDroppedEvent to and from a structured encoding with eight named
 * string elements. The descriptor fixes the element names and their indices. childSerializers
 * supplies one serializer per index: plain for step and name, nullable for the rest. deserialize
 * loops over the indices the decoder returns, storing each value in a local and setting that
 * index's bit in a mask. serialize hands the properties back in the same index order.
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
 * Declared as an object, so the single instance builds its descriptor once and every encode and
 * decode call shares it.
 */
public object OnboardingSurveyDroppedSerializer :
  GeneratedSerializer<PE162OnboardingSurveyDroppedEvent> {
  /**
   * Element indices follow the addElement order below, 0 for step through 7 for owner; the bit
   * values and the serialize argument order are tied to these indices.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    serialName=
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.PE162OnboardingSurveyDropped",
    generatedSerializer=this,
    elementsCount=8
  ).apply {
    // No element is optional, so nothing is defaulted here; an element missing from the input only
    // leaves its bit unset in seenItems.
    addElement(name="step", isOptional=false)

    addElement(name="name", isOptional=false)

    addElement(name="action", isOptional=false)

    addElement(name="category", isOptional=false)

    addElement(name="label", isOptional=false)

    addElement(name="destinations", isOptional=false)

    // The element is named applicable_platforms on the wire, while the property that serialize
    // reads is applicablePlatforms.
    addElement(name="applicable_platforms", isOptional=false)

    addElement(name="owner", isOptional=false)
  }

  /**
   * Position in this array is the element index: step and name take plain strings, and indices 2
   * to 7 accept null.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer,
      StringSerializer, StringSerializer.nullable, StringSerializer.nullable,
      StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable,
      StringSerializer.nullable)

  override fun deserialize(decoder: Decoder): PE162OnboardingSurveyDroppedEvent {
    var `field$step`: String? = null
    var `field$name`: String? = null
    var `field$action`: String? = null
    var `field$category`: String? = null
    var `field$label`: String? = null
    var `field$destinations`: String? = null
    var `field$applicablePlatforms`: String? = null
    var `field$owner`: String? = null
    val serialDescriptorDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
    var unknownIndex: Int = DECODE_DONE
    // Each index read sets bit 1 shl index; for example, step, name and owner alone give 0x1 or
    // 0x2 or 0x80 = 0x83, while a complete input gives 0xFF.
    var seenItems: Int = 0
    while (true) {
      // Indices may come back in any order the format chooses, which is why values land in locals
      // rather than being read positionally.
      unknownIndex=serialDescriptorDecoder.decodeElementIndex(descriptor)
      when (unknownIndex) {
        DECODE_DONE -> break
        0 -> {
          // Read as a non-null string; a repeated index overwrites the earlier value and leaves
          // the bit set.
          `field$step`=serialDescriptorDecoder.decodeStringElement(descriptor, 0)
          seenItems=seenItems or 0x1
        }

        1 -> {
          `field$name`=serialDescriptorDecoder.decodeStringElement(descriptor, 1)
          seenItems=seenItems or 0x2
        }

        2 -> {
          // The previous local value is passed in, and null is a valid outcome for this nullable
          // element.
          `field$action`=serialDescriptorDecoder.decodeNullableSerializableElement(descriptor, 2,
              StringSerializer, `field$action`)
          seenItems=seenItems or 0x4
        }

        3 -> {
          `field$category`=serialDescriptorDecoder.decodeNullableSerializableElement(descriptor, 3,
              StringSerializer, `field$category`)
          seenItems=seenItems or 0x8
        }

        4 -> {
          `field$label`=serialDescriptorDecoder.decodeNullableSerializableElement(descriptor, 4,
              StringSerializer, `field$label`)
          seenItems=seenItems or 0x10
        }

        5 -> {
          `field$destinations`=serialDescriptorDecoder.decodeNullableSerializableElement(
              descriptor, 5, StringSerializer, `field$destinations`)
          seenItems=seenItems or 0x20
        }

        6 -> {
          `field$applicablePlatforms`=serialDescriptorDecoder.decodeNullableSerializableElement(
              descriptor, 6, StringSerializer, `field$applicablePlatforms`)
          seenItems=seenItems or 0x40
        }

        7 -> {
          `field$owner`=serialDescriptorDecoder.decodeNullableSerializableElement(descriptor, 7,
              StringSerializer, `field$owner`)
          seenItems=seenItems or 0x80
        }

        else -> throw UnknownFieldException(unknownIndex)
      }
    }
    // Reached only after DECODE_DONE; the event is built from the locals and the mask once the
    // structure has been closed.
    serialDescriptorDecoder.endStructure(descriptor)
    // Missing fields are reported by the event's constructor from the seen mask
    return PE162OnboardingSurveyDroppedEvent(seenItems,
        `field$step`,
        `field$name`, `field$action`,
        `field$category`, `field$label`,
        `field$destinations`,
        `field$applicablePlatforms`, `field$owner`)
  }

  /**
   * Lists the eight values in descriptor index order, from step first to owner last.
   */
  override fun serialize(encoder: Encoder, value: PE162OnboardingSurveyDroppedEvent) = encodeElements(encoder, value.step, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
