package app.analytics.events

/**
 * The first fifteen fields and name are non-null. bonusBannerShow and the other ModelBase
 * overrides accept null.
 */
data class RegistrationStep3(
    val hashEmail: String,
    val email: String,
    val username: String,
    val userId: String,
    val userUuid: String,
    val registrationMethod: String,
    val firstName: String,
    val lastName: String,
    val address: String,
    val registrationCity: String,
    val registrationCounty: String,
    val bonus: String,
    val mobile: String,
    val darklyExpId: String,
    val bonusBannerShow: Boolean?,
    override val name: String,
    override val action: String?,
    override val category: String?,
    override val label: String?,
    override val destinations: String?,
    override val applicablePlatforms: String?,
    override val owner: String?
) : ModelBase()
