/*
 * Serializes BigLinkClick by hand as three elements: big_link_id, big_link and type. The
 * descriptor numbers the elements 0 to 2. deserialize reads elements in whatever order the decoder
 * reports them, keeps each value in a local and marks it in a mask. It then passes the mask and
 * the values to BigLinkClick's seen1 constructor. serialize passes the three properties to
 * encodeElements in the same index order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.BigLinkType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

object BigLinkClickSerializer : GeneratedSerializer<BigLinkClick> {
  /**
   * The position of each addElement call is the index that deserialize matches on and the argument
   * position in encodeElements, so reordering one means reordering all three.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.ClickPayload.BigLinkClick", this, 3).apply {
      addElement("big_link_id", false)
      addElement("big_link", false)
      addElement("type", false)
    }

  /**
   * The cast to KSerializer<BigLinkType> is unchecked and relies on BigLinkClick.childSerializers
   * holding a BigLinkType serializer at index 1.
   */
  @Suppress("UNCHECKED_CAST")
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer().nullable,
    (BigLinkClick.childSerializers[1] as KSerializer<BigLinkType>).nullable,
    String.serializer(),
  )

  override fun deserialize(decoder: Decoder): BigLinkClick {
    // Each bit of bitMask0 marks an element that has been read.
    var bitMask0 = 0
    var local0: String? = null
    var local1: BigLinkType? = null
    var local2: String? = null
    val input = decoder.beginStructure(descriptor)
    val serializers = BigLinkClick.childSerializers

    var readNextLoop = true
    while (readNextLoop) {
      val index = input.decodeElementIndex(descriptor)
      when (index) {
        0 -> {
          local0 = input.decodeNullableSerializableElement(descriptor, index, String.serializer(), local0)
          bitMask0 = bitMask0 or (1 shl 0)
        }
        1 -> {
          local1 = input.decodeNullableSerializableElement(descriptor, index, serializers[1] as KSerializer<BigLinkType>, local1) as BigLinkType?
          bitMask0 = bitMask0 or (1 shl 1)
        }
        2 -> {
          local2 = input.decodeStringElement(descriptor, index)
          bitMask0 = bitMask0 or (1 shl 2)
        }
        CompositeDecoder.DECODE_DONE -> readNextLoop = false
        else -> throw UnknownFieldException(index)
      }
    }

    input.endStructure(descriptor)

    // Example: input holding only big_link_id and type gives bitMask0 = 1 or 4 = 5, and bigLink
    // stays null.
    return BigLinkClick(
      seen1 = bitMask0,
      bigLinkId = local0,
      bigLink = local1,
      type = local2
    )
  }

  override fun serialize(encoder: Encoder, value: BigLinkClick) = encodeElements(encoder, value.bigLinkId, value.bigLink, value.type)
}
