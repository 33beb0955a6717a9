package app.analytics.events

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

/**
 * Serialization goes through ReopenAccountKYCCompleteSerializer. usernameHash and name are never
 * null. The remaining fields must be passed, but may be null.
 */
@Serializable(with = ReopenAccountKYCCompleteSerializer::class)
data class ReopenAccountKYCComplete(
    val usernameHash: String,
    @Required val name: String,
    @Required val action: String?,
    @Required val category: String?,
    @Required val label: String?,
    @Required val destinations: String?,
    @Required val applicablePlatforms: String?,
    @Required val owner: String?
) : ModelBase()
