/*
 * Holds the fields of a cashier-open analytics event, in which cd3 and name are the only non-null
 * fields. The constructor that takes a mask throws unless all eight fields were seen during
 * decoding.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Nuvei cashier open event.
 */
data class NuveiCashierOpenEvent(val action: String?, val label: String?, val cd3: String, val name: String, val category: String?, val destinations: String?, val applicablePlatforms: String?, val owner: String?) : ModelBase() {
  /**
   * Deserialization constructor; [seen0] holds one bit per decoded field.
   */
  @OptIn(InternalSerializationApi::class)
  constructor(seen0: Int, action: String?, label: String?, cd3: String, name: String, category: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(action, label, cd3, name, category, destinations, applicablePlatforms, owner) {
    // Eight fields give 0xff = 255. For example, a mask of 0xfb, where cd3 (bit 0x04) was not
    // seen, fails the check.
    if (255 != (seen0 and 0xff)) {
      throwMissingFieldException(seen0, 255, NuveiCashierOpenSerializer.descriptor)
    }
  }

  override fun toString(): String =
    "NuveiCashierOpen(action=$action, label=$label, cd3=$cd3, name=$name, category=$category, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

  companion object {}
}
