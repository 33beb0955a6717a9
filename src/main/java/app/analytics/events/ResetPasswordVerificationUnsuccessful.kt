/*
 * Holds the reset-password verification event, which carries only a required name and six nullable
 * fields. Encoding uses ResetPasswordVerificationUnsuccessfulSerializer.
 */
package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = ResetPasswordVerificationUnsuccessfulSerializer::class)
public data class ResetPasswordVerificationUnsuccessful(
  val name: String,
  val action: String?,
  val category: String?,
  val label: String?,
  val destinations: String?,
  val applicablePlatforms: String?,
  val owner: String?
) : ModelBase()
