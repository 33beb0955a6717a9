/*
 * Holds a gaming click event with seventeen nullable properties and a required type, extending
 * ConfigBase rather than ModelBase, and serialized by GamingClickSerializer. The nullable ones
 * describe the clicked game, its category, its section and any jackpot widget by id, name and row
 * or column position. The second constructor takes a mask of the elements read and rejects input
 * that lacks any of the eighteen, then passes the values through unchanged.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = GamingClickSerializer::class)
data class GamingClick(

    @SerialName("click_value")
    val clickValue: String?,

    @SerialName("category_id")
    val categoryId: String?,

    @SerialName("category_name")
    val categoryName: String?,

    @SerialName("category_row")
    val categoryRow: Int?,

    @SerialName("filter_value")
    val filterValue: String?,

    @SerialName("game_id")
    val gameId: String?,

    @SerialName("game_name")
    val gameName: String?,

    @SerialName("game_row")
    val gameRow: Int?,

    @SerialName("game_column")
    val gameColumn: Int?,

    @SerialName("game_index")
    val gameIndex: Int?,

    val position: String?,

    val description: String?,

    @SerialName("jackpot_widget_name")
    val jackpotWidgetName: String?,

    @SerialName("jackpot_widget_filter_value")
    val jackpotWidgetFilterValue: String?,

    @SerialName("section_name")
    val sectionName: String?,

    @SerialName("section_row")
    val sectionRow: Int?,

    @SerialName("section_id")
    val sectionId: String?,

    val type: String,

) : ConfigBase()
{
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, clickValue: String?, categoryId: String?, categoryName: String?, categoryRow: Int?, filterValue: String?, gameId: String?, gameName: String?, gameRow: Int?, gameColumn: Int?, gameIndex: Int?, position: String?, description: String?, jackpotWidgetName: String?, jackpotWidgetFilterValue: String?, sectionName: String?, sectionRow: Int?, sectionId: String?, type: String?) : this(
        kotlin.run {
            // 262143 is the low eighteen bits. If only type (element 17, bit 131072) is missing,
            // seen is 131071, so the check fails and throws before type!! is reached. Int
            // properties such as categoryRow stay nullable, so a null that was read passes
            // through.
            if (262143 != (seen and 262143)) throwMissingFieldException(seen, 262143, GamingClickSerializer.descriptor)
            clickValue
        },
        categoryId,
        categoryName,
        categoryRow,
        filterValue,
        gameId,
        gameName,
        gameRow,
        gameColumn,
        gameIndex,
        position,
        description,
        jackpotWidgetName,
        jackpotWidgetFilterValue,
        sectionName,
        sectionRow,
        sectionId,
        type!!
    )
}
