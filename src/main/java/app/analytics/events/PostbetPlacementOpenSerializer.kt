/*
 * Maps PostbetPlacementOpen events to and from kotlinx.serialization formats using a 21-element
 * schema. The schema holds fourteen ticket and bonus attributes followed by the seven common event
 * attributes. Every ticket element is nullable, with numbers typed as Float or Int, and only name
 * at index 14 is a non-null String. deserialize walks the decoder's element indices, stores each
 * value in a local and sets bit 1 shl index in seen, then passes seen and all 21 values to the
 * model. serialize writes the properties back in the same index order.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.Encoder

@OptIn(InternalSerializationApi::class)
object PostbetPlacementOpenSerializer : GeneratedSerializer<PostbetPlacementOpen> {
  /**
   * The count 21 must equal the number of addElement calls. Each call's position is the index used
   * in childSerializers, in the when branches and in the serialize argument list.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.PostbetPlacementOpen", this, 21).apply {
      addElement("screen_name", false)
      addElement("ticket_stake", false)
      addElement("ticket_payout", false)
      addElement("number_of_tickets", false)
      addElement("ticket_id", false)
      addElement("ticket_type", false)
      addElement("number_of_events", false)
      addElement("ticket_status", false)
      addElement("ticket_system_type", false)
      addElement("ticket_coefficient", false)
      addElement("ticket_source", false)
      addElement("bonus_type", false)
      addElement("bonus_amount", false)
      addElement("ticket_owner_id", false)
      addElement("name", false)
      addElement("action", false)
      addElement("category", false)
      addElement("label", false)
      addElement("destinations", false)
      addElement("applicable_platforms", false)
      addElement("owner", false)
    }

  /**
   * Float is used at indices 1, 2, 9 and 12, Int at 3 and 6, and String everywhere else. All are
   * nullable except index 14.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        Float.serializer().nullable,
        Float.serializer().nullable,
        Int.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Int.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Float.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Float.serializer().nullable,
        String.serializer().nullable,
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
      )

  override fun deserialize(decoder: Decoder): PostbetPlacementOpen {
    val desc = descriptor
    val input = decoder.beginStructure(desc)
    // Each local starts at null, or at an empty string for _name, and keeps that value if its key
    // never appears. The bit in seen, not the value, tells an absent key from an explicit null.
    var _screenName: String? = null
    var _ticketStake: Float? = null
    var _ticketPayout: Float? = null
    var _numberOfTickets: Int? = null
    var _ticketId: String? = null
    var _ticketType: String? = null
    var _numberOfEvents: Int? = null
    var _ticketStatus: String? = null
    var _ticketSystemType: String? = null
    var _ticketCoefficient: Float? = null
    var _ticketSource: String? = null
    var _bonusType: String? = null
    var _bonusAmount: Float? = null
    var _ticketOwnerId: String? = null
    var _name = ""
    var _action: String? = null
    var _category: String? = null
    var _label: String? = null
    var _destinations: String? = null
    var _applicablePlatforms: String? = null
    var _owner: String? = null
    // One bit per decoded element index
    var seen = 0
    // The loop runs until DECODE_DONE, so keys may come in any order. A repeated key overwrites
    // the local and sets a bit that is already set.
    while (true) {
      val index = input.decodeElementIndex(desc)
      if (index == CompositeDecoder.DECODE_DONE) break
      when (index) {
        0 -> {
          _screenName = input.decodeNullableSerializableElement(desc, 0, String.serializer(), _screenName)
          seen = seen or 0x1
        }
        1 -> {
          // Float.serializer() decodes the non-null case, and decodeNullableSerializableElement
          // handles an explicit null itself. Either way, bit 0x2 is set.
          _ticketStake = input.decodeNullableSerializableElement(desc, 1, Float.serializer(), _ticketStake)
          seen = seen or 0x2
        }
        2 -> {
          _ticketPayout = input.decodeNullableSerializableElement(desc, 2, Float.serializer(), _ticketPayout)
          seen = seen or 0x4
        }
        3 -> {
          // Int elements such as number_of_tickets go through Int.serializer(), so the value
          // arrives already typed as Int? in the local.
          _numberOfTickets = input.decodeNullableSerializableElement(desc, 3, Int.serializer(), _numberOfTickets)
          seen = seen or 0x8
        }
        4 -> {
          _ticketId = input.decodeNullableSerializableElement(desc, 4, String.serializer(), _ticketId)
          seen = seen or 0x10
        }
        5 -> {
          _ticketType = input.decodeNullableSerializableElement(desc, 5, String.serializer(), _ticketType)
          seen = seen or 0x20
        }
        6 -> {
          _numberOfEvents = input.decodeNullableSerializableElement(desc, 6, Int.serializer(), _numberOfEvents)
          seen = seen or 0x40
        }
        7 -> {
          _ticketStatus = input.decodeNullableSerializableElement(desc, 7, String.serializer(), _ticketStatus)
          seen = seen or 0x80
        }
        8 -> {
          _ticketSystemType = input.decodeNullableSerializableElement(desc, 8, String.serializer(), _ticketSystemType)
          seen = seen or 0x100
        }
        9 -> {
          _ticketCoefficient = input.decodeNullableSerializableElement(desc, 9, Float.serializer(), _ticketCoefficient)
          seen = seen or 0x200
        }
        10 -> {
          _ticketSource = input.decodeNullableSerializableElement(desc, 10, String.serializer(), _ticketSource)
          seen = seen or 0x400
        }
        11 -> {
          _bonusType = input.decodeNullableSerializableElement(desc, 11, String.serializer(), _bonusType)
          seen = seen or 0x800
        }
        12 -> {
          _bonusAmount = input.decodeNullableSerializableElement(desc, 12, Float.serializer(), _bonusAmount)
          seen = seen or 0x1000
        }
        13 -> {
          _ticketOwnerId = input.decodeNullableSerializableElement(desc, 13, String.serializer(), _ticketOwnerId)
          seen = seen or 0x2000
        }
        14 -> {
          // name at index 14 is read with decodeStringElement rather than the nullable path used
          // for every other index. Its bit, 0x4000, is 1 shl 14.
          _name = input.decodeStringElement(desc, 14)
          seen = seen or 0x4000
        }
        15 -> {
          _action = input.decodeNullableSerializableElement(desc, 15, String.serializer(), _action)
          seen = seen or 0x8000
        }
        16 -> {
          _category = input.decodeNullableSerializableElement(desc, 16, String.serializer(), _category)
          seen = seen or 0x10000
        }
        17 -> {
          _label = input.decodeNullableSerializableElement(desc, 17, String.serializer(), _label)
          seen = seen or 0x20000
        }
        18 -> {
          _destinations = input.decodeNullableSerializableElement(desc, 18, String.serializer(), _destinations)
          seen = seen or 0x40000
        }
        19 -> {
          _applicablePlatforms = input.decodeNullableSerializableElement(desc, 19, String.serializer(), _applicablePlatforms)
          seen = seen or 0x80000
        }
        20 -> {
          // This is the highest bit, 0x100000 (1 shl 20). A fully decoded event therefore has seen
          // equal to 0x1FFFFF, the low 21 bits.
          _owner = input.decodeNullableSerializableElement(desc, 20, String.serializer(), _owner)
          seen = seen or 0x100000
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // Reached only after DECODE_DONE, pairing with beginStructure above before the model is built.
    input.endStructure(desc)
    // seen comes first, then the values in descriptor order. For example, input holding only name
    // and ticket_id gives seen = 0x4000 or 0x10 = 0x4010.
    return PostbetPlacementOpen(
      seen,
      _screenName,
      _ticketStake,
      _ticketPayout,
      _numberOfTickets,
      _ticketId,
      _ticketType,
      _numberOfEvents,
      _ticketStatus,
      _ticketSystemType,
      _ticketCoefficient,
      _ticketSource,
      _bonusType,
      _bonusAmount,
      _ticketOwnerId,
      _name,
      _action,
      _category,
      _label,
      _destinations,
      _applicablePlatforms,
      _owner,
    )
  }

  /**
   * Values are passed in descriptor index order 0 to 20, screen_name first and owner last. This
   * list, the descriptor and deserialize must change together.
   */
  override fun serialize(encoder: Encoder, value: PostbetPlacementOpen) = encodeElements(encoder, value.screenName, value.ticketStake, value.ticketPayout, value.numberOfTickets, value.ticketId, value.ticketType, value.numberOfEvents, value.ticketStatus, value.ticketSystemType, value.ticketCoefficient, value.ticketSource, value.bonusType, value.bonusAmount, value.ticketOwnerId, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
