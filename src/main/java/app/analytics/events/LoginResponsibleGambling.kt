package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only name is non-null. The other fields have no defaults, so their keys are required even when
 * null.
 */
@Serializable
public data class LoginResponsibleGambling(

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
