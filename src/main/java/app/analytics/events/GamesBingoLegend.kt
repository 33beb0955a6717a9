/*
 * Holds one analytics event with a required name and six nullable strings; its encoding is
 * delegated to the serializer named in the annotation.
 */
package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = GamesBingoLegendSerializer::class)
data class GamesBingoLegend(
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
