/*
 * Holds the bet-creator add analytics event as a data class of twelve values. It gives the
 * serializer a second constructor that turns a presence mask plus nullable values into a complete
 * event. The mask check runs inside the first argument, so it fires before any later argument is
 * unwrapped.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlin.Int
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

data class BetCreatorAddEvent(
  val sportId: String,
  val marketId: String,
  val odd: String,
  val number: Int,
  val position: Int,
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
    sportId: String?,
    marketId: String?,
    odd: String?,
    number: Int,
    position: Int,
    name: String?,
    action: String?,
    category: String?,
    label: String?,
    destinations: String?,
    applicablePlatforms: String?,
    owner: String?
  ) : this(
    sportId = kotlin.run {
      // 0xfff covers twelve bits, one per value. For example, seen = 0xffe masks to 0xffe, which
      // differs from 0xfff, so the constructor throws a missing-field error naming the
      // serializer's descriptor.
      if (0xfff != (seen and 0xfff)) {
        throwMissingFieldException(seen, 0xfff, BetCreatorAddSerializer.descriptor)
      }
      // Reached only when all twelve bits are set. Kotlin evaluates arguments in order, so this !!
      // and the ones on marketId, odd and name all come after the check. A missing value therefore
      // gives a missing-field error rather than a null-pointer error. number and position are
      // plain Ints and pass through unchecked.
      sportId!!
    },
    marketId = marketId!!,
    odd = odd!!,
    number = number,
    position = position,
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
    "BetCreatorAdd(sportId=$sportId, marketId=$marketId, odd=$odd, number=$number, position=$position, " +
      "name=$name, action=$action, category=$category, label=$label, destinations=$destinations, " +
      "applicablePlatforms=$applicablePlatforms, owner=$owner)"

  companion object
}
