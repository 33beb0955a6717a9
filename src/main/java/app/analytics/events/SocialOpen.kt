/*
 * Holds an analytics event with a required name and twenty-four optional fields, mostly strings,
 * plus a companion array of element serializers. The array has one entry per constructor property,
 * in the same order, so index i gives the serializer for property i.
 */
package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.PostType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

data class SocialOpen(
    val screenName: String?,
    val ticketId: String?,
    val roomId: String?,
    val leagueId: String?,
    val chatId: String?,
    val matchId: String?,
    val referenceUserId: String?,
    val unopenedRequestCount: Int?,
    val ticketStatus: String?,
    val type: String?,
    val rank: Int?,
    val leagueName: String?,
    val divisionId: String?,
    val videoId: String?,
    val communityId: String?,
    val analysisId: String?,
    val competitionId: String?,
    val postType: PostType?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : EventPayload()
{
    /**
     * The alignment works like this: index 7 is the Int for unopenedRequestCount, index 10 the Int
     * for rank, and index 17 PostType's serializer. Adding a property means inserting its
     * serializer at the same position.
     */
    companion object {
        /**
         * Each serializer is cast to KSerializer<Any> so the mixed entries fit one array type.
         */
        @Suppress("UNCHECKED_CAST")
        val CHILD_SERIALIZERS: Array<KSerializer<Any>> = arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Int.serializer(),
            String.serializer(),
            String.serializer(),
            Int.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            PostType.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer()
        ).map { it as KSerializer<Any> }.toTypedArray()
    }
}
