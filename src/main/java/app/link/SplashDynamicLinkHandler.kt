package app.link

import app.invite.InviteLinkResult
import io.reactivex.rxjava3.core.Single

/** What the splash screen asks for: the link the app was installed or opened through. */
interface SplashDynamicLinkHandler {
    fun getInviteLink(country: Any?): Single<InviteLinkResult>
}
