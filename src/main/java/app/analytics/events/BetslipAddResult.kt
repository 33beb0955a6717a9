package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.BetslipResult
import com.norrivia.multiplatform.data.core.analytics.generated.SelectionSourceScreen
import com.norrivia.multiplatform.data.core.analytics.generated.Status
import kotlinx.serialization.Serializable

/**
 * Only name is non-null. marketGroupId and marketGroupFilterId are Int, while price is held as a
 * String.
 */
@Serializable
public data class BetslipAddResult(
  public val result: BetslipResult?,
  public val sportId: String?,
  public val categoryId: String?,
  public val tournamentId: String?,
  public val eventId: String?,
  public val eventStatus: Status?,
  public val marketGroupId: Int?,
  public val price: String?,
  public val oddUuid: String?,
  public val sourceScreen: SelectionSourceScreen?,
  public val marketGroupFilterId: Int?,
  public val isSearchActive: Boolean?,
  public val isFavourited: Boolean?,
  public val name: String,
  public val action: String?,
  public val category: String?,
  public val label: String?,
  public val destinations: String?,
  public val applicablePlatforms: String?,
  public val owner: String?,
) : ModelBase() {
  /**
   * The serialization plugin attaches serializer() to this companion.
   */
  public companion object
}
