/*
 * Converts its event type to and from a nine-element structure with kotlinx.serialization. Action
 * and label come first, followed by cd3, checkbox_state and name, which are the three non-null
 * strings at indices 2 to 4. The descriptor, childSerializers, the decode loop and serialize all
 * use this order. deserialize records each seen index in bitMask0 and passes the mask and the
 * values to the event constructor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

public object NuveiCashierFlowRedirectPaymentMethodsSerializer :
    GeneratedSerializer<NuveiCashierFlowRedirectPaymentMethods> {
  public override val descriptor: SerialDescriptor

  /**
   * The addElement order sets indices 0 to 8 and must match the count 9. checkbox_state and
   * applicable_platforms are the input keys for the properties checkboxState and
   * applicablePlatforms.
   */
  init {
    val serialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.NuveiCashierFlowRedirectPaymentMethods", this, 9)
    serialDescriptor.addElement("action", false)
    serialDescriptor.addElement("label", false)
    serialDescriptor.addElement("cd3", false)
    serialDescriptor.addElement("checkbox_state", false)
    serialDescriptor.addElement("name", false)
    serialDescriptor.addElement("category", false)
    serialDescriptor.addElement("destinations", false)
    serialDescriptor.addElement("applicable_platforms", false)
    serialDescriptor.addElement("owner", false)
    this.descriptor = serialDescriptor
  }

  /**
   * Indices 2, 3 and 4 drop nullable, matching the decodeStringElement calls in deserialize.
   * Moving an element therefore means moving it here, in the descriptor and in the loop together.
   */
  public override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf<KSerializer<*>>(
    StringSerializer.nullable,
    StringSerializer.nullable,
    StringSerializer,
    StringSerializer,
    StringSerializer,
    StringSerializer.nullable,
    StringSerializer.nullable,
    StringSerializer.nullable,
    StringSerializer.nullable
    )
  }

  /**
   * For example, input holding only cd3, checkbox_state and name gives bitMask0 = 4 + 8 + 16 = 28,
   * and all nine elements give 511. Elements that are not seen stay null.
   */
  public override fun deserialize(decoder: Decoder): NuveiCashierFlowRedirectPaymentMethods {
    val descriptor = descriptor
    var bitMask0: Int = 0
    var value0: String? = null
    var value1: String? = null
    var value2: String? = null
    var value3: String? = null
    var value4: String? = null
    var value5: String? = null
    var value6: String? = null
    var value7: String? = null
    var value8: String? = null
    val inputClassDiscriminator = decoder.beginStructure(descriptor)
    // The loop runs until DECODE_DONE, and any other index outside 0 to 8 throws
    // UnknownFieldException. A repeated index is decoded again and sets its bit again.
    loop@ while (true) {
      when (val decodedIndex = inputClassDiscriminator.decodeElementIndex(descriptor)) {
        0 -> {
          value0 = inputClassDiscriminator.decodeNullableSerializableElement(descriptor, 0, StringSerializer, value0)
          bitMask0 = bitMask0 or (1 shl 0)
        }
        1 -> {
          value1 = inputClassDiscriminator.decodeNullableSerializableElement(descriptor, 1, StringSerializer, value1)
          bitMask0 = bitMask0 or (1 shl 1)
        }
        2 -> {
          // Indices 2 to 4 are read through decodeStringElement, the non-null path, unlike the
          // nullable elements around them.
          value2 = inputClassDiscriminator.decodeStringElement(descriptor, 2)
          bitMask0 = bitMask0 or (1 shl 2)
        }
        3 -> {
          value3 = inputClassDiscriminator.decodeStringElement(descriptor, 3)
          bitMask0 = bitMask0 or (1 shl 3)
        }
        4 -> {
          value4 = inputClassDiscriminator.decodeStringElement(descriptor, 4)
          bitMask0 = bitMask0 or (1 shl 4)
        }
        5 -> {
          value5 = inputClassDiscriminator.decodeNullableSerializableElement(descriptor, 5, StringSerializer, value5)
          bitMask0 = bitMask0 or (1 shl 5)
        }
        6 -> {
          value6 = inputClassDiscriminator.decodeNullableSerializableElement(descriptor, 6, StringSerializer, value6)
          bitMask0 = bitMask0 or (1 shl 6)
        }
        7 -> {
          value7 = inputClassDiscriminator.decodeNullableSerializableElement(descriptor, 7, StringSerializer, value7)
          bitMask0 = bitMask0 or (1 shl 7)
        }
        8 -> {
          value8 = inputClassDiscriminator.decodeNullableSerializableElement(descriptor, 8, StringSerializer, value8)
          bitMask0 = bitMask0 or (1 shl 8)
        }
        DECODE_DONE -> break@loop
        else -> throw UnknownFieldException(decodedIndex)
      }
    }
    // The structure is closed only after DECODE_DONE and before the object is built.
    inputClassDiscriminator.endStructure(descriptor)
    return NuveiCashierFlowRedirectPaymentMethods(bitMask0, value0, value1, value2, value3,
        value4, value5, value6, value7, value8)
  }

  /**
   * The arguments follow descriptor order: action, label, cd3, checkboxState and name, then the
   * remaining properties.
   */
  override fun serialize(encoder: Encoder, value: NuveiCashierFlowRedirectPaymentMethods) = encodeElements(encoder, value.action, value.label, value.cd3, value.checkboxState, value.name, value.category, value.destinations, value.applicablePlatforms, value.owner)
}
