package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class RegistrationSecondStepEntriesContinueEvent(
    @SerialName("name")
    public val name: String,
    @SerialName("action")
    public val action: String?,
    @SerialName("category")
    public val category: String?,
    @SerialName("label")
    public val label: String?,
    @SerialName("destinations")
    public val destinations: String?,
    @SerialName("applicable_platforms")
    public val applicablePlatforms: String?,
    @SerialName("owner")
    public val owner: String?
) : ModelBase() {
    // Text form uses the event's own name
    override fun toString(): String =
        "RegistrationSecondStepEntriesContinue(name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

    public companion object {
    }
}
