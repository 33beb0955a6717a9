package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Uses DepositLimitSerializer. Only name is non-null, and applicablePlatforms is keyed
 * applicable_platforms.
 */
@Serializable(with = DepositLimitSerializer::class)
data class DepositLimit(
    val action: String?,
    val source: String?,
    val label: String?,
    val name: String,
    val category: String?,
    val destinations: String?,
    @SerialName("applicable_platforms") val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase()
