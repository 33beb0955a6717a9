@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

internal object LinkPayloadSerializer : GeneratedSerializer<LinkPayload> {
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.AttributionContent.LinkPayload", this, 7).apply {
        // The call order fixes indices 0 to 6 for childSerializers() and deserialize(). Snake_case names such as
        // "deep_link_content" map to the camelCase variables.
        addElement("source", false)
        addElement("medium", false)
        addElement("campaign", false)
        addElement("deep_link_content", false)
        addElement("share_params", false)
        addElement("promo_code", false)
        addElement("referral_params", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Every element here is wrapped in nullable and read with decodeNullableSerializableElement, so none is read with decodeStringElement and
        // each result may be null.
        val stringSerializer = StringSerializer
        return arrayOf(
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable
        )}

    override fun deserialize(decoder: Decoder): LinkPayload {
        val decoder = decoder.beginStructure(descriptor)
        // one bit per decoded element; the payload's constructor checks that all are present
        var seen = 0
        var source: String? = null
        var medium: String? = null
        var campaign: String? = null
        var deepLinkContent: String? = null
        var shareParams: String? = null
        var promoCode: String? = null
        var referralParams: String? = null

        // All seven bits set gives 0x7f. A duplicate index passes the earlier value as the last
        // argument and sets the same bit again.
        while (true) { when (val index: Int = decoder.decodeElementIndex(descriptor)) {
            0 -> { source = decoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, source) as String?; seen = seen or 1 }
            1 -> { medium = decoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, medium) as String?; seen = seen or 2 }
            2 -> { campaign = decoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, campaign) as String?; seen = seen or 4 }
            3 -> { deepLinkContent = decoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, deepLinkContent) as String?; seen = seen or 8 }
            4 -> { shareParams = decoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer, shareParams) as String?; seen = seen or 0x10 }
            5 -> { promoCode = decoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer, promoCode) as String?; seen = seen or 0x20 }
            6 -> { referralParams = decoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer, referralParams) as String?; seen = seen or 0x40 }
            -1 -> break
            else -> throw UnknownFieldException(index)
        }}
        decoder.endStructure(descriptor)
        return LinkPayload(
            seen,
            source,
            medium,
            campaign,
            deepLinkContent,
            shareParams,
            promoCode,
            referralParams
            )
    }

    override fun serialize(encoder: Encoder, value: LinkPayload) = encodeElements(encoder, value.source, value.medium, value.campaign, value.deepLinkContent, value.shareParams, value.promoCode, value.referralParams)
}
