package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.SearchType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Search event tracking data
 */
@Serializable
data class SearchQuerySent(
    val searchTerm: String,
    val searchType: SearchType,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    @SerialName("applicable_platforms")
    val applicablePlatforms: String?,
    val owner: String?
): ConfigBase() {
}
