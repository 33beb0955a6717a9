/*
 * Converts DepositReminderShown events to and from a structured encoding of seven fields: a
 * required name followed by six nullable strings. The descriptor fixes the serial names and
 * indices, and childSerializers supplies a serializer for each index. deserialize reads elements
 * in whatever order the decoder yields them and records each one in a bitmask. That mask is handed
 * to DepositReminderShown's mask-taking constructor and is not checked in this file.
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

public object DepositReminderShownSerializer : GeneratedSerializer<DepositReminderShown> {
  /**
   * Element order here fixes each field's index. The when branches, the childSerializers() array and the mask
   * bits all follow it, so a reorder must change all three together.
   */
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.DepositReminderShown", this, 7).apply {
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        // The serial name is snake case while the property is applicablePlatforms, so input must
        // use this spelling.
        addElement("applicable_platforms", false)
        addElement("owner", false)
      }

  /**
   * Index 0 is the only plain StringSerializer, which matches the decodeStringElement read for
   * name. The six wrapped entries match the nullable reads.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    StringSerializer,
    StringSerializer.nullable,
    StringSerializer.nullable,
    StringSerializer.nullable,
    StringSerializer.nullable,
    StringSerializer.nullable,
    StringSerializer.nullable,
  )

  /**
   * The loop runs until decodeElementIndex returns -1, the end-of-structure signal. A repeated
   * index overwrites the earlier value and sets the same bit again, so the mask records presence,
   * not count. An index above 6 throws UnknownFieldException.
   */
  public override fun deserialize(decoder: Decoder): DepositReminderShown = decoder.beginStructure(descriptor).run {
    var bitMask0 = 0
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var owner: String? = null
    var shouldContinue = true
    while (shouldContinue) {
      when(val idx = decodeElementIndex(descriptor)) {
        -1 -> shouldContinue = false
        0 -> {
          name = decodeStringElement(descriptor, idx)
          bitMask0 = bitMask0 or 0x1
        }
        1 -> {
          // The current action is passed as the previous value, and an explicit null in the input
          // is kept while bit 0x2 is still set.
          action = decodeNullableSerializableElement(descriptor, idx, StringSerializer, action) as String?
          bitMask0 = bitMask0 or 0x2
        }
        2 -> {
          category = decodeNullableSerializableElement(descriptor, idx, StringSerializer, category) as String?
          bitMask0 = bitMask0 or 0x4
        }
        3 -> {
          label = decodeNullableSerializableElement(descriptor, idx, StringSerializer, label) as String?
          bitMask0 = bitMask0 or 0x8
        }
        4 -> {
          destinations = decodeNullableSerializableElement(descriptor, idx, StringSerializer, destinations) as String?
          bitMask0 = bitMask0 or 0x10
        }
        5 -> {
          applicablePlatforms = decodeNullableSerializableElement(descriptor, idx, StringSerializer, applicablePlatforms) as String?
          bitMask0 = bitMask0 or 0x20
        }
        6 -> {
          owner = decodeNullableSerializableElement(descriptor, idx, StringSerializer, owner) as String?
          bitMask0 = bitMask0 or 0x40
        }
        else -> throw UnknownFieldException(idx)
      }
    }
    // endStructure runs after the loop ends and before the object is built, so the decoder closes
    // the structure first.
    endStructure(descriptor)
    // No mask check is made in this method. bitMask0 goes to the constructor as it is, so with all
    // seven fields present it equals 0x7f, which is 127.
    return@run DepositReminderShown(
      bitMask0,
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
   * The arguments follow descriptor index order, from name at 0 to owner at 6.
   */
  override fun serialize(encoder: Encoder, value: DepositReminderShown) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
