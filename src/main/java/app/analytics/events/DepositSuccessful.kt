/*
 * Carries the fields of a successful-deposit analytics event and compares instances by value.
 * Construction takes a presence bitmask alongside the seventeen properties and refuses to finish
 * unless every one is marked. The mask isn't kept, so equals, hashCode and toString see only the
 * properties.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The first constructor argument is the presence mask, checked against
 * DepositSuccessfulSerializer's descriptor. It is a plain parameter, not a property.
 */
@OptIn(InternalSerializationApi::class)
class DepositSuccessful internal constructor(
    status: Int,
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

    companion object {

    }

    /**
     * 0x1FFFF is seventeen set bits, one per property, including nullable ones such as
     * cashierVersion, whose bit means the key was present even if its value is null. A mask of
     * 0xFFFF fails: 0xFFFF and 0x1FFFF is 0xFFFF, so the highest bit is reported missing.
     */
    init {
        if (0x1FFFF != (0x1FFFF and status)) throwMissingFieldException(
            status,
            0x1FFFF,
            DepositSuccessfulSerializer.descriptor
        )
    }

    /**
     * Compares all seventeen properties with ==, which treats two nulls as equal and otherwise
     * calls equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DepositSuccessful) return false

        if (cashierVersion != other.cashierVersion) return false
        if (depositStatus != other.depositStatus) return false
        if (depositAmount != other.depositAmount) return false
        if (event != other.event) return false
        if (hashEmail != other.hashEmail) return false
        if (balance != other.balance) return false
        if (transactionId != other.transactionId) return false
        if (depositMethod != other.depositMethod) return false
        if (transactionProvider != other.transactionProvider) return false
        if (currency != other.currency) return false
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
     * Seeds the result with cashierVersion's hash, or 0 when null. It then folds in the other
     * sixteen properties as 31 * result + hash, using 0 for each null, so the hash covers the same
     * properties equals checks.
     */
    override fun hashCode(): Int {
        var result = cashierVersion?.hashCode() ?: 0
        result = 31 * result + depositStatus.hashCode()
        result = 31 * result + depositAmount.hashCode()
        result = 31 * result + event.hashCode()
        result = 31 * result + hashEmail.hashCode()
        result = 31 * result + balance.hashCode()
        result = 31 * result + transactionId.hashCode()
        result = 31 * result + depositMethod.hashCode()
        result = 31 * result + transactionProvider.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (destinations?.hashCode() ?: 0)
        result = 31 * result + (applicablePlatforms?.hashCode() ?: 0)
        result = 31 * result + (owner?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists all seventeen properties in constructor order; the presence mask is not part of the
     * text.
     */
    override fun toString(): String {
        return "DepositSuccessful(" +
                "cashierVersion=$cashierVersion, " +
                "depositStatus=$depositStatus, " +
                "depositAmount=$depositAmount, " +
                "event=$event, " +
                "hashEmail=$hashEmail, " +
                "balance=$balance, " +
                "transactionId=$transactionId, " +
                "depositMethod=$depositMethod, " +
                "transactionProvider=$transactionProvider, " +
                "currency=$currency, " +
                "name=$name, " +
                "action=$action, " +
                "category=$category, " +
                "label=$label, " +
                "destinations=$destinations, " +
                "applicablePlatforms=$applicablePlatforms, " +
                "owner=$owner" +
                ")"
    }
}
