/*
 * Holds the fields of a successful-login analytics event: loginMethod, hashEmail, userId and name
 * are required, and six tracking fields are nullable. A second constructor takes a decode mask and
 * throws unless every field was seen.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Login Successful
 */
data class LoginSuccessfulEvent(val loginMethod: String, val hashEmail: String, val userId: String, val name: String, val action: String?, val category: String?, val label: String?, val destinations: String?, val applicablePlatforms: String?, val owner: String?) : ModelBase() {
  /**
   * Deserialization constructor; [seen0] holds one bit per decoded field.
   */
  @OptIn(InternalSerializationApi::class)
  constructor(seen0: Int, loginMethod: String, hashEmail: String, userId: String, name: String, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(loginMethod, hashEmail, userId, name, action, category, label, destinations, applicablePlatforms, owner) {
    // Ten fields need the low ten bits, 0x3ff = 1023. A mask of 0x1ff, where owner is absent,
    // fails the check and throws. Bits above the tenth are ignored.
    if (1023 != (seen0 and 0x3ff)) {
      throwMissingFieldException(seen0, 1023, LoginSuccessfulSerializer.descriptor)
    }
  }

  override fun toString(): String =
    "LoginSuccessful(loginMethod=$loginMethod, hashEmail=$hashEmail, userId=$userId, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

  companion object {}
}
