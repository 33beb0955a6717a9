/*
 * Converts SessionType values to and from any kotlinx.serialization format as a structure of
 * fourteen string elements. Four are non-null: the first three and name. The other ten are
 * nullable. serialize writes all fourteen in index order. deserialize gathers them in stream
 * order, sets one bit per index read, and then hands the bits and the values to the SessionType
 * constructor in index order. Each index maps to the same field in the descriptor, in
 * childSerializers and in both methods.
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

object SessionTypeSerializer : GeneratedSerializer<SessionType> {
    /**
     * Fourteen elements, indices 0..13. The count must agree with the addElement calls and with
     * childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.SessionType", this, 14).apply {
            // These keys are what appear on the wire. A format matches incoming names against
            // these strings, not against the Kotlin property names.
            addElement("utm_campaign", isOptional = false)
            addElement("utm_source", isOptional = false)
            addElement("utm_medium", isOptional = false)
            addElement("utm_content", isOptional = false)
            addElement("utm_term", isOptional = false)
            addElement("af_campaign", isOptional = false)
            addElement("af_partner_id", isOptional = false)
            addElement("name", isOptional = false)
            addElement("action", isOptional = false)
            addElement("category", isOptional = false)
            addElement("label", isOptional = false)
            addElement("destinations", isOptional = false)
            addElement("applicable_platforms", isOptional = false)
            addElement("owner", isOptional = false)
        }

    override fun serialize(encoder: Encoder, value: SessionType) {
        val output = encoder.beginStructure(descriptor)
        // utmCampaign, utmSource and utmMedium (0..2) are non-null and written as plain strings,
        // as is name at index 7.
        output.encodeStringElement(descriptor, 0, value.utmCampaign)
        output.encodeStringElement(descriptor, 1, value.utmSource)
        output.encodeStringElement(descriptor, 2, value.utmMedium)
        // Indices 3..6 and 8..13 may be null, and a null is written explicitly rather than being
        // left out.
        output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.utmContent)
        output.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.utmTerm)
        output.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.afCampaign)
        output.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.afPartnerId)
        output.encodeStringElement(descriptor, 7, value.name)
        output.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.action)
        output.encodeNullableSerializableElement(descriptor, 9, StringSerializer, value.category)
        output.encodeNullableSerializableElement(descriptor, 10, StringSerializer, value.label)
        output.encodeNullableSerializableElement(descriptor, 11, StringSerializer, value.destinations)
        output.encodeNullableSerializableElement(descriptor, 12, StringSerializer, value.applicablePlatforms)
        output.encodeNullableSerializableElement(descriptor, 13, StringSerializer, value.owner)
        output.endStructure(descriptor)
    }

    /**
     * Entry i serves index i. Plain StringSerializer sits at 0, 1, 2 and 7, and nullable wrappers
     * everywhere else.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer, StringSerializer, StringSerializer, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)
    }

    /**
     * Bit i is set when index i is read. All fourteen elements give 16383 (0x3fff). If utm_medium
     * (index 2) is absent, the value is 16379.
     */
    override fun deserialize(decoder: Decoder): SessionType {
        val input = decoder.beginStructure(descriptor)
        // One bit per element read; missing elements are reported by the constructor.
        var seenBits = 0
        // Every local starts null, the non-null ones included, so absence shows as null plus an
        // unset bit.
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        var local7: String? = null
        var local8: String? = null
        var local9: String? = null
        var local10: String? = null
        var local11: String? = null
        var local12: String? = null
        var local13: String? = null

        while (true) {
            // The decoder chooses the order. Elements may arrive out of index order, and -1 marks
            // the end of the structure.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    break
                }
                0 -> {

                    // Non-null indices use decodeStringElement; nullable ones pass the previous
                    // local and accept null.
                    local0 = input.decodeStringElement(descriptor, 0)
                    seenBits = seenBits or 1
                }
                1 -> {

                    local1 = input.decodeStringElement(descriptor, 1)
                    seenBits = seenBits or 2
                }
                2 -> {

                    local2 = input.decodeStringElement(descriptor, 2)
                    seenBits = seenBits or 4
                }
                3 -> {

                    local3 = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, local3)
                    seenBits = seenBits or 8
                }
                4 -> {

                    local4 = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, local4)
                    seenBits = seenBits or 16
                }
                5 -> {

                    local5 = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer, local5)
                    seenBits = seenBits or 32
                }
                6 -> {

                    local6 = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer, local6)
                    seenBits = seenBits or 64
                }
                7 -> {

                    local7 = input.decodeStringElement(descriptor, 7)
                    seenBits = seenBits or 128
                }
                8 -> {

                    local8 = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer, local8)
                    seenBits = seenBits or 256
                }
                9 -> {

                    local9 = input.decodeNullableSerializableElement(descriptor, 9, StringSerializer, local9)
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
                else -> {
                    // Indices outside 0..13 throw before endStructure runs, so no SessionType is
                    // built.
                    throw UnknownFieldException(index)
                }
            }
        }

        input.endStructure(descriptor)
        // After seenBits, the arguments are local0..local13 in index order, so the constructor's
        // parameters must follow the descriptor's order.
        return SessionType(seenBits, local0, local1, local2, local3, local4, local5, local6, local7, local8, local9, local10, local11, local12, local13)
    }
}
