package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Analytics event model. */
@Serializable
public data class MFAAttemptsFailed(
    @SerialName("name")
    public override val name: String,

    @SerialName("action")
    public override val action: String?,

    @SerialName("category")
    public override val category: String?,

    @SerialName("label")
    public override val label: String?,

    @SerialName("destinations")
    public override val destinations: String?,

    @SerialName("applicable_platforms")
    public override val applicablePlatforms: String?,

    @SerialName("owner")
    public override val owner: String?,
) : ModelBase() {
    /**
     * The plugin attaches serializer() to this companion. No property has a default, so every key
     * is required when decoding, nullable ones included.
     */
    public companion object
}
