/*
 * Holds the registration deposit prompt explore-click analytics event: a required name plus six
 * optional string attributes, serialized through RegistrationDepositPromptClickExploreSerializer.
 */
package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = RegistrationDepositPromptClickExploreSerializer::class)
data class RegistrationDepositPromptClickExploreEvent(
	val name: String,
	val action: String?,
	val category: String?,
	val label: String?,
	val destinations: String?,
	val applicablePlatforms: String?,
	val owner: String?
) : ModelBase() {
	/**
	 * The printed name omits the Event suffix and lists all seven properties.
	 */
	override fun toString(): String =
		"RegistrationDepositPromptClickExplore(name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
