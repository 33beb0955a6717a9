package com.norrivia.geolocs.feature.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Argument of the GeoLocs popup: which popup to show. */
@Parcelize
data class GeoLocsArgsData(val popupType: GeoLocsPopupType) : Parcelable
