package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * variant and name are required; other inherited fields are nullable.
 */
@Serializable
public data class Pe131DescriptiveOddButtonShown(
  public val variant: String,
  override val name: String,
  override val action: String?,
  override val category: String?,
  override val label: String?,
  override val destinations: String?,
  override val applicablePlatforms: String?,
  override val owner: String?
) : ModelBase()
