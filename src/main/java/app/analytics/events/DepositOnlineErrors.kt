package app.analytics.events

import app.analytics.events.ModelBase
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * cashierVersion is element 0. transactionId and name are the only properties that cannot be null.
 */
@Serializable
data class DepositOnlineErrors(
    val cashierVersion: String?,
    val transactionId: String,
    @SerialName("name")
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    @SerialName("applicable_platforms")
    val applicablePlatforms: String?,
    @SerialName("owner")
    val owner: String?,
) : ModelBase() {
    companion object
}
