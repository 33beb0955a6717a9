package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.ContentType
import kotlinx.serialization.Serializable

/**
 * Every field except type is nullable, so a click can be recorded with any subset of references
 * filled in.
 */
@Serializable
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
