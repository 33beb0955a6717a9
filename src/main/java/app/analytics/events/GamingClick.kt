package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Unlike the event models, this extends ConfigBase and has no name field; type is the only
 * non-null property. Row, column and index fields are Int, all others String.
 */
@Serializable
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
