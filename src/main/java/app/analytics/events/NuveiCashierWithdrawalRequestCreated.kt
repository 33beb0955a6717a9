/*
 * Holds the fields of a withdrawal-request analytics event. Its own serializer writes
 * applicablePlatforms under the key applicable_platforms. The secondary constructor takes nullable
 * values and a presence mask, checks the mask, and then forwards the values to the primary
 * constructor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = NuveiCashierWithdrawalRequestCreatedSerializer::class)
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
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, action: String?, label: String?, wdRequestId: String?, amount: String?, currency: String?, name: String?, category: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 1023 is 0x3ff, one bit for each of the ten properties. The check runs while the
            // first argument is evaluated, before the !! calls below, so an absent field raises a
            // missing-field error rather than a NullPointerException.
            if (1023 != (seen and 1023)) throwMissingFieldException(seen, 1023, NuveiCashierWithdrawalRequestCreatedSerializer.descriptor)
            action
        },
        label,
        wdRequestId!!,
        amount!!,
        currency!!,
        name!!,
        category,
        destinations,
        applicablePlatforms,
        owner
    )

  public companion object
}
