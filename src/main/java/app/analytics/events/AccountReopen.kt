package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only name is non-null; the six other fields accept null as a value.
 */
@Serializable
data class AccountReopen(

    val name: String,

    val action: String?,

    val category: String?,

    val label: String?,

    val destinations: String?,

    @SerialName("applicable_platforms")
    val applicablePlatforms: String?,

    val owner: String?,

) : ModelBase()
