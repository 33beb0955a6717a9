package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class RegistrationDepositPromptEvent(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?
) : ModelBase() {
    /**
     * The printed name is RegistrationDepositPrompt, not the class name; every constructor
     * property appears in declaration order.
     */
    override fun toString(): String =
        "RegistrationDepositPrompt(name=$name, action=$action, category=$category, label=$label, " +
            "destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
