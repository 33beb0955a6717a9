/*
 * Converts a floating place-bet-button click event to and from a structure of seven named
 * elements, following the kotlinx.serialization generated-serializer contract. The descriptor
 * fixes each element's name and index, and childSerializers gives each index its string
 * serializer. Both deserialize and serialize walk those same indices in the same order. Decoding
 * fills one local variable per element, records each element it reads in a bitmask, and builds the
 * event only when all seven bits are present.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.encoding.Encoder

@OptIn(InternalSerializationApi::class)
object FloatingPlaceBetButtonClickedSerializer :
  GeneratedSerializer<FloatingPlaceBetButtonClickedEvent> {
  /**
   * Element indices 0 to 6 come from the order of these addElement calls. The when branches in
   * deserialize and the argument order in serialize depend on that same order, so adding or moving
   * an element means changing all three places.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.FloatingPlaceBetButtonClicked",
        this, 7).apply {
      addElement("name", false)
      addElement("action", false)
      addElement("category", false)
      addElement("label", false)
      addElement("destinations", false)
      addElement("applicable_platforms", false)
      addElement("owner", false)
    }

  override fun childSerializers(): Array<KSerializer<*>> {
    val StringSerializer = StringSerializer
    // Only index 0, name, is non-null. The six other elements accept null, which is why
    // deserialize reads them with decodeNullableSerializableElement rather than
    // decodeStringElement.
    return arrayOf(StringSerializer,StringSerializer.nullable,StringSerializer.nullable,StringSerializer.nullable,StringSerializer.nullable,StringSerializer.nullable,StringSerializer.nullable)
  }

  override fun deserialize(decoder: Decoder): FloatingPlaceBetButtonClickedEvent {
    // Bit n of seen is set once element n has been read, so a complete input ends at 0x7f, the
    // seven low bits. For example, input without label (index 3, bit 0x8) ends at 0x77 and fails
    // the check below.
    var seen = 0
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var owner: String? = null
    val inputComposite = decoder.beginStructure(descriptor)
    loop@ while (true) {
      // Elements may arrive in any order. The loop ends when the decoder returns -1, and any other
      // index outside 0 to 6 throws.
      val index = inputComposite.decodeElementIndex(descriptor)
      when (index) {
        0 -> {
          name = inputComposite.decodeStringElement(descriptor, index)
          seen = seen or 0x1
        }
        1 -> {
          action = inputComposite.decodeNullableSerializableElement(descriptor,
              index, StringSerializer, action)
          seen = seen or 0x2
        }
        2 -> {
          category = inputComposite.decodeNullableSerializableElement(descriptor,
              index, StringSerializer, category)
          seen = seen or 0x4
        }
        3 -> {
          label = inputComposite.decodeNullableSerializableElement(descriptor, index,
              StringSerializer, label)
          seen = seen or 0x8
        }
        4 -> {
          destinations = inputComposite.decodeNullableSerializableElement(descriptor,
              index, StringSerializer, destinations)
          seen = seen or 0x10
        }
        5 -> {
          applicablePlatforms = inputComposite.decodeNullableSerializableElement(descriptor,
              index, StringSerializer, applicablePlatforms)
          seen = seen or 0x20
        }
        6 -> {
          owner = inputComposite.decodeNullableSerializableElement(descriptor, index,
              StringSerializer, owner)
          seen = seen or 0x40
        }
        -1 -> break@loop
        else -> throw UnknownFieldException(index)
      }
    }
    inputComposite.endStructure(descriptor)
    // Every element is required, the nullable ones included.
    if (seen != 0x7f) throwMissingFieldException(seen, 0x7f, descriptor)
    // The mask check guarantees bit 0x1, so name was assigned by decodeStringElement and the !!
    // holds. The mask itself is also passed to the constructor.
    return FloatingPlaceBetButtonClickedEvent(seen, name = name!!, action = action, category = category,
        label = label, destinations = destinations, applicablePlatforms = applicablePlatforms,
        owner = owner)
  }

  /**
   * Writes the seven values in descriptor index order, so each argument's position decides which
   * element name it is written under.
   */
  override fun serialize(encoder: Encoder, value: FloatingPlaceBetButtonClickedEvent) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
