/*
 * Defines a search-results analytics event with a search term, a result count and a SearchType
 * plus the shared event fields, bound to SearchResultsRefreshSerializer. The constructor needs the
 * decoder's seen bitmask, and init accepts it only with all ten low bits set, so direct callers
 * pass 1023. equals, hashCode and toString cover the ten properties but not the mask, which is not
 * kept. The companion holds a per-position serializer array in which only the SearchType slot is
 * filled.
 */
@file:OptIn(InternalSerializationApi::class)

// Uses the kotlinx.serialization helpers that plugin-generated code relies on.

package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.SearchType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

@Serializable(with = SearchResultsRefreshSerializer::class)
class SearchResultsRefresh(
    seen: Int,
    val searchTerm: String,
    val resultsCount: Int,
    val searchType: SearchType,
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
        if (1023 != (seen and 0x3ff)) {
            throwMissingFieldException(seen, 1023, SearchResultsRefreshSerializer.descriptor)
        }
    }

    /**
     * Each property is compared in declaration order, ending at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SearchResultsRefresh) {
            return false
        }
        if (searchTerm != other.searchTerm) {
            return false
        }
        if (resultsCount != other.resultsCount) {
            return false
        }
        if (searchType != other.searchType) {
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
     * resultsCount and searchType add their own hash codes. Null strings add 0 at their step.
     */
    override fun hashCode(): Int {
        var result = searchTerm.hashCode()
        result = result * 31 + resultsCount.hashCode()
        result = result * 31 + searchType.hashCode()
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
        "SearchResultsRefresh(searchTerm=$searchTerm, resultsCount=$resultsCount, searchType=$searchType, " +
            "name=$name, action=$action, category=$category, label=$label, destinations=$destinations, " +
            "applicablePlatforms=$applicablePlatforms, owner=$owner)"

    /**
     * The ten slots match the ten properties by position. Only index 2, searchType, gets
     * SearchType.serializer(), and the rest are null.
     */
    companion object {
        /**
         * JvmField exposes the array as a static field for Java callers instead of through a
         * getter.
         */
        @JvmField
        val childSerializers: Array<KSerializer<*>?> = arrayOf(
            null,
            null,
            SearchType.serializer(),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
        )
    }
}
