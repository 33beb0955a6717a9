package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * matchCount and matchIdList are non-nullable and have no default, so input missing either fails.
 * Keys are the property names as written.
 */
@Serializable
data class MEBBScreenLoaded(
  public val matchCount: Int,
  public val matchIdList: String,
  public override val name: String,
  public override val action: String?,
  public override val category: String?,
  public override val label: String?,
  public override val destinations: String?,
  public override val applicablePlatforms: String?,
  public override val owner: String?,
) : ModelBase() {
  public companion object
}
