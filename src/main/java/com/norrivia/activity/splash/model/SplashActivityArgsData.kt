/*
 * Parcelable launch arguments carrying an optional screen to open after the splash.
 */
package com.norrivia.activity.splash.model

import android.os.Parcelable
import com.norrivia.core.navigation.ScreenData
import kotlinx.parcelize.Parcelize

@Parcelize
data class SplashActivityArgsData(
    val screenData: ScreenData?,
) : Parcelable
