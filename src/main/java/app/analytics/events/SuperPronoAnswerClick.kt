package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * roundID is a non-null Int; name is the other required property.
 */
@Serializable
data class SuperPronoAnswerClick(
    val roundID: Int,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?
) : ModelBase()
