/*
 * Converts SuperbetsEvent to and from kotlinx.serialization formats using 12 ordered elements. The
 * first six (position, sport, tournament and match ids, status and name) are non-null strings; the
 * last six are the shared nullable fields. deserialize collects elements in input order, sets one
 * mask bit per index read, and hands the mask plus values to a SuperbetsEvent constructor. The
 * descriptor, childSerializers, deserialize branches and serialize argument order must all stay in
 * the same index order.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.Encoder

@OptIn(InternalSerializationApi::class)
object SuperbetsEventSerializer : GeneratedSerializer<SuperbetsEvent> {
    /**
     * The count 12 must equal the number of addElement calls; each index comes from call order.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.SuperbetsEvent", this, 12).also {
        // The key for index 0 is exactly "Position", and it is read and written with that casing.
        it.addElement("Position", isOptional = false)
        it.addElement("sport_id", isOptional = false)
        it.addElement("tournament_id", isOptional = false)
        it.addElement("match_id", isOptional = false)
        it.addElement("status", isOptional = false)
        it.addElement("name", isOptional = false)
        // Indices 0 to 5 are non-null strings, and indices 6 to 11 are nullable.
        it.addElement("action", isOptional = false)
        it.addElement("category", isOptional = false)
        it.addElement("label", isOptional = false)
        it.addElement("destinations", isOptional = false)
        it.addElement("applicable_platforms", isOptional = false)
        it.addElement("owner", isOptional = false)
    }

    /**
     * Index-aligned with the descriptor. Indices 0 to 5 are plain StringSerializer cast to
     * KSerializer<*> to fit the array type; indices 6 to 11 use the nullable wrapper.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer as KSerializer<*>,
        StringSerializer as KSerializer<*>,
        StringSerializer as KSerializer<*>,
        StringSerializer as KSerializer<*>,
        StringSerializer as KSerializer<*>,
        StringSerializer as KSerializer<*>,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): SuperbetsEvent {
        // This is paired with endStructure after the loop.
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit i is set once element i has been read
        var bitMask = 0
        var position: String? = null
        var sportId: String? = null
        var tournamentId: String? = null
        var matchId: String? = null
        var status: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        var continueDecoding = true
        // Runs until decodeElementIndex returns DECODE_DONE. A repeated index overwrites the
        // earlier value.
        while (continueDecoding) {
            when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> continueDecoding = false
                0 -> {
                    // decodeStringElement returns a non-null String, so position stays null only
                    // when index 0 is absent from the input. Bit 0 gives 1.
                    position = compositeDecoder.decodeStringElement(descriptor, 0)
                    bitMask = bitMask or 1
                }
                1 -> {
                    sportId = compositeDecoder.decodeStringElement(descriptor, 1)
                    bitMask = bitMask or 2
                }
                2 -> {
                    tournamentId = compositeDecoder.decodeStringElement(descriptor, 2)
                    bitMask = bitMask or 4
                }
                3 -> {
                    matchId = compositeDecoder.decodeStringElement(descriptor, 3)
                    bitMask = bitMask or 8
                }
                4 -> {
                    status = compositeDecoder.decodeStringElement(descriptor, 4)
                    bitMask = bitMask or 16
                }
                5 -> {
                    name = compositeDecoder.decodeStringElement(descriptor, 5)
                    bitMask = bitMask or 32
                }
                6 -> {
                    // Nullable elements pass their current value in as the previous value. Bit 6
                    // gives 64.
                    action = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer, action)
                    bitMask = bitMask or 64
                }
                7 -> {
                    category = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer, category)
                    bitMask = bitMask or 128
                }
                8 -> {
                    label = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer, label)
                    bitMask = bitMask or 256
                }
                9 -> {
                    destinations = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, StringSerializer, destinations)
                    bitMask = bitMask or 512
                }
                10 -> {
                    applicablePlatforms = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, StringSerializer, applicablePlatforms)
                    bitMask = bitMask or 1024
                }
                11 -> {
                    owner = compositeDecoder.decodeNullableSerializableElement(descriptor, 11, StringSerializer, owner)
                    bitMask = bitMask or 2048
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // This must follow the loop so the structure opened by beginStructure is closed.
        compositeDecoder.endStructure(descriptor)
        // The mask comes first, then the values in descriptor order. A complete read gives 4095;
        // missing only status (bit 4) gives 4079.
        return SuperbetsEvent(bitMask, position, sportId, tournamentId, matchId, status, name, action, category, label, destinations, applicablePlatforms, owner)
    }

    /**
     * The values are passed in descriptor order, index 0 through 11.
     */
    override fun serialize(encoder: Encoder, value: SuperbetsEvent) = encodeElements(encoder, value.position, value.sportId, value.tournamentId, value.matchId, value.status, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
