package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable
public data class RegistrationMultiStep(
    val bonusBannerShow: Boolean?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase()
