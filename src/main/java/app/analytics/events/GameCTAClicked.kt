package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * Only url and name reject null; with no defaults, all eight fields are required.
 */
@Serializable
public data class GameCTAClicked(
    public val url: String,
    public override val name: String,
    public override val action: String?,
    public override val category: String?,
    public override val label: String?,
    public override val destinations: String?,
    public override val applicablePlatforms: String?,
    public override val owner: String?
) : ModelBase()
