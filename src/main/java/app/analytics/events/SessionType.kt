package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * No property has a default, so each one, nullable or not, must be present when decoded.
 */
@Serializable
public data class SessionType(
  val utmCampaign: String,
  val utmSource: String,
  val utmMedium: String,
  val utmContent: String?,
  val utmTerm: String?,
  val afCampaign: String?,
  val afPartnerId: String?,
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
