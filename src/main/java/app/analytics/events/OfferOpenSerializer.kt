/*
 * Converts OfferOpen events to and from kotlinx.serialization formats by hand. Seventeen keys sit
 * at indices 0 to 16, and only name, at index 10, is a non-null String; ids, statuses, paging
 * numbers and the shared descriptive fields are nullable. The two Status elements take their
 * serializers from OfferOpen.fieldSerializers at positions 6 and 7, and childSerializers,
 * deserialize and serialize must all use those same positions. Decoding tracks the indices it
 * reads in a bit mask and builds the event only when all seventeen are present.
 */
package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.Status
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The casts of OfferOpen.fieldSerializers entries to KSerializer<Status> are unchecked, so entries
 * 6 and 7 must actually handle Status or use fails at runtime.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(InternalSerializationApi::class)
public object OfferOpenSerializer : GeneratedSerializer<OfferOpen> {
  /**
   * Seventeen elements, all flagged as not optional; the indices given by this addElement order
   * are the ones every method below hard-codes.
   */
  override public val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.OfferOpen",
      OfferOpenSerializer, 17).apply {
        addElement("screen_name", false)
        addElement("sport_id", false)
        addElement("category_id", false)
        addElement("competition_id", false)
        addElement("tournament_id", false)
        addElement("match_id", false)
        addElement("competition_status", false)
        addElement("match_status", false)
        // offset_index and number_of_items, at indices 8 and 9, are nullable Ints, read and
        // written through Int.serializer() on the nullable path.
        addElement("offset_index", false)
        addElement("number_of_items", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
      }

  /**
   * The order mirrors the descriptor: nullable String for 0 to 5, nullable Status for 6 and 7,
   * nullable Int for 8 and 9, plain String for 10, and nullable String for 11 to 16.
   */
  override public fun childSerializers(): Array<KSerializer<*>> {
    val nullableStringSerializer =
        String.serializer().nullable
    return arrayOf(nullableStringSerializer, nullableStringSerializer, nullableStringSerializer,
        nullableStringSerializer, nullableStringSerializer, nullableStringSerializer,
        (OfferOpen.fieldSerializers[6] as KSerializer<Status>).nullable,
        (OfferOpen.fieldSerializers[7] as KSerializer<Status>).nullable, Int.serializer().nullable,
        Int.serializer().nullable, String.serializer(),
        nullableStringSerializer, nullableStringSerializer, nullableStringSerializer,
        nullableStringSerializer, nullableStringSerializer, nullableStringSerializer
    )
  }

  override public fun deserialize(decoder: Decoder): OfferOpen {
    var screenName: String? = null

    var sportId: String? = null

    var categoryId: String? = null

    var competitionId: String? = null

    var tournamentId: String? = null

    var matchId: String? = null

    var competitionStatus: Status? = null

    var matchStatus: Status? = null

    var offsetIndex: Int? = null

    var numberOfItems: Int? = null

    var name: String? = null

    var action: String? = null

    var category: String? = null

    var label: String? = null

    var destinations: String? = null

    var applicablePlatforms: String? = null

    var owner: String? = null

    // Bit i marks index i as read; seventeen elements give the full mask 0x1FFFF = 2^17 − 1 =
    // 131071.
    var seen = 0
    var index = 0
    val input = decoder.beginStructure(descriptor)
    // Elements arrive in whatever order the decoder yields; a repeated index replaces the earlier
    // value and sets the same bit again.
    while (index != DECODE_DONE) {
      index = input.decodeElementIndex(descriptor)
      when (index) {
        DECODE_DONE -> break
        // A nullable element must still be present to set its bit, so a missing screen_name fails
        // the check below while an explicit null passes.
        0 -> screenName = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), screenName)
        1 -> sportId = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), sportId)
        2 -> categoryId = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), categoryId)
        3 -> competitionId = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(),
            competitionId)
        4 -> tournamentId = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(),
            tournamentId)
        5 -> matchId = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), matchId)
        // The Status serializer is looked up by position, so any reordering of
        // OfferOpen.fieldSerializers must keep entries 6 and 7 aligned with these indices.
        6 -> competitionStatus = input.decodeNullableSerializableElement(descriptor, 6,
            OfferOpen.fieldSerializers[6] as KSerializer<Status>, competitionStatus)
        7 -> matchStatus = input.decodeNullableSerializableElement(descriptor, 7,
            OfferOpen.fieldSerializers[7] as KSerializer<Status>, matchStatus)
        8 -> offsetIndex = input.decodeNullableSerializableElement(descriptor, 8, Int.serializer(), offsetIndex)
        9 -> numberOfItems = input.decodeNullableSerializableElement(descriptor, 9, Int.serializer(),
            numberOfItems)
        // name is the only element read with a non-null reader; it sets bit 1 shl 10 = 0x400 in
        // seen.
        10 -> name = input.decodeStringElement(descriptor, 10)
        11 -> action = input.decodeNullableSerializableElement(descriptor, 11, String.serializer(), action)
        12 -> category = input.decodeNullableSerializableElement(descriptor, 12, String.serializer(), category)
        13 -> label = input.decodeNullableSerializableElement(descriptor, 13, String.serializer(), label)
        14 -> destinations = input.decodeNullableSerializableElement(descriptor, 14, String.serializer(),
            destinations)
        15 -> applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 15, String.serializer(),
            applicablePlatforms)
        16 -> owner = input.decodeNullableSerializableElement(descriptor, 16, String.serializer(), owner)
        else -> throw UnknownFieldException(index)
      }
      seen = seen or (1 shl index)
    }
    // The structure is closed before presence is checked, so the check sees every index the input
    // supplied.
    input.endStructure(descriptor)
    // Every element is required.
    if ((seen and 0x1FFFF) != 0x1FFFF) throwMissingFieldException(seen, 0x1FFFF, descriptor)
    // Only name needs !!, and the mask check guarantees it was decoded; every other argument may
    // be null.
    return OfferOpen(
      screenName = screenName,
      sportId = sportId,
      categoryId = categoryId,
      competitionId = competitionId,
      tournamentId = tournamentId,
      matchId = matchId,
      competitionStatus = competitionStatus,
      matchStatus = matchStatus,
      offsetIndex = offsetIndex,
      numberOfItems = numberOfItems,
      name = name!!,
      action = action,
      category = category,
      label = label,
      destinations = destinations,
      applicablePlatforms = applicablePlatforms,
      owner = owner,
    )
  }

  /**
   * Emits all seventeen elements in descriptor order and passes nulls to the encoder instead of
   * skipping them.
   */
  override public fun serialize(encoder: Encoder, value: OfferOpen) {
    val output = encoder.beginStructure(descriptor)
    output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.screenName)
    output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.sportId)
    output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.categoryId)
    output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.competitionId)
    output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.tournamentId)
    output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.matchId)
    // Encodes Status through the same cast serializer from position 6 that decoding uses, so the
    // two directions stay symmetric.
    output.encodeNullableSerializableElement(descriptor, 6,
        OfferOpen.fieldSerializers[6] as KSerializer<Status>, value.competitionStatus)
    output.encodeNullableSerializableElement(descriptor, 7,
        OfferOpen.fieldSerializers[7] as KSerializer<Status>, value.matchStatus)
    output.encodeNullableSerializableElement(descriptor, 8, Int.serializer(), value.offsetIndex)
    output.encodeNullableSerializableElement(descriptor, 9, Int.serializer(), value.numberOfItems)
    output.encodeStringElement(descriptor, 10, value.name)
    output.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.action)
    output.encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.category)
    output.encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.label)
    output.encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.destinations)
    output.encodeNullableSerializableElement(descriptor, 15, String.serializer(), value.applicablePlatforms)
    output.encodeNullableSerializableElement(descriptor, 16, String.serializer(), value.owner)
    output.endStructure(descriptor)
  }

}
