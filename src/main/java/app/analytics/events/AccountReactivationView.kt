package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoding goes through AccountReactivationViewEventSerializer, so property changes here must be
 * mirrored there.
 */
@Serializable(with = AccountReactivationViewEventSerializer::class)
data class AccountReactivationView(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    @SerialName("applicable_platforms") val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase()
