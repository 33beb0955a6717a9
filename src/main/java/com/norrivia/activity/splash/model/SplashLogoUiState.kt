package com.norrivia.activity.splash.model

/** The theme attribute of the logo drawable to show. */
data class SplashLogoUiState(val logoAttr: Int)
