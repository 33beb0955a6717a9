/*
 * Models an event with a name and six nullable strings. Its secondary constructor takes the
 * deserializer's seen0 mask, requires all seven bits and narrows name to non-null.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

public data class GameOnboardingDone(
  val name: String,
  val action: String?,
  val category: String?,
  val label: String?,
  val destinations: String?,
  val applicablePlatforms: String?,
  val owner: String?,
) : ModelBase() {
  public constructor(
    seen0: Int,
    name: String?,
    action: String?,
    category: String?,
    label: String?,
    destinations: String?,
    applicablePlatforms: String?,
    owner: String?,
  ) : this(
    name.also {
      // Every element is required; fail before construction if the decoder missed any.
      if (0x7f != (seen0 and 0x7f)) {
        // For example, seen0 = 0x3f leaves bit 6 clear and 0x3f != 0x7f, so this throws before
        // name!! runs.
        throwMissingFieldException(seen0, 0x7f, GameOnboardingDoneSerializer.descriptor)
      }
    }!!,
    action,
    category,
    label,
    destinations,
    applicablePlatforms,
    owner,
  )

  public companion object {
  }
}
