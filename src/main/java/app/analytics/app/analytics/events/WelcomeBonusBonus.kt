package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * bonus and welcomeOfferVersion may be null, but without defaults their keys must still be
 * present.
 */
@Serializable
data class WelcomeBonusBonus(
    val bonus: String?,
    val welcomeOfferVersion: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    @SerialName("applicable_platforms")
    val applicablePlatforms: String?,
    val owner: String?
) : ModelBase()
