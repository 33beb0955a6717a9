package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class MyBetsResulted(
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
    public val owner: String?,
) : ModelBase()
