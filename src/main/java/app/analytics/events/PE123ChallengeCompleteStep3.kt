/*
 * Immutable event record holding a required name and six nullable strings, encoded by
 * PE123ChallengeCompleteStep3Serializer.
 */
package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = PE123ChallengeCompleteStep3Serializer::class)
public data class PE123ChallengeCompleteStep3(
  val name: String,
  val action: String?,
  val category: String?,
  val label: String?,
  val destinations: String?,
  val applicablePlatforms: String?,
  val owner: String?,
) : ModelBase()
