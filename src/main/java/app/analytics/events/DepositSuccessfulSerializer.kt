/*
 * Converts DepositSuccessful to and from the serialization format using a 17-element descriptor.
 * Index 0 (cashierVersion) and indices 11 to 16 hold nullable strings, while indices 1 to 10 hold
 * non-null strings read with decodeStringElement. deserialize sets one bit of an Int mask per
 * element read and requires all 17 bits before building the event. It then passes the mask to the
 * event's constructor with the decoded values. serialize writes the same fields back in index
 * order.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.encoding.Encoder

@OptIn(InternalSerializationApi::class)
object DepositSuccessfulSerializer : GeneratedSerializer<DepositSuccessful> {
  /**
   * All 17 elements are non-optional. The serial names mix camelCase, such as cashierVersion, with
   * snake_case applicable_platforms.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "com.norrivia.multiplatform.data.core.analytics.generated.Events.DepositSuccessful", this, 17)
    .apply {
      addElement("cashierVersion", isOptional = false)
      addElement("depositStatus", isOptional = false)
      addElement("depositAmount", isOptional = false)
      addElement("event", isOptional = false)
      addElement("hashEmail", isOptional = false)
      addElement("balance", isOptional = false)
      addElement("transactionId", isOptional = false)
      addElement("depositMethod", isOptional = false)
      addElement("transactionProvider", isOptional = false)
      addElement("currency", isOptional = false)
      addElement("name", isOptional = false)
      addElement("action", isOptional = false)
      addElement("category", isOptional = false)
      addElement("label", isOptional = false)
      addElement("destinations", isOptional = false)
      addElement("applicable_platforms", isOptional = false)
      addElement("owner", isOptional = false)
      
    }

  /**
   * The array order is the element index order: one nullable, ten non-null, then six nullable
   * serializers. So cashierVersion is the only nullable element before name.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(StringSerializer.nullable, StringSerializer, StringSerializer, StringSerializer,
      StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer,
      StringSerializer, StringSerializer, StringSerializer.nullable, StringSerializer.nullable,
      StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable,
      StringSerializer.nullable)

  override fun deserialize(decoder: Decoder): DepositSuccessful {
    val composite = decoder.beginStructure(descriptor)
    var seen = 0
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
    // Input order does not matter: each branch stores its value and sets bit 1 shl index. An index
    // outside 0 to 16 throws UnknownFieldException.
    while (true) {
      when(val index = composite.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break
        // cashierVersion is the only element before index 11 decoded as nullable; indices 1 to 10
        // go through decodeStringElement, which returns a non-null String.
        0 -> {
          cashierVersion = composite.decodeNullableSerializableElement(descriptor, index,
              StringSerializer, cashierVersion)
          seen = seen or 1
        }
        1 -> {
          depositStatus = composite.decodeStringElement(descriptor, index)
          seen = seen or 2
        }
        2 -> {
          depositAmount = composite.decodeStringElement(descriptor, index)
          seen = seen or 4
        }
        3 -> {
          event = composite.decodeStringElement(descriptor, index)
          seen = seen or 0x8
        }
        4 -> {
          hashEmail = composite.decodeStringElement(descriptor, index)
          seen = seen or 0x10
        }
        5 -> {
          balance = composite.decodeStringElement(descriptor, index)
          seen = seen or 0x20
        }
        6 -> {
          transactionId = composite.decodeStringElement(descriptor, index)
          seen = seen or 0x40
        }
        7 -> {
          depositMethod = composite.decodeStringElement(descriptor, index)
          seen = seen or 0x80
        }
        8 -> {
          transactionProvider = composite.decodeStringElement(descriptor, index)
          seen = seen or 0x100
        }
        9 -> {
          currency = composite.decodeStringElement(descriptor, index)
          seen = seen or 0x200
        }
        // name sits at index 10 here, after the ten deposit fields, rather than at index 0 as in
        // the other serializers of this package.
        10 -> {
          name = composite.decodeStringElement(descriptor, index)
          seen = seen or 0x400
        }
        11 -> {
          action = composite.decodeNullableSerializableElement(descriptor, index,
              StringSerializer, action)
          seen = seen or 0x800
        }
        12 -> {
          category = composite.decodeNullableSerializableElement(descriptor, index,
              StringSerializer, category)
          seen = seen or 0x1000
        }
        13 -> {
          label = composite.decodeNullableSerializableElement(descriptor, index,
              StringSerializer, label)
          seen = seen or 0x2000
        }
        14 -> {
          destinations = composite.decodeNullableSerializableElement(descriptor, index,
              StringSerializer, destinations)
          seen = seen or 0x4000
        }
        15 -> {
          applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, index,
              StringSerializer, applicablePlatforms)
          seen = seen or 0x8000
        }
        16 -> {
          owner = composite.decodeNullableSerializableElement(descriptor, index,
              StringSerializer, owner)
          // The highest bit is 0x10000 (1 shl 16), which is why the full mask is 0x1ffff:
          // seventeen set bits, decimal 131071.
          seen = seen or 0x10000
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // Every element is required, nullable ones included
    if ((seen and 0x1ffff) != 0x1ffff) {
      // Example: input without currency (index 9, bit 0x200) leaves seen at 0x1fdff, so the check
      // fails and this call receives both masks.
      throwMissingFieldException(seen, 0x1ffff, descriptor)
    }
    // After the check, each !! below holds, because bits 1 to 10 are set only after
    // decodeStringElement returned a non-null String. Nullable fields pass through as decoded.
    return DepositSuccessful(seen, 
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

  /**
   * Values are passed in index order 0 to 16, cashierVersion first and owner last, matching the
   * descriptor and childSerializers.
   */
  override fun serialize(encoder: Encoder, value: DepositSuccessful) = encodeElements(encoder, value.cashierVersion, value.depositStatus, value.depositAmount, value.event, value.hashEmail, value.balance, value.transactionId, value.depositMethod, value.transactionProvider, value.currency, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
