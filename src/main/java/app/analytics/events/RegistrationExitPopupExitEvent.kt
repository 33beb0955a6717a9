/*
 * Holds a RegistrationExitPopupExit event with a required name and six nullable fields. The
 * secondary constructor checks that all seven bits of a read-elements mask are set, reporting any
 * gap against RegistrationExitPopupExitSerializer's descriptor, before it builds the event.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

public data class RegistrationExitPopupExitEvent(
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
            // The mask is checked before name!!, so an absent name gives a missing-field error
            // rather than a NullPointerException; 127 covers bits 0 to 6.
            if (127 != (seen and 127)) throwMissingFieldException(seen, 127, RegistrationExitPopupExitSerializer.descriptor)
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
    "RegistrationExitPopupExit(name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

  public companion object
}
