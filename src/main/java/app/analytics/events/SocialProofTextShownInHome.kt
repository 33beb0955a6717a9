package app.analytics.events

/**
 * Only variant and name are required; all other fields may be null.
 */
data class SocialProofTextShownInHome(
    val variant: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?
) : ModelBase()
