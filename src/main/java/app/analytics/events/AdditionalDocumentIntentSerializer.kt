/*
 * Converts AdditionalDocumentIntent values to and from kotlinx.serialization encoders using a
 * fixed layout of seven elements: name first, then action, category, label, destinations,
 * applicable_platforms and owner. The descriptor, childSerializers, deserialize and serialize all
 * rely on that index order, so an element that is added or moved must change in all four at once.
 * Decoding records which indices arrived in a bit mask and passes it to the model's seen-taking
 * constructor, and encoding passes the seven properties in the same order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

public object AdditionalDocumentIntentSerializer : GeneratedSerializer<AdditionalDocumentIntent> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.AdditionalDocumentIntent",
      this, 7).apply {
    // The false argument marks each element as not optional, so all seven are expected in the
    // input.
    addElement("name", false)
    addElement("action", false)
    addElement("category", false)
    addElement("label", false)
    addElement("destinations", false)
    addElement("applicable_platforms", false)
    addElement("owner", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    val strings = StringSerializer
    // Only index 0 (name) uses the non-null string serializer, and the other six accept null,
    // matching decodeStringElement versus decodeNullableSerializableElement in deserialize.
    return arrayOf(strings, strings.nullable, strings.nullable,
        strings.nullable, strings.nullable, strings.nullable,
        strings.nullable)
  }

  override fun deserialize(decoder: Decoder): AdditionalDocumentIntent {
    val descriptor = this.descriptor
    val input = decoder.beginStructure(descriptor)
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var owner: String? = null
    // One bit per element that was read
    var bitField = 0
    loop@ while (true) {
      // Indices come in whatever order the format yields; -1 ends the loop, and an index of 7 or
      // more falls to the else branch and throws.
      val index = input.decodeElementIndex(descriptor)
      when (index) {
        -1 -> break@loop
        0 -> {
          name = input.decodeStringElement(descriptor, 0)
          bitField = bitField or 1
        }
        1 -> {
          // The current value is passed as the previous value, so if a key appears twice the later
          // read replaces the earlier one and its bit stays set.
          action = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, action)
          bitField = bitField or 2
        }
        2 -> {
          category = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, category)
          bitField = bitField or 4
        }
        3 -> {
          label = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, label)
          bitField = bitField or 8
        }
        4 -> {
          destinations = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, destinations)
          bitField = bitField or 16
        }
        5 -> {
          applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer, applicablePlatforms)
          bitField = bitField or 32
        }
        6 -> {
          owner = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer, owner)
          bitField = bitField or 64
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // Example: input holding only name and owner gives bitField 1 or 64 = 65, which the
    // constructor receives as seen.
    return AdditionalDocumentIntent(
      seen = bitField,
      name = name,
      action = action,
      category = category,
      label = label,
      destinations = destinations,
      applicablePlatforms = applicablePlatforms,
      owner = owner,
    )
  }

  override fun serialize(encoder: Encoder, value: AdditionalDocumentIntent) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
