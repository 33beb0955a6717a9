/*
 * Converts MEBBScreenBackClickEvent to and from a nine-element form: an Int matchCount, required
 * matchIdList and name strings, and six nullable strings. The descriptor fixes names and indices,
 * and serialize writes values in that order. Deserialize reads elements in any order, sets one
 * mask bit per element, and creates the event only when all nine bits are present.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

public object MebbScreenBackClickSerializer : GeneratedSerializer<MEBBScreenBackClickEvent> {
  /**
   * Nine elements, all non-optional, so even the nullable ones must be present in the input. Their
   * order must match childSerializers, serialize and the cases in deserialize.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.MEBBScreenBackClick", this, 9).apply {
    addElement("match_count", false)
    addElement("match_id_list", false)
    addElement("name", false)
    addElement("action", false)
    addElement("category", false)
    addElement("label", false)
    addElement("destinations", false)
    addElement("applicable_platforms", false)
    addElement("owner", false)
  }

  /**
   * Index 0 is an Int, indices 1 and 2 are non-null strings, and 3 through 8 are nullable strings.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(
      IntSerializer,
      StringSerializer,
      StringSerializer,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable
    )
  }

  /**
   * Values are listed in descriptor index order, starting with matchCount.
   */
  override fun serialize(encoder: Encoder, value: MEBBScreenBackClickEvent) = encodeElements(encoder, value.matchCount, value.matchIdList, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)

  override fun deserialize(decoder: Decoder): MEBBScreenBackClickEvent {
    // Nine elements need nine bits, so the full mask is 0x1ff (511), one bit wider than the
    // eight-element events.
    var seenFields = 0
    // matchCount starts at 0 instead of null, so the mask check below, not a null check, is what
    // rejects an input lacking "match_count".
    var matchCount = 0
    var matchIdList: String? = null
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var owner: String? = null

    decoder.decodeStructure(descriptor) {
      var loop = true
      while (loop) {
        when (val index = decodeElementIndex(descriptor)) {
          0 -> {
            matchCount = decodeIntElement(descriptor, 0)
            seenFields = seenFields or 0x00000001
          }

          1 -> {
            matchIdList = decodeStringElement(descriptor, 1)
            seenFields = seenFields or 0x00000002
          }

          2 -> {
            name = decodeStringElement(descriptor, 2)
            seenFields = seenFields or 0x00000004
          }

          3 -> {
            action = decodeNullableSerializableElement(descriptor, 3, StringSerializer, action)
            seenFields = seenFields or 0x00000008
          }

          4 -> {
            category = decodeNullableSerializableElement(descriptor, 4, StringSerializer, category)
            seenFields = seenFields or 0x00000010
          }

          5 -> {
            label = decodeNullableSerializableElement(descriptor, 5, StringSerializer, label)
            seenFields = seenFields or 0x00000020
          }

          6 -> {
            destinations = decodeNullableSerializableElement(descriptor, 6, StringSerializer, destinations)
            seenFields = seenFields or 0x00000040
          }

          7 -> {
            applicablePlatforms = decodeNullableSerializableElement(descriptor, 7, StringSerializer, applicablePlatforms)
            seenFields = seenFields or 0x00000080
          }

          8 -> {
            owner = decodeNullableSerializableElement(descriptor, 8, StringSerializer, owner)
            seenFields = seenFields or 0x00000100
          }

          // DECODE_DONE stops the loop; any index other than 0 to 8 reaches the else branch and
          // throws UnknownFieldException.
          CompositeDecoder.DECODE_DONE -> {
            loop = false
          }

          else -> throw UnknownFieldException(index)
        }
      }
    }
    // Every element is required.
    if ((seenFields and 0x1ff) != 0x1ff) {
      // Example: an input with all elements except "match_count" gives seenFields 0x1fe, which
      // differs from 0x1ff, so decoding fails here.
      throwMissingFieldException(seenFields, 0x1ff, descriptor)
    }
    // matchIdList and name can be unwrapped with !! because their bits are only set after
    // decodeStringElement assigned them.
    return MEBBScreenBackClickEvent(
      matchCount = matchCount,
      matchIdList = matchIdList!!,
      name = name!!,
      action = action,
      category = category,
      label = label,
      destinations = destinations,
      applicablePlatforms = applicablePlatforms,
      owner = owner
    )
  }
}
