package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable
public data class BetCreatorGenerateEvent(
        val oddValue: String,
        val totalOdds: String,
        val type: String,
        val sportId: String,
        val marketId: String,
        val name: String,
        val action: String?,
        val category: String?,
        val label: String?,
        val destinations: String?,
        val applicablePlatforms: String?,
        val owner: String?
) : ModelBase() {
    override fun toString(): String =
            "BetCreatorGenerate(oddValue=$oddValue, totalOdds=$totalOdds, type=$type, sportId=$sportId, marketId=$marketId, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
