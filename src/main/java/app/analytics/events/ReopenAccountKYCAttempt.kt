/*
 * Immutable data-class event holding a required username hash and name plus six optional string
 * attributes.
 */
package app.analytics.events

data class ReopenAccountKYCAttempt(
    val usernameHash: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?
) : ModelBase() {

    companion object
}
