package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * Every field is nullable but has no default, so decoding still requires each key.
 */
@Serializable
internal data class LinkPayload(

    /** source */
    val source: String?,

    /** medium */
    val medium: String?,

    /** campaign */
    val campaign: String?,

    /** deepLinkContent */
    val deepLinkContent: String?,

    val shareParams: String?,

    val promoCode: String?,

    val referralParams: String?,

): SerializerRegistry()
