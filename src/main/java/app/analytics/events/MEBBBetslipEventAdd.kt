package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * No property has a default, so every one is a required key for the serializer, including the
 * nullable ones.
 */
@Serializable
internal data class MEBBBetslipEventAdd(
    val matchCount: Int,
    val matchWithBbOddIdList: String,
    val odd: String,
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val owner: String?,
) : ModelBase() {
    public companion object
}
