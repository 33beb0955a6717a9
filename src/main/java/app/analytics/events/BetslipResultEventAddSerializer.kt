/*
 * Converts the betslip-result add analytics event to and from a kotlinx.serialization structure of
 * eight string elements. The descriptor, childSerializers, serialize and deserialize each use the
 * same index order: name at 0, sport_id at 6 and owner at 7. A change to one of the four must be
 * mirrored in the other three. Decoding accepts elements in any order and marks each one found in
 * an integer mask. It passes that mask with the collected values to the event's constructor,
 * without checking the mask here.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi

object BetslipResultEventAddSerializer : GeneratedSerializer<BetslipResultEventAdd> {
  /**
   * elementsCount must equal the number of addElement calls below, eight. Each false marks its
   * element as not optional in the descriptor.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    serialName =
      "com.norrivia.multiplatform.data.core.analytics.generated.Events.BetslipResultEventAdd",
    generatedSerializer = this,
    elementsCount = 8
  ).apply {
    addElement("name", false)
    addElement("action", false)
    addElement("category", false)
    addElement("label", false)
    addElement("destinations", false)
    addElement("applicable_platforms", false)
    // sport_id sits after applicable_platforms rather than next to name. Serialize and deserialize
    // both use index 6 for it to match.
    addElement("sport_id", false)
    addElement("owner", false)
  }

  /**
   * Index 0, name, is the only non-null serializer. sportId is nullable, like the shared fields
   * around it.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer(),
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable
  )

  override fun serialize(encoder: Encoder, value: BetslipResultEventAdd) {
    val struct = encoder.beginStructure(descriptor)
    // The non-null name uses encodeStringElement. The seven nullable values go through
    // encodeNullableSerializableElement, so a null can be written for any of them.
    struct.encodeStringElement(descriptor, 0, value.name)
    struct.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
    struct.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
    struct.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
    struct.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
    struct.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.applicablePlatforms)
    struct.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.sportId)
    struct.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
    struct.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): BetslipResultEventAdd {
    val struct = decoder.beginStructure(descriptor)
    // Each element index i sets bit 1 shl i, so eight found elements give 0xff. An input with no
    // sport_id gives 0xbf, because bit 0x40 stays clear.
    var seen = 0
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var sportId: String? = null
    var owner: String? = null
    loop@ while (true) {
      // The returned index, not the element's position in the stream, picks the branch. Any index
      // the descriptor does not define falls to the else branch and throws UnknownFieldException.
      when (val decodeElementIndex = struct.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break@loop
        0 -> {
          name = struct.decodeStringElement(descriptor, decodeElementIndex)
          seen = seen or 0x1
        }
        1 -> {
          action = struct.decodeNullableSerializableElement(
            descriptor = descriptor,
            index = decodeElementIndex,
            deserializer = String.serializer(),
            previousValue = action
          )
          seen = seen or 0x2
        }
        2 -> {
          category = struct.decodeNullableSerializableElement(
            descriptor = descriptor,
            index = decodeElementIndex,
            deserializer = String.serializer(),
            previousValue = category
          )
          seen = seen or 0x4
        }
        3 -> {
          label = struct.decodeNullableSerializableElement(
            descriptor = descriptor,
            index = decodeElementIndex,
            deserializer = String.serializer(),
            previousValue = label
          )
          seen = seen or 0x8
        }
        4 -> {
          destinations = struct.decodeNullableSerializableElement(
            descriptor = descriptor,
            index = decodeElementIndex,
            deserializer = String.serializer(),
            previousValue = destinations
          )
          seen = seen or 0x10
        }
        5 -> {
          applicablePlatforms = struct.decodeNullableSerializableElement(
            descriptor = descriptor,
            index = decodeElementIndex,
            deserializer = String.serializer(),
            previousValue = applicablePlatforms
          )
          seen = seen or 0x20
        }
        6 -> {
          // If sport_id appears twice, the second read replaces the first. previousValue only
          // hands the earlier value to the decoder.
          sportId = struct.decodeNullableSerializableElement(
            descriptor = descriptor,
            index = decodeElementIndex,
            deserializer = String.serializer(),
            previousValue = sportId
          )
          seen = seen or 0x40
        }
        7 -> {
          owner = struct.decodeNullableSerializableElement(
            descriptor = descriptor,
            index = decodeElementIndex,
            deserializer = String.serializer(),
            previousValue = owner
          )
          seen = seen or 0x80
        }
        else -> throw UnknownFieldException(decodeElementIndex)
      }
    }
    // The structure is closed after the loop, so the decoder finishes the object before the event
    // is built from the collected values.
    struct.endStructure(descriptor)
    // Missing elements arrive here as null with their bit clear in seen0. What to do about them is
    // left to the event's constructor.
    return BetslipResultEventAdd(
      seen0 = seen,
      name = name,
      action = action,
      category = category,
      label = label,
      destinations = destinations,
      applicablePlatforms = applicablePlatforms,
      sportId = sportId,
      owner = owner
    )
  }
}
