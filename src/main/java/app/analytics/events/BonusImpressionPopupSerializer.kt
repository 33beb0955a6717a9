/*
 * Converts BonusImpressionPopup values to and from kotlinx.serialization encoders using eight
 * elements in a fixed order: bonusName, name, action, category, label, destinations,
 * applicable_platforms, owner. The descriptor, childSerializers, the decode loop and serialize
 * must all agree on that order, because indices, not names, link them. Decoding gathers the
 * elements that arrive, marks each index in a bit mask and passes the mask with the values to the
 * model's seen-taking constructor.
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

public object BonusImpressionPopupSerializer : GeneratedSerializer<BonusImpressionPopup> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BonusImpressionPopup",
      this, 8).apply {
    // false means not optional, so each of the eight elements is expected in every decoded input.
    addElement("bonusName", false)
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
    // The first two entries, bonusName and name, are non-null strings read with
    // decodeStringElement; indices 2 through 7 may be null.
    return arrayOf(strings, strings, strings.nullable, strings.nullable,
        strings.nullable, strings.nullable, strings.nullable,
        strings.nullable)
  }

  override fun deserialize(decoder: Decoder): BonusImpressionPopup {
    val descriptor = this.descriptor
    val input = decoder.beginStructure(descriptor)
    var bonusName: String? = null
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
      // Elements can arrive in any order; -1 signals the end of the structure, and any index above
      // 7 reaches the else branch and throws.
      val index = input.decodeElementIndex(descriptor)
      when (index) {
        -1 -> break@loop
        0 -> {
          bonusName = input.decodeStringElement(descriptor, 0)
          bitField = bitField or 1
        }
        1 -> {
          name = input.decodeStringElement(descriptor, 1)
          bitField = bitField or 2
        }
        2 -> {
          // Passing action as the previous value means a repeated key simply replaces the earlier
          // value, and bit 4 is already set.
          action = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, action)
          bitField = bitField or 4
        }
        3 -> {
          category = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, category)
          bitField = bitField or 8
        }
        4 -> {
          label = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, label)
          bitField = bitField or 16
        }
        5 -> {
          destinations = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer, destinations)
          bitField = bitField or 32
        }
        6 -> {
          applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer, applicablePlatforms)
          bitField = bitField or 64
        }
        7 -> {
          owner = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer, owner)
          bitField = bitField or 128
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // Example: if only bonusName, name and label were read, bitField is 1 + 2 + 16 = 19, passed as
    // seen.
    return BonusImpressionPopup(
      seen = bitField,
      bonusName = bonusName,
      name = name,
      action = action,
      category = category,
      label = label,
      destinations = destinations,
      applicablePlatforms = applicablePlatforms,
      owner = owner,
    )
  }

  /**
   * Values go in descriptor index order, with bonusName first and owner last.
   */
  override fun serialize(encoder: Encoder, value: BonusImpressionPopup) = encodeElements(encoder, value.bonusName, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
