package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * None of the seven properties has a default, so even the nullable ones must be passed.
 */
@Serializable
internal data class ReopenAccountFaceIDVerification(
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val owner: String?,
) : ModelBase() {
    public companion object
}
