package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.GamingVertical
import app.analytics.events.ModelBase
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * gamingVertical needs a serializer of its own for this class to be serializable. gameId,
 * gameMode, gameName and name are non-null.
 */
@Serializable
data class GameplayScreenOpen(
    @SerialName("name")
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    @SerialName("applicable_platforms")
    val applicablePlatforms: String?,
    val gameId: String,
    val gameMode: String,
    val gameName: String,
    val gamingVertical: GamingVertical,
    @SerialName("owner")
    val owner: String?,
) : ModelBase() {
    companion object
}
