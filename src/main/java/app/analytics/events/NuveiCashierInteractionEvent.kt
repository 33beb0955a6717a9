/*
 * Carries a cashier interaction analytics event. Its elements start with nullable action and
 * label, then required cd3 and name, then four nullable strings. The mask-taking constructor
 * rebuilds it from decoded values after checking that all eight elements were seen.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = NuveiCashierInteractionSerializer::class)
public data class NuveiCashierInteractionEvent(
    @SerialName("action")
    public val action: String?,
    @SerialName("label")
    public val label: String?,
    @SerialName("cd3")
    public val cd3: String,
    @SerialName("name")
    public val name: String,
    @SerialName("category")
    public val category: String?,
    @SerialName("destinations")
    public val destinations: String?,
    @SerialName("applicable_platforms")
    public val applicablePlatforms: String?,
    @SerialName("owner")
    public val owner: String?
) : ModelBase() {
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, action: String?, label: String?, cd3: String?, name: String?, category: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // The first element, action, is nullable, so the run block returns it as it is; only
            // cd3 and name get !!. Example: seen = 251 lacks the value-4 bit for cd3, so the check
            // throws before cd3!! runs.
            if (255 != (seen and 255)) throwMissingFieldException(seen, 255, NuveiCashierInteractionSerializer.descriptor)
            action
        },
        label,
        cd3!!,
        name!!,
        category,
        destinations,
        applicablePlatforms,
        owner
    )

    // Text form uses the event's own name
    override fun toString(): String =
        "NuveiCashierInteraction(action=$action, label=$label, cd3=$cd3, name=$name, category=$category, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

    public companion object {
    }
}
