/*
 * Holds one analytics event of eleven string fields, built from a bit mask of which fields were
 * decoded plus a nullable value per field. The init block demands all eleven bits before any
 * property is set. Then amount, withdrawMethod, transactionId and name are unwrapped to non-null,
 * while cashierVersion and the last six stay nullable. equals, hashCode and toString read the
 * properties in declaration order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

public class WithdrawalWithdrawRequestSuccessful(
  seen0: Int,
  cashierVersion: String?,
  amount: String?,
  withdrawMethod: String?,
  transactionId: String?,
  name: String?,
  action: String?,
  category: String?,
  label: String?,
  destinations: String?,
  applicablePlatforms: String?,
  owner: String?
) : ModelBase() {
  init {
    // Every field must have been present in the decoded input
    if (2047 != (seen0 and 0x7ff)) {
      // 0x7ff keeps the eleven field bits: seen0 = 0x7FF or 0xFFF passes, while 0x7FE, with its
      // lowest bit clear, throws here before the !! unwraps run.
      throwMissingFieldException(seen0, 2047,
          WithdrawalWithdrawRequestSuccessfulSerializer.descriptor)
    }
  }

  /**
   * Nullable even though it must be present, so a decoded null is kept as is.
   */
  public val cashierVersion: String? = cashierVersion

  /**
   * !! throws a null pointer exception if a null amount gets past the mask check.
   */
  public val amount: String = amount!!

  public val withdrawMethod: String = withdrawMethod!!

  public val transactionId: String = transactionId!!

  public open val name: String = name!!

  public open val action: String? = action

  public open val category: String? = category

  public open val label: String? = label

  public open val destinations: String? = destinations

  public open val applicablePlatforms: String? = applicablePlatforms

  public open val owner: String? = owner

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WithdrawalWithdrawRequestSuccessful) return false
    if (cashierVersion != other.cashierVersion) return false
    if (amount != other.amount) return false
    if (withdrawMethod != other.withdrawMethod) return false
    if (transactionId != other.transactionId) return false
    if (name != other.name) return false
    if (action != other.action) return false
    if (category != other.category) return false
    if (label != other.label) return false
    if (destinations != other.destinations) return false
    if (applicablePlatforms != other.applicablePlatforms) return false
    if (owner != other.owner) return false
    return true
  }

  override fun hashCode(): Int {
    // With cashierVersion null the seed is 0, so the second step gives 31 * 0 + amount.hashCode(),
    // which is just amount's hash.
    var result = cashierVersion?.hashCode() ?: 0
    result = 31 * result + amount.hashCode()
    result = 31 * result + withdrawMethod.hashCode()
    result = 31 * result + transactionId.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + (action?.hashCode() ?: 0)
    result = 31 * result + (category?.hashCode() ?: 0)
    result = 31 * result + (label?.hashCode() ?: 0)
    result = 31 * result + (destinations?.hashCode() ?: 0)
    result = 31 * result + (applicablePlatforms?.hashCode() ?: 0)
    result = 31 * result + (owner?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "WithdrawalWithdrawRequestSuccessful(cashierVersion=$cashierVersion, amount=$amount, withdrawMethod=$withdrawMethod, transactionId=$transactionId, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

  public companion object
}
