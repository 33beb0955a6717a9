package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only name is non-null. The nullable fields have no defaults, so each key must still appear when
 * decoding.
 */
@Serializable
public data class GameInit(

    /** name */
    public val name: String,

    /** action */
    public val action: String?,

    /** category */
    public val category: String?,

    /** label */
    public val label: String?,

    /** destinations */
    public val destinations: String?,

    /** applicable_platforms */
    @SerialName(value = "applicable_platforms")
    public val applicablePlatforms: String?,

    /** owner */
    public val owner: String?,

): ModelBase()
