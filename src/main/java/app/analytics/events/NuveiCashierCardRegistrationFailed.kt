/*
 * Holds the cashier card-registration-failed analytics event as an immutable value: a required
 * name plus six nullable descriptive strings, each mapped to its serial key through SerialName.
 */
package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoding and decoding go through the serializer named in with, not a plugin-generated one.
 */
@Serializable(with = NuveiCashierCardRegistrationFailedSerializer::class)
public data class NuveiCashierCardRegistrationFailed(
  @SerialName(value = "name")
  public val name: String,
  @SerialName(value = "action")
  public val action: String?,
  @SerialName(value = "category")
  public val category: String?,
  @SerialName(value = "label")
  public val label: String?,
  @SerialName(value = "destinations")
  public val destinations: String?,
  @SerialName(value = "applicable_platforms")
  public val applicablePlatforms: String?,
  @SerialName(value = "owner")
  public val owner: String?,
) : AnalyticsEvent()
