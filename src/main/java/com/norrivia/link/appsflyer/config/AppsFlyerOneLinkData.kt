/*
 * Gson-mapped model of AppsFlyer OneLink and deep-link parameters, binding each Kotlin property to
 * a wire key. Some properties also accept an older or alternative key name.
 */
package com.norrivia.link.appsflyer.config

import com.google.gson.annotations.SerializedName as ParamName

/**
 * For the source, campaign and promoCode fields, Gson accepts either the primary or the alternate
 * key when reading. It always writes the primary key when serializing.
 */
data class AppsFlyerOneLinkData(
    @ParamName(value = "pid", alternate = ["media_source"])
    val source: String,
    @ParamName(value = "c", alternate = ["campaign"])
    val campaign: String,
    @ParamName(value = "af_channel")
    val medium: String?,
    @ParamName(value = "deep_link_value")
    val deepLink: String?,
    @ParamName(value = "deep_link_sub1")
    val deepLinkParams: String?,
    @ParamName(value = "af_og_title")
    val title: String?,
    @ParamName(value = "af_og_image")
    val image: String?,
    @ParamName(value = "af_og_description")
    val description: String?,
    @ParamName(value = "is_deferred")
    val isDeferred: Boolean?,
    @ParamName(value = "af_dp")
    val deepLinkSchema: String?,
    @ParamName(value = "af_lp_src")
    val sourceLandingPage: String?,
    @ParamName(value = "af_web_dp")
    val desktopUrl: String?,
    @ParamName(value = "af_sub1", alternate = ["deep_link_sub2"])
    val promoCode: String?,
    @ParamName(value = "deep_link_sub3")
    val referrerParams: String?
)
