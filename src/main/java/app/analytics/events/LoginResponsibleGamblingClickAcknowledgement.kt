package app.analytics.events

/**
 * Empty companion; the serialization plugin attaches serializer() to it.
 */
@kotlinx.serialization.Serializable
data class LoginResponsibleGamblingClickAcknowledgement(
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
