package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * No property has a default, so all seven must be present when decoded.
 */
@Serializable
public data class VerifyMobileInputCode(
  val name: String,
  val action: String?,
  val category: String?,
  val label: String?,
  val destinations: String?,
  val applicablePlatforms: String?,
  val owner: String?,
) : ModelBase() {
  public companion object {

  }
}
