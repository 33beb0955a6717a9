package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so all seven keys are required, nullable ones too.
 */
@Serializable
data class RegistrationDepositPromptClickDeposit(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    @SerialName("applicable_platforms")
    val applicablePlatforms: String?,
    val owner: String?
) : ModelBase()
