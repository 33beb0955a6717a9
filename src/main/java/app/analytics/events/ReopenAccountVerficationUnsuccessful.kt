/*
 * Immutable event record with one required name and six nullable strings, encoded and decoded by
 * ReopenAccountVerficationUnsuccessfulSerializer.
 */
package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = ReopenAccountVerficationUnsuccessfulSerializer::class)
public data class ReopenAccountVerficationUnsuccessful(
  val name: String,
  val action: String?,
  val category: String?,
  val label: String?,
  val destinations: String?,
  val applicablePlatforms: String?,
  val owner: String?,
) : ModelBase()
