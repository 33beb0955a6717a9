/*
 * Converts SportsClick values to and from the kotlinx.serialization element stream for ten
 * elements: five nullable strings, two nullable Ints, nullable Status and OfferStatus values whose
 * serializers come from SportsClick.enumSerializers, and a required type string. deserialize reads
 * elements in any order into typed locals and sets one bit per element read. After DECODE_DONE it
 * hands the locals and the mask to a SportsClick constructor. childSerializers and deserialize
 * both index the enumSerializers array at 3 and 7, so those slots must stay aligned with the
 * positions of match_status and offer_status.
 */
package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.OfferStatus
import com.norrivia.multiplatform.data.core.analytics.generated.Status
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
object SportsClickSerializer : GeneratedSerializer<SportsClick> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.ClickPayload.SportsClick", this, 10).apply {
            // Only type, the last element, has a non-nullable serializer; the other nine accept
            // null.
            addElement("click_value", false)
            addElement("tournament_code", false)
            addElement("sport_code", false)
            addElement("match_status", false)
            addElement("market_code", false)
            addElement("offset_index", false)
            addElement("destination_screen_name", false)
            addElement("offer_status", false)
            addElement("match_code", false)
            addElement("type", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Only entries 3 and 7 are read, for match_status and offer_status.
        val serializers: Array<KSerializer<out Any?>> = SportsClick.enumSerializers
        // The casts to KSerializer<Any> let nullable be applied, since it is defined only for
        // serializers of non-null types.
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            (serializers[3] as KSerializer<Any>).nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            (serializers[7] as KSerializer<Any>).nullable,
            String.serializer().nullable,
            String.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): SportsClick {
        val descriptor: SerialDescriptor = descriptor
        val jsonInput: CompositeDecoder = decoder.beginStructure(descriptor)
        // Reads the same array that childSerializers reads, so both use the serializers at indices
        // 3 and 7.
        val serializers: Array<KSerializer<out Any?>> = SportsClick.enumSerializers
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: Status? = null
        var local4: String? = null
        var local5: Int? = null
        var local6: Int? = null
        var local7: OfferStatus? = null
        var local8: String? = null
        var local9: String? = null
        var index: Int = 0
        // One bit per element that was read
        var seen: Int = 0

        // Loops until DECODE_DONE; unlisted indices throw UnknownFieldException, and a repeated
        // key overwrites its local.
        loop@ while (true) {
            index = jsonInput.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    local0 = jsonInput.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = String.serializer(),
                        previousValue = local0
                    )
                    seen = seen or 1
                }
                1 -> {
                    local1 = jsonInput.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = String.serializer(),
                        previousValue = local1
                    )
                    seen = seen or 2
                }
                2 -> {
                    local2 = jsonInput.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 2,
                        deserializer = String.serializer(),
                        previousValue = local2
                    )
                    seen = seen or 4
                }
                3 -> {
                    // The decode call returns Any?, so the result is cast to Status?; the cast
                    // fails at runtime if serializers[3] produces some other type.
                    local3 = jsonInput.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 3,
                        deserializer = serializers[3],
                        previousValue = local3
                    ) as Status?
                    seen = seen or 8
                }
                4 -> {
                    local4 = jsonInput.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 4,
                        deserializer = String.serializer(),
                        previousValue = local4
                    )
                    seen = seen or 16
                }
                5 -> {
                    // Int elements use Int.serializer() and stay null in local5 when offset_index
                    // is absent.
                    local5 = jsonInput.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 5,
                        deserializer = Int.serializer(),
                        previousValue = local5
                    )
                    seen = seen or 32
                }
                6 -> {
                    local6 = jsonInput.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 6,
                        deserializer = Int.serializer(),
                        previousValue = local6
                    )
                    seen = seen or 64
                }
                7 -> {
                    // Same pattern as index 3, using serializers[7] and a cast to OfferStatus?.
                    local7 = jsonInput.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 7,
                        deserializer = serializers[7],
                        previousValue = local7
                    ) as OfferStatus?
                    seen = seen or 128
                }
                8 -> {
                    local8 = jsonInput.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 8,
                        deserializer = String.serializer(),
                        previousValue = local8
                    )
                    seen = seen or 256
                }
                9 -> {
                    // type is the only element read with decodeStringElement; a payload with just
                    // type yields seen = 512, and all ten elements give 1023.
                    local9 = jsonInput.decodeStringElement(descriptor, 9)
                    seen = seen or 512
                }
                else -> throw UnknownFieldException(index)
            }
        }

        jsonInput.endStructure(descriptor)
        // matchStatus and offerStatus receive the cast locals, and the two Int locals go to
        // offsetIndex and destinationScreenName.
        return SportsClick(
            seen = seen,
            clickValue = local0,
            tournamentCode = local1,
            sportCode = local2,
            matchStatus = local3,
            marketCode = local4,
            offsetIndex = local5,
            destinationScreenName = local6,
            offerStatus = local7,
            matchCode = local8,
            type = local9
        )
    }

    /**
     * The arguments follow descriptor order, clickValue first and type last, with the Status and
     * OfferStatus values at positions 3 and 7.
     */
    override fun serialize(encoder: Encoder, value: SportsClick) = encodeElements(encoder, value.clickValue, value.tournamentCode, value.sportCode, value.matchStatus, value.marketCode, value.offsetIndex, value.destinationScreenName, value.offerStatus, value.matchCode, value.type)
}
