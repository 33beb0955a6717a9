package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * When an error occurs during registration.
 */
@Serializable(with = RegistrationErrorSerializer::class)
public data class RegistrationError(
    val errorMessage: String,
    val darklyExpId: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?
) : ModelBase()
