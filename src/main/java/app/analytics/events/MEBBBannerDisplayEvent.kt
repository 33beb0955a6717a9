package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * competitionCount and matchCount are Int, and location is a non-nullable string placed before
 * name.
 */
@Serializable
public data class MEBBBannerDisplayEvent(
    public val competitionCount: Int,
    public val matchCount: Int,
    public val location: String,
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val owner: String?,
) : ModelBase() {
    /**
     * The label drops the Event suffix, so output starts with
     * "MEBBBannerDisplay(competitionCount=".
     */
    override fun toString(): String =
        "MEBBBannerDisplay(competitionCount=$competitionCount, matchCount=$matchCount, location=$location, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
