/*
 * Holds an identity-verification submission event with three non-null strings, darklyExpId,
 * kycStatus and name, and six nullable ones. VerifyIdentitySubmittedSerializer handles its
 * serialization.
 */
package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = VerifyIdentitySubmittedSerializer::class)
public data class VerifyIdentitySubmitted(
	public val darklyExpId: String,
	public val kycStatus: String,
	public val name: String,
	public val action: String?,
	public val category: String?,
	public val label: String?,
	public val destinations: String?,
	public val applicablePlatforms: String?,
	public val owner: String?,
) : ModelBase()
