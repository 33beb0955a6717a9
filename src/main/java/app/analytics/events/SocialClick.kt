/*
 * Describes a social click configuration with thirteen nullable details and a required type
 * string, serialized through SocialClickPayloadSerializer. The companion's serializers array holds
 * one serializer per constructor parameter, in parameter order. Each serializer is cast to
 * KSerializer<Any> so that differing value types fit in one array.
 */
package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.ContentType
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = SocialClickPayloadSerializer::class)
public data class SocialClick(
  public val screenName: String?,
  public val element: ClickElement?,
  public val referencePlayerCode: String?,
  public val referenceTicketCode: String?,
  public val analysisId: String?,
  public val videoId: String?,
  public val articleId: String?,
  public val communityId: String?,
  public val commentId: String?,
  public val oddId: String?,
  public val contentType: ContentType?,
  public val rank: Int?,
  public val socialToggle: ToggleBase?,
  val type: String
) : ConfigBase()
{
    companion object {
        /**
         * The cast is unchecked; it passes at runtime because generic types are erased. Entries
         * are non-null serializers even for nullable properties, so a null value needs separate
         * handling before one of them is applied. Position 11 is Int for rank and 12 is ToggleBase
         * for socialToggle.
         */
        @Suppress("UNCHECKED_CAST")
        val serializers: Array<KSerializer<Any>> = arrayOf(
            String.serializer(),
            ClickElement.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            ContentType.serializer(),
            Int.serializer(),
            ToggleBase.serializer(),
            String.serializer()
        ).map { it as KSerializer<Any> }.toTypedArray()
    }
}
