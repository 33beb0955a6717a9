package com.norrivia.activity.splash.model

/** The screen's loading state as its view reports it. */
data class SplashLoadingState(val error: Throwable?, val isLoading: Boolean)
