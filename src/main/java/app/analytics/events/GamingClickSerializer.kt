/*
 * Reads and writes GamingClick values with kotlinx.serialization's internal generated-serializer
 * API. The eighteen keys cover a click value, category and filter details, game row, column and
 * index, jackpot widget and section details, and a type, which is the only non-nullable one.
 * deserialize loops over the keys the decoder reports, stores each value and sets its seen0 bit,
 * then passes the mask and all eighteen values to the GamingClick constructor. serialize writes
 * them in the same index order. Unlike the event serializers here, its serial name sits under
 * ClickPayload.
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

public object GamingClickSerializer : GeneratedSerializer<GamingClick> {
  /**
   * The count 18 must equal the addElement calls below. An element's position there is both its
   * when index and its seen0 bit.
   */
  public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "com.norrivia.multiplatform.data.core.analytics.generated.ClickPayload.GamingClick",
    this,
    18,
  ).apply {
    // Every key is marked not optional. For the nullable ones, an absent key leaves its bit clear,
    // while an explicit null sets it.
    addElement("click_value", false)
    addElement("category_id", false)
    addElement("category_name", false)
    addElement("category_row", false)
    addElement("filter_value", false)
    addElement("game_id", false)
    addElement("game_name", false)
    addElement("game_row", false)
    addElement("game_column", false)
    addElement("game_index", false)
    addElement("position", false)
    addElement("description", false)
    addElement("jackpot_widget_name", false)
    addElement("jackpot_widget_filter_value", false)
    addElement("section_name", false)
    addElement("section_row", false)
    addElement("section_id", false)
    addElement("type", false)
  }

  /**
   * Slots follow element order: ints sit at 3, 7, 8, 9 and 15, strings fill the rest, and only
   * index 17, type, has no .nullable.
   */
  public override fun childSerializers(): Array<KSerializer<*>> {
    val intSerializer = IntSerializer
    return arrayOf(StringSerializer.nullable, StringSerializer.nullable,
      StringSerializer.nullable, intSerializer.nullable, StringSerializer.nullable,
      StringSerializer.nullable, StringSerializer.nullable,
      intSerializer.nullable, intSerializer.nullable,
      intSerializer.nullable, StringSerializer.nullable,
      StringSerializer.nullable, StringSerializer.nullable,
      StringSerializer.nullable, StringSerializer.nullable,
      intSerializer.nullable, StringSerializer.nullable, StringSerializer)
  }

  public override fun deserialize(decoder: Decoder): GamingClick {
    // Every field starts null, so a key the decoder never reports is passed on as null with its
    // seen0 bit clear.
    var clickValue: String? = null
    var categoryId: String? = null
    var categoryName: String? = null
    var categoryRow: Int? = null
    var filterValue: String? = null
    var gameId: String? = null
    var gameName: String? = null
    var gameRow: Int? = null
    var gameColumn: Int? = null
    var gameIndex: Int? = null
    var position: String? = null
    var description: String? = null
    var jackpotWidgetName: String? = null
    var jackpotWidgetFilterValue: String? = null
    var sectionName: String? = null
    var sectionRow: Int? = null
    var sectionId: String? = null
    var type: String? = null
    // One bit per decoded element; the model constructor checks it for missing fields.
    var seen0 = 0
    var input = decoder.beginStructure(descriptor)
    var shouldContinue = true
    while (shouldContinue) {
      // -1 ends the loop. Indices 0 to 17 map to the branches below, and any other index throws
      // UnknownFieldException.
      when (val i = input.decodeElementIndex(descriptor)) {
        -1 -> shouldContinue = false
        0 -> {
          clickValue = input.decodeNullableSerializableElement(descriptor, i,
            StringSerializer, clickValue)
          seen0 = seen0 or 0x1
        }
        1 -> {
          categoryId = input.decodeNullableSerializableElement(descriptor, i,
            StringSerializer, categoryId)
          seen0 = seen0 or 0x2
        }
        2 -> {
          categoryName = input.decodeNullableSerializableElement(descriptor, i,
            StringSerializer, categoryName)
          seen0 = seen0 or 0x4
        }
        3 -> {
          // category_row is an Int, unlike its neighbours, which matches slot 3 of
          // childSerializers().
          categoryRow = input.decodeNullableSerializableElement(descriptor, i, IntSerializer,
            categoryRow)
          seen0 = seen0 or 0x8
        }
        4 -> {
          filterValue = input.decodeNullableSerializableElement(descriptor, i,
            StringSerializer, filterValue)
          seen0 = seen0 or 0x10
        }
        5 -> {
          // game_id is read as a String, not an Int, which matches slot 5.
          gameId = input.decodeNullableSerializableElement(descriptor, i, StringSerializer,
            gameId)
          seen0 = seen0 or 0x20
        }
        6 -> {
          gameName = input.decodeNullableSerializableElement(descriptor, i, StringSerializer,
            gameName)
          seen0 = seen0 or 0x40
        }
        7 -> {
          gameRow = input.decodeNullableSerializableElement(descriptor, i, IntSerializer,
            gameRow)
          seen0 = seen0 or 0x80
        }
        8 -> {
          gameColumn = input.decodeNullableSerializableElement(descriptor, i, IntSerializer,
            gameColumn)
          seen0 = seen0 or 0x100
        }
        9 -> {
          gameIndex = input.decodeNullableSerializableElement(descriptor, i, IntSerializer,
            gameIndex)
          seen0 = seen0 or 0x200
        }
        10 -> {
          // position is a String, even though row, column and index are Ints.
          position = input.decodeNullableSerializableElement(descriptor, i, StringSerializer,
            position)
          seen0 = seen0 or 0x400
        }
        11 -> {
          description = input.decodeNullableSerializableElement(descriptor, i, StringSerializer,
            description)
          seen0 = seen0 or 0x800
        }
        12 -> {
          jackpotWidgetName = input.decodeNullableSerializableElement(descriptor, i,
            StringSerializer, jackpotWidgetName)
          seen0 = seen0 or 0x1000
        }
        13 -> {
          jackpotWidgetFilterValue = input.decodeNullableSerializableElement(descriptor, i,
            StringSerializer, jackpotWidgetFilterValue)
          seen0 = seen0 or 0x2000
        }
        14 -> {
          sectionName = input.decodeNullableSerializableElement(descriptor, i, StringSerializer,
            sectionName)
          seen0 = seen0 or 0x4000
        }
        15 -> {
          sectionRow = input.decodeNullableSerializableElement(descriptor, i, IntSerializer,
            sectionRow)
          seen0 = seen0 or 0x8000
        }
        16 -> {
          sectionId = input.decodeNullableSerializableElement(descriptor, i, StringSerializer,
            sectionId)
          seen0 = seen0 or 0x10000
        }
        17 -> {
          // type is the only key read with decodeStringElement, so it cannot come back null.
          type = input.decodeStringElement(descriptor, i)
          // Index 17 gives 1 shl 17 = 0x20000, the highest bit. All eighteen keys together give
          // 0x3ffff.
          seen0 = seen0 or 0x20000
        }
        else -> throw UnknownFieldException(i)
      }
    }
    // This runs only after -1, closing the structure beginStructure opened before the object is
    // built.
    input.endStructure(descriptor)
    // seen0 comes first, then the eighteen values in index order. Several share a type, so a swap
    // would still compile.
    return GamingClick(seen0, clickValue, categoryId, categoryName, categoryRow, filterValue, gameId,
      gameName, gameRow, gameColumn, gameIndex, position, description, jackpotWidgetName,
      jackpotWidgetFilterValue, sectionName, sectionRow, sectionId, type)
  }

  /**
   * Writes the values in index order from click_value to type, and seen0 is not written.
   */
  override fun serialize(encoder: Encoder, value: GamingClick) = encodeElements(encoder, value.clickValue, value.categoryId, value.categoryName, value.categoryRow, value.filterValue, value.gameId, value.gameName, value.gameRow, value.gameColumn, value.gameIndex, value.position, value.description, value.jackpotWidgetName, value.jackpotWidgetFilterValue, value.sectionName, value.sectionRow, value.sectionId, value.type)
}
