package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * No property has a default, so the plugin marks all seven as required.
 */
@Serializable
data class ChangePasswordSuccessful(
  val name: String,
  val action: String?,
  val category: String?,
  val label: String?,
  val destinations: String?,
  val applicablePlatforms: String?,
  val owner: String?,
) : ModelBase()
