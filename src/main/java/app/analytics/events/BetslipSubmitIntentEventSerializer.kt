/*
 * Converts a BetslipSubmitIntent event to and from fifteen elements. The first eight are nullable
 * betslip details: submit method, stake, currency, total odds, bet count, ticket type, system type
 * and request id. A non-null name sits at index 8, followed by six nullable string attributes. The
 * two enum-typed elements, indexes 0 and 6, take their serializers from
 * BetslipSubmitIntent.enumSerializers; every other element uses a fixed primitive serializer.
 * deserialize collects elements in any order into locals and tracks each index in a bit mask. It
 * builds the event only when all fifteen bits are set. serialize writes the fields back in
 * descriptor order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.BetslipSubmitMethod
import com.norrivia.multiplatform.data.core.analytics.generated.TicketSystemType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

public object BetslipSubmitIntentEventSerializer : GeneratedSerializer<BetslipSubmitIntent> {
    /**
     * In the encoded form, element names are snake_case, for example total_odds for totalOdds and
     * request_uuid for requestUuid. All fifteen are added with false, so none is optional, and the
     * 0x7fff check in deserialize enforces this.
     */
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetslipSubmitIntent",
                    BetslipSubmitIntentEventSerializer, 15).apply {
        addElement("method", false)
        addElement("stake", false)
        addElement("currency", false)
        addElement("total_odds", false)
        addElement("number_of_bets", false)
        addElement("ticket_type", false)
        addElement("system_type", false)
        addElement("request_uuid", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    /**
     * Only entries 0 and 6 of enumSerializers are used, matching the method and system_type
     * positions, and both get the nullable wrapper. Index 8 (name) is the one element left
     * non-nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = BetslipSubmitIntent.enumSerializers.let {
        arrayOf(it[0].nullable, FloatSerializer.nullable, StringSerializer.nullable, FloatSerializer.nullable,
                IntSerializer.nullable, StringSerializer.nullable, it[6].nullable, StringSerializer.nullable,
                StringSerializer, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable,
                StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): BetslipSubmitIntent {
        // Read once per call, so both enum branches below use the same array.
        val serializers = BetslipSubmitIntent.enumSerializers
        val dec = decoder.beginStructure(descriptor)
        // Fifteen elements need bits 0 through 14, so a complete read gives 0x7fff.
        var bitMask0 = 0
        var method: BetslipSubmitMethod? = null
        var stake: Float? = null
        var currency: String? = null
        var totalOdds: Float? = null
        var numberOfBets: Int? = null
        var ticketType: String? = null
        var systemType: TicketSystemType? = null
        var requestUuid: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        var loop = true
        while (loop) {
            when (val i = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    // The cast narrows the value read through serializers[0] to
                    // BetslipSubmitMethod?. A null from the input passes through the nullable cast
                    // unchanged.
                    method = dec.decodeNullableSerializableElement(descriptor, 0, serializers[0], method) as BetslipSubmitMethod?
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    // stake and totalOdds are floats and numberOfBets is an int; all three stay
                    // nullable, so an explicit null is accepted.
                    stake = dec.decodeNullableSerializableElement(descriptor, 1, FloatSerializer, stake)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    currency = dec.decodeNullableSerializableElement(descriptor, 2, StringSerializer, currency)
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    totalOdds = dec.decodeNullableSerializableElement(descriptor, 3, FloatSerializer, totalOdds)
                    bitMask0 = bitMask0 or 0x8
                }
                4 -> {
                    numberOfBets = dec.decodeNullableSerializableElement(descriptor, 4, IntSerializer, numberOfBets)
                    bitMask0 = bitMask0 or 0x10
                }
                5 -> {
                    ticketType = dec.decodeNullableSerializableElement(descriptor, 5, StringSerializer, ticketType)
                    bitMask0 = bitMask0 or 0x20
                }
                6 -> {
                    // Same pattern as index 0, using entry 6 of the array for TicketSystemType.
                    systemType = dec.decodeNullableSerializableElement(descriptor, 6, serializers[6], systemType) as TicketSystemType?
                    bitMask0 = bitMask0 or 0x40
                }
                7 -> {
                    requestUuid = dec.decodeNullableSerializableElement(descriptor, 7, StringSerializer, requestUuid)
                    bitMask0 = bitMask0 or 0x80
                }
                8 -> {
                    // name is the only element read as a non-null value; its bit is 0x100 because
                    // it sits at index 8.
                    name = dec.decodeStringElement(descriptor, 8)
                    bitMask0 = bitMask0 or 0x100
                }
                9 -> {
                    // Passing the current value as the previous one means a repeated element keeps
                    // the last value read.
                    action = dec.decodeNullableSerializableElement(descriptor, 9, StringSerializer, action)
                    bitMask0 = bitMask0 or 0x200
                }
                10 -> {
                    category = dec.decodeNullableSerializableElement(descriptor, 10, StringSerializer, category)
                    bitMask0 = bitMask0 or 0x400
                }
                11 -> {
                    label = dec.decodeNullableSerializableElement(descriptor, 11, StringSerializer, label)
                    bitMask0 = bitMask0 or 0x800
                }
                12 -> {
                    destinations = dec.decodeNullableSerializableElement(descriptor, 12, StringSerializer, destinations)
                    bitMask0 = bitMask0 or 0x1000
                }
                13 -> {
                    applicablePlatforms = dec.decodeNullableSerializableElement(descriptor, 13, StringSerializer, applicablePlatforms)
                    bitMask0 = bitMask0 or 0x2000
                }
                14 -> {
                    owner = dec.decodeNullableSerializableElement(descriptor, 14, StringSerializer, owner)
                    bitMask0 = bitMask0 or 0x4000
                }
                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(descriptor)
        // All elements are required; fail on any that was not decoded.
        if (0x7fff != (bitMask0 and 0x7fff)) {
            // Example: input without request_uuid leaves bit 0x80 clear, giving 0x7f7f. That fails
            // the check, and the missing element is reported from the two masks and the
            // descriptor.
            throwMissingFieldException(bitMask0, 0x7fff, descriptor)
        }
        // name!! holds here, because bit 0x100 is set only by the branch that stores a non-null
        // string. Every other argument may be null.
        return BetslipSubmitIntent(method, stake, currency, totalOdds, numberOfBets, ticketType, systemType, requestUuid,
                name!!, action, category, label, destinations, applicablePlatforms, owner)
    }

    /**
     * The arguments follow descriptor index order, so name goes ninth, right after requestUuid.
     */
    override fun serialize(encoder: Encoder, value: BetslipSubmitIntent) = encodeElements(encoder, value.method, value.stake, value.currency, value.totalOdds, value.numberOfBets, value.ticketType, value.systemType, value.requestUuid, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
