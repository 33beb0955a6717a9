package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = ReopenAccountKYCFileErrorSerializer::class)
public data class ReopenAccountKycFileErrorEvent(
    /** Hash of the username */
    @SerialName("username_hash")
    public val usernameHash: String,

    /** The status of the event */
    @SerialName("event_status")
    public val eventStatus: String,

    /** The name of the event */
    public val name: String,

    /** Optional action description; can be null */
    public val action: String?,

    /** Optional category description; can be null */
    public val category: String?,

    /** Optional label description; can be null */
    public val label: String?,

    /** Analytics destinations of the event; can be null */
    public val destinations: String?,

    /** Platforms the event applies to; can be null */
    @SerialName("applicable_platforms")
    public val applicablePlatforms: String?,

    /** Owner of this event; can be null */
    public val owner: String?,
) : ModelBase() {
    /**
     * This empty companion gives callers a place to attach extension functions to the type.
     */
    public companion object
}
