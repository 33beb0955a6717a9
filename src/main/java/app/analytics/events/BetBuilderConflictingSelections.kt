/*
 * Holds one analytics event of twelve string properties, six non-null and six nullable, and throws
 * at construction unless a seen bitmask has all twelve element bits set. The mask check uses the
 * descriptor from BetBuilderConflictingSelectionsSerializer, so that serializer's element order
 * must match this constructor's parameter order. Equality, hashing and the text form all use the
 * same twelve properties in declaration order and leave the mask out.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

/**
 * seen is a plain constructor parameter, not a property, so it is checked once in init and then
 * dropped.
 */
public class BetBuilderConflictingSelections constructor(
    seen: Int,
    public val matchId: String,
    public val sportId: String,
    public val tournamentId: String,
    public val status: String,
    public val new: String,
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val owner: String?

) : ModelBase() {

    /**
     * 4095 is twelve one-bits, bits 0 to 11, and the and ignores any higher bits: seen = 8191
     * passes, while seen = 4094 has bit 0 clear, gives 4094 and throws.
     */
    init {
        // All twelve fields are required; report the ones the decoder did not see.
        if (4095 != (seen and 4095)) {
            throwMissingFieldException(seen, 4095, BetBuilderConflictingSelectionsSerializer.descriptor)
        }
    }

    public companion object {}

    /**
     * Compares every property with ==, so nullable ones match when both sides are null; seen plays
     * no part because it is not kept.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BetBuilderConflictingSelections) return false
        if (matchId != other.matchId) return false
        if (sportId != other.sportId) return false
        if (tournamentId != other.tournamentId) return false
        if (status != other.status) return false
        if (new != other.new) return false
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
     * Folds the same twelve properties as equals with multiplier 31 and 0 for null, so equal
     * instances hash alike; Int overflow wraps.
     */
    public override fun hashCode(): Int {
        var result = matchId.hashCode()
        result = 31 * result + sportId.hashCode()
        result = 31 * result + tournamentId.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + new.hashCode()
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
     * Properties appear in declaration order, and a null one is appended as the word null.
     */
    public override fun toString(): String {
        return  StringBuilder("BetBuilderConflictingSelections(")
        .append("matchId=").append(matchId).append(", ")
        .append("sportId=").append(sportId).append(", ")
        .append("tournamentId=").append(tournamentId).append(", ")
        .append("status=").append(status).append(", ")
        .append("new=").append(new).append(", ")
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
