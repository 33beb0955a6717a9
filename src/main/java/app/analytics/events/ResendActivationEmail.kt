/*
 * Holds one analytics event with four required fields (email, errors, hasExpiredLink, name) and
 * six nullable strings; it is encoded and decoded through ResendActivationEmailSerializer.
 */
package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = ResendActivationEmailSerializer::class)
data class ResendActivationEmail(
	val email: String,
	val errors: String,
	val hasExpiredLink: Boolean,
	val name: String,
	val action: String?,
	val category: String?,
	val label: String?,
	val destinations: String?,
	val applicablePlatforms: String?,
	val owner: String?
) : ModelBase()
