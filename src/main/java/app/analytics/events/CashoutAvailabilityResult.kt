/*
 * Holds one record of eleven values, together with value-based equals, hashCode and toString.
 * Construction first checks the seen0 bitmask and rejects any mask that lacks one of the eleven
 * low bits, raising a missing-field error whose field names come from
 * CashoutAvailabilityResultSerializer.descriptor. Only after that check are the properties set,
 * with name forced to non-null and the other ten left nullable. The companion array holds a
 * serializer at position 0, matching cashoutAvailability, and null at the other ten positions.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.CashoutAvailability
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer

public class CashoutAvailabilityResult public constructor(
    seen0: Int,
    cashoutAvailability: CashoutAvailability?,
    ticketId: String?,
    cashoutValue: String?,
    unavailabilityReason: String?,
    name: String?,
    action: String?,
    category: String?,
    label: String?,
    destinations: String?,
    applicablePlatforms: String?,
    owner: String?
) : ModelBase() {
  /**
   * This block runs before the property initializers below, so an incomplete mask throws the
   * missing-field exception before name!! can throw a NullPointerException. 2047 is
   * 0b111_1111_1111, one bit per constructor value. For example, seen0 = 2046 has bit 0 clear, so
   * 2046 and 0x7ff gives 2046, which is not 2047, and the check throws. Bits above bit 10 are
   * masked off and ignored.
   */
  init {
    // Every element is required; fail when the decoder did not see all of them
    if (2047 != (seen0 and 0x7ff)) {
      throwMissingFieldException(seen0, 2047, CashoutAvailabilityResultSerializer.descriptor)
    }
  }

  public val cashoutAvailability: CashoutAvailability? = cashoutAvailability
  public val ticketId: String? = ticketId
  public val cashoutValue: String? = cashoutValue
  public val unavailabilityReason: String? = unavailabilityReason
  /**
   * This is the only value forced to non-null: a null name throws NullPointerException here even
   * when its seen bit is set.
   */
  public val name: String = name!!
  public val action: String? = action
  public val category: String? = category
  public val label: String? = label
  public val destinations: String? = destinations
  public val applicablePlatforms: String? = applicablePlatforms
  public val owner: String? = owner

  /**
   * Compares all eleven properties with ==, so two nulls count as equal, and returns false at the
   * first property that differs.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CashoutAvailabilityResult) return false
    if (cashoutAvailability != other.cashoutAvailability) return false
    if (ticketId != other.ticketId) return false
    if (cashoutValue != other.cashoutValue) return false
    if (unavailabilityReason != other.unavailabilityReason) return false
    if (name != other.name) return false
    if (action != other.action) return false
    if (category != other.category) return false
    if (label != other.label) return false
    if (destinations != other.destinations) return false
    if (applicablePlatforms != other.applicablePlatforms) return false
    if (owner != other.owner) return false
    return true
  }

  /**
   * Folds each property into result as 31 * result + hash, in declaration order, and Int overflow
   * wraps silently. A null property adds 0 through Kotlin's nullable hashCode, so objects that are
   * equal under equals give equal hashes.
   */
  public override fun hashCode(): Int {
    var result = 0
    result = 31 *result + this.cashoutAvailability.hashCode()
    result = 31 *result + this.ticketId.hashCode()
    result = 31 *result + this.cashoutValue.hashCode()
    result = 31 *result + this.unavailabilityReason.hashCode()
    result = 31 *result + this.name.hashCode()
    result = 31 *result + this.action.hashCode()
    result = 31 *result + this.category.hashCode()
    result = 31 *result + this.label.hashCode()
    result = 31 *result + this.destinations.hashCode()
    result = 31 *result + this.applicablePlatforms.hashCode()
    result = 31 *result + this.owner.hashCode()
    return result
  }

  /**
   * A null property prints as the text null, for example owner=null.
   */
  public override fun toString(): String = buildString {
    append("CashoutAvailabilityResult(")
    append("cashoutAvailability=").append(this@CashoutAvailabilityResult.cashoutAvailability).append(", ")
    append("ticketId=").append(this@CashoutAvailabilityResult.ticketId).append(", ")
    append("cashoutValue=").append(this@CashoutAvailabilityResult.cashoutValue).append(", ")
    append("unavailabilityReason=").append(this@CashoutAvailabilityResult.unavailabilityReason).append(", ")
    append("name=").append(this@CashoutAvailabilityResult.name).append(", ")
    append("action=").append(this@CashoutAvailabilityResult.action).append(", ")
    append("category=").append(this@CashoutAvailabilityResult.category).append(", ")
    append("label=").append(this@CashoutAvailabilityResult.label).append(", ")
    append("destinations=").append(this@CashoutAvailabilityResult.destinations).append(", ")
    append("applicablePlatforms=").append(this@CashoutAvailabilityResult.applicablePlatforms).append(", ")
    append("owner=").append(this@CashoutAvailabilityResult.owner).append(")")
  }

  public companion object {
    // Element serializers; only the enum element needs its own one
    @JvmField
    public val childSerializers: Array<KSerializer<*>?> = arrayOf(
        CashoutAvailability.serializer(),
        null, null, null, null, null, null, null, null, null, null
    )
  }
}
