/*
 * Holds a NuveiCashierCardRegistrationSuccess event: a required name and six nullable fields. The
 * secondary constructor takes a mask of the elements that were read, checks all seven bits, and
 * reports any missing element against NuveiCashierCardRegistrationSuccessSerializer's descriptor
 * before building the event.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

public data class NuveiCashierCardRegistrationSuccessEvent(
  val name: String,
  val action: String?,
  val category: String?,
  val label: String?,
  val destinations: String?,
  val applicablePlatforms: String?,
  val owner: String?,
) : ModelBase() {
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // The mask test runs first, so a missing name is reported as a missing field instead
            // of failing at name!! with a NullPointerException.
            if (127 != (seen and 127)) throwMissingFieldException(seen, 127, NuveiCashierCardRegistrationSuccessSerializer.descriptor)
            name!!
        },
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )

  override fun toString(): String =
    "NuveiCashierCardRegistrationSuccess(name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

  public companion object
}
