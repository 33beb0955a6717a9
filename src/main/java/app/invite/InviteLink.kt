package app.invite

import com.norrivia.link.DynamicLink

/** The link the splash screen reads: one the app came through, or none. */
sealed interface InviteLink

data class InviteLinkData(val dynamicLink: DynamicLink) : InviteLink

data class EmptyInviteLink(val code: Int) : InviteLink

data class InviteLinkResult(val link: InviteLink) {
    fun value(): DynamicLink? = (link as? InviteLinkData)?.dynamicLink
}
