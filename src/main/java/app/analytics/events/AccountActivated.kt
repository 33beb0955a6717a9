/*
 * Holds one analytics event's fields for AccountActivatedSerializer; only name must be non-null,
 * and all other fields may be null.
 */
package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = AccountActivatedSerializer::class)
data class AccountActivated(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {

    companion object
}
