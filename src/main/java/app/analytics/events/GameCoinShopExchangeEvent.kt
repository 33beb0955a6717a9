package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * type, amount and name are non-null, and amount is an Int rather than a String.
 */
@Serializable
@SerialName("com.norrivia.multiplatform.data.core.analytics.generated.Events.GameCoinShopExchange")
data class GameCoinShopExchangeEvent(
    @SerialName("type") val type: String,
    @SerialName("amount") val amount: Int,
    @SerialName("name") val name: String,
    @SerialName("action") val action: String?,
    @SerialName("category") val category: String?,
    @SerialName("label") val label: String?,
    @SerialName("destinations") val destinations: String?,
    @SerialName("applicable_platforms") val applicablePlatforms: String?,
    @SerialName("owner") val owner: String?,
) : ModelBase() {
    /**
     * The text drops the Event suffix of the class name and lists every property in declaration
     * order, including amount.
     */
    override fun toString(): String =
        "GameCoinShopExchange(type=$type, amount=$amount, name=$name, action=$action, category=$category, " +
            "label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
