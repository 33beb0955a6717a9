/*
 * Holds a time-filter analytics event whose only non-null value is name, with label and five other
 * attributes nullable. Its mask-taking constructor rejects deserialized input unless all seven
 * elements were present.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

data class TimeFilter(
  val label: String?,
  val name: String,
  val action: String?,
  val category: String?,
  val destinations: String?,
  val applicablePlatforms: String?,
  val owner: String?,
) : ModelBase() {
  // Used when deserializing: each bit of seen marks a decoded element, and all of them are required.
  @OptIn(InternalSerializationApi::class)
  constructor(
    seen: Int,
    label: String?,
    name: String,
    action: String?,
    category: String?,
    destinations: String?,
    applicablePlatforms: String?,
    owner: String?,
  ) : this(label, name, action, category, destinations, applicablePlatforms, owner) {
    // 0x7f is seven bits, one per property. A missing element, for example seen = 0x7d with bit
    // 0x2 clear, fails this check and throws against TimeFilterSerializer's descriptor.
    if (0x7f != (seen and 0x7f)) {
      throwMissingFieldException(seen, 0x7f, TimeFilterSerializer.descriptor)
    }
  }

  companion object {
    fun serializer(): KSerializer<TimeFilter> = TimeFilterSerializer
  }
}
