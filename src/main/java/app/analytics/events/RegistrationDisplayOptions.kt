/*
 * Holds one analytics event of eight string fields, with only name non-null, handled by
 * RegistrationDisplayOptionsSerializer.
 */
package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = RegistrationDisplayOptionsSerializer::class)
data class RegistrationDisplayOptions(
    val darklyExpId: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?
) : ModelBase()
