/*
 * Holds one first-deposit analytics record of seventeen strings, eleven of them non-null. It can
 * be built directly, or through a second constructor that also takes a bitmask of the fields a
 * decoder found. That constructor checks the mask against DepositFirstTimeDepositSerializer's
 * descriptor before the object reaches the caller.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

data class DepositFirstTimeDeposit(
    val cashierVersion: String?,
    val depositStatus: String,
    val depositAmount: String,
    val event: String,
    val hashEmail: String,
    val balance: String,
    val transactionId: String,
    val depositMethod: String,
    val transactionProvider: String,
    val currency: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?
) : ModelBase() {
    // Decoding constructor: every element must have been seen, else it throws
    @OptIn(InternalSerializationApi::class)
    constructor(
        seen: Int,
        cashierVersion: String?,
        depositStatus: String,
        depositAmount: String,
        event: String,
        hashEmail: String,
        balance: String,
        transactionId: String,
        depositMethod: String,
        transactionProvider: String,
        currency: String,
        name: String,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?
    ) : this(
        cashierVersion,
        depositStatus,
        depositAmount,
        event,
        hashEmail,
        balance,
        transactionId,
        depositMethod,
        transactionProvider,
        currency,
        name,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    ) {
        // 0x1ffff has the low seventeen bits set, one per field. Masking ignores any higher bits,
        // so only a complete set passes. For example, a seen of 0x1fffe has bit 0 clear and fails,
        // even though the other sixteen bits are set.
        if (0x1ffff != (seen and 0x1ffff)) {
            // The primary constructor has already stored the fields when this check runs, so a
            // failing mask throws during construction and no instance is returned.
            throwMissingFieldException(seen, 0x1ffff, DepositFirstTimeDepositSerializer.descriptor)
        }
    }

    companion object
}
