/*
 * Serializes and deserializes WidgetTicketShare as eleven named elements. deserialize reads
 * elements in the order the decoder supplies them and records each in its local slot and at bit 1
 * shl index in a bitmask. After the structure ends it passes both the mask and the values to the
 * event's constructor. serialize sends the properties to encodeElements following the same
 * indices, which the descriptor and childSerializers also fix.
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

internal object WidgetTicketShareSerializer : GeneratedSerializer<app.analytics.events.WidgetTicketShare> {
  /**
   * Serial names are case-sensitive keys: Status is capitalised and applicable_platforms is snake
   * case, unlike their properties; all eleven elements are marked not optional.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.WidgetTicketShare", this, 11).apply {
    addElement("ticketId", false)
    addElement("type", false)
    addElement("Status", false)
    addElement("darklyExpId", false)
    addElement("name", false)
    addElement("action", false)
    addElement("category", false)
    addElement("label", false)
    addElement("destinations", false)
    addElement("applicable_platforms", false)
    addElement("owner", false)
  }

  /**
   * Nullability is mixed: index 3, darklyExpId, accepts null between required strings, and index
   * 4, name, is required again before the six nullable entries at the end.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    StringSerializer,
    StringSerializer,
    StringSerializer,
    StringSerializer.nullable,
    StringSerializer,
    StringSerializer.nullable,
    StringSerializer.nullable,
    StringSerializer.nullable,
    StringSerializer.nullable,
    StringSerializer.nullable,
    StringSerializer.nullable
  )

  override fun deserialize(decoder: Decoder): app.analytics.events.WidgetTicketShare {
    val descriptor = descriptor
    val composite = decoder.beginStructure(descriptor)
    // Reading all eleven elements yields 0x7ff; an input without darklyExpId yields 0x7f7.
    var bitMask: Int = 0
    var `ticketId`: String? = null
    var `type`: String? = null
    var `Status`: String? = null
    var `darklyExpId`: String? = null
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
        // Rethrows unchanged, so errors from the decoder reach the caller as raised.
        throw e
      }
      when(index) {
        // Stops the loop; any other index outside 0 to 10 becomes UnknownFieldException.
        CompositeDecoder.DECODE_DONE -> shouldContinue = false
        0 -> {
          `ticketId` = try {
            composite.decodeStringElement(descriptor, 0)
          }
          catch(e: Exception) {
            throw e
          }
          bitMask = bitMask or 0x1
        }
        1 -> {
          `type` = try {
            composite.decodeStringElement(descriptor, 1)
          }
          catch(e: Exception) {
            throw e
          }
          bitMask = bitMask or 0x2
        }
        2 -> {
          `Status` = try {
            composite.decodeStringElement(descriptor, 2)
          }
          catch(e: Exception) {
            throw e
          }
          bitMask = bitMask or 0x4
        }
        3 -> {
          `darklyExpId` = try {
            // Unlike its neighbours, this element goes through the nullable read, so a null
            // darklyExpId is kept and still sets 0x8.
            composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, `darklyExpId`)
          }
          catch(e: Exception) {
            throw e
          }
          bitMask = bitMask or 0x8
        }
        4 -> {
          `name` = try {
            // name, at index 4, is read as a non-null string like the first three elements.
            composite.decodeStringElement(descriptor, 4)
          }
          catch(e: Exception) {
            throw e
          }
          bitMask = bitMask or 0x10
        }
        5 -> {
          `action` = try {
            composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, `action`)
          }
          catch(e: Exception) {
            throw e
          }
          bitMask = bitMask or 0x20
        }
        6 -> {
          `category` = try {
            composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, `category`)
          }
          catch(e: Exception) {
            throw e
          }
          bitMask = bitMask or 0x40
        }
        7 -> {
          `label` = try {
            composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer, `label`)
          }
          catch(e: Exception) {
            throw e
          }
          bitMask = bitMask or 0x80
        }
        8 -> {
          `destinations` = try {
            composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer, `destinations`)
          }
          catch(e: Exception) {
            throw e
          }
          bitMask = bitMask or 0x100
        }
        9 -> {
          `applicablePlatforms` = try {
            composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer, `applicablePlatforms`)
          }
          catch(e: Exception) {
            throw e
          }
          bitMask = bitMask or 0x200
        }
        10 -> {
          `owner` = try {
            composite.decodeNullableSerializableElement(descriptor, 10, StringSerializer, `owner`)
          }
          catch(e: Exception) {
            throw e
          }
          // Index 10 is the last element and sets 0x400, the highest bit in the mask.
          bitMask = bitMask or 0x400
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // Called only once DECODE_DONE has ended the loop.
    composite.endStructure(descriptor)
    // The local named Status carries element 2 into the constructor in third position, after
    // ticketId and type.
    return WidgetTicketShare(bitMask, `ticketId`, `type`, `Status`, `darklyExpId`, `name`, `action`, `category`, `label`, `destinations`, `applicablePlatforms`, `owner`)
  }

  /**
   * Writes eleven values in index order, taking element 2 from the status property.
   */
  override fun serialize(encoder: Encoder, value: WidgetTicketShare) = encodeElements(encoder, value.ticketId, value.type, value.status, value.darklyExpId, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
