/*
 * Converts BetCreatorParameters to and from a structured encoding with eight named string
 * elements. The descriptor fixes each element's name and index, and childSerializers gives the
 * serializer for each index. deserialize reads elements in whatever order the decoder yields them
 * into locals, recording each index it sees in a bit mask. serialize writes the eight properties
 * back in index order.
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

public object BetCreatorParametersSerializer : GeneratedSerializer<BetCreatorParameters> {
  /**
   * Element indices follow the addElement order below, 0 for source through 7 for owner; the bit
   * values in deserialize and the argument order in serialize match this order.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    serialName=
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.BetCreatorParameters",
    generatedSerializer=this,
    elementsCount=8
  ).apply {
    // Every element is marked non-optional, so no default is filled in here; an element absent
    // from the input just leaves its mask bit clear.
    addElement(name="source", isOptional=false)

    addElement(name="name", isOptional=false)

    addElement(name="action", isOptional=false)

    addElement(name="category", isOptional=false)

    addElement(name="label", isOptional=false)

    addElement(name="destinations", isOptional=false)

    // The wire name applicable_platforms differs from the Kotlin property applicablePlatforms that
    // serialize reads.
    addElement(name="applicable_platforms", isOptional=false)

    addElement(name="owner", isOptional=false)
  }

  /**
   * Indices 0 and 1, source and name, use the plain string serializer, and indices 2 to 7 use its
   * nullable form, matching the decode calls in deserialize.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer,
      StringSerializer, StringSerializer.nullable, StringSerializer.nullable,
      StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable,
      StringSerializer.nullable)

  override fun deserialize(decoder: Decoder): BetCreatorParameters {
    var `field$source`: String? = null
    var `field$name`: String? = null
    var `field$action`: String? = null
    var `field$category`: String? = null
    var `field$label`: String? = null
    var `field$destinations`: String? = null
    var `field$applicablePlatforms`: String? = null
    var `field$owner`: String? = null
    val serialDescriptorDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
    var unknownIndex: Int = DECODE_DONE
    // Bit i is set once element i is read; for example, input holding only source and name ends
    // the loop with seenItems = 0x3, and all eight give 0xFF.
    var seenItems: Int = 0
    while (true) {
      // The decoder decides the order in which elements arrive, so each branch is keyed by element
      // index rather than by position in the input.
      unknownIndex=serialDescriptorDecoder.decodeElementIndex(descriptor)
      when (unknownIndex) {
        DECODE_DONE -> break
        0 -> {
          // A non-null string is read directly; if the same index arrives twice, the later value
          // replaces the earlier one and the bit simply stays set.
          `field$source`=serialDescriptorDecoder.decodeStringElement(descriptor, 0)
          seenItems=seenItems or 0x1
        }

        1 -> {
          `field$name`=serialDescriptorDecoder.decodeStringElement(descriptor, 1)
          seenItems=seenItems or 0x2
        }

        2 -> {
          // The current local is passed as the previous value, and null is an accepted result for
          // this nullable element.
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
    // Runs only after DECODE_DONE and before the constructor, so a missing-field failure raised by
    // the constructor comes after the whole structure has been read.
    serialDescriptorDecoder.endStructure(descriptor)
    // Missing fields are reported by the event's constructor from the seen mask
    return BetCreatorParameters(seenItems, `field$source`,
        `field$name`, `field$action`,
        `field$category`, `field$label`,
        `field$destinations`,
        `field$applicablePlatforms`, `field$owner`)
  }

  /**
   * Passes the eight values in descriptor index order, from source first to owner last.
   */
  override fun serialize(encoder: Encoder, value: BetCreatorParameters) = encodeElements(encoder, value.source, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
