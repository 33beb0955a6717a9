package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * quickLinkName, platform and name are non-null; the other inherited fields may be null.
 */
@Serializable
public data class HomeQuickLink(
  public val quickLinkName: String,
  public val platform: String,
  override val name: String,
  override val action: String?,
  override val category: String?,
  override val label: String?,
  override val destinations: String?,
  override val applicablePlatforms: String?,
  override val owner: String?
) : ModelBase()
