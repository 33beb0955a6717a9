/*
 * Converts AccountClosurePassword events to and from any kotlinx.serialization format using a
 * fixed seven-element schema. The descriptor fixes each element's name and index, and
 * childSerializers gives the serializer for each index; only index 0 is non-null. deserialize
 * reads elements in whatever order the decoder yields them, recording each one in a bitmask.
 * serialize writes the seven properties back in descriptor order. Indices in the descriptor,
 * childSerializers, the when branches and the serialize argument list must stay aligned.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.Encoder

@OptIn(InternalSerializationApi::class)
object AccountClosurePasswordSerializer : GeneratedSerializer<AccountClosurePassword> {
  /**
   * The count of 7 must equal the number of addElement calls below, and each call's position is
   * its element index. Every element is declared non-optional, so none is treated as having a
   * default value.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.AccountClosurePassword", this, 7).apply {
      addElement("name", false)
      addElement("action", false)
      addElement("category", false)
      addElement("label", false)
      addElement("destinations", false)
      addElement("applicable_platforms", false)
      addElement("owner", false)
    }

  /**
   * There is one serializer per element index. Index 0 (name) is a non-null String, and indices 1
   * to 6 accept null.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
      )

  override fun deserialize(decoder: Decoder): AccountClosurePassword {
    val desc = descriptor
    val input = decoder.beginStructure(desc)
    // One bit per decoded element index
    var seen = 0
    // This placeholder stays in place until index 0 is decoded. The seen mask, not this value,
    // records whether name actually arrived.
    var _name = ""
    var _action: String? = null
    var _category: String? = null
    var _label: String? = null
    var _destinations: String? = null
    var _applicablePlatforms: String? = null
    var _owner: String? = null
    // The loop runs until the decoder reports DECODE_DONE, so elements may arrive in any order. A
    // repeated key overwrites the earlier value and sets the same bit again, which changes nothing
    // in seen.
    while (true) {
      val index = input.decodeElementIndex(desc)
      if (index == CompositeDecoder.DECODE_DONE) break
      when (index) {
        0 -> {
          _name = input.decodeStringElement(desc, 0)
          seen = seen or 0x1
        }
        1 -> {
          // The current value is passed as the previous value. An explicit null in the input
          // leaves _action null but still sets bit 0x2, which tells it apart from an absent key.
          _action = input.decodeNullableSerializableElement(desc, 1, String.serializer(), _action)
          seen = seen or 0x2
        }
        2 -> {
          _category = input.decodeNullableSerializableElement(desc, 2, String.serializer(), _category)
          seen = seen or 0x4
        }
        3 -> {
          _label = input.decodeNullableSerializableElement(desc, 3, String.serializer(), _label)
          seen = seen or 0x8
        }
        4 -> {
          _destinations = input.decodeNullableSerializableElement(desc, 4, String.serializer(), _destinations)
          seen = seen or 0x10
        }
        5 -> {
          _applicablePlatforms = input.decodeNullableSerializableElement(desc, 5, String.serializer(), _applicablePlatforms)
          seen = seen or 0x20
        }
        6 -> {
          _owner = input.decodeNullableSerializableElement(desc, 6, String.serializer(), _owner)
          seen = seen or 0x40
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // Must come after the last element and before returning, pairing with beginStructure above.
    input.endStructure(desc)
    // seen is passed first, ahead of the seven values. For example, input holding only name and
    // owner yields seen = 0x41 (0x1 or 0x40).
    return AccountClosurePassword(seen, _name, _action, _category, _label, _destinations, _applicablePlatforms, _owner)
  }

  /**
   * Arguments follow descriptor indices 0 to 6. Adding or moving an element means changing this
   * list, the descriptor and deserialize together.
   */
  override fun serialize(encoder: Encoder, value: AccountClosurePassword) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
