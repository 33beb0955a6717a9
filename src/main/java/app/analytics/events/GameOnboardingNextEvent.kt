package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * step is the only Int property; all the others are strings.
 */
@Serializable
public data class GameOnboardingNextEvent(
    public val step: Int,
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val owner: String?,
) : ModelBase() {
    /**
     * The label drops the Event suffix, so output starts with "GameOnboardingNext(step=".
     */
    override fun toString(): String =
        "GameOnboardingNext(step=$step, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
