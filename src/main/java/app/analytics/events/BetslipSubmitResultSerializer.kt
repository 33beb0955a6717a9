/*
 * Reads and writes BetslipSubmitResult values with kotlinx.serialization's internal
 * generated-serializer API. The seventeen keys are ten bet-specific ones at indices 0 to 9,
 * followed by the name-to-owner keys at 10 to 16. Fields of type BetslipResult,
 * BetslipSubmitMethod and TicketSystemType, at indices 0, 1 and 7, take serializers from
 * BetslipSubmitResult.childSerializers, while the others use built-in serializers. deserialize
 * records one seen0 bit per key read and hands everything to the constructor, and serialize writes
 * the values in index order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.BetslipResult
import com.norrivia.multiplatform.data.core.analytics.generated.BetslipSubmitMethod
import com.norrivia.multiplatform.data.core.analytics.generated.TicketSystemType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

public object BetslipSubmitResultSerializer : GeneratedSerializer<BetslipSubmitResult> {
  /**
   * The count 17 must equal the number of addElement calls. Inserting a key shifts every later
   * index, its seen0 bit and its childSerializers() slot.
   */
  public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "com.norrivia.multiplatform.data.core.analytics.generated.Events.BetslipSubmitResult",
    this,
    17,
  ).apply {
    // All keys are marked not optional, yet only name at index 10 is read non-null. For the rest,
    // an absent key and an explicit null differ only in whether the seen0 bit gets set.
    addElement("result", false)
    addElement("method", false)
    addElement("stake", false)
    addElement("currency", false)
    addElement("total_odds", false)
    addElement("number_of_bets", false)
    addElement("ticket_type", false)
    addElement("system_type", false)
    addElement("ticket_code", false)
    addElement("request_uuid", false)
    addElement("name", false)
    addElement("action", false)
    addElement("category", false)
    addElement("label", false)
    addElement("destinations", false)
    addElement("applicable_platforms", false)
    addElement("owner", false)
  }

  public override fun childSerializers(): Array<KSerializer<*>> {
    // Only entries 0, 1 and 7 of the model's shared array are used, at the same indices. Every
    // other slot of the returned array uses a built-in serializer.
    val childSerializers = BetslipSubmitResult.childSerializers
    val floatSerializer = FloatSerializer
    val stringSerializer = StringSerializer
    // Index 10, name, is the one slot without .nullable, which matches its decodeStringElement
    // read.
    return arrayOf(childSerializers[0].nullable, childSerializers[1].nullable,
      floatSerializer.nullable, stringSerializer.nullable, floatSerializer.nullable,
      IntSerializer.nullable, stringSerializer.nullable, childSerializers[7].nullable,
      stringSerializer.nullable, stringSerializer.nullable, stringSerializer,
      stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable,
      stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable)
  }

  public override fun deserialize(decoder: Decoder): BetslipSubmitResult {
    // This is read once before the loop, so indices 0, 1 and 7 reuse the same array entries as
    // childSerializers().
    val childSerializers = BetslipSubmitResult.childSerializers
    var result: BetslipResult? = null
    var method: BetslipSubmitMethod? = null
    var stake: Float? = null
    var currency: String? = null
    var totalOdds: Float? = null
    var numberOfBets: Int? = null
    var ticketType: String? = null
    var systemType: TicketSystemType? = null
    var ticketCode: String? = null
    var requestUuid: String? = null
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
      // Keys may arrive in any order, and some may not arrive at all. -1 ends the loop, and an
      // index outside 0 to 16 throws.
      when (val i = input.decodeElementIndex(descriptor)) {
        -1 -> shouldContinue = false
        0 -> {
          // The cast restores the field type. A value of any other type would fail here with
          // ClassCastException.
          result = input.decodeNullableSerializableElement(descriptor, i, childSerializers[0],
            result) as BetslipResult?
          seen0 = seen0 or 0x1
        }
        1 -> {
          method = input.decodeNullableSerializableElement(descriptor, i, childSerializers[1],
            method) as BetslipSubmitMethod?
          seen0 = seen0 or 0x2
        }
        2 -> {
          stake = input.decodeNullableSerializableElement(descriptor, i, FloatSerializer, stake)
          seen0 = seen0 or 0x4
        }
        3 -> {
          currency = input.decodeNullableSerializableElement(descriptor, i, StringSerializer,
            currency)
          seen0 = seen0 or 0x8
        }
        4 -> {
          totalOdds = input.decodeNullableSerializableElement(descriptor, i, FloatSerializer,
            totalOdds)
          seen0 = seen0 or 0x10
        }
        5 -> {
          numberOfBets = input.decodeNullableSerializableElement(descriptor, i, IntSerializer,
            numberOfBets)
          seen0 = seen0 or 0x20
        }
        6 -> {
          ticketType = input.decodeNullableSerializableElement(descriptor, i, StringSerializer,
            ticketType)
          seen0 = seen0 or 0x40
        }
        7 -> {
          systemType = input.decodeNullableSerializableElement(descriptor, i, childSerializers[7],
            systemType) as TicketSystemType?
          seen0 = seen0 or 0x80
        }
        8 -> {
          ticketCode = input.decodeNullableSerializableElement(descriptor, i, StringSerializer,
            ticketCode)
          seen0 = seen0 or 0x100
        }
        9 -> {
          requestUuid = input.decodeNullableSerializableElement(descriptor, i, StringSerializer,
            requestUuid)
          seen0 = seen0 or 0x200
        }
        10 -> {
          // name is the only element read with decodeStringElement, so it never comes back null.
          name = input.decodeStringElement(descriptor, i)
          // Bit n is 1 shl n, so index 10 gives 0x400.
          seen0 = seen0 or 0x400
        }
        11 -> {
          action = input.decodeNullableSerializableElement(descriptor, i, StringSerializer,
            action)
          seen0 = seen0 or 0x800
        }
        12 -> {
          category = input.decodeNullableSerializableElement(descriptor, i, StringSerializer,
            category)
          seen0 = seen0 or 0x1000
        }
        13 -> {
          label = input.decodeNullableSerializableElement(descriptor, i, StringSerializer,
            label)
          seen0 = seen0 or 0x2000
        }
        14 -> {
          destinations = input.decodeNullableSerializableElement(descriptor, i,
            StringSerializer, destinations)
          seen0 = seen0 or 0x4000
        }
        15 -> {
          applicablePlatforms = input.decodeNullableSerializableElement(descriptor, i,
            StringSerializer, applicablePlatforms)
          seen0 = seen0 or 0x8000
        }
        16 -> {
          owner = input.decodeNullableSerializableElement(descriptor, i, StringSerializer, owner)
          // Index 16 sets the top bit, 0x10000. A payload with all seventeen keys ends with seen0
          // = 0x1ffff.
          seen0 = seen0 or 0x10000
        }
        else -> throw UnknownFieldException(i)
      }
    }
    // This is called only after -1, so the structure opened by beginStructure is closed before the
    // object is built.
    input.endStructure(descriptor)
    // Arguments after seen0 follow descriptor index order 0 to 16. Swapping two of the same type
    // would compile but mix up fields.
    return BetslipSubmitResult(seen0, result, method, stake, currency, totalOdds, numberOfBets,
      ticketType, systemType, ticketCode, requestUuid, name, action, category, label, destinations,
      applicablePlatforms, owner)
  }

  /**
   * Writes the seventeen values in index order, and seen0 is not written.
   */
  override fun serialize(encoder: Encoder, value: BetslipSubmitResult) = encodeElements(encoder, value.result, value.method, value.stake, value.currency, value.totalOdds, value.numberOfBets, value.ticketType, value.systemType, value.ticketCode, value.requestUuid, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
