package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * name is the only non-null property, and none has a default, so every caller must pass all seven
 * values, null ones included.
 */
@Serializable
public data class ChangePasswordVerificationIFrame public constructor(
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val owner: String?,
) : ModelBase() {
    /**
     * The empty companion gives the serialization plugin a place to add its serializer() accessor.
     */
    public companion object {
    }
}
