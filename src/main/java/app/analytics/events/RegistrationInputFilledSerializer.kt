/*
 * Reads and writes RegistrationInputFilled as seven named elements, of which only name is
 * non-null. deserialize loops over the indices the decoder reports, keeps each value and ORs bit 1
 * shl index into a mask. It then passes the mask and the values to the event's constructor.
 * serialize sends the properties to encodeElements in the index order that the descriptor and
 * childSerializers also use.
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
import kotlinx.serialization.internal.GeneratedSerializer

internal object RegistrationInputFilledSerializer : GeneratedSerializer<app.analytics.events.RegistrationInputFilled> {
  /**
   * The element count of 7 must equal the number of addElement calls below; only
   * applicable_platforms is spelled differently from its property, and every element is marked not
   * optional.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.RegistrationInputFilled", this, 7).apply {
    addElement("name", false)
    addElement("action", false)
    addElement("category", false)
    addElement("label", false)
    addElement("destinations", false)
    addElement("applicable_platforms", false)
    addElement("owner", false)
  }

  /**
   * Index 0 is a plain string for name; indices 1 to 6 use the nullable wrapper because those
   * properties are String?.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    StringSerializer,
    StringSerializer.nullable,
    StringSerializer.nullable,
    StringSerializer.nullable,
    StringSerializer.nullable,
    StringSerializer.nullable,
    StringSerializer.nullable
  )

  override fun deserialize(decoder: Decoder): app.analytics.events.RegistrationInputFilled {
    val descriptor = descriptor
    val composite = decoder.beginStructure(descriptor)
    // A complete input sets bits 0x1 through 0x40, giving 0x7f; an input missing only label leaves
    // 0x77.
    var bitMask: Int = 0
    var `name`: String? = null
    var `action`: String? = null
    var `category`: String? = null
    var `label`: String? = null
    var `destinations`: String? = null
    var `applicablePlatforms`: String? = null
    var `owner`: String? = null
    var shouldContinue = true
    while(shouldContinue) {
      val index = try {
        composite.decodeElementIndex(descriptor)
      }
      catch(e: Exception) {
        throw e
      }
      when(index) {
        // DECODE_DONE stops the loop; any index beyond 6 falls through to UnknownFieldException.
        CompositeDecoder.DECODE_DONE -> shouldContinue = false
        0 -> {
          `name` = try {
            // Reads name as a non-null string, unlike the nullable reads used for the other six
            // elements.
            composite.decodeStringElement(descriptor, 0)
          }
          catch(e: Exception) {
            throw e
          }
          bitMask = bitMask or 0x1
        }
        1 -> {
          `action` = try {
            // An explicit null is decoded as null yet still sets 0x2, so a value that is present
            // but null differs from an absent one.
            composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, `action`)
          }
          catch(e: Exception) {
            throw e
          }
          bitMask = bitMask or 0x2
        }
        2 -> {
          `category` = try {
            composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, `category`)
          }
          catch(e: Exception) {
            throw e
          }
          bitMask = bitMask or 0x4
        }
        3 -> {
          `label` = try {
            composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, `label`)
          }
          catch(e: Exception) {
            throw e
          }
          bitMask = bitMask or 0x8
        }
        4 -> {
          `destinations` = try {
            composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer, `destinations`)
          }
          catch(e: Exception) {
            throw e
          }
          bitMask = bitMask or 0x10
        }
        5 -> {
          `applicablePlatforms` = try {
            composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, `applicablePlatforms`)
          }
          catch(e: Exception) {
            throw e
          }
          bitMask = bitMask or 0x20
        }
        6 -> {
          `owner` = try {
            composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, `owner`)
          }
          catch(e: Exception) {
            throw e
          }
          bitMask = bitMask or 0x40
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // Closes the structure opened above once the decoder reports no more elements.
    composite.endStructure(descriptor)
    // Values never read stay null here; their clear bits let the constructor tell them apart from
    // explicit nulls.
    return RegistrationInputFilled(bitMask, `name`, `action`, `category`, `label`, `destinations`, `applicablePlatforms`, `owner`)
  }

  override fun serialize(encoder: Encoder, value: RegistrationInputFilled) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
