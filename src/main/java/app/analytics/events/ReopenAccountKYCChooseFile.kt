/*
 * Holds one analytics event of two required strings and six optional ones, encoded and decoded by
 * ReopenAccountKycChooseFileSerializer.
 */
package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = ReopenAccountKycChooseFileSerializer::class)
public data class ReopenAccountKYCChooseFile(
  val usernameHash: String,
  val name: String,
  val action: String?,
  val category: String?,
  val label: String?,
  val destinations: String?,
  val applicablePlatforms: String?,
  val owner: String?,
) : AnalyticsEvent() {

    public companion object
}
