/*
 * Converts BetslipPayinSuccessfulOnline values to and from any kotlinx.serialization format as a
 * structure of fifteen elements. Two are Ints, four are required strings and nine are nullable
 * strings. serialize writes every element in descriptor index order. deserialize collects elements
 * in any order into typed locals and sets one bit per index seen. It then calls the constructor,
 * whose parameter order is not the index order. The descriptor, childSerializers, the encode calls
 * and the decode branches all share one index mapping, which any change must keep.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi

object BetslipPayinSuccessfulOnlineSerializer : GeneratedSerializer<BetslipPayinSuccessfulOnline> {
    /**
     * Fifteen elements, indices 0..14. The count must match both the addElement calls and the
     * childSerializers array.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetslipPayinSuccessfulOnline", this, 15).apply {
            addElement("label", isOptional = false)
            addElement("darklyExpId", isOptional = false)
            addElement("stake", isOptional = false)
            addElement("betslipType", isOptional = false)
            addElement("method", isOptional = false)
            addElement("numberOfBets", isOptional = false)
            addElement("ticketId", isOptional = false)
            addElement("bonusName", isOptional = false)
            addElement("marketName", isOptional = false)
            addElement("name", isOptional = false)
            addElement("action", isOptional = false)
            addElement("category", isOptional = false)
            addElement("destinations", isOptional = false)
            addElement("applicable_platforms", isOptional = false)
            addElement("owner", isOptional = false)
        }

    override fun serialize(encoder: Encoder, value: BetslipPayinSuccessfulOnline) {
        val output = encoder.beginStructure(descriptor)
        output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.label)
        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.darklyExpId)
        // stake (index 2) and numberOfBets (index 5) are written as Ints and cannot be null.
        output.encodeIntElement(descriptor, 2, value.stake)
        // betslipType, method, ticketId (6) and name (9) are non-null and written as plain
        // strings. Every other element goes through the nullable path and may be written as null.
        output.encodeStringElement(descriptor, 3, value.betslipType)
        output.encodeStringElement(descriptor, 4, value.method)
        output.encodeIntElement(descriptor, 5, value.numberOfBets)
        output.encodeStringElement(descriptor, 6, value.ticketId)
        output.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.bonusName)
        output.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.marketName)
        output.encodeStringElement(descriptor, 9, value.name)
        output.encodeNullableSerializableElement(descriptor, 10, StringSerializer, value.action)
        output.encodeNullableSerializableElement(descriptor, 11, StringSerializer, value.category)
        output.encodeNullableSerializableElement(descriptor, 12, StringSerializer, value.destinations)
        output.encodeNullableSerializableElement(descriptor, 13, StringSerializer, value.applicablePlatforms)
        output.encodeNullableSerializableElement(descriptor, 14, StringSerializer, value.owner)
        output.endStructure(descriptor)
    }

    /**
     * Entry i describes index i. IntSerializer sits at 2 and 5, and the plain StringSerializer at
     * 3, 4, 6 and 9. Keep this array in step with the encode and decode calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer.nullable, StringSerializer.nullable, IntSerializer, StringSerializer, StringSerializer, IntSerializer, StringSerializer, StringSerializer.nullable, StringSerializer.nullable, StringSerializer, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)
    }

    /**
     * Bit i marks index i as read. A full message gives seenBits = 32767. If ticketId (index 6) is
     * absent, bit 64 is clear and the value is 32703.
     */
    override fun deserialize(decoder: Decoder): BetslipPayinSuccessfulOnline {
        val input = decoder.beginStructure(descriptor)
        // One bit per element read; missing elements are reported by the constructor.
        var seenBits = 0
        var local0: String? = null
        var local1: String? = null
        // The Int locals cannot hold null, so they start at 0. An absent stake therefore reaches
        // the constructor as 0, and only the unset bit 4 shows it was missing.
        var local2: Int = 0
        var local3: String? = null
        var local4: String? = null
        var local5: Int = 0
        var local6: String? = null
        var local7: String? = null
        var local8: String? = null
        var local9: String? = null
        var local10: String? = null
        var local11: String? = null
        var local12: String? = null
        var local13: String? = null
        var local14: String? = null


        while (true) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    break
                }
                0 -> {

                    // The prior local is passed as the previous value, so a repeated key keeps
                    // only its last value.
                    local0 = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, local0)
                    seenBits = seenBits or 1
                }
                1 -> {

                    local1 = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, local1)
                    seenBits = seenBits or 2
                }
                2 -> {

                    // decodeIntElement reads index 2 as a primitive Int, matching the
                    // IntSerializer entry.
                    local2 = input.decodeIntElement(descriptor, 2)
                    seenBits = seenBits or 4
                }
                3 -> {

                    local3 = input.decodeStringElement(descriptor, 3)
                    seenBits = seenBits or 8
                }
                4 -> {

                    local4 = input.decodeStringElement(descriptor, 4)
                    seenBits = seenBits or 16
                }
                5 -> {

                    local5 = input.decodeIntElement(descriptor, 5)
                    seenBits = seenBits or 32
                }
                6 -> {

                    local6 = input.decodeStringElement(descriptor, 6)
                    seenBits = seenBits or 64
                }
                7 -> {

                    local7 = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer, local7)
                    seenBits = seenBits or 128
                }
                8 -> {

                    local8 = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer, local8)
                    seenBits = seenBits or 256
                }
                9 -> {

                    local9 = input.decodeStringElement(descriptor, 9)
                    seenBits = seenBits or 512
                }
                10 -> {

                    local10 = input.decodeNullableSerializableElement(descriptor, 10, StringSerializer, local10)
                    seenBits = seenBits or 1024
                }
                11 -> {

                    local11 = input.decodeNullableSerializableElement(descriptor, 11, StringSerializer, local11)
                    seenBits = seenBits or 2048
                }
                12 -> {

                    local12 = input.decodeNullableSerializableElement(descriptor, 12, StringSerializer, local12)
                    seenBits = seenBits or 4096
                }
                13 -> {

                    local13 = input.decodeNullableSerializableElement(descriptor, 13, StringSerializer, local13)
                    seenBits = seenBits or 8192
                }
                14 -> {

                    local14 = input.decodeNullableSerializableElement(descriptor, 14, StringSerializer, local14)
                    seenBits = seenBits or 16384
                }
                else -> {
                    // An index outside 0..14 throws, so the constructor is never reached.
                    throw UnknownFieldException(index)
                }
            }
        }

        // endStructure runs only after the loop has seen -1, before the object is constructed.
        input.endStructure(descriptor)
        // The two Ints (stake, numberOfBets) come right after seenBits. Then come the strings in
        // index order with 2 and 5 skipped. A change to the constructor's parameter list has to be
        // mirrored here.
        return BetslipPayinSuccessfulOnline(seenBits, local2, local5, local0, local1, local3, local4, local6, local7, local8, local9, local10, local11, local12, local13, local14)
    }
}
