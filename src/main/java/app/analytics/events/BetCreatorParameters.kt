/*
 * Models an event with a source, a name and six nullable strings. The secondary constructor takes
 * the deserializer's seen0 mask and yields non-null source and name.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

public data class BetCreatorParameters(
  public val source: String,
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
    source: String?,
    name: String?,
    action: String?,
    category: String?,
    label: String?,
    destinations: String?,
    applicablePlatforms: String?,
    owner: String?,
  ) : this(
    source.also {
      // Every element is required; fail before construction if the decoder missed any.
      if (0xff != (seen0 and 0xff)) {
        // Because this sits inside source.also, it runs before the !! calls, so a gap is reported
        // as a missing field. For example, seen0 = 0xfd, with bit 1 clear, fails.
        throwMissingFieldException(seen0, 0xff, BetCreatorParametersSerializer.descriptor)
      }
    }!!,
    name!!,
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
