/*
 * Defines an analytics event carrying a toggle action and a bonus name plus the shared event
 * fields, bound to BetslipBonusToggleSerializer. Its only constructor takes the decoder's seen
 * bitmask, which init checks before the object is usable. Hand-written construction must therefore
 * pass 511 or another value with the low nine bits set. The mask is not kept, so equals, hashCode
 * and toString see only the nine properties.
 */
@file:OptIn(InternalSerializationApi::class)

// Uses the kotlinx.serialization helpers that plugin-generated code relies on.

package app.analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

@Serializable(with = BetslipBonusToggleSerializer::class)
class BetslipBonusToggle(
    seen: Int,
    val toggleAction: String,
    val label: String?,
    val bonusName: String,
    val name: String,
    val action: String?,
    val category: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : AnalyticsEvent() {

    init {
        // The bitmask records which fields were decoded; every field is required.
        if (511 != (seen and 0x1ff)) {
            throwMissingFieldException(seen, 511, BetslipBonusToggleSerializer.descriptor)
        }
    }

    /**
     * Compares every property in declaration order and stops at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BetslipBonusToggle) {
            return false
        }
        if (toggleAction != other.toggleAction) {
            return false
        }
        if (label != other.label) {
            return false
        }
        if (bonusName != other.bonusName) {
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
     * Standard 31-based fold over the nine properties in constructor order. Nullable values that
     * are null add 0.
     */
    override fun hashCode(): Int {
        var result = toggleAction.hashCode()
        result = result * 31 + (label?.hashCode() ?: 0)
        result = result * 31 + bonusName.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + (action?.hashCode() ?: 0)
        result = result * 31 + (category?.hashCode() ?: 0)
        result = result * 31 + (destinations?.hashCode() ?: 0)
        result = result * 31 + (applicablePlatforms?.hashCode() ?: 0)
        result = result * 31 + (owner?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "BetslipBonusToggle(toggleAction=$toggleAction, label=$label, bonusName=$bonusName, name=$name, " +
            "action=$action, category=$category, destinations=$destinations, " +
            "applicablePlatforms=$applicablePlatforms, owner=$owner)"

    companion object
}
