package com.norrivia.activity.splash.model

import app.invite.InviteLinkResult
import app.remote.BackendStatus
import app.remote.RemoteConfig

/** What the splash screen waits for: the backend's config and status (or their failure), the user, the invite link. */
data class SplashData(
    val config: Result<RemoteConfig>,
    val onboardingAnswered: Boolean,
    val loading: SplashLoadingState,
    val status: Result<BackendStatus>,
    val invite: InviteLinkResult,
    val geoBlocked: Boolean,
) {
    val dynamicLink get() = invite.value()
}
