package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * Only name is required; no fields are added beyond those of ModelBase.
 */
@Serializable
public data class ResetPasswordVerificationUnsuccessful(
  override val name: String,
  override val action: String?,
  override val category: String?,
  override val label: String?,
  override val destinations: String?,
  override val applicablePlatforms: String?,
  override val owner: String?
) : ModelBase()
