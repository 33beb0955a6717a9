@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

data class GameJackpotSwipeEvent(
  val darklyExpId: String?,
  val name: String,
  val action: String?,
  val category: String?,
  val label: String?,
  val destinations: String?,
  val applicablePlatforms: String?,
  val owner: String?
) : ModelBase() {
  // Used by the serializer: every element is required, so a missing one fails before the event is built.
  constructor(
    seen: Int,
    darklyExpId: String?,
    name: String?,
    action: String?,
    category: String?,
    label: String?,
    destinations: String?,
    applicablePlatforms: String?,
    owner: String?
  ) : this(
    darklyExpId = kotlin.run {
      // 0xff covers eight bits for eight elements. Any missing element, for example a mask of
      // 0x7f, throws here.
      if (0xff != (seen and 0xff)) {
        throwMissingFieldException(seen, 0xff, GameJackpotSwipeSerializer.descriptor)
      }
      // darklyExpId must be present but may be null. Only name is forced with !!.
      darklyExpId
    },
    name = name!!,
    action = action,
    category = category,
    label = label,
    destinations = destinations,
    applicablePlatforms = applicablePlatforms,
    owner = owner
  )

  // Uses the event's serial name rather than the class name.
  override fun toString(): String =
    "GameJackpotSwipe(darklyExpId=$darklyExpId, name=$name, action=$action, category=$category, " +
      "label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

  companion object
}
