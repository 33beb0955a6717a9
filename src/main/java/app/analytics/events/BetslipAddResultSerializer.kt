/*
 * Converts BetslipAddResult values to and from any kotlinx.serialization format through a fixed
 * list of twenty named elements. The descriptor fixes each element's name and index, and
 * childSerializers gives a serializer for each index. serialize passes the model's values in that
 * same order, while deserialize reads elements in whatever order the decoder yields them and
 * records each index it sees in a bit mask. All four members share one index order, so adding,
 * removing or moving an element means changing each of them together. The model is built only
 * after the mask shows all twenty elements.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
// The serializer parts below are the library's internal ones that the plugin also uses.

package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.BetslipResult
import com.norrivia.multiplatform.data.core.analytics.generated.SelectionSourceScreen
import com.norrivia.multiplatform.data.core.analytics.generated.Status
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object BetslipAddResultSerializer : GeneratedSerializer<BetslipAddResult> {
  /**
   * The serial name is the qualified string passed here and the element count is 20. Every
   * addElement passes false for optional, so the descriptor marks all twenty keys as required,
   * even those whose values may be null.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetslipAddResult", this, 20).apply {
    // These names are the keys the format writes and reads, so renaming one changes the key
    // without touching the model. Several are snake case, such as sport_id, while the properties
    // are camel case.
    addElement("result", false)
    addElement("sport_id", false)
    addElement("category_id", false)
    addElement("tournament_id", false)
    addElement("event_id", false)
    addElement("event_status", false)
    addElement("market_group_id", false)
    addElement("price", false)
    addElement("odd_uuid", false)
    addElement("source_screen", false)
    addElement("market_group_filter_id", false)
    addElement("is_search_active", false)
    addElement("is_favourited", false)
    addElement("name", false)
    addElement("action", false)
    addElement("category", false)
    addElement("label", false)
    addElement("destinations", false)
    addElement("applicable_platforms", false)
    addElement("owner", false)
  }

  /**
   * Indices 0, 5 and 9 take their serializers from the model's shared $childSerializers array,
   * which matches the casts to BetslipResult, Status and SelectionSourceScreen in deserialize.
   * Every entry except index 13 is wrapped as nullable, so name is the only element that may not
   * hold null.
   */
  override fun childSerializers(): Array<KSerializer<*>> = BetslipAddResult.`$childSerializers`.run {
    arrayOf(
      get(0).nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      get(5).nullable,
      IntSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      get(9).nullable,
      IntSerializer.nullable,
      BooleanSerializer.nullable,
      BooleanSerializer.nullable,
      StringSerializer,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
    )
  }

  /**
   * Passes the twenty property values in descriptor index order, with result first and owner last,
   * so the argument order must track the addElement list.
   */
  override fun serialize(encoder: Encoder, value: BetslipAddResult) = encodeElements(encoder, value.result, value.sportId, value.categoryId, value.tournamentId, value.eventId, value.eventStatus, value.marketGroupId, value.price, value.oddUuid, value.sourceScreen, value.marketGroupFilterId, value.isSearchActive, value.isFavourited, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)

  /**
   * Follows the structure protocol: beginStructure, then decodeElementIndex until it returns -1,
   * then endStructure. The missing-field check comes after the loop, so elements may arrive in any
   * order.
   */
  override fun deserialize(decoder: Decoder): BetslipAddResult {
    val desc = descriptor
    val input = decoder.beginStructure(desc)
    val serializers = BetslipAddResult.`$childSerializers`
    // Bit i is set once element i has been read. Twenty elements use bits 0 through 19, which fits
    // in one Int.
    var bitMask0 = 0
    var result: BetslipResult? = null
    var sportId: String? = null
    var categoryId: String? = null
    var tournamentId: String? = null
    var eventId: String? = null
    var eventStatus: Status? = null
    var marketGroupId: Int? = null
    var price: String? = null
    var oddUuid: String? = null
    var sourceScreen: SelectionSourceScreen? = null
    var marketGroupFilterId: Int? = null
    var isSearchActive: Boolean? = null
    var isFavourited: Boolean? = null
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var owner: String? = null
    // A key seen twice is decoded again and overwrites the earlier value. For nullable elements
    // the previous value is passed in as the old value, and the bit is simply set again.
    loop@ while (true) {
      when (val index = input.decodeElementIndex(desc)) {
        -1 -> break@loop
        0 -> {
          result = input.decodeNullableSerializableElement(desc, 0, serializers[0], result) as BetslipResult?
          bitMask0 = bitMask0 or (1 shl 0)
        }
        1 -> {
          sportId = input.decodeNullableSerializableElement(desc, 1, StringSerializer, sportId)
          bitMask0 = bitMask0 or (1 shl 1)
        }
        2 -> {
          categoryId = input.decodeNullableSerializableElement(desc, 2, StringSerializer, categoryId)
          bitMask0 = bitMask0 or (1 shl 2)
        }
        3 -> {
          tournamentId = input.decodeNullableSerializableElement(desc, 3, StringSerializer, tournamentId)
          bitMask0 = bitMask0 or (1 shl 3)
        }
        4 -> {
          eventId = input.decodeNullableSerializableElement(desc, 4, StringSerializer, eventId)
          bitMask0 = bitMask0 or (1 shl 4)
        }
        5 -> {
          eventStatus = input.decodeNullableSerializableElement(desc, 5, serializers[5], eventStatus) as Status?
          bitMask0 = bitMask0 or (1 shl 5)
        }
        6 -> {
          marketGroupId = input.decodeNullableSerializableElement(desc, 6, IntSerializer, marketGroupId)
          bitMask0 = bitMask0 or (1 shl 6)
        }
        7 -> {
          price = input.decodeNullableSerializableElement(desc, 7, StringSerializer, price)
          bitMask0 = bitMask0 or (1 shl 7)
        }
        8 -> {
          oddUuid = input.decodeNullableSerializableElement(desc, 8, StringSerializer, oddUuid)
          bitMask0 = bitMask0 or (1 shl 8)
        }
        9 -> {
          sourceScreen = input.decodeNullableSerializableElement(desc, 9, serializers[9], sourceScreen) as SelectionSourceScreen?
          bitMask0 = bitMask0 or (1 shl 9)
        }
        10 -> {
          marketGroupFilterId = input.decodeNullableSerializableElement(desc, 10, IntSerializer, marketGroupFilterId)
          bitMask0 = bitMask0 or (1 shl 10)
        }
        11 -> {
          isSearchActive = input.decodeNullableSerializableElement(desc, 11, BooleanSerializer, isSearchActive)
          bitMask0 = bitMask0 or (1 shl 11)
        }
        12 -> {
          isFavourited = input.decodeNullableSerializableElement(desc, 12, BooleanSerializer, isFavourited)
          bitMask0 = bitMask0 or (1 shl 12)
        }
        13 -> {
          // name is read with decodeStringElement, which returns a non-null String, unlike the
          // nullable reads used for the other nineteen elements.
          name = input.decodeStringElement(desc, 13)
          bitMask0 = bitMask0 or (1 shl 13)
        }
        14 -> {
          action = input.decodeNullableSerializableElement(desc, 14, StringSerializer, action)
          bitMask0 = bitMask0 or (1 shl 14)
        }
        15 -> {
          category = input.decodeNullableSerializableElement(desc, 15, StringSerializer, category)
          bitMask0 = bitMask0 or (1 shl 15)
        }
        16 -> {
          label = input.decodeNullableSerializableElement(desc, 16, StringSerializer, label)
          bitMask0 = bitMask0 or (1 shl 16)
        }
        17 -> {
          destinations = input.decodeNullableSerializableElement(desc, 17, StringSerializer, destinations)
          bitMask0 = bitMask0 or (1 shl 17)
        }
        18 -> {
          applicablePlatforms = input.decodeNullableSerializableElement(desc, 18, StringSerializer, applicablePlatforms)
          bitMask0 = bitMask0 or (1 shl 18)
        }
        19 -> {
          owner = input.decodeNullableSerializableElement(desc, 19, StringSerializer, owner)
          bitMask0 = bitMask0 or (1 shl 19)
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(desc)
    // 1048575 is 2^20 − 1, with bits 0 to 19 all set. If, for example, only owner (bit 19) was
    // absent, the masked value is 524287 and throwMissingFieldException reports the gap using the
    // descriptor. A key present with a null value still sets its bit and passes.
    if (1048575 != (bitMask0 and 1048575)) throwMissingFieldException(bitMask0, 1048575, descriptor)
    // The mask goes in first, then the twenty values in index order. name!! cannot fail here
    // because bit 13 is set only after name has been assigned a String.
    return BetslipAddResult(
      bitMask0,
      result,
      sportId,
      categoryId,
      tournamentId,
      eventId,
      eventStatus,
      marketGroupId,
      price,
      oddUuid,
      sourceScreen,
      marketGroupFilterId,
      isSearchActive,
      isFavourited,
      name!!,
      action,
      category,
      label,
      destinations,
      applicablePlatforms,
      owner,
    )
  }
}
