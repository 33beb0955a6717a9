/*
 * Holds a test analytics event with required foo, bar and name plus six nullable tracking fields.
 * The mask constructor throws a missing-field error unless all nine were decoded, and it names the
 * missing fields using TestEventDoNotUseSerializer's descriptor.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Test event; do not use.
 */
data class TestEventDoNotUseEvent(val foo: String, val bar: String, val name: String, val action: String?, val category: String?, val label: String?, val destinations: String?, val applicablePlatforms: String?, val owner: String?) : ModelBase() {
  /**
   * Deserialization constructor; [seen0] holds one bit per decoded field.
   */
  @OptIn(InternalSerializationApi::class)
  constructor(seen0: Int, foo: String, bar: String, name: String, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(foo, bar, name, action, category, label, destinations, applicablePlatforms, owner) {
    // Nine fields need 0x1ff = 511. A mask of 0x1fe, where foo (bit 0x01) is absent, throws.
    if (511 != (seen0 and 0x1ff)) {
      throwMissingFieldException(seen0, 511, TestEventDoNotUseSerializer.descriptor)
    }
  }

  override fun toString(): String =
    "TestEventDoNotUse(foo=$foo, bar=$bar, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

  companion object {}
}
