/*
 * Holds one analytics event carrying an Int match count and a match id string alongside a required
 * name and six nullable strings.
 */
package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = MebbScreenLoadedSerializer::class)
data class MEBBScreenLoaded(
  public val matchCount: Int,
  public val matchIdList: String,
  public val name: String,
  public val action: String?,
  public val category: String?,
  public val label: String?,
  public val destinations: String?,
  public val applicablePlatforms: String?,
  public val owner: String?,
) : ModelBase() {
  public companion object
}
