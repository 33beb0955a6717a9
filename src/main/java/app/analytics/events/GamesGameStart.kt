package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Analytics event model. */
@Serializable
public data class GamesGameStart(
    @SerialName("game_type")
    public val gameType: String,

    @SerialName("game_name")
    public val gameName: String,

    @SerialName("jackpot")
    public val jackpot: Boolean,

    @SerialName("game_category")
    public val gameCategory: String,

    @SerialName("game_id")
    public val gameId: String,

    @SerialName("is_demo")
    public val isDemo: Boolean,

    @SerialName("darkly_exp_id")
    public val darklyExpId: String?,

    @SerialName("name")
    public override val name: String,

    @SerialName("action")
    public override val action: String?,

    @SerialName("category")
    public override val category: String?,

    @SerialName("label")
    public override val label: String?,

    @SerialName("destinations")
    public override val destinations: String?,

    @SerialName("applicable_platforms")
    public override val applicablePlatforms: String?,

    @SerialName("owner")
    public override val owner: String?,
) : ModelBase() {
    /**
     * The plugin attaches serializer() to this companion. No property has a default, so every key,
     * including the nullable darkly_exp_id, must be present to decode. jackpot and is_demo are
     * booleans.
     */
    public companion object
}
