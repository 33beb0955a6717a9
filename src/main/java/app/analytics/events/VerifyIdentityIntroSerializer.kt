/*
 * Reads and writes VerifyIdentityIntro analytics events as ten elements: a Boolean
 * completedRegistration, the required strings darklyExpId, kycStatus and name, and six nullable
 * strings. The descriptor, childSerializers and the when branches in deserialize share one index
 * numbering from 0 to 9. deserialize records each index it reads as a bit in a mask and returns a
 * VerifyIdentityIntro built from that mask and the decoded values. serialize writes the values in
 * index order.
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

public object VerifyIdentityIntroSerializer : GeneratedSerializer<VerifyIdentityIntro> {
  /**
   * The serial names mix camelCase keys with applicable_platforms in snake case, so incoming keys
   * must be spelled exactly as listed.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.VerifyIdentityIntro", this, 10).apply {
    addElement("completedRegistration", false)
    addElement("darklyExpId", false)
    addElement("kycStatus", false)
    addElement("name", false)
    addElement("action", false)
    addElement("category", false)
    addElement("label", false)
    addElement("destinations", false)
    addElement("applicable_platforms", false)
    addElement("owner", false)
  }

  /**
   * Only elements 4 to 9 are wrapped with nullable. Index 0 uses BooleanSerializer, and indexes 1
   * to 3 use plain StringSerializer.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      BooleanSerializer,
      StringSerializer,
      StringSerializer,
      StringSerializer,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable
  )

  override fun deserialize(decoder: Decoder): VerifyIdentityIntro {
    val desc = descriptor
    val struct = decoder.beginStructure(desc)
    var seenMask = 0
    // A Boolean cannot start as null, so completedRegistration starts as false. If its key is
    // missing, it stays false, and only the clear bit 0 in seenMask shows that it was absent.
    var completedRegistration = false
    var darklyExpId = null as String?
    var kycStatus = null as String?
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
          completedRegistration = struct.decodeBooleanElement(desc, 0)
          seenMask = seenMask or 1
        }
        1 -> {
          darklyExpId = struct.decodeStringElement(desc, 1)
          seenMask = seenMask or 2
        }
        2 -> {
          kycStatus = struct.decodeStringElement(desc, 2)
          seenMask = seenMask or 4
        }
        3 -> {
          name = struct.decodeStringElement(desc, 3)
          seenMask = seenMask or 8
        }
        4 -> {
          action = struct.decodeNullableSerializableElement(desc, 4, StringSerializer, action)
          seenMask = seenMask or 16
        }
        5 -> {
          category = struct.decodeNullableSerializableElement(desc, 5, StringSerializer, category)
          seenMask = seenMask or 32
        }
        6 -> {
          label = struct.decodeNullableSerializableElement(desc, 6, StringSerializer, label)
          seenMask = seenMask or 64
        }
        7 -> {
          destinations = struct.decodeNullableSerializableElement(desc, 7, StringSerializer, destinations)
          seenMask = seenMask or 128
        }
        8 -> {
          applicablePlatforms = struct.decodeNullableSerializableElement(desc, 8, StringSerializer, applicablePlatforms)
          seenMask = seenMask or 256
        }
        9 -> {
          owner = struct.decodeNullableSerializableElement(desc, 9, StringSerializer, owner)
          // A full read sets bits 0 to 9, giving a mask of 1023.
          seenMask = seenMask or 512
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // endStructure closes the structure opened by beginStructure and must come after the loop has
    // seen the final -1.
    struct.endStructure(desc)
    return VerifyIdentityIntro(seenMask, darklyExpId, kycStatus, name, action, category, label, destinations, applicablePlatforms, owner, completedRegistration)
  }

  /**
   * The arguments follow descriptor order, so completedRegistration is written first.
   */
  override fun serialize(encoder: Encoder, value: VerifyIdentityIntro) = encodeElements(encoder, value.completedRegistration, value.darklyExpId, value.kycStatus, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
