/*
 * Declares an analytics event with required variant and name strings plus six nullable strings,
 * coded by Pe162OnboardingSurveyVariantSeenSerializer.
 */
package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = Pe162OnboardingSurveyVariantSeenSerializer::class)
data class PE162OnboardingSurveyVariantSeen(
  val variant: String,
  val name: String,
  val action: String?,
  val category: String?,
  val label: String?,
  val destinations: String?,
  val applicablePlatforms: String?,
  val owner: String?,
) : ModelBase()
