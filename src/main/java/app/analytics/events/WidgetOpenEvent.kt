/*
 * Plain analytics event data holding a required name and six nullable strings.
 */
package app.analytics.events

data class WidgetOpenEvent(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {
    companion object {}
}
