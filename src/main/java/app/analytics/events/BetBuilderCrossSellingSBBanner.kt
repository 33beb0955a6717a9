package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * No parameter has a default, so every field must be supplied; only the base fields besides name
 * take null.
 */
@Serializable
public data class BetBuilderCrossSellingSBBanner(
    public val sportId: String,
    public val tournamentId: String,
    public val matchId: String,
    public val status: String,
    public override val name: String,
    public override val action: String?,
    public override val category: String?,
    public override val label: String?,
    public override val destinations: String?,
    public override val applicablePlatforms: String?,
    public override val owner: String?
) : ModelBase()
