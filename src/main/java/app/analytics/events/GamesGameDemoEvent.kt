/*
 * Holds one game-demo analytics event of thirteen fields, and construction fails unless the given
 * seen mask shows all thirteen. The mask comes from the caller and is only checked, never stored.
 * On a gap it is handed with GamesGameDemoSerializer.descriptor to throwMissingFieldException, so
 * the error refers to that descriptor's elements. Equality, hashing and toString use the thirteen
 * properties alone.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

class GamesGameDemoEvent(
    seenMask: Int,
    val label: String?,
    val gameType: String,
    val jackpot: Boolean,
    val gameCategory: String,
    val gameId: String,
    val isDemo: Boolean,
    val darklyExpId: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {
    /**
     * Only the low 13 bits count. A mask of 8190 (bit 0 clear) gives 8190 and 0x1fff = 8190, which
     * is not 8191, so it throws. Extra high bits are masked away, so 16383 still passes.
     */
    init {
        // Every one of the 13 fields must have been decoded
        if (8191 != (seenMask and 0x1fff)) {
            throwMissingFieldException(seenMask, 8191, GamesGameDemoSerializer.descriptor)
        }
    }

    /**
     * Compares field by field and stops at the first difference; a nullable field matches when
     * both sides are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GamesGameDemoEvent) return false
        if (label != other.label) return false
        if (gameType != other.gameType) return false
        if (jackpot != other.jackpot) return false
        if (gameCategory != other.gameCategory) return false
        if (gameId != other.gameId) return false
        if (isDemo != other.isDemo) return false
        if (darklyExpId != other.darklyExpId) return false
        if (name != other.name) return false
        if (action != other.action) return false
        if (category != other.category) return false
        if (destinations != other.destinations) return false
        if (applicablePlatforms != other.applicablePlatforms) return false
        if (owner != other.owner) return false

        return true
    }

    override fun hashCode(): Int {
		// Starts from label, with 0 for null, then folds each later field in as 31 * result +
		// hash. Int overflow wraps silently, and the field set is the same as in equals, so equal
		// events hash alike.
		var result = label?.hashCode() ?: 0
		result = 31 * result + gameType.hashCode()
		result = 31 * result + jackpot.hashCode()
		result = 31 * result + gameCategory.hashCode()
		result = 31 * result + gameId.hashCode()
		result = 31 * result + isDemo.hashCode()
		result = 31 * result + (darklyExpId?.hashCode() ?: 0)
		result = 31 * result + name.hashCode()
		result = 31 * result + (action?.hashCode() ?: 0)
		result = 31 * result + (category?.hashCode() ?: 0)
		result = 31 * result + (destinations?.hashCode() ?: 0)
		result = 31 * result + (applicablePlatforms?.hashCode() ?: 0)
		result = 31 * result + (owner?.hashCode() ?: 0)

		return result
    }

    /**
     * Prints under the name GamesGameDemo, not the class name; null fields appear as the text null
     * through StringBuilder.append.
     */
    override fun toString() = StringBuilder().apply {
        append("GamesGameDemo(label=")
		append(label)
	append(", gameType=")
		append(gameType)
	append(", jackpot=")
		append(jackpot)
	append(", gameCategory=")
		append(gameCategory)
	append(", gameId=")
		append(gameId)
	append(", isDemo=")
		append(isDemo)
	append(", darklyExpId=")
		append(darklyExpId)
	append(", name=")
		append(name)
	append(", action=")
		append(action)
	append(", category=")
		append(category)
	append(", destinations=")
		append(destinations)
	append(", applicablePlatforms=")
		append(applicablePlatforms)
	append(", owner=")
		append(owner)
	append(")")
    }.toString()

    companion object
}
