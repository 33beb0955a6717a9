/*
 * Holds one analytics event: a required name plus six nullable strings, encoded and decoded by the
 * serializer named in its annotation.
 */
package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = DepositReminderAcceptSerializer::class)
data class DepositReminderAccept(
  public val name: String,
  public val action: String?,
  public val category: String?,
  public val label: String?,
  public val destinations: String?,
  public val applicablePlatforms: String?,
  public val owner: String?,
) : ModelBase() {
  public companion object
}
