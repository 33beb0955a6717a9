/*
 * Holds one analytics event with a required type and name and seven nullable strings. The
 * secondary constructor takes a presence bitmask from a decoder and turns null required strings
 * into empty ones. It then requires all nine low bits to be set, and reports a failure with
 * JackpotFilterSerializer's descriptor, which the companion also returns.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

/**
 * Analytics Event model class for JackpotFilter
 */
public data class JackpotFilterEvent(
  public val type: String,
  public val darklyExpId: String?,
  public val name: String,
  public val action: String?,
  public val category: String?,
  public val label: String?,
  public val destinations: String?,
  public val applicablePlatforms: String?,
  public val owner: String?,
) : ModelBase() {
  // Deserialization constructor: a missing required field only stands in as "" until the mask check throws.
  public constructor(
    seen: Int,
    type: String?,
    darklyExpId: String?,
    name: String?,
    action: String?,
    category: String?,
    label: String?,
    destinations: String?,
    applicablePlatforms: String?,
    owner: String?,
  ) : this(type.orEmpty(), darklyExpId, name.orEmpty(), action, category, label, destinations, applicablePlatforms, owner) {
    // 511 is 0x1ff, one bit for each of the nine fields. seen = 0x1fd has one bit clear, gives
    // 509, and throws.
    if (511 != (seen and 0x1ff)) {
      throwMissingFieldException(seen, 511, JackpotFilterSerializer.descriptor)
    }
  }

  public override fun toString(): String =
      "JackpotFilter(type=$type, darklyExpId=$darklyExpId, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

  public companion object {
    public fun serializer(): KSerializer<JackpotFilterEvent> = JackpotFilterSerializer
  }
}
