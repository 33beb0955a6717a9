/*
 * Holds a registration-second-step error event with a required name and six nullable tracking
 * fields. Its mask constructor checks that the decoder saw all seven fields and throws otherwise.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Registration Second Step: Errors on Entries
 */
data class RegistrationSecondStepEntriesErrorsEvent(val name: String, val action: String?, val category: String?, val label: String?, val destinations: String?, val applicablePlatforms: String?, val owner: String?) : ModelBase() {
  /**
   * Deserialization constructor; [seen0] holds one bit per decoded field.
   */
  @OptIn(InternalSerializationApi::class)
  constructor(seen0: Int, name: String, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(name, action, category, label, destinations, applicablePlatforms, owner) {
    // Seven fields need 0x7f = 127. A mask of 0x3f, where owner (bit 0x40) never arrived, throws.
    if (127 != (seen0 and 0x7f)) {
      throwMissingFieldException(seen0, 127, RegistrationSecondStepEntriesErrorsSerializer.descriptor)
    }
  }

  override fun toString(): String =
    "RegistrationSecondStepEntriesErrors(name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

  companion object {}
}
