/*
 * Encodes and decodes SuperPronoPromptView as ten named elements: three required strings, one Int
 * and six nullable strings. deserialize fills local slots as the decoder reports element indices
 * and tracks each read in a bitmask. It then calls the event's constructor with the mask first.
 * serialize writes the properties through encodeElements in descriptor index order. The
 * descriptor, childSerializers and both methods must agree on which index holds which field.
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

internal object SuperPronoPromptViewSerializer : GeneratedSerializer<app.analytics.events.SuperPronoPromptView> {
  /**
   * applicable_platforms is spelled differently from applicablePlatforms, so input keys must match
   * these strings exactly; no element is optional.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.SuperPronoPromptView", this, 10).apply {
    addElement("type", false)
    addElement("roundID", false)
    addElement("betRadarID", false)
    addElement("name", false)
    addElement("action", false)
    addElement("category", false)
    addElement("label", false)
    addElement("destinations", false)
    addElement("applicable_platforms", false)
    addElement("owner", false)
  }

  /**
   * Index 1 is IntSerializer because roundID is an Int; the other entries are strings, and they
   * are nullable from index 4 on.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    StringSerializer,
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

  override fun deserialize(decoder: Decoder): app.analytics.events.SuperPronoPromptView {
    val descriptor = descriptor
    val composite = decoder.beginStructure(descriptor)
    var bitMask: Int = 0
    var `type`: String? = null
    // An Int cannot start as null, so 0 fills the slot and only bit 0x2 shows whether roundID was
    // read; an input with roundID 0 and one without roundID both leave 0 here.
    var `roundID`: Int = 0
    var `betRadarID`: String? = null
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
        // Ends the loop; any index other than DECODE_DONE and 0 to 9 hits UnknownFieldException.
        CompositeDecoder.DECODE_DONE -> shouldContinue = false
        0 -> {
          `type` = try {
            // type, betRadarID and name all use decodeStringElement, so each is read as a non-null
            // string.
            composite.decodeStringElement(descriptor, 0)
          }
          catch(e: Exception) {
            throw e
          }
          bitMask = bitMask or 0x1
        }
        1 -> {
          `roundID` = try {
            composite.decodeIntElement(descriptor, 1)
          }
          catch(e: Exception) {
            throw e
          }
          bitMask = bitMask or 0x2
        }
        2 -> {
          `betRadarID` = try {
            composite.decodeStringElement(descriptor, 2)
          }
          catch(e: Exception) {
            throw e
          }
          bitMask = bitMask or 0x4
        }
        3 -> {
          `name` = try {
            composite.decodeStringElement(descriptor, 3)
          }
          catch(e: Exception) {
            throw e
          }
          bitMask = bitMask or 0x8
        }
        4 -> {
          `action` = try {
            // The bits continue as 1 shl index: index 4 sets 0x10 and the last, index 9, sets
            // 0x200, so a full read gives 0x3ff.
            composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer, `action`)
          }
          catch(e: Exception) {
            throw e
          }
          bitMask = bitMask or 0x10
        }
        5 -> {
          `category` = try {
            composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, `category`)
          }
          catch(e: Exception) {
            throw e
          }
          bitMask = bitMask or 0x20
        }
        6 -> {
          `label` = try {
            composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, `label`)
          }
          catch(e: Exception) {
            throw e
          }
          bitMask = bitMask or 0x40
        }
        7 -> {
          `destinations` = try {
            composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer, `destinations`)
          }
          catch(e: Exception) {
            throw e
          }
          bitMask = bitMask or 0x80
        }
        8 -> {
          `applicablePlatforms` = try {
            composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer, `applicablePlatforms`)
          }
          catch(e: Exception) {
            throw e
          }
          bitMask = bitMask or 0x100
        }
        9 -> {
          `owner` = try {
            composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer, `owner`)
          }
          catch(e: Exception) {
            throw e
          }
          bitMask = bitMask or 0x200
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // Runs after DECODE_DONE; if a decode call throws inside the loop, this line is never reached.
    composite.endStructure(descriptor)
    // Strings that were never read arrive as null and an unread roundID arrives as 0, each with
    // its bit clear in bitMask.
    return SuperPronoPromptView(bitMask, `roundID`, `type`, `betRadarID`, `name`, `action`, `category`, `label`, `destinations`, `applicablePlatforms`, `owner`)
  }

  /**
   * Writes the ten properties in index order, type first and roundID second, matching the
   * descriptor.
   */
  override fun serialize(encoder: Encoder, value: SuperPronoPromptView) = encodeElements(encoder, value.type, value.roundID, value.betRadarID, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
