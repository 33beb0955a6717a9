/*
 * Converts DepositFirstTimeDeposit values to and from a serial format using seventeen named
 * elements in one index order, shared by the descriptor, childSerializers, serialize and
 * deserialize. Ten elements, depositStatus through name, must hold non-null strings, while
 * cashierVersion and the six trailing fields may be null. Decoding accepts elements in any order
 * and marks each index in a bit mask. It refuses to build the model unless all seventeen were
 * seen.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
// The serializer parts below are the library's internal ones that the plugin also uses.

package app.analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object DepositFirstTimeDepositSerializer : GeneratedSerializer<DepositFirstTimeDeposit> {
  /**
   * All seventeen elements are added with optional set to false, so even cashierVersion and the
   * trailing nullable fields must appear as keys; only their values may be null.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.DepositFirstTimeDeposit", this, 17).apply {
    addElement("cashierVersion", false)
    addElement("depositStatus", false)
    addElement("depositAmount", false)
    addElement("event", false)
    addElement("hashEmail", false)
    addElement("balance", false)
    addElement("transactionId", false)
    addElement("depositMethod", false)
    addElement("transactionProvider", false)
    addElement("currency", false)
    addElement("name", false)
    addElement("action", false)
    addElement("category", false)
    addElement("label", false)
    addElement("destinations", false)
    // This is the one snake case key here; its property is applicablePlatforms.
    addElement("applicable_platforms", false)
    addElement("owner", false)
  }

  /**
   * Index 0 is nullable, indices 1 to 10 are plain StringSerializer, and 11 to 16 are nullable
   * again. This pattern must match the decode calls below, which use decodeStringElement exactly
   * for indices 1 to 10.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable,
      StringSerializer,
      StringSerializer,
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
      StringSerializer.nullable,
      )

  /**
   * Values are passed in descriptor order, with cashierVersion first and owner last.
   */
  override fun serialize(encoder: Encoder, value: DepositFirstTimeDeposit) = encodeElements(encoder, value.cashierVersion, value.depositStatus, value.depositAmount, value.event, value.hashEmail, value.balance, value.transactionId, value.depositMethod, value.transactionProvider, value.currency, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)

  override fun deserialize(decoder: Decoder): DepositFirstTimeDeposit {
    val desc = descriptor
    val input = decoder.beginStructure(desc)
    var bitMask0 = 0
    var cashierVersion: String? = null
    var depositStatus: String? = null
    var depositAmount: String? = null
    var event: String? = null
    var hashEmail: String? = null
    var balance: String? = null
    var transactionId: String? = null
    var depositMethod: String? = null
    var transactionProvider: String? = null
    var currency: String? = null
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var owner: String? = null
    // Each case decodes one element and sets its bit. A repeated key overwrites the earlier value,
    // and any index outside 0 to 16 ends decoding with UnknownFieldException.
    loop@ while (true) {
      when (val index = input.decodeElementIndex(desc)) {
        -1 -> break@loop
        0 -> {
          cashierVersion = input.decodeNullableSerializableElement(desc, 0, StringSerializer, cashierVersion)
          bitMask0 = bitMask0 or (1 shl 0)
        }
        1 -> {
          // Indices 1 to 10 use decodeStringElement, which returns a non-null String, so once
          // their bits are set the matching !! below cannot fail.
          depositStatus = input.decodeStringElement(desc, 1)
          bitMask0 = bitMask0 or (1 shl 1)
        }
        2 -> {
          depositAmount = input.decodeStringElement(desc, 2)
          bitMask0 = bitMask0 or (1 shl 2)
        }
        3 -> {
          event = input.decodeStringElement(desc, 3)
          bitMask0 = bitMask0 or (1 shl 3)
        }
        4 -> {
          hashEmail = input.decodeStringElement(desc, 4)
          bitMask0 = bitMask0 or (1 shl 4)
        }
        5 -> {
          balance = input.decodeStringElement(desc, 5)
          bitMask0 = bitMask0 or (1 shl 5)
        }
        6 -> {
          transactionId = input.decodeStringElement(desc, 6)
          bitMask0 = bitMask0 or (1 shl 6)
        }
        7 -> {
          depositMethod = input.decodeStringElement(desc, 7)
          bitMask0 = bitMask0 or (1 shl 7)
        }
        8 -> {
          transactionProvider = input.decodeStringElement(desc, 8)
          bitMask0 = bitMask0 or (1 shl 8)
        }
        9 -> {
          currency = input.decodeStringElement(desc, 9)
          bitMask0 = bitMask0 or (1 shl 9)
        }
        10 -> {
          name = input.decodeStringElement(desc, 10)
          bitMask0 = bitMask0 or (1 shl 10)
        }
        11 -> {
          action = input.decodeNullableSerializableElement(desc, 11, StringSerializer, action)
          bitMask0 = bitMask0 or (1 shl 11)
        }
        12 -> {
          category = input.decodeNullableSerializableElement(desc, 12, StringSerializer, category)
          bitMask0 = bitMask0 or (1 shl 12)
        }
        13 -> {
          label = input.decodeNullableSerializableElement(desc, 13, StringSerializer, label)
          bitMask0 = bitMask0 or (1 shl 13)
        }
        14 -> {
          destinations = input.decodeNullableSerializableElement(desc, 14, StringSerializer, destinations)
          bitMask0 = bitMask0 or (1 shl 14)
        }
        15 -> {
          applicablePlatforms = input.decodeNullableSerializableElement(desc, 15, StringSerializer, applicablePlatforms)
          bitMask0 = bitMask0 or (1 shl 15)
        }
        16 -> {
          owner = input.decodeNullableSerializableElement(desc, 16, StringSerializer, owner)
          bitMask0 = bitMask0 or (1 shl 16)
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(desc)
    // 131071 is 2^17 − 1. If, say, only currency (bit 9, value 512) was missing, the masked value
    // is 130559 and the missing-field exception is thrown before any !! is reached.
    if (131071 != (bitMask0 and 131071)) throwMissingFieldException(bitMask0, 131071, descriptor)
    // The mask is passed first, followed by the values in index order, with the ten required
    // strings unwrapped.
    return DepositFirstTimeDeposit(
      bitMask0,
      cashierVersion,
      depositStatus!!,
      depositAmount!!,
      event!!,
      hashEmail!!,
      balance!!,
      transactionId!!,
      depositMethod!!,
      transactionProvider!!,
      currency!!,
      name!!,
      action,
      category,
      label,
      destinations,
      applicablePlatforms,
      owner,
    )
  }
}
