package com.norrivia.geolocation.data.model

import serialization.JsonKey

/**
 * Country code is nullable and may be absent from the response.
 */
data class GeolocationResponse(
    @JsonKey("country_code") val countryCode: String?,
)
