package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class KycUnsuccessfulClickRestartEvent(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?
) : ModelBase() {
    /**
     * The printed name is KYCUnsuccessfulClickRestart, not the class name; every constructor
     * property appears in declaration order.
     */
    override fun toString(): String =
        "KYCUnsuccessfulClickRestart(name=$name, action=$action, category=$category, label=$label, " +
            "destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
