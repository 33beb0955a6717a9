package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * The three lotto fields come first; only name is non-null.
 */
@Serializable
data class LottoOpen(
    val screenName: String?,
    val lottoId: String?,
    val lottoOfferId: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?
) : ModelBase()
