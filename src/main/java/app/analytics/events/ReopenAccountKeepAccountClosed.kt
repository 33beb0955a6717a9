/*
 * Holds the event for keeping a closed account closed: a required username hash and name plus six
 * nullable analytics attributes. The mask-taking constructor is the deserialization path, and it
 * demands that all eight elements were decoded.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

data class ReopenAccountKeepAccountClosed(
  val usernameHash: String,
  val name: String,
  val action: String?,
  val category: String?,
  val label: String?,
  val destinations: String?,
  val applicablePlatforms: String?,
  val owner: String?,
) : ModelBase() {
  // Used when deserializing: each bit of seen marks a decoded element, and all of them are required.
  @OptIn(InternalSerializationApi::class)
  constructor(
    seen: Int,
    usernameHash: String,
    name: String,
    action: String?,
    category: String?,
    label: String?,
    destinations: String?,
    applicablePlatforms: String?,
    owner: String?,
  ) : this(usernameHash, name, action, category, label, destinations, applicablePlatforms, owner) {
    // 0xff covers the low eight bits, one per property. seen = 0xfe, with bit 0x1 clear, fails the
    // check, and throwMissingFieldException reports it against
    // ReopenAccountKeepAccountClosedSerializer's descriptor.
    if (0xff != (seen and 0xff)) {
      throwMissingFieldException(seen, 0xff, ReopenAccountKeepAccountClosedSerializer.descriptor)
    }
  }

  companion object {
    fun serializer(): KSerializer<ReopenAccountKeepAccountClosed> = ReopenAccountKeepAccountClosedSerializer
  }
}
