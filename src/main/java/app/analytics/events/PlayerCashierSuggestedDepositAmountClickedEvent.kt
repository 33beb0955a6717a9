/*
 * Holds one analytics event recording a cashier version string, an Int suggested amount, a
 * required name and six nullable strings. The secondary constructor takes a decoder's presence
 * bitmask and lists suggestedAmount before cashierVersion. It passes the Int straight through,
 * turns the null required strings into empty ones, and requires all nine low bits. On failure it
 * reports with PlayerCashierSuggestedDepositAmountClickedSerializer's descriptor, which the
 * companion also returns.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

/**
 * Analytics Event model class for PlayerCashierSuggestedDepositAmountClicked
 */
public data class PlayerCashierSuggestedDepositAmountClickedEvent(
  public val cashierVersion: String,
  public val suggestedAmount: Int,
  public val name: String,
  public val action: String?,
  public val category: String?,
  public val label: String?,
  public val destinations: String?,
  public val applicablePlatforms: String?,
  public val owner: String?,
) : ModelBase() {
  // Deserialization constructor: a missing required field only stands in as "" until the mask check throws.
  public constructor(
    seen: Int,
    suggestedAmount: Int,
    cashierVersion: String?,
    name: String?,
    action: String?,
    category: String?,
    label: String?,
    destinations: String?,
    applicablePlatforms: String?,
    owner: String?,
  ) : this(cashierVersion.orEmpty(), suggestedAmount, name.orEmpty(), action, category, label, destinations, applicablePlatforms, owner) {
    // 511 is 0x1ff, nine bits for nine fields. seen = 0x1fe gives 510 and throws.
    if (511 != (seen and 0x1ff)) {
      throwMissingFieldException(seen, 511, PlayerCashierSuggestedDepositAmountClickedSerializer.descriptor)
    }
  }

  /**
   * suggestedAmount prints as a plain number.
   */
  public override fun toString(): String =
      "PlayerCashierSuggestedDepositAmountClicked(cashierVersion=$cashierVersion, suggestedAmount=$suggestedAmount, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

  public companion object {
    public fun serializer(): KSerializer<PlayerCashierSuggestedDepositAmountClickedEvent> = PlayerCashierSuggestedDepositAmountClickedSerializer
  }
}
