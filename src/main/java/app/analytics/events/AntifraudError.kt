package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * isScriptLoaded is a nullable Boolean, so null stays distinct from false.
 */
@Serializable
data class AntifraudError(
    val error: String?,
    val location: String?,
    val isScriptLoaded: Boolean?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?
) : ModelBase()
