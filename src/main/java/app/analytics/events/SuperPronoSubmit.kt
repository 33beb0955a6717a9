package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable
public data class SuperPronoSubmit(
    val roundID: Int,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase()
