package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * label sits second, between two required strings. Positional callers must keep this order because
 * neighbouring String parameters would silently swap.
 */
@Serializable(with = NuveiCashierAlternativeVerificationSerializer::class)
public data class NuveiCashierAlternativeVerification public constructor(
    /**
     * Status of the verification
     */
    public val verificationStatus: String,
    /**
     * Label of the event
     */
    public val label: String?,
    /**
     * Status of the verified payment account
     */
    public val methodStatus: String,
    /**
     * Id of the user's payment option
     */
    public val userPaymentOptionId: String,
    /**
     * Name of the event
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
     * Destinations of the event
     */
    public val destinations: String?,
    /**
     * Platforms where the event is applicable
     */
    public val applicablePlatforms: String?,
    /**
     * Owner of the event
     */
    public val owner: String?,
) : ModelBase() {
    /**
     * The empty companion gives the serialization plugin a place for serializer().
     */
    public companion object {
    }
}
