/*
 * Models the games how-it-works click event, with two non-null properties, gameCategory and name,
 * and seven nullable @Required ones, all encoded through GamesHowItWorksClickSerializer. A
 * secondary constructor takes a mask of read elements plus nullable values and validates them
 * before delegating.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = GamesHowItWorksClickSerializer::class)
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
{
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, gameCategory: String?, darklyExpId: String?, label: String?, name: String?, action: String?, category: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 511 spans bits 0 to 8 for the nine elements; gameCategory and name are forced
            // non-null with !! only after the mask passes, since the primary constructor takes
            // them as String.
            if (511 != (seen and 511)) throwMissingFieldException(seen, 511, GamesHowItWorksClickSerializer.descriptor)
            gameCategory!!
        },
        darklyExpId,
        label,
        name!!,
        action,
        category,
        destinations,
        applicablePlatforms,
        owner
    )
}
