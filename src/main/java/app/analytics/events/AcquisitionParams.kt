/*
 * Holds seven nullable acquisition strings and is encoded and decoded through
 * AcquisitionParamsSerializer. Decoding passes a seen1 bitmask into the constructor. The init
 * block rejects the object unless all seven low bits are set, so every field must have been seen
 * even when its value is null. equals, hashCode and toString then cover all seven properties in
 * declaration order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.Serializable

import kotlinx.serialization.InternalSerializationApi

@Serializable(with = AcquisitionParamsSerializer::class)
class AcquisitionParams(
    seen1: Int,
    val source: String?,
    val medium: String?,
    val campaign: String?,
    val deepLink: String?,
    val deepLinkParams: String?,
    val promoCode: String?,
    val referralParams: String?
) {
    init {
        // 127 is seven one-bits, one per property. For seen1 = 63 the test yields 63, which
        // differs from 127, so the missing-field exception is thrown with both masks and the
        // serializer's descriptor.
        if (127 != (127 and seen1)) {
            kotlinx.serialization.internal.throwMissingFieldException(
                seen1,
                127,
                AcquisitionParamsSerializer.descriptor
            )
        }
    }

    companion object {
    }

    /**
     * The first differing property ends the comparison with false, and null against non-null
     * counts as a difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is AcquisitionParams)
            return false
        if (source != other.source)
            return false
        if (medium != other.medium)
            return false
        if (campaign != other.campaign)
            return false
        if (deepLink != other.deepLink)
            return false
        if (deepLinkParams != other.deepLinkParams)
            return false
        if (promoCode != other.promoCode)
            return false
        if (referralParams != other.referralParams)
            return false
        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 before adding the next property's hash, and a null property
        // adds 0. An instance with all seven properties null therefore hashes to 0.
        var result = if (source != null) source.hashCode() else 0
        result = result * 31
        result += if (medium != null) medium.hashCode() else 0
        result = result * 31
        if (campaign != null) {
            result += campaign.hashCode()
        }
        result *= 31
        if (deepLink != null) {
            result += deepLink.hashCode()
        }
        result *= 31
        if (deepLinkParams != null) {
            result += deepLinkParams.hashCode()
        }
        result *= 31
        if (promoCode != null) {
            result += promoCode.hashCode()
        }
        result *= 31
        if (referralParams != null) {
            result += referralParams.hashCode()
        }
        return result
    }

    override fun toString(): String {
        val result = "AcquistionParams(" +
                "source=" + source + ", " +
                "medium=" + medium + ", " +
                "campaign=" + campaign + ", " +
                "deepLink=" + deepLink + ", " +
                "deepLinkParams=" + deepLinkParams + ", " +
                "promoCode=" + promoCode + ", " +
                "referralParams=" + referralParams + ')'
        return result
    }
}
