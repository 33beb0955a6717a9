/*
 * Defines the payloads that can be attached to a share, one data class per kind of shared content.
 * Each subclass is both Parcelable, so it can travel in a Bundle or Intent, and annotated for
 * Gson, whose keys are the snake_case strings given in @SerializedName. Callers pick the variant
 * and fill its ids, and the receiving side usually branches on the concrete type.
 */
package com.norrivia.link.appsflyer

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

sealed class ShareParams : Parcelable {

    /**
     * Of the four properties here, only rafType is non-nullable.
     */
    @Parcelize
    data class RafShareParams(
        @SerializedName("user_id")
        val userIdEncrypted: String?,
        @SerializedName("user_name")
        val userName: String?,
        @SerializedName("user_photo_url")
        val userPhotoUrl: String?,
        @SerializedName("raf_type")
        val rafType: String
    ) : ShareParams()

    @Parcelize
    data class UriSchemeShareParams(
        @JvmField
        val uriScheme: String?
    ) : ShareParams()

    @Parcelize
    data class UserShareParams(
        @SerializedName("user_id")
        val userIdEncrypted: String?,
        @SerializedName("user_name")
        val userName: String?,
        @SerializedName("user_photo_url")
        val userPhotoUrl: String?,
        @SerializedName("referrer_user_name")
        val referrerUserName: String?,
        @SerializedName("referrer_user_id")
        val referrerUserIdEncrypted: String?,
        @SerializedName("referrer_user_photo_url")
        val referrerUserPhotoUrl: String?
    ) : ShareParams()

    @Parcelize
    data class TicketShareParams(
        @SerializedName("ticket_id")
        val ticketId: String,
        @SerializedName("is_ticket_owner")
        val isTicketOwner: Boolean?,
        @SerializedName("user_id")
        val userIdEncrypted: String?,
        @SerializedName("user_name")
        val userName: String?,
        @SerializedName("user_photo_url")
        val userPhotoUrl: String?,
        @SerializedName("referrer_user_name")
        val referrerUserName: String?,
        @SerializedName("referrer_user_id")
        val referrerUserIdEncrypted: String?,
        @SerializedName("referrer_user_photo_url")
        val referrerUserPhotoUrl: String?
    ) : ShareParams()

    @Parcelize
    data class AnalysisShareParams(
        @SerializedName("analysis_id")
        val analysisId: String,
        @SerializedName("user_id")
        val userIdEncrypted: String?
    ) : ShareParams()

    @Parcelize
    data class GameShareParams(
        @SerializedName("game_id")
        val gameId: String,
        @SerializedName("is_real_play")
        val isRealPlay: Boolean?
    ) : ShareParams()

    @Parcelize
    data class PostShareParams(
        @SerializedName("post_id")
        val postId: String,
        @SerializedName("user_id")
        val userIdEncrypted: String?
    ) : ShareParams()

    @Parcelize
    data class ArticleShareParams(
        @SerializedName("article_id")
        val articleId: String
    ) : ShareParams()

    /**
     * The JSON key is video_stream_id, while the Kotlin property is videoId.
     */
    @Parcelize
    data class VideoShareParams(
        @SerializedName("video_stream_id")
        val videoId: String,
        @SerializedName("user_id")
        val userIdEncrypted: String?
    ) : ShareParams()
}
