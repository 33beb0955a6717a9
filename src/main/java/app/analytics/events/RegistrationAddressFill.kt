package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoding goes through RegistrationAddressFillEventSerializer, so any property change here must be
 * mirrored there by hand.
 */
@Serializable(with = RegistrationAddressFillEventSerializer::class)
data class RegistrationAddressFill(
    val autofill: Boolean,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    @SerialName("applicable_platforms") val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase()
