/*
 * Holds a VerifyIdentityClickedFinish event: three non-null strings (darklyExpId, kycStatus and
 * name), followed by six nullable strings.
 */
package app.analytics.events

data class VerifyIdentityClickedFinish(
    val darklyExpId: String,
    val kycStatus: String,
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
