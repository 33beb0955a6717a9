package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * Event for Registration Step 1 page view
 * 
 */
@Serializable
data class RegistrationStep1(
    val registrationMethod: String,
    val darklyExpId: String,
    override val name: String,
    override val action: String?,
    override val category: String?,
    override val label: String?,
    override val destinations: String?,
    override val applicablePlatforms: String?,
    override val owner: String?,
) : ModelBase()
