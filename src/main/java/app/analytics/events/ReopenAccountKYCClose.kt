/*
 * Carries the fields of the ReopenAccountKYCClose analytics event. ReopenAccountKycCloseSerializer
 * encodes it and writes applicablePlatforms under the key applicable_platforms.
 */
package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = ReopenAccountKycCloseSerializer::class)
public data class ReopenAccountKYCClose(
  /**
   * Hash of the player's username
   */
  val usernameHash: String,
  val name: String,
  val action: String?,
  val category: String?,
  val label: String?,
  val destinations: String?,
  @SerialName("applicable_platforms")
  val applicablePlatforms: String?,
  val owner: String?
) : ModelBase()
