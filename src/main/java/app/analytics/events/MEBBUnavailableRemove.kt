/*
 * Immutable event record with ten properties, a non-null Int, three non-null strings and six
 * nullable strings, serialized by MEBBUnavailableRemoveSerializer.
 */
package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = MEBBUnavailableRemoveSerializer::class)
public data class MEBBUnavailableRemove(
  val matchCount: Int,
  val matchWithOddsList: String,
  val matchWithStatusList: String,
  val name: String,
  val action: String?,
  val category: String?,
  val label: String?,
  val destinations: String?,
  val applicablePlatforms: String?,
  val owner: String?,
) : ModelBase()
