/*
 * Converts a test click payload to and from a structure of seven named elements under the
 * kotlinx.serialization generated-serializer contract. Here the layout is reversed relative to the
 * event serializers: click_name and the five click values, indices 0 to 5, are nullable, and type
 * at index 6 is the only non-null element. Deserialize records each element it reads in a bitmask,
 * requires all seven, and then builds a TestClick. Serialize writes the same seven values in the
 * same index order.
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
object TestClickSerializer : GeneratedSerializer<TestClick> {
  /**
   * The addElement order sets indices 0 to 6. These indices must match both the when branches
   * below and the encodeElements argument list.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.ClickPayload.TestClick",
        this, 7).apply {
      addElement("click_name", false)
      addElement("click_value_1", false)
      addElement("click_value_2", false)
      addElement("click_value_3", false)
      addElement("click_value_4", false)
      addElement("click_value_5", false)
      addElement("type", false)
    }

  override fun childSerializers(): Array<KSerializer<*>> {
    val StringSerializer = StringSerializer
    // Six nullable serializers for the click name and values, then one plain string serializer for
    // type.
    return arrayOf(StringSerializer.nullable,StringSerializer.nullable,StringSerializer.nullable,StringSerializer.nullable,StringSerializer.nullable,StringSerializer.nullable,StringSerializer)
  }

  override fun deserialize(decoder: Decoder): TestClick {
    // Bit n marks element n as read, so complete input gives 0x7f. For example, input without
    // click_value_5 (index 5, bit 0x20) gives 0x5f and throws a missing-field error. Any element
    // sent as an explicit null still sets its bit.
    var seen = 0
    var clickName: String? = null
    var clickValue1: String? = null
    var clickValue2: String? = null
    var clickValue3: String? = null
    var clickValue4: String? = null
    var clickValue5: String? = null
    var type: String? = null
    val inputComposite = decoder.beginStructure(descriptor)
    loop@ while (true) {
      // The loop takes elements in input order, stops on -1, and throws for any index other than 0
      // to 6.
      val index = inputComposite.decodeElementIndex(descriptor)
      when (index) {
        0 -> {
          clickName = inputComposite.decodeNullableSerializableElement(descriptor,
              index, StringSerializer, clickName)
          seen = seen or 0x1
        }
        1 -> {
          clickValue1 = inputComposite.decodeNullableSerializableElement(descriptor,
              index, StringSerializer, clickValue1)
          seen = seen or 0x2
        }
        2 -> {
          clickValue2 = inputComposite.decodeNullableSerializableElement(descriptor,
              index, StringSerializer, clickValue2)
          seen = seen or 0x4
        }
        3 -> {
          clickValue3 = inputComposite.decodeNullableSerializableElement(descriptor,
              index, StringSerializer, clickValue3)
          seen = seen or 0x8
        }
        4 -> {
          clickValue4 = inputComposite.decodeNullableSerializableElement(descriptor,
              index, StringSerializer, clickValue4)
          seen = seen or 0x10
        }
        5 -> {
          clickValue5 = inputComposite.decodeNullableSerializableElement(descriptor,
              index, StringSerializer, clickValue5)
          seen = seen or 0x20
        }
        6 -> {
          type = inputComposite.decodeStringElement(descriptor, index)
          seen = seen or 0x40
        }
        -1 -> break@loop
        else -> throw UnknownFieldException(index)
      }
    }
    inputComposite.endStructure(descriptor)
    // Every element is required, the nullable ones included.
    if (seen != 0x7f) throwMissingFieldException(seen, 0x7f, descriptor)
    // TestClick is built from named arguments only, without the seen mask. type!! holds because
    // bit 0x40 is required and decodeStringElement returns a non-null String.
    return TestClick(clickName = clickName, clickValue1 = clickValue1, clickValue2 = clickValue2,
        clickValue3 = clickValue3, clickValue4 = clickValue4, clickValue5 = clickValue5, type =
        type!!)
  }

  /**
   * Arguments follow descriptor indices 0 to 6, ending with type.
   */
  override fun serialize(encoder: Encoder, value: TestClick) = encodeElements(encoder, value.clickName, value.clickValue1, value.clickValue2, value.clickValue3, value.clickValue4, value.clickValue5, value.type)
}
