/*
 * Immutable record whose type, status and name are required and whose other six strings may be
 * null. MyBetsSidebarSerializer encodes and decodes it instead of a plugin-generated serializer.
 */
package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = MyBetsSidebarSerializer::class)
data class MyBetsSidebarEvent(
    val type: String,
    val status: String,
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
     * Prints all nine fields under a label that drops the Event suffix.
     */
    override fun toString(): String =
        "MyBetsSidebar(type=$type, status=$status, name=$name, action=$action, category=$category, label=$label, " +
            "destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
