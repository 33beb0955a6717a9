/*
 * Converts MEBBMarketClick events to and from kotlinx.serialization formats by hand, element by
 * element. The descriptor fixes thirteen keys at indices 0 to 12, and childSerializers,
 * deserialize and serialize all address elements by those same indices. Decoding gathers values in
 * locals, marks each index read in a bit mask, and builds the event only after every index has
 * been seen. Encoding writes all thirteen elements back in index order.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The opt-in is needed because GeneratedSerializer and throwMissingFieldException are marked as
 * internal serialization API.
 */
@OptIn(InternalSerializationApi::class)
public object MEBBMarketClickSerializer : GeneratedSerializer<MEBBMarketClick> {
  /**
   * The element count of 13 must equal the number of addElement calls, and the false flag marks
   * each element as not optional.
   */
  override public val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.MEBBMarketClick",
      MEBBMarketClickSerializer, 13).apply {
        addElement("match_id", false)
        addElement("position", false)
        addElement("market_category", false)
        addElement("available_market_id_list", false)
        // This key is PascalCase, unlike its neighbours; renaming it changes the key read and
        // written for index 4.
        addElement("MarketId", false)
        addElement("market_position", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
      }

  /**
   * The order must match the descriptor indices: non-null String at 0, 2, 3, 4 and 6, Int at 1 and
   * 5, and nullable String for 7 to 12.
   */
  override public fun childSerializers(): Array<KSerializer<*>> {
    val nullableStringSerializer =
        String.serializer().nullable
    return arrayOf(String.serializer(), Int.serializer(), String.serializer(), String.serializer(),
        String.serializer(), Int.serializer(), String.serializer(), nullableStringSerializer,
        nullableStringSerializer, nullableStringSerializer, nullableStringSerializer,
        nullableStringSerializer, nullableStringSerializer
    )
  }

  override public fun deserialize(decoder: Decoder): MEBBMarketClick {
    var matchId: String? = null

    var position: Int? = null

    var marketCategory: String? = null

    var availableMarketIdList: String? = null

    var marketId: String? = null

    var marketPosition: Int? = null

    var name: String? = null

    var action: String? = null

    var category: String? = null

    var label: String? = null

    var destinations: String? = null

    var applicablePlatforms: String? = null

    var owner: String? = null

    // Bit i of seen records that index i was decoded; with 13 elements the full mask is 0x1FFF,
    // that is 2^13 − 1 = 8191.
    var seen = 0
    var index = 0
    val input = decoder.beginStructure(descriptor)
    // The decoder chooses the order, so elements may arrive in any sequence; a repeated index
    // overwrites the earlier local value and sets the same bit again.
    while (index != DECODE_DONE) {
      index = input.decodeElementIndex(descriptor)
      when (index) {
        DECODE_DONE -> break
        0 -> matchId = input.decodeStringElement(descriptor, 0)
        1 -> position = input.decodeIntElement(descriptor, 1)
        2 -> marketCategory = input.decodeStringElement(descriptor, 2)
        3 -> availableMarketIdList = input.decodeStringElement(descriptor, 3)
        4 -> marketId = input.decodeStringElement(descriptor, 4)
        5 -> marketPosition = input.decodeIntElement(descriptor, 5)
        6 -> name = input.decodeStringElement(descriptor, 6)
        // Nullable elements use the nullable path so that an explicit null is accepted; the
        // current local is passed in as the previous value.
        7 -> action = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), action)
        8 -> category = input.decodeNullableSerializableElement(descriptor, 8, String.serializer(), category)
        9 -> label = input.decodeNullableSerializableElement(descriptor, 9, String.serializer(), label)
        10 -> destinations = input.decodeNullableSerializableElement(descriptor, 10, String.serializer(),
            destinations)
        11 -> applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 11, String.serializer(),
            applicablePlatforms)
        12 -> owner = input.decodeNullableSerializableElement(descriptor, 12, String.serializer(), owner)
        else -> throw UnknownFieldException(index)
      }
      // For example, reading index 5 ORs in 1 shl 5 = 32.
      seen = seen or (1 shl index)
    }
    // endStructure closes what beginStructure opened, and the presence check runs only after the
    // whole structure has been consumed.
    input.endStructure(descriptor)
    // Every element is required.
    if ((seen and 0x1FFF) != 0x1FFF) throwMissingFieldException(seen, 0x1FFF, descriptor)
    // The mask check guarantees that indices 0 to 6 were read with non-null readers, so these !!
    // assertions cannot throw here.
    return MEBBMarketClick(
      matchId = matchId!!,
      position = position!!,
      marketCategory = marketCategory!!,
      availableMarketIdList = availableMarketIdList!!,
      marketId = marketId!!,
      marketPosition = marketPosition!!,
      name = name!!,
      action = action,
      category = category,
      label = label,
      destinations = destinations,
      applicablePlatforms = applicablePlatforms,
      owner = owner,
    )
  }

  /**
   * Writes all thirteen elements in index order; null values at indices 7 to 12 are handed to the
   * encoder rather than skipped, leaving their output to the format.
   */
  override public fun serialize(encoder: Encoder, value: MEBBMarketClick) {
    val output = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor, 0, value.matchId)
    output.encodeIntElement(descriptor, 1, value.position)
    output.encodeStringElement(descriptor, 2, value.marketCategory)
    output.encodeStringElement(descriptor, 3, value.availableMarketIdList)
    output.encodeStringElement(descriptor, 4, value.marketId)
    output.encodeIntElement(descriptor, 5, value.marketPosition)
    output.encodeStringElement(descriptor, 6, value.name)
    output.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.action)
    output.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.category)
    output.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.label)
    output.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.destinations)
    output.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.applicablePlatforms)
    output.encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.owner)
    output.endStructure(descriptor)
  }

}
