/*
 * Immutable value record: contentLanderHash and name must be non-null; the other six string fields
 * accept null.
 */
package app.analytics.events

data class ContentLanderTransition(
    val contentLanderHash: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase()
