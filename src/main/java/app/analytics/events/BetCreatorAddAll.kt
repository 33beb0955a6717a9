/*
 * Immutable value record: sportId, marketId, numberOfBets and name must be non-null; the six other
 * string fields accept null.
 */
package app.analytics.events

data class BetCreatorAddAll(
    val sportId: String,
    val marketId: String,
    val numberOfBets: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase()
