package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * Only name is non-null; every ModelBase override accepts null.
 */
@Serializable
public data class PE123ChallengeCompleteStep3(
  val name: String,
  override val action: String?,
  override val category: String?,
  override val label: String?,
  override val destinations: String?,
  override val applicablePlatforms: String?,
  override val owner: String?,
) : ModelBase()
