/*
 * Holds one analytics event of ten string properties, with errorMessage, withdrawMethod and name
 * non-null and the rest nullable. It throws at construction unless a seen bitmask has all ten
 * element bits set. The missing-field error takes its descriptor from
 * WithdrawalWithdrawRequestErrorsSerializer, so that serializer's element order must match this
 * constructor's. Equality, hashing and the text form cover the same ten properties in declaration
 * order and ignore the mask.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

/**
 * seen is used only by init and is not kept as a property.
 */
public class WithdrawalWithdrawRequestErrors constructor(
    seen: Int,
    public val cashierVersion: String?,
    public val errorMessage: String,
    public val withdrawMethod: String,
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val owner: String?

) : ModelBase() {

    /**
     * 1023 covers bits 0 to 9; seen = 511 leaves bit 9 clear, so the and gives 511 and
     * construction throws.
     */
    init {
        // All ten fields are required; report the ones the decoder did not see.
        if (1023 != (seen and 1023)) {
            throwMissingFieldException(seen, 1023, WithdrawalWithdrawRequestErrorsSerializer.descriptor)
        }
    }

    public companion object {}

    /**
     * Matches on all ten properties; nullable ones match when both sides are null.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WithdrawalWithdrawRequestErrors) return false
        if (cashierVersion != other.cashierVersion) return false
        if (errorMessage != other.errorMessage) return false
        if (withdrawMethod != other.withdrawMethod) return false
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
     * Starts from cashierVersion, or 0 when it is null, then multiplies by 31 and adds each later
     * property, so equal instances hash alike.
     */
    public override fun hashCode(): Int {
        var result = cashierVersion?.hashCode() ?: 0
        result = 31 * result + errorMessage.hashCode()
        result = 31 * result + withdrawMethod.hashCode()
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
     * Null properties, such as an absent cashierVersion, print as the word null.
     */
    public override fun toString(): String {
        return  StringBuilder("WithdrawalWithdrawRequestErrors(")
        .append("cashierVersion=").append(cashierVersion).append(", ")
        .append("errorMessage=").append(errorMessage).append(", ")
        .append("withdrawMethod=").append(withdrawMethod).append(", ")
        .append("name=").append(name).append(", ")
        .append("action=").append(action).append(", ")
        .append("category=").append(category).append(", ")
        .append("label=").append(label).append(", ")
        .append("destinations=").append(destinations).append(", ")
        .append("applicablePlatforms=").append(applicablePlatforms).append(", ")
        .append("owner=").append(owner)
        .append(")")
        .toString()
    }
}
