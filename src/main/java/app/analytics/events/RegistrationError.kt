package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * When an error occurs during registration.
 */
@Serializable
public data class RegistrationError(
    val errorMessage: String,
    val darklyExpId: String?,
    override val name: String,
    override val action: String?,
    override val category: String?,
    override val label: String?,
    override val destinations: String?,
    override val applicablePlatforms: String?,
    override val owner: String?
) : ModelBase()
