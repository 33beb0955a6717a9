/*
 * Analytics event model holding a required name and six nullable strings, serialized through
 * KYCUnsuccessfulSerializer.
 */
package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = KYCUnsuccessfulSerializer::class)
public data class KYCUnsuccessful(
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val owner: String?
) : ModelBase()
