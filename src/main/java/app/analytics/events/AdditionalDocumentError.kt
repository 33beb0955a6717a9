package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serial index follows the property order below. Only name is required; the six nullable strings
 * may be null.
 */
@Serializable
data class AdditionalDocumentError(
    /* 0: name */
    /* 1: action */
    /* 2: category */
    /* 3: label */
    /* 4: destinations */
    /* 5: applicable_platforms */
    /* 6: owner*/
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    @SerialName("applicable_platforms")
    val applicablePlatforms: String?,
    val owner: String?
) : ModelBase(){
    companion object;
}
