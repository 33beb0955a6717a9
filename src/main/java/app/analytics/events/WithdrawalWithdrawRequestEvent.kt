/*
 * Holds a withdrawal request analytics event as an immutable value: amount, withdrawMethod and
 * name are required, while cashierVersion and the six trailing fields are nullable. Its second
 * constructor takes a bitmask of seen elements and runs requireSeen through the also block on
 * amount before the first !! unwrap. An incomplete mask therefore raises a missing-field exception
 * tied to WithdrawalWithdrawRequestSerializer.descriptor instead of a NullPointerException.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

public data class WithdrawalWithdrawRequestEvent(
    val amount: String,
    val withdrawMethod: String,
    val cashierVersion: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {
    // Used by the serializer; fails unless every element was decoded.
    public constructor(
        seen: Int,
        amount: String?,
        withdrawMethod: String?,
        cashierVersion: String?,
        name: String?,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?,
    ) : this(
        amount.also { requireSeen(seen) }!!,
        withdrawMethod!!,
        cashierVersion,
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner,
    )

    /**
     * The printed name drops the Event suffix that the class name carries.
     */
    override fun toString(): String =
        "WithdrawalWithdrawRequest(amount=$amount, withdrawMethod=$withdrawMethod, cashierVersion=$cashierVersion, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

    public companion object {
        @OptIn(InternalSerializationApi::class)
        private fun requireSeen(seen: Int) {
            // 0x3ff covers ten bits, one per value; seen = 0x3fd, missing bit 0x2, throws.
            if ((seen and 0x3ff) != 0x3ff) {
                throwMissingFieldException(seen, 0x3ff, WithdrawalWithdrawRequestSerializer.descriptor)
            }
        }
    }
}
