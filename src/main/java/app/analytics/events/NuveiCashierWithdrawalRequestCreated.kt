package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * applicable_platforms is the wire key. The nullable properties have no defaults, so they are
 * still required elements.
 */
@Serializable
public data class NuveiCashierWithdrawalRequestCreated(
  val action: String?,
  val label: String?,
  val wdRequestId: String,
  /**
   * Withdrawal amount requested by the player
   */
  val amount: String,
  /**
   * Withdrawal currency of the player's request
   */
  val currency: String,
  val name: String,
  val category: String?,
  val destinations: String?,
  @SerialName("applicable_platforms")
  val applicablePlatforms: String?,
  val owner: String?
) : ModelBase() {
  public companion object
}
