/*
 * Reads and writes a NuveiCashierWithdrawalSuccess as twelve named elements, from
 * verification_status to owner. The descriptor assigns names and indexes, childSerializers gives
 * each index its value serializer, and the when branches in deserialize decode each index with a
 * matching call. Decoding records every index it reads as a bit in seenFieldsCount, closes the
 * structure after the end marker and builds the event with that mask. serialize lists the twelve
 * properties for encodeElements in the same index order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

/**
 * Decodes NuveiCashierWithdrawalSuccess through 12 indexed elements. The descriptor,
 * childSerializers and the when branches must agree index for index.
 */
public object NuveiCashierWithdrawalSuccessSerializer :
    GeneratedSerializer<NuveiCashierWithdrawalSuccess> {

    /**
     * Twelve addElement calls follow, and their order gives the indexes: verification_status is 0,
     * label is 1 and owner is 11.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.NuveiCashierWithdrawalSuccess",
        this,
        12
    ).apply {
        this.addElement("verification_status", false)
        // label sits at index 1 between two non-null elements, so nullability does not follow
        // position here: slots 1 and 7 to 11 are nullable and the rest are not.
        this.addElement("label", false)
        this.addElement("method_status", false)
        this.addElement("payment_method", false)
        // amount and currency are separate string elements, indexes 4 and 5, both read with
        // decodeStringElement.
        this.addElement("amount", false)
        this.addElement("currency", false)
        this.addElement("name", false)
        this.addElement("action", false)
        this.addElement("category", false)
        this.addElement("destinations", false)
        this.addElement("applicable_platforms", false)
        this.addElement("owner", false)
    }

    /**
     * Each slot has to match the nullability that the same index uses in deserialize; slot 1 uses
     * the nullable wrapper because label is read through decodeNullableSerializableElement.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): NuveiCashierWithdrawalSuccess {
        // Keeps one descriptor reference for all decode calls in this method.
        val descriptor = descriptor
        val structDecoder = decoder.beginStructure(descriptor)
        // One bit per decoded index, not a count: with only verification_status, method_status,
        // payment_method, amount, currency and name present, bits 0 and 2 to 6 give 1+4+8+16+32+64
        // = 125.
        var seenFieldsCount = 0
        // Every local starts as null, so an element that never arrives reaches the constructor as
        // null even when its property type is non-null.
        var sVerificationStatus: String? = null
        var sLabel: String? = null
        var sMethodStatus: String? = null
        var sPaymentMethod: String? = null
        var sAmount: String? = null
        var sCurrency: String? = null
        var sName: String? = null
        var sAction: String? = null
        var sCategory: String? = null
        var sDestinations: String? = null
        var sApplicablePlatforms: String? = null
        var sOwner: String? = null
        var more = true
        // Ends only when decodeElementIndex returns -1; indexes may arrive in any order.
        while (more) {
            val idx = structDecoder.decodeElementIndex(descriptor)
            when (idx) {
                -1 -> more = false
                0 -> {
                    // Non-null string elements use decodeStringElement, which returns a String
                    // rather than a String?.
                    sVerificationStatus = structDecoder.decodeStringElement(descriptor, 0)
                    seenFieldsCount = seenFieldsCount or (1 shl 0)
                }
                1 -> {
                    // The current value of sLabel is passed as the previous value. An explicit
                    // null still sets bit 1, so the mask separates a null label from one that
                    // never arrived.
                    sLabel = structDecoder.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        StringSerializer,
                        sLabel
                    )
                    seenFieldsCount = seenFieldsCount or (1 shl 1)
                }
                2 -> {
                    sMethodStatus = structDecoder.decodeStringElement(descriptor, 2)
                    seenFieldsCount = seenFieldsCount or (1 shl 2)
                }
                3 -> {
                    sPaymentMethod = structDecoder.decodeStringElement(descriptor, 3)
                    seenFieldsCount = seenFieldsCount or (1 shl 3)
                }
                4 -> {
                    // The amount is kept as the string the decoder gives; nothing here parses it
                    // as a number.
                    sAmount = structDecoder.decodeStringElement(descriptor, 4)
                    seenFieldsCount = seenFieldsCount or (1 shl 4)
                }
                5 -> {
                    sCurrency = structDecoder.decodeStringElement(descriptor, 5)
                    seenFieldsCount = seenFieldsCount or (1 shl 5)
                }
                6 -> {
                    sName = structDecoder.decodeStringElement(descriptor, 6)
                    seenFieldsCount = seenFieldsCount or (1 shl 6)
                }
                7 -> {
                    sAction = structDecoder.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        StringSerializer,
                        sAction
                    )
                    seenFieldsCount = seenFieldsCount or (1 shl 7)
                }
                8 -> {
                    sCategory = structDecoder.decodeNullableSerializableElement(
                        descriptor,
                        8,
                        StringSerializer,
                        sCategory
                    )
                    seenFieldsCount = seenFieldsCount or (1 shl 8)
                }
                9 -> {
                    sDestinations = structDecoder.decodeNullableSerializableElement(
                        descriptor,
                        9,
                        StringSerializer,
                        sDestinations
                    )
                    seenFieldsCount = seenFieldsCount or (1 shl 9)
                }
                10 -> {
                    sApplicablePlatforms = structDecoder.decodeNullableSerializableElement(
                        descriptor,
                        10,
                        StringSerializer,
                        sApplicablePlatforms
                    )
                    seenFieldsCount = seenFieldsCount or (1 shl 10)
                }
                11 -> {
                    sOwner = structDecoder.decodeNullableSerializableElement(
                        descriptor,
                        11,
                        StringSerializer,
                        sOwner
                    )
                    // The highest bit set is 1 shl 11 = 2048, so a complete twelve-element input
                    // gives 4095.
                    seenFieldsCount = seenFieldsCount or (1 shl 11)
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        // Closes the structure after -1 has been seen; the event is built only after this call.
        structDecoder.endStructure(descriptor)

        // Locals for missing elements are still null here, and seen carries the mask that says
        // which indexes were actually read.
        return NuveiCashierWithdrawalSuccess(
            seen = seenFieldsCount,
            verificationStatus = sVerificationStatus,
            label = sLabel,
            methodStatus = sMethodStatus,
            paymentMethod = sPaymentMethod,
            amount = sAmount,
            currency = sCurrency,
            name = sName,
            action = sAction,
            category = sCategory,
            destinations = sDestinations,
            applicablePlatforms = sApplicablePlatforms,
            owner = sOwner
        )
    }

    /**
     * The values follow descriptor indexes 0 to 11, with label second, so reordering either list
     * breaks their correspondence.
     */
    override fun serialize(encoder: Encoder, value: NuveiCashierWithdrawalSuccess) = encodeElements(encoder, value.verificationStatus, value.label, value.methodStatus, value.paymentMethod, value.amount, value.currency, value.name, value.action, value.category, value.destinations, value.applicablePlatforms, value.owner)
}
