/*
 * Immutable record whose menuType, menuValue and name are required while the six shared
 * descriptive strings may be null. SportMenuCloseSerializer handles its encoding and decoding.
 */
package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = SportMenuCloseSerializer::class)
data class SportMenuCloseEvent(
    val menuType: String,
    val menuValue: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?
) : ModelBase() {
    companion object {}

    /**
     * The label drops the Event suffix from the class name.
     */
    override fun toString(): String =
        "SportMenuClose(menuType=$menuType, menuValue=$menuValue, name=$name, action=$action, category=$category, " +
            "label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
