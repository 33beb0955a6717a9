/*
 * Models the onboarding approval analytics event: a required Boolean approval, a name and six
 * metadata strings. The primary constructor supplies defaults for the name, category,
 * destinations, platforms and owner. The seen-mask constructor ignores those defaults. It requires
 * all eight low bits (mask 255) against OnboardingApprovalSerializer's descriptor, then asserts
 * name non-null, so decoded input must carry every element.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

/**
 * Defaults apply only to direct construction; for example, OnboardingApprovalEvent(true) gets name
 * onboarding_approval, category clickstream and null action and label.
 */
data class OnboardingApprovalEvent(val approval: Boolean, val name: String = "onboarding_approval", val action: String? = null, val category: String? = "clickstream", val label: String? = null, val destinations: String? = "GA,Snowflake", val applicablePlatforms: String? = "ANDROID,IOS,WEB", val owner: String? = "player_account_management") : ModelBase() {
    companion object;
    // The seen mask is checked before any field is set.
    constructor(seen: Int, approval: Boolean, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        approval.also { if (255 != (255 and seen)) throwMissingFieldException(seen, 255, OnboardingApprovalSerializer.descriptor) },
        name!!, action, category, label, destinations, applicablePlatforms, owner
    )

    /**
     * The printed prefix is OnboardingApproval, not the class name.
     */
    override fun toString(): String =
        "OnboardingApproval(approval=$approval, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
