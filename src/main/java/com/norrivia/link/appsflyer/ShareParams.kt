package com.norrivia.link.appsflyer

import android.os.Parcelable
import d4.b_2
import kotlinx.parcelize.Parcelize

sealed class ShareParams : Parcelable {

    @Parcelize
    data class RafShareParams(
        @b_2("user_id")
        val userIdEncrypted: String?,
        @b_2("user_name")
        val userName: String?,
        @b_2("user_photo_url")
        val userPhotoUrl: String?,
        @b_2("raf_type")
        val rafType: String
    ) : ShareParams()

    @Parcelize
    data class UriSchemeShareParams(
        @JvmField
        val uriScheme: String?
    ) : ShareParams()

    @Parcelize
    data class UserShareParams(
        @b_2("user_id")
        val userIdEncrypted: String?,
        @b_2("user_name")
        val userName: String?,
        @b_2("user_photo_url")
        val userPhotoUrl: String?,
        @b_2("referrer_user_name")
        val referrerUserName: String?,
        @b_2("referrer_user_id")
        val referrerUserIdEncrypted: String?,
        @b_2("referrer_user_photo_url")
        val referrerUserPhotoUrl: String?
    ) : ShareParams()

    @Parcelize
    data class TicketShareParams(
        @b_2("ticket_id")
        val ticketId: String,
        @b_2("is_ticket_owner")
        val isTicketOwner: Boolean?,
        @b_2("user_id")
        val userIdEncrypted: String?,
        @b_2("user_name")
        val userName: String?,
        @b_2("user_photo_url")
        val userPhotoUrl: String?,
        @b_2("referrer_user_name")
        val referrerUserName: String?,
        @b_2("referrer_user_id")
        val referrerUserIdEncrypted: String?,
        @b_2("referrer_user_photo_url")
        val referrerUserPhotoUrl: String?
    ) : ShareParams()

    @Parcelize
    data class AnalysisShareParams(
        @b_2("analysis_id")
        val analysisId: String,
        @b_2("user_id")
        val userIdEncrypted: String?
    ) : ShareParams()

    @Parcelize
    data class GameShareParams(
        @b_2("game_id")
        val gameId: String,
        @b_2("is_real_play")
        val isRealPlay: Boolean?
    ) : ShareParams()

    @Parcelize
    data class PostShareParams(
        @b_2("post_id")
        val postId: String,
        @b_2("user_id")
        val userIdEncrypted: String?
    ) : ShareParams()

    @Parcelize
    data class ArticleShareParams(
        @b_2("article_id")
        val articleId: String
    ) : ShareParams()

    @Parcelize
    data class VideoShareParams(
        @b_2("video_stream_id")
        val videoId: String,
        @b_2("user_id")
        val userIdEncrypted: String?
    ) : ShareParams()
}
