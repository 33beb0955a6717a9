/*
 * Reads and writes AccountReopen values with kotlinx.serialization, using its internal
 * generated-serializer API. The descriptor fixes seven keys at indices 0 to 6, and
 * childSerializers() gives one serializer per index. deserialize collects whatever keys the
 * decoder reports and passes them, with the seen0 mask, to the AccountReopen constructor.
 * serialize sends the values back out in the same index order.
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

public object AccountReopenSerializer : GeneratedSerializer<AccountReopen> {
  /**
   * The count 7 must match the addElement calls below, and each key's position there is the index
   * deserialize switches on.
   */
  public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "com.norrivia.multiplatform.data.core.analytics.generated.Events.AccountReopen",
    this,
    7,
  ).apply {
    // false marks the key as not optional. For the nullable keys, an absent key leaves its seen0
    // bit clear, while an explicit null still sets it.
    addElement("name", false)
    addElement("action", false)
    addElement("category", false)
    addElement("label", false)
    addElement("destinations", false)
    addElement("applicable_platforms", false)
    addElement("owner", false)
  }

  /**
   * Only index 0, name, has a non-nullable serializer, which matches the decodeStringElement read
   * in deserialize.
   */
  public override fun childSerializers(): Array<KSerializer<*>> {
    val stringSerializer = StringSerializer
    return arrayOf(stringSerializer, stringSerializer.nullable,
      stringSerializer.nullable, stringSerializer.nullable,
      stringSerializer.nullable, stringSerializer.nullable,
      stringSerializer.nullable)
  }

  public override fun deserialize(decoder: Decoder): AccountReopen {
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var owner: String? = null
    // One bit per decoded element; the model constructor checks it for missing fields.
    var seen0 = 0
    var input = decoder.beginStructure(descriptor)
    var shouldContinue = true
    while (shouldContinue) {
      // Keys may come in any order. -1 ends the loop, and any other undeclared index throws.
      when (val i = input.decodeElementIndex(descriptor)) {
        -1 -> shouldContinue = false
        0 -> {
          name = input.decodeStringElement(descriptor, i)
          seen0 = seen0 or 0x1
        }
        1 -> {
          // If the key repeats, this branch runs again, overwrites action and sets the same bit
          // again.
          action = input.decodeNullableSerializableElement(descriptor, i, StringSerializer,
            action)
          seen0 = seen0 or 0x2
        }
        2 -> {
          category = input.decodeNullableSerializableElement(descriptor, i, StringSerializer,
            category)
          seen0 = seen0 or 0x4
        }
        3 -> {
          label = input.decodeNullableSerializableElement(descriptor, i, StringSerializer, label)
          seen0 = seen0 or 0x8
        }
        4 -> {
          destinations = input.decodeNullableSerializableElement(descriptor, i,
            StringSerializer, destinations)
          seen0 = seen0 or 0x10
        }
        5 -> {
          applicablePlatforms = input.decodeNullableSerializableElement(descriptor, i,
            StringSerializer, applicablePlatforms)
          seen0 = seen0 or 0x20
        }
        6 -> {
          owner = input.decodeNullableSerializableElement(descriptor, i, StringSerializer, owner)
          seen0 = seen0 or 0x40
        }
        else -> throw UnknownFieldException(i)
      }
    }
    input.endStructure(descriptor)
    return AccountReopen(seen0, name, action, category, label, destinations, applicablePlatforms,
      owner)
  }

  /**
   * Arguments follow descriptor index order, and seen0 is not written.
   */
  override fun serialize(encoder: Encoder, value: AccountReopen) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
