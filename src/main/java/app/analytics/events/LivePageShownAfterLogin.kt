package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * Event emitted when the Live page is shown after login.
 */
@Serializable(with = LivePageShownAfterLoginSerializer::class)
public data class LivePageShownAfterLogin public constructor(
    /**
     * Indicates whether the user was redirected
     */
    public val redirected: Boolean,
    /**
     * Event name identifier
     */
    public val name: String,
    /**
     * Action of the event
     */
    public val action: String?,
    /**
     * Category of the event
     */
    public val category: String?,
    /**
     * Label of the event
     */
    public val label: String?,
    /**
     * Analytics destinations for this event
     */
    public val destinations: String?,
    /**
     * Platforms where this event applies
     */
    public val applicablePlatforms: String?,
    /**
     * Owner of the event
     */
    public val owner: String?,
) : ModelBase() {
    /**
     * The empty companion is where the serialization plugin adds serializer(). redirected is a
     * non-null Boolean with no default, so callers must always supply it.
     */
    public companion object {
    }
}
