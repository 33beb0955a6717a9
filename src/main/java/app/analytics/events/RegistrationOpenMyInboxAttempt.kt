package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * applicablePlatforms is read and written under the key "applicable_platforms". Every key is
 * required, since none has a default.
 */
@Serializable
public data class RegistrationOpenMyInboxAttempt(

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
