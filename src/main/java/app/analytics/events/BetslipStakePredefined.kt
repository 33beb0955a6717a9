package app.analytics.events

/**
 * label comes before name here, so positional arguments differ from the other events.
 */
data class BetslipStakePredefined(
    val stake: String,
    val label: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?
) : ModelBase()
