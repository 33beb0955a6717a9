/*
 * Converts BetBuilderBetInfo to and from a serialized form of fourteen named elements. The
 * descriptor fixes each element's wire name and index, and childSerializers gives the serializer
 * for each index. deserialize walks the elements in whatever order the decoder yields them,
 * storing each value and setting bit 1 shl index in a mask. The mask and all fourteen values then
 * go to BetBuilderBetInfo's constructor, while serialize hands the properties to encodeElements in
 * the same index order. The descriptor, childSerializers, the when branches and serialize must
 * keep one shared order.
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

internal object BetBuilderBetInfoSerializer : GeneratedSerializer<app.analytics.events.BetBuilderBetInfo> {
  /**
   * Some wire names differ from the property names, such as MarketId for marketId and
   * applicable_platforms for applicablePlatforms, so input keys must match these exact strings;
   * the false flag marks every element as not optional.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetBuilderBetInfo", this, 14).apply {
    addElement("match_id", false)
    addElement("sport_id", false)
    addElement("tournament_id", false)
    addElement("status", false)
    addElement("MarketId", false)
    addElement("MarketName", false)
    addElement("new_state", false)
    addElement("name", false)
    addElement("action", false)
    addElement("category", false)
    addElement("label", false)
    addElement("destinations", false)
    addElement("applicable_platforms", false)
    addElement("owner", false)
  }

  /**
   * Entry i must serialize element i: the first eight are plain strings and the last six accept
   * null, matching the String and String? properties.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    StringSerializer,
    StringSerializer,
    StringSerializer,
    StringSerializer,
    StringSerializer,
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

  override fun deserialize(decoder: Decoder): app.analytics.events.BetBuilderBetInfo {
    val descriptor = descriptor
    val composite = decoder.beginStructure(descriptor)
    // Bit i records that element i was read, even if its value was null; reading every element
    // gives 0x3fff.
    var bitMask: Int = 0
    var `matchId`: String? = null
    var `sportId`: String? = null
    var `tournamentId`: String? = null
    var `status`: String? = null
    var `marketId`: String? = null
    var `marketName`: String? = null
    var `newState`: String? = null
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
        // Returns the next element index in input order, or DECODE_DONE once the structure ends,
        // so elements may arrive in any order.
        composite.decodeElementIndex(descriptor)
      }
      catch(e: Exception) {
        // Rethrows unchanged, so decoding errors reach the caller as they were raised.
        throw e
      }
      // Any index other than DECODE_DONE and 0 to 13 ends in UnknownFieldException.
      when(index) {
        CompositeDecoder.DECODE_DONE -> shouldContinue = false
        0 -> {
          `matchId` = try {
            composite.decodeStringElement(descriptor, 0)
          }
          catch(e: Exception) {
            throw e
          }
          // A repeated key overwrites the stored value, and the OR keeps the bit set, so a
          // duplicate never clears it.
          bitMask = bitMask or 0x1
        }
        1 -> {
          `sportId` = try {
            composite.decodeStringElement(descriptor, 1)
          }
          catch(e: Exception) {
            throw e
          }
          bitMask = bitMask or 0x2
        }
        2 -> {
          `tournamentId` = try {
            composite.decodeStringElement(descriptor, 2)
          }
          catch(e: Exception) {
            throw e
          }
          bitMask = bitMask or 0x4
        }
        3 -> {
          `status` = try {
            composite.decodeStringElement(descriptor, 3)
          }
          catch(e: Exception) {
            throw e
          }
          bitMask = bitMask or 0x8
        }
        4 -> {
          `marketId` = try {
            composite.decodeStringElement(descriptor, 4)
          }
          catch(e: Exception) {
            throw e
          }
          bitMask = bitMask or 0x10
        }
        5 -> {
          `marketName` = try {
            composite.decodeStringElement(descriptor, 5)
          }
          catch(e: Exception) {
            throw e
          }
          bitMask = bitMask or 0x20
        }
        6 -> {
          `newState` = try {
            composite.decodeStringElement(descriptor, 6)
          }
          catch(e: Exception) {
            throw e
          }
          bitMask = bitMask or 0x40
        }
        7 -> {
          `name` = try {
            composite.decodeStringElement(descriptor, 7)
          }
          catch(e: Exception) {
            throw e
          }
          // Index 7 sets 0x80 (1 shl 7); the bits keep step with the indices up to index 13, which
          // sets 0x2000.
          bitMask = bitMask or 0x80
        }
        8 -> {
          `action` = try {
            // Passes the current value in as the previous one; a null in the input is stored as
            // null and still sets the bit below.
            composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer, `action`)
          }
          catch(e: Exception) {
            throw e
          }
          bitMask = bitMask or 0x100
        }
        9 -> {
          `category` = try {
            composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer, `category`)
          }
          catch(e: Exception) {
            throw e
          }
          bitMask = bitMask or 0x200
        }
        10 -> {
          `label` = try {
            composite.decodeNullableSerializableElement(descriptor, 10, StringSerializer, `label`)
          }
          catch(e: Exception) {
            throw e
          }
          bitMask = bitMask or 0x400
        }
        11 -> {
          `destinations` = try {
            composite.decodeNullableSerializableElement(descriptor, 11, StringSerializer, `destinations`)
          }
          catch(e: Exception) {
            throw e
          }
          bitMask = bitMask or 0x800
        }
        12 -> {
          `applicablePlatforms` = try {
            composite.decodeNullableSerializableElement(descriptor, 12, StringSerializer, `applicablePlatforms`)
          }
          catch(e: Exception) {
            throw e
          }
          bitMask = bitMask or 0x1000
        }
        13 -> {
          `owner` = try {
            composite.decodeNullableSerializableElement(descriptor, 13, StringSerializer, `owner`)
          }
          catch(e: Exception) {
            throw e
          }
          bitMask = bitMask or 0x2000
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // Reached only after DECODE_DONE; an exception inside the loop leaves the method before this
    // call.
    composite.endStructure(descriptor)
    // Elements never read arrive here as null with their bit clear, for example bitMask 0x1fff
    // when owner is missing.
    return BetBuilderBetInfo(bitMask, `matchId`, `sportId`, `tournamentId`, `status`, `marketId`, `marketName`, `newState`, `name`, `action`, `category`, `label`, `destinations`, `applicablePlatforms`, `owner`)
  }

  /**
   * Hands the fourteen properties to encodeElements in descriptor index order, with the nullable
   * ones passed as they are.
   */
  override fun serialize(encoder: Encoder, value: BetBuilderBetInfo) = encodeElements(encoder, value.matchId, value.sportId, value.tournamentId, value.status, value.marketId, value.marketName, value.newState, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
