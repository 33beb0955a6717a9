package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * No property has a default, so every key, nullable ones included, must be present when decoding.
 */
@Serializable
data class VerifyIdentityExitClickExit(
	val name: String,
	val action: String?,
	val category: String?,
	val label: String?,
	val destinations: String?,
	val applicablePlatforms: String?,
	val owner: String?
) : ModelBase()
