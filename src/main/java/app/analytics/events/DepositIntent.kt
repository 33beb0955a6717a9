/*
 * Defines an analytics event with an optional cashierVersion plus the shared event fields, tied to
 * DepositIntentSerializer. Construction takes the decoder's seen bitmask, and init rejects it
 * unless the low eight bits are all set. Direct callers must pass 255 or a value such as 767 that
 * keeps those bits. The mask is not stored, so equals, hashCode and toString use only the eight
 * properties.
 */
@file:OptIn(InternalSerializationApi::class)

// Uses the kotlinx.serialization helpers that plugin-generated code relies on.

package app.analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

@Serializable(with = DepositIntentSerializer::class)
class DepositIntent(
    seen: Int,
    val cashierVersion: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : AnalyticsEvent() {

    init {
        // The bitmask records which fields were decoded; every field is required.
        if (255 != (seen and 0xff)) {
            throwMissingFieldException(seen, 255, DepositIntentSerializer.descriptor)
        }
    }

    /**
     * Checks identity first, then each property in declaration order, returning false at the first
     * mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DepositIntent) {
            return false
        }
        if (cashierVersion != other.cashierVersion) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (action != other.action) {
            return false
        }
        if (category != other.category) {
            return false
        }
        if (label != other.label) {
            return false
        }
        if (destinations != other.destinations) {
            return false
        }
        if (applicablePlatforms != other.applicablePlatforms) {
            return false
        }
        if (owner != other.owner) {
            return false
        }
        return true
    }

    /**
     * 31-based fold in constructor order. A null cashierVersion starts result at 0, so the first
     * real term is name.hashCode().
     */
    override fun hashCode(): Int {
        var result = cashierVersion?.hashCode() ?: 0
        result = result * 31 + name.hashCode()
        result = result * 31 + (action?.hashCode() ?: 0)
        result = result * 31 + (category?.hashCode() ?: 0)
        result = result * 31 + (label?.hashCode() ?: 0)
        result = result * 31 + (destinations?.hashCode() ?: 0)
        result = result * 31 + (applicablePlatforms?.hashCode() ?: 0)
        result = result * 31 + (owner?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "DepositIntent(cashierVersion=$cashierVersion, name=$name, action=$action, category=$category, " +
            "label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

    companion object
}
