/*
 * Holds the fields of a live-casino game click and binds them to LiveCasinoGameClickSerializer.
 * liveCasinoCategory and name are non-null strings, and the other six properties may be null.
 */
package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = LiveCasinoGameClickSerializer::class)
@SerialName("com.norrivia.multiplatform.data.core.analytics.generated.Events.LiveCasinoGameClick")
data class LiveCasinoGameClickEvent(
    @SerialName("liveCasinoCategory") val liveCasinoCategory: String,
    @SerialName("name") val name: String,
    @SerialName("action") val action: String?,
    @SerialName("category") val category: String?,
    @SerialName("label") val label: String?,
    @SerialName("destinations") val destinations: String?,
    @SerialName("applicable_platforms") val applicablePlatforms: String?,
    @SerialName("owner") val owner: String?,
) : ModelBase() {
    /**
     * Replaces the data class toString and prints the name LiveCasinoGameClick, without the Event
     * suffix.
     */
    override fun toString(): String =
        "LiveCasinoGameClick(liveCasinoCategory=$liveCasinoCategory, name=$name, action=$action, " +
            "category=$category, label=$label, destinations=$destinations, " +
            "applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
