/*
 * Turns a GameHomeBannerEvent into an ordered structure of eleven named elements and back. The
 * descriptor fixes each element's index and name, and childSerializers gives the serializer for
 * each index in that same order. deserialize takes elements in whatever order the decoder reports
 * them, keeps each value in a local, and records every index it saw as a bit in bitMask0. It then
 * passes the mask and values to the event's mask-taking constructor, while serialize writes the
 * values back in index order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi

public object GameHomeBannerEventSerializer : GeneratedSerializer<GameHomeBannerEvent> {
  /**
   * The element count of 11 must equal the number of addElement calls below.
   */
  public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.GameHomeBanner", GameHomeBannerEventSerializer, 11).apply {
    // Each element's index is its position in this list, from 0 to 10. Passing false marks it as
    // not optional.
    addElement("bannerName", false)
    addElement("position", false)
    addElement("platform", false)
    addElement("darklyExpId", false)
    addElement("label", false)
    addElement("name", false)
    addElement("action", false)
    addElement("category", false)
    addElement("destinations", false)
    // The encoded name is snake_case, while the property it fills is applicablePlatforms.
    addElement("applicable_platforms", false)
    addElement("owner", false)
  }

  public override fun childSerializers(): Array<KSerializer<*>> {
    // Indices 0, 2 and 5 are plain strings and index 1 is an Int. The other seven are nullable
    // strings.
    return arrayOf(StringSerializer, IntSerializer, StringSerializer, StringSerializer.nullable, StringSerializer.nullable, StringSerializer, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)
  }

  public override fun deserialize(decoder: Decoder): GameHomeBannerEvent {
    // This local copy shadows the property, so the loop reads one fixed descriptor.
    val descriptor: SerialDescriptor = descriptor
    val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)

    // Bit i is set once index i is decoded. If all eleven arrive, the mask is 0x7ff.
    var bitMask0: Int = 0
    var bannerName: String? = null
    // An Int cannot start as null, so an absent position stays 0. Only bit 2 of the mask tells it
    // apart from a decoded 0.
    var position: Int = 0
    var platform: String? = null
    var darklyExpId: String? = null
    var label: String? = null
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var owner: String? = null

    loop@ while (true) {
      // -1 is CompositeDecoder.DECODE_DONE, which ends the loop. Any index past 10 is rejected.
      when (val index: Int = compositeDecoder.decodeElementIndex(descriptor)) {
        -1 -> break@loop
        0 -> {
          bannerName = compositeDecoder.decodeStringElement(descriptor, 0)
          bitMask0 = bitMask0 or 1
        }
        1 -> {
          position = compositeDecoder.decodeIntElement(descriptor, 1)
          bitMask0 = bitMask0 or 2
        }
        2 -> {
          platform = compositeDecoder.decodeStringElement(descriptor, 2)
          bitMask0 = bitMask0 or 4
        }
        3 -> {
          // The current value is passed in as the previous value for the decoder to use.
          darklyExpId = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, darklyExpId)
          bitMask0 = bitMask0 or 8
        }
        4 -> {
          label = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer, label)
          bitMask0 = bitMask0 or 0x10
        }
        5 -> {
          name = compositeDecoder.decodeStringElement(descriptor, 5)
          bitMask0 = bitMask0 or 0x20
        }
        6 -> {
          action = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer, action)
          bitMask0 = bitMask0 or 0x40
        }
        7 -> {
          category = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer, category)
          bitMask0 = bitMask0 or 0x80
        }
        8 -> {
          destinations = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer, destinations)
          bitMask0 = bitMask0 or 0x100
        }
        9 -> {
          applicablePlatforms = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, StringSerializer, applicablePlatforms)
          bitMask0 = bitMask0 or 0x200
        }
        10 -> {
          owner = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, StringSerializer, owner)
          bitMask0 = bitMask0 or 0x400
        }
        else -> throw UnknownFieldException(index)
      }
    }

    // endStructure must come after the loop so the decoder can close the structure it opened.
    compositeDecoder.endStructure(descriptor)

    // position comes ahead of bannerName here, unlike the descriptor order. This call therefore
    // follows the constructor's parameter order.
    return GameHomeBannerEvent(bitMask0, position, bannerName, platform, darklyExpId, label, name, action, category, destinations, applicablePlatforms, owner)
  }

  /**
   * The values go out in descriptor index order, from bannerName (0) to owner (10).
   */
  override fun serialize(encoder: Encoder, value: GameHomeBannerEvent) = encodeElements(encoder, value.bannerName, value.position, value.platform, value.darklyExpId, value.label, value.name, value.action, value.category, value.destinations, value.applicablePlatforms, value.owner)
}
