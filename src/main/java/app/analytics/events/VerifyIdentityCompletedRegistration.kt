/*
 * Immutable value record: darklyExpId, kycStatus and name must be non-null; the six other string
 * fields accept null.
 */
package app.analytics.events

data class VerifyIdentityCompletedRegistration(
    val darklyExpId: String,
    val kycStatus: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase()
