/*
 * Lists the popup kinds: one location info popup and four error cases.
 */
package com.norrivia.geolocs.feature.model

enum class GeoLocsPopupType {
    INFO_LOCATION,
    ERROR_LOCATION_PERMISSION_DENIED,
    ERROR_OUT_OF_REGION,
    ERROR_UNAVAILABLE,
    ERROR_TIMED_OUT
}
