/*
 * Holds a GameError event: error and name are required strings, and the other six fields are
 * nullable. The secondary constructor takes a mask of the elements that were read, then checks
 * that all eight bits are set, reporting any gap against GameErrorSerializer's descriptor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

public data class GameErrorEvent(
  val error: String,
  val name: String,
  val action: String?,
  val category: String?,
  val label: String?,
  val destinations: String?,
  val applicablePlatforms: String?,
  val owner: String?,
) : ModelBase() {
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, error: String?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // The check runs before error!!, so a missing element surfaces as a missing-field
            // error rather than a NullPointerException; 255 covers bits 0 to 7.
            if (255 != (seen and 255)) throwMissingFieldException(seen, 255, GameErrorSerializer.descriptor)
            error!!
        },
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )

  override fun toString(): String =
    "GameError(error=$error, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

  public companion object
}
