/*
 * Holds the fields of a betslip-submit analytics event with value-style equality. The internal
 * constructor takes a bitmask of which elements were supplied and rejects the object unless all
 * eight are marked. It keeps only the eight properties, and equals, hashCode and toString all work
 * from those and ignore the mask.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
class BetslipResultBetslipSubmit internal constructor(
    status: Int,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val sportId: String?,
    val owner: String?
) : ModelBase() {

    companion object {

    }

    /**
     * Requires the low eight bits of status; any higher bits are ignored. A nullable property
     * still needs its bit, so null and absent differ. For example, 0x7F and 0xFF is 0x7F, which
     * leaves one bit clear, so construction throws a MissingFieldException built from the
     * serializer's descriptor.
     */
    init {
        if (0xFF != (0xFF and status)) throwMissingFieldException(
            status,
            0xFF,
            BetslipResultBetslipSubmitSerializer.descriptor
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BetslipResultBetslipSubmit) return false

        if (name != other.name) return false
        if (action != other.action) return false
        if (category != other.category) return false
        if (label != other.label) return false
        if (destinations != other.destinations) return false
        if (applicablePlatforms != other.applicablePlatforms) return false
        if (sportId != other.sportId) return false
        if (owner != other.owner) return false

        return true
    }

    /**
     * Starts from name, the only non-null property, and folds in each nullable one as 31 * result
     * plus its hash, or 0 when null. It covers exactly the properties equals compares, so equal
     * objects hash alike.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (destinations?.hashCode() ?: 0)
        result = 31 * result + (applicablePlatforms?.hashCode() ?: 0)
        result = 31 * result + (sportId?.hashCode() ?: 0)
        result = 31 * result + (owner?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BetslipResultBetslipSubmit(" +
                "name=$name, " +
                "action=$action, " +
                "category=$category, " +
                "label=$label, " +
                "destinations=$destinations, " +
                "applicablePlatforms=$applicablePlatforms, " +
                "sportId=$sportId, " +
                "owner=$owner" +
                ")"
    }
}
