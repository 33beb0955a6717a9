/*
 * Holds an analytics event with a required variant string, a required name and six nullable
 * fields. Encoding uses DescriptiveOddButtonShownSerializer.
 */
package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = DescriptiveOddButtonShownSerializer::class)
public data class Pe131DescriptiveOddButtonShown(
  public val variant: String,
  val name: String,
  val action: String?,
  val category: String?,
  val label: String?,
  val destinations: String?,
  val applicablePlatforms: String?,
  val owner: String?
) : ModelBase()
