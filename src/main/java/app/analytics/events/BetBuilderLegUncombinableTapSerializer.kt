/*
 * Converts BetBuilderLegUncombinableTapEvent to and from kotlinx.serialization formats as a
 * structure of fifteen string elements: nine that never hold null (indices 0–8) and six that may
 * (indices 9–14). The init block registers element names on the descriptor in a fixed index order,
 * with match_id at 0 and owner at 14. childSerializers, the deserialize loop and the serialize
 * argument list all rely on that same order. Decoding accepts elements in whatever order the
 * format yields them, records each index it sees as a bit, and builds the event only once all
 * fifteen bits are set.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

public object BetBuilderLegUncombinableTapSerializer :
    GeneratedSerializer<BetBuilderLegUncombinableTapEvent> {
  /**
   * The count 15 sizes the descriptor's element slots, and each addElement call below fills the
   * next index. Adding a field means raising this number and adding the field in the matching
   * position in every member below.
   */
  private val serialDescriptor = PluginGeneratedSerialDescriptor(
      "com.norrivia.multiplatform.data.core.analytics.generated.Events.BetBuilderLegUncombinableTap",
      this, 15
  )

  /**
   * Registration order sets each element's index, from match_id at 0 to owner at 14. The false
   * argument marks every element as required, including the six whose values may be null, so their
   * keys must still appear.
   */
  init {
    serialDescriptor.addElement("match_id", false)
    serialDescriptor.addElement("sport_id", false)
    serialDescriptor.addElement("tournament_id", false)
    serialDescriptor.addElement("status", false)
    serialDescriptor.addElement("MarketId", false)
    serialDescriptor.addElement("MarketName", false)
    serialDescriptor.addElement("Pick", false)
    serialDescriptor.addElement("Odd", false)
    serialDescriptor.addElement("name", false)
    serialDescriptor.addElement("action", false)
    serialDescriptor.addElement("category", false)
    serialDescriptor.addElement("label", false)
    serialDescriptor.addElement("destinations", false)
    serialDescriptor.addElement("applicable_platforms", false)
    serialDescriptor.addElement("owner", false)
  }

  override val descriptor: SerialDescriptor
    get() = serialDescriptor

  /**
   * Returns one serializer per element in index order: plain string serializers for indices 0–8
   * and nullable ones for 9–14, matching the decode calls in deserialize.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer(), String.serializer(), String.serializer(), String.serializer(),
      String.serializer(), String.serializer(), String.serializer(), String.serializer(),
      String.serializer(),
      String.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
      String.serializer().nullable, String.serializer().nullable, String.serializer().nullable
  )

  /**
   * Reads one structure, taking elements in whatever order decodeElementIndex reports them. A
   * repeated index overwrites the earlier value and sets the same bit again.
   */
  override fun deserialize(decoder: Decoder): BetBuilderLegUncombinableTapEvent {
    val composite = decoder.beginStructure(descriptor)
    // The nine non-null values start uninitialised and are read only after the mask check proves
    // each was assigned. A missing one therefore raises the missing-field error rather than an
    // uninitialised-property error.
    lateinit var matchId: String
    lateinit var sportId: String
    lateinit var tournamentId: String
    lateinit var status: String
    lateinit var marketId: String
    lateinit var marketName: String
    lateinit var pick: String
    lateinit var odd: String
    lateinit var name: String
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var owner: String? = null
    // Bit i is set when element i is decoded, so match_id sets 0x1 and owner sets 0x4000; all
    // fifteen bits together make 32767.
    var bitMask0 = 0
    var masterField = true
    while (masterField) {
      // The decoder returns the next element index, or -1 once the structure has no more elements.
      val index = composite.decodeElementIndex(descriptor)
      when (index) {
        -1 -> masterField = false
        0 -> {
          matchId = composite.decodeStringElement(descriptor, 0)
          bitMask0 = bitMask0 or 0x1
        }
        1 -> {
          sportId = composite.decodeStringElement(descriptor, 1)
          bitMask0 = bitMask0 or 0x2
        }
        2 -> {
          tournamentId = composite.decodeStringElement(descriptor, 2)
          bitMask0 = bitMask0 or 0x4
        }
        3 -> {
          status = composite.decodeStringElement(descriptor, 3)
          bitMask0 = bitMask0 or 0x8
        }
        4 -> {
          marketId = composite.decodeStringElement(descriptor, 4)
          bitMask0 = bitMask0 or 0x10
        }
        5 -> {
          marketName = composite.decodeStringElement(descriptor, 5)
          bitMask0 = bitMask0 or 0x20
        }
        6 -> {
          pick = composite.decodeStringElement(descriptor, 6)
          bitMask0 = bitMask0 or 0x40
        }
        7 -> {
          odd = composite.decodeStringElement(descriptor, 7)
          bitMask0 = bitMask0 or 0x80
        }
        8 -> {
          name = composite.decodeStringElement(descriptor, 8)
          bitMask0 = bitMask0 or 0x100
        }
        9 -> {
          // The current value, which is null unless index 9 was already seen, is passed in as the
          // previous value for the nullable decode.
          action = composite.decodeNullableSerializableElement(descriptor, 9, String.serializer(),
              action)
          bitMask0 = bitMask0 or 0x200
        }
        10 -> {
          category = composite.decodeNullableSerializableElement(descriptor, 10, String.serializer(),
              category)
          bitMask0 = bitMask0 or 0x400
        }
        11 -> {
          label = composite.decodeNullableSerializableElement(descriptor, 11, String.serializer(),
              label)
          bitMask0 = bitMask0 or 0x800
        }
        12 -> {
          destinations = composite.decodeNullableSerializableElement(descriptor, 12, String.serializer(),
              destinations)
          bitMask0 = bitMask0 or 0x1000
        }
        13 -> {
          applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 13,
              String.serializer(), applicablePlatforms)
          bitMask0 = bitMask0 or 0x2000
        }
        14 -> {
          owner = composite.decodeNullableSerializableElement(descriptor, 14, String.serializer(),
              owner)
          bitMask0 = bitMask0 or 0x4000
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // The structure is closed before validation, so the decoder reaches its end before any
    // missing-field error is raised.
    composite.endStructure(descriptor)
    // Example: if only Odd (index 7, bit 0x80) is absent, the mask is 32767 − 128 = 32639, which
    // differs from 32767. The error is then raised with the descriptor, which identifies the unset
    // elements.
    if (32767 != (bitMask0 and 32767)) throwMissingFieldException(bitMask0, 32767, descriptor)
    // The mask is passed as the first constructor argument, ahead of the fields in descriptor
    // order.
    return BetBuilderLegUncombinableTapEvent(bitMask0, matchId, sportId, tournamentId, status, marketId,
        marketName, pick, odd, name, action, category, label, destinations, applicablePlatforms, owner)
  }

  /**
   * Values are passed in the descriptor's element order, from matchId at index 0 to owner at 14,
   * and this argument order must stay in step with the addElement order.
   */
  override fun serialize(encoder: Encoder, value: BetBuilderLegUncombinableTapEvent) = encodeElements(encoder, value.matchId, value.sportId, value.tournamentId, value.status, value.marketId, value.marketName, value.pick, value.odd, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
