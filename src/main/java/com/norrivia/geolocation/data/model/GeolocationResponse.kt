/*
 * Gson model whose nullable countryCode comes from the JSON field country_code.
 */
package com.norrivia.geolocation.data.model

import com.google.gson.annotations.SerializedName

data class GeolocationResponse(
    @SerializedName("country_code") val countryCode: String?,
)
