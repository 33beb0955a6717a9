/*
 * Converts RegistrationRequestResult to and from kotlinx.serialization formats using a fixed order
 * of 13 elements. The descriptor's element list, childSerializers, the index branches in
 * deserialize and the argument order in serialize all follow that same order, so adding or moving
 * a field means changing all four together. deserialize reads elements in whatever order the input
 * gives, keeps each in a local, records which indices arrived in a bit mask, and passes mask and
 * values to a RegistrationRequestResult constructor.
 */
package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.RegistrationResult
import com.norrivia.multiplatform.data.core.analytics.generated.RegistrationType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.Encoder

@OptIn(InternalSerializationApi::class)
object RegistrationResultEventSerializer : GeneratedSerializer<RegistrationRequestResult> {
    /**
     * The element count passed here, 13, must equal the number of addElement calls below; each
     * index is fixed by call order.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.RegistrationRequestResult", this, 13).also {
            // These strings are the keys the format reads and writes. Every element is declared
            // non-optional.
            it.addElement("registration_result", isOptional = false)
            it.addElement("registration_player_code", isOptional = false)
            it.addElement("acquisition_params", isOptional = false)
            it.addElement("registration_type", isOptional = false)
            it.addElement("fail_reason", isOptional = false)
            it.addElement("content_lander_hash", isOptional = false)
            // Index 6, name, is the only element without a nullable serializer, and deserialize
            // reads it with decodeStringElement.
            it.addElement("name", isOptional = false)
            it.addElement("action", isOptional = false)
            it.addElement("category", isOptional = false)
            it.addElement("label", isOptional = false)
            it.addElement("destinations", isOptional = false)
            it.addElement("applicable_platforms", isOptional = false)
            it.addElement("owner", isOptional = false)
        }

    /**
     * Entries are index-aligned with the descriptor. Indices 0 and 3 reuse
     * RegistrationRequestResult.serializers, index 2 uses AcquisitionParamsSerializer, and all
     * except index 6 are wrapped as nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        (RegistrationRequestResult.serializers[0]).nullable,
        StringSerializer.nullable,
        AcquisitionParamsSerializer.nullable,
        (RegistrationRequestResult.serializers[3]).nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer as KSerializer<*>,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): RegistrationRequestResult {
        // The structure opened here is closed by endStructure after the loop, and only once
        // DECODE_DONE has been seen.
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Positions 0 and 3 of this array supply the serializers for the two enum-typed elements.
        val serializers = RegistrationRequestResult.serializers
        // Bit i is set once element i has been read
        var bitMask = 0
        var registrationResult: RegistrationResult? = null
        var registrationPlayerCode: String? = null
        var acquisitionParams: AcquisitionParams? = null
        var registrationType: RegistrationType? = null
        var failReason: String? = null
        var contentLanderHash: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        var continueDecoding = true
        // Runs until decodeElementIndex returns DECODE_DONE. An index that appears twice is simply
        // decoded again, and its bit is set again.
        while (continueDecoding) {
            when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> continueDecoding = false
                0 -> {
                    // The current value is passed in as the previous value. The cast narrows the
                    // untyped result to RegistrationResult?. The mask bit for index i is 1 shl i,
                    // so index 0 gives 1.
                    registrationResult = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, serializers[0], registrationResult) as RegistrationResult?
                    bitMask = bitMask or 1
                }
                1 -> {
                    registrationPlayerCode = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, registrationPlayerCode)
                    bitMask = bitMask or 2
                }
                2 -> {
                    acquisitionParams = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, AcquisitionParamsSerializer, acquisitionParams)
                    bitMask = bitMask or 4
                }
                3 -> {
                    // Same pattern as index 0: the decoded value is cast to RegistrationType?, and
                    // bit 3 gives 8.
                    registrationType = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, serializers[3], registrationType) as RegistrationType?
                    bitMask = bitMask or 8
                }
                4 -> {
                    failReason = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer, failReason)
                    bitMask = bitMask or 16
                }
                5 -> {
                    contentLanderHash = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer, contentLanderHash)
                    bitMask = bitMask or 32
                }
                6 -> {
                    // decodeStringElement yields a non-null String, so name holds null here only
                    // when index 6 never arrives, which leaves bit 64 clear.
                    name = compositeDecoder.decodeStringElement(descriptor, 6)
                    bitMask = bitMask or 64
                }
                7 -> {
                    action = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer, action)
                    bitMask = bitMask or 128
                }
                8 -> {
                    category = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer, category)
                    bitMask = bitMask or 256
                }
                9 -> {
                    label = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, StringSerializer, label)
                    bitMask = bitMask or 512
                }
                10 -> {
                    destinations = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, StringSerializer, destinations)
                    bitMask = bitMask or 1024
                }
                11 -> {
                    applicablePlatforms = compositeDecoder.decodeNullableSerializableElement(descriptor, 11, StringSerializer, applicablePlatforms)
                    bitMask = bitMask or 2048
                }
                12 -> {
                    owner = compositeDecoder.decodeNullableSerializableElement(descriptor, 12, StringSerializer, owner)
                    bitMask = bitMask or 4096
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // This must run after the loop; skipping it leaves the decoder's structure open.
        compositeDecoder.endStructure(descriptor)
        // The mask goes first, followed by the values in descriptor order. If all 13 elements were
        // read, the mask is 8191 (bits 0 to 12). If only name was missing, it is 8191 minus 64,
        // which is 8127.
        return RegistrationRequestResult(bitMask, registrationResult, registrationPlayerCode, acquisitionParams, registrationType, failReason, contentLanderHash, name, action, category, label, destinations, applicablePlatforms, owner)
    }

    /**
     * The values are passed in descriptor order, index 0 through 12, matching childSerializers.
     */
    override fun serialize(encoder: Encoder, value: RegistrationRequestResult) = encodeElements(encoder, value.registrationResult, value.registrationPlayerCode, value.acquisitionParams, value.registrationType, value.failReason, value.contentLanderHash, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
