package app.analytics.events

/**
 * label comes first here, unlike the sibling events, so positional construction must follow this
 * order.
 */
data class BonusNavigateAccountDropdownEvent(
    override val label: String?,
    override val name: String,
    override val action: String?,
    override val category: String?,
    override val destinations: String?,
    override val applicablePlatforms: String?,
    override val owner: String?,
) : ModelBase() {
    companion object {}
}
