package app.analytics.events

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * game_category and name are the only fields that cannot be null. Every key must still appear in
 * the input.
 */
@Serializable
public data class GamesHowItWorksClick(
	@SerialName("game_category") public val gameCategory: String,
	@SerialName("darkly_exp_id") @Required public val darklyExpId: String? = null,
	@SerialName("label") @Required public val label: String? = null,
	@SerialName("name") public val name: String,
	@SerialName("action") @Required public val action: String? = null,
	@SerialName("category") @Required public val category: String? = null,
	@SerialName("destinations") @Required public val destinations: String? = null,
	@SerialName("applicable_platforms") @Required public val applicablePlatforms: String? = null,
	@SerialName("owner") @Required public val owner: String? = null,
): ModelBase()
