/*
 * Reads and writes SearchQuerySent analytics events as nine elements: a search term, a search type
 * enum, the event name and six nullable strings. The enum element uses the serializer at position
 * 1 of SearchQuerySent.enumSerializers, in both childSerializers and deserialize, while the string
 * elements use StringSerializer. deserialize collects values by index into locals plus a seen-bit
 * mask and hands both to the SearchQuerySent constructor. serialize emits the values in descriptor
 * order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.SearchType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

public object SearchQuerySentSerializer : GeneratedSerializer<SearchQuerySent> {
  /**
   * Element indexes are fixed here: search_term is 0, search_type is 1, name is 2, and action
   * through owner are 3 to 8. Every other method relies on this numbering.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.SearchQuerySent", this, 9).apply {
    addElement("search_term", false)
    addElement("search_type", false)
    addElement("name", false)
    addElement("action", false)
    addElement("category", false)
    addElement("label", false)
    addElement("destinations", false)
    addElement("applicable_platforms", false)
    addElement("owner", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    // Only slot 1 of this array is read, matching the index of the search_type element.
    val serializers = SearchQuerySent.enumSerializers
    return arrayOf(
        StringSerializer,
        serializers[1],
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable
    )
  }

  override fun deserialize(decoder: Decoder): SearchQuerySent {
    val desc = descriptor
    val struct = decoder.beginStructure(desc)
    val serializers = SearchQuerySent.enumSerializers
    var seenMask = 0
    // Locals start as null and are replaced only when their key is read. An absent key therefore
    // reaches the constructor as null, with its mask bit clear.
    var searchTerm = null as String?
    var searchType = null as SearchType?
    var name = null as String?
    var action = null as String?
    var category = null as String?
    var label = null as String?
    var destinations = null as String?
    var applicablePlatforms = null as String?
    var owner = null as String?
    var input = true
    while (input) {
      val index = struct.decodeElementIndex(desc)
      when (index) {
        -1 -> input = false
        0 -> {
          searchTerm = struct.decodeStringElement(desc, 0)
          seenMask = seenMask or 1
        }
        1 -> {
          // The current searchType is passed as the previous value, and the result is cast to
          // SearchType. The cast throws if the serializer yields anything else.
          searchType = struct.decodeSerializableElement(desc, 1, serializers[1], searchType) as SearchType
          seenMask = seenMask or 2
        }
        2 -> {
          name = struct.decodeStringElement(desc, 2)
          seenMask = seenMask or 4
        }
        3 -> {
          action = struct.decodeNullableSerializableElement(desc, 3, StringSerializer, action)
          seenMask = seenMask or 8
        }
        4 -> {
          category = struct.decodeNullableSerializableElement(desc, 4, StringSerializer, category)
          seenMask = seenMask or 16
        }
        5 -> {
          label = struct.decodeNullableSerializableElement(desc, 5, StringSerializer, label)
          seenMask = seenMask or 32
        }
        6 -> {
          destinations = struct.decodeNullableSerializableElement(desc, 6, StringSerializer, destinations)
          seenMask = seenMask or 64
        }
        7 -> {
          applicablePlatforms = struct.decodeNullableSerializableElement(desc, 7, StringSerializer, applicablePlatforms)
          seenMask = seenMask or 128
        }
        8 -> {
          owner = struct.decodeNullableSerializableElement(desc, 8, StringSerializer, owner)
          // With all nine elements present, the mask is 511, covering bits 0 to 8.
          seenMask = seenMask or 256
        }
        else -> throw UnknownFieldException(index)
      }
    }
    struct.endStructure(desc)
    return SearchQuerySent(seenMask, searchTerm, searchType, name, action, category, label, destinations, applicablePlatforms, owner)
  }

  /**
   * Any index other than -1 or 0 to 8, including other negative codes, reaches
   * UnknownFieldException in the loop above.
   */
  override fun serialize(encoder: Encoder, value: SearchQuerySent) = encodeElements(encoder, value.searchTerm, value.searchType, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
