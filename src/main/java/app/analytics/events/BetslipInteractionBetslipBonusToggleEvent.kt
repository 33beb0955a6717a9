/*
 * Holds the eight fields of the betslip bonus toggle analytics event and refuses construction
 * unless a seen mask shows all eight were present. Equality, hashing and the text form use the
 * eight fields and ignore seen, which is only a constructor parameter and is not stored. hashCode
 * reads the same fields as equals, so equal events hash alike.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

class BetslipInteractionBetslipBonusToggleEvent(
    seen: Int,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val interactionType: String,
    val owner: String?
): ModelBase() {

    /**
     * seen and 0xff keeps the low eight bits, one per field, and 255 needs all of them. For
     * example, 0xff passes, while 0xfe, with bit 0 clear, throws even though every other bit is
     * set. Bits above the eighth are ignored, and direct callers must pass a mask with all eight
     * low bits set.
     */
    init {
        // Every field is required; fail when any of them was absent in the decoded input
        if (255 != (seen and 0xff)) {
            // The descriptor of BetslipBonusToggleEventSerializer is passed so the thrown
            // exception can relate the missing bits to element names.
            throwMissingFieldException(seen, 255, BetslipBonusToggleEventSerializer.descriptor)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BetslipInteractionBetslipBonusToggleEvent) return false
        if (this.name != other.name) return false
        if (this.action != other.action) return false
        if (this.category != other.category) return false
        if (this.label != other.label) return false
        if (this.destinations != other.destinations) return false
        if (this.applicablePlatforms != other.applicablePlatforms) return false
        if (this.interactionType != other.interactionType) return false
        if (this.owner != other.owner) return false
        return true
    }

    /**
     * Nullable fields add 0 when null. Multiplying by 31 at each step makes field order matter,
     * and Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (destinations?.hashCode() ?: 0)
        result = 31 * result + (applicablePlatforms?.hashCode() ?: 0)
        result = 31 * result + interactionType.hashCode()
        result = 31 * result + (owner?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BetslipInteractionBetslipBonusToggle(" +
                "name=$name" +
                ", action=$action" +
                ", category=$category" +
                ", label=$label" +
                ", destinations=$destinations" +
                ", applicablePlatforms=$applicablePlatforms" +
                ", interactionType=$interactionType" +
                ", owner=$owner" +
                ")"
    }

    companion object
}
