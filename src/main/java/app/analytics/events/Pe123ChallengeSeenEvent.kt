package app.analytics.events

import kotlinx.serialization.Serializable

/** Analytics event; [name] is required, the other fields are optional. */
@Serializable
data class Pe123ChallengeSeenEvent(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {
    /**
     * The printed label is PE123ChallengeSeen rather than the class name, so log lines carry that
     * label.
     */
    override fun toString(): String =
        "PE123ChallengeSeen(name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
