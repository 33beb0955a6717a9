/*
 * Converts VerifyIdentityExitClickContinueEvent to and from a structured encoding with seven named
 * string elements. The descriptor assigns each element a name and an index. childSerializers gives
 * the serializer for each index, and deserialize reads the elements the decoder offers into locals
 * while building a bit mask of indices seen. serialize writes the properties out again in index
 * order.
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
 * Being an object, it has a single instance whose descriptor is built once and used by every
 * encode and decode.
 */
public object VerifyIdentityExitClickContinueSerializer :
  GeneratedSerializer<VerifyIdentityExitClickContinueEvent> {
  /**
   * Element indices follow the addElement order below, 0 for name through 6 for owner; the bits in
   * deserialize and the serialize argument order follow the same numbering.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    serialName=
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.VerifyIdentityExitClickContinue",
    generatedSerializer=this,
    elementsCount=7
  ).apply {
    // isOptional=false on every element means nothing is defaulted here; an element missing from
    // the input only leaves its bit clear.
    addElement(name="name", isOptional=false)

    addElement(name="action", isOptional=false)

    addElement(name="category", isOptional=false)

    addElement(name="label", isOptional=false)

    addElement(name="destinations", isOptional=false)

    // The element's wire name applicable_platforms differs from the property applicablePlatforms.
    addElement(name="applicable_platforms", isOptional=false)

    addElement(name="owner", isOptional=false)
  }

  /**
   * The array position is the element index: index 0, name, takes a plain string, and indices 1 to
   * 6 take nullable strings.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer,
      StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable,
      StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)

  override fun deserialize(decoder: Decoder): VerifyIdentityExitClickContinueEvent {
    var `field$name`: String? = null
    var `field$action`: String? = null
    var `field$category`: String? = null
    var `field$label`: String? = null
    var `field$destinations`: String? = null
    var `field$applicablePlatforms`: String? = null
    var `field$owner`: String? = null
    val serialDescriptorDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
    var unknownIndex: Int = DECODE_DONE
    // Reading element i sets bit 1 shl i; for example, an input with name, action and label gives
    // 0x1 or 0x2 or 0x8 = 0xB, and a full input gives 0x7F.
    var seenItems: Int = 0
    while (true) {
      // The format decides the order of indices, so each value is stored by the index it reports
      // rather than by where it sits in the input.
      unknownIndex=serialDescriptorDecoder.decodeElementIndex(descriptor)
      when (unknownIndex) {
        DECODE_DONE -> break
        0 -> {
          // Read as a non-null string; if index 0 appears again, the later value wins.
          `field$name`=serialDescriptorDecoder.decodeStringElement(descriptor, 0)
          seenItems=seenItems or 0x1
        }

        1 -> {
          // The existing local is handed back as the previous value, and null is an allowed result
          // here.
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
    // Reached only after DECODE_DONE, so the structure is closed before the event is constructed.
    serialDescriptorDecoder.endStructure(descriptor)
    // Missing fields are reported by the event's constructor from the seen mask
    return VerifyIdentityExitClickContinueEvent(seenItems, `field$name`,
        `field$action`, `field$category`,
        `field$label`, `field$destinations`,
        `field$applicablePlatforms`, `field$owner`)
  }

  /**
   * Passes the seven values in descriptor index order, from name first to owner last.
   */
  override fun serialize(encoder: Encoder, value: VerifyIdentityExitClickContinueEvent) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
