package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Nullable fields have no default, so their keys are expected by default even when the value is
 * null.
 */
@Serializable
data class ChangePasswordClickContinue(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    @SerialName("applicable_platforms") val applicablePlatforms: String?,
    val owner: String?
) : ModelBase()
