package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * from and name are required. The other six are nullable but have no defaults, so each must be
 * passed explicitly.
 */
@Serializable
public data class GameCoinShopOpen public constructor(
    public val from: String,
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val owner: String?,
) : ModelBase() {
    /**
     * The empty companion lets the serialization plugin attach its serializer() accessor.
     */
    public companion object {
    }
}
