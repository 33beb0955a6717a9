/*
 * Holds the fields of a game-coin shop exchange event, including an Int amount, and binds them to
 * GameCoinShopExchangeSerializer. The secondary constructor turns a presence mask plus nullable
 * values into a fully checked instance.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = GameCoinShopExchangeSerializer::class)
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
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, amount: Int?, type: String?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 511 covers nine bits, one per property. The mask check sits in the first argument,
            // so it runs before amount!! and name!! and reports a missing element as
            // MissingFieldException instead. The secondary constructor takes amount before type,
            // the reverse of the primary order, so callers must pass them in that order.
            if (511 != (seen and 511)) throwMissingFieldException(seen, 511, GameCoinShopExchangeSerializer.descriptor)
            type!!
        },
        amount!!,
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )

    /**
     * Replaces the data class toString and prints the name GameCoinShopExchange, without the Event
     * suffix.
     */
    override fun toString(): String =
        "GameCoinShopExchange(type=$type, amount=$amount, name=$name, action=$action, category=$category, " +
            "label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
