/*
 * Reads and writes BackendPaymentEvent as an 18-element structure. The descriptor fixes each
 * element's name and index, and childSerializers gives the value serializer for each index.
 * deserialize pulls elements by index until the decoder reports the end, and serialize passes the
 * values over in that same index order. Index order must agree across the descriptor,
 * childSerializers, the when branches and the serialize argument list, or values get paired with
 * the wrong names. The first twelve elements are non-null strings and the last six are nullable,
 * yet all eighteen are non-optional, so each must appear in the input even when its value is null.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

/**
 * Stateless singleton: the descriptor is built once when the object initialises and is then shared
 * by every call.
 */
object BackendPaymentEventSerializer : GeneratedSerializer<BackendPaymentEvent> {
    /**
     * 18 is the element count and matches the eighteen addElement calls; each call takes the next
     * index, so transactionId is 0 and owner is 17.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.BackendPaymentEvent",
            BackendPaymentEventSerializer,
            18,
        ).apply {
            addElement("transactionId", isOptional = false)
            addElement("customerId", isOptional = false)
            addElement("amount", isOptional = false)
            addElement("currency", isOptional = false)
            addElement("status", isOptional = false)
            addElement("paymentProvider", isOptional = false)
            addElement("providerReason", isOptional = false)
            addElement("paymentMethod", isOptional = false)
            addElement("errorCode", isOptional = false)
            addElement("acquirer", isOptional = false)
            addElement("paymentType", isOptional = false)
            addElement("name", isOptional = false)
            addElement("action", isOptional = false)
            addElement("category", isOptional = false)
            addElement("label", isOptional = false)
            addElement("destinations", isOptional = false)
            addElement("applicable_platforms", isOptional = false)
            addElement("owner", isOptional = false)
        }

    /**
     * Position i holds the serializer for element i. Indexes 0–11 take plain StringSerializer and
     * 12–17 the nullable wrapper, matching decodeStringElement versus
     * decodeNullableSerializableElement in deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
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
        StringSerializer.nullable,
    )

    /**
     * The decoder picks the order of elements. Each branch stores one value and sets its bit. A
     * repeated index overwrites the earlier value while its bit stays set, so duplicates pass the
     * final check and the last value is kept.
     */
    override fun deserialize(decoder: Decoder): BackendPaymentEvent {
        // Bit n of seen0 marks element n as read.
        var seen0: Int = 0
        var transactionId: String? = null
        var customerId: String? = null
        var amount: String? = null
        var currency: String? = null
        var status: String? = null
        var paymentProvider: String? = null
        var providerReason: String? = null
        var paymentMethod: String? = null
        var errorCode: String? = null
        var acquirer: String? = null
        var paymentType: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        // Opens the nested structure; it is paired with the endStructure call after the loop.
        var input: CompositeDecoder = decoder.beginStructure(descriptor)
        var loop: Boolean = true
        loop@while(loop) {
            var index: Int = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> {
                    loop = false
                    continue@loop
                }
                0 -> {
                    // decodeStringElement returns a non-null String, so a set bit for any index
                    // 0–11 means its variable is non-null.
                    transactionId = input.decodeStringElement(descriptor, 0)
                    seen0 = seen0 or 0x1
                }
                1 -> {
                    customerId = input.decodeStringElement(descriptor, 1)
                    seen0 = seen0 or 0x2
                }
                2 -> {
                    amount = input.decodeStringElement(descriptor, 2)
                    seen0 = seen0 or 0x4
                }
                3 -> {
                    currency = input.decodeStringElement(descriptor, 3)
                    seen0 = seen0 or 0x8
                }
                4 -> {
                    status = input.decodeStringElement(descriptor, 4)
                    seen0 = seen0 or 0x10
                }
                5 -> {
                    paymentProvider = input.decodeStringElement(descriptor, 5)
                    seen0 = seen0 or 0x20
                }
                6 -> {
                    providerReason = input.decodeStringElement(descriptor, 6)
                    seen0 = seen0 or 0x40
                }
                7 -> {
                    paymentMethod = input.decodeStringElement(descriptor, 7)
                    seen0 = seen0 or 0x80
                }
                8 -> {
                    errorCode = input.decodeStringElement(descriptor, 8)
                    seen0 = seen0 or 0x100
                }
                9 -> {
                    acquirer = input.decodeStringElement(descriptor, 9)
                    seen0 = seen0 or 0x200
                }
                10 -> {
                    paymentType = input.decodeStringElement(descriptor, 10)
                    seen0 = seen0 or 0x400
                }
                11 -> {
                    name = input.decodeStringElement(descriptor, 11)
                    seen0 = seen0 or 0x800
                }
                12 -> {
                    // The current action is passed as the previous value; an explicit null in the
                    // input leaves action null but still sets bit 12.
                    action = input.decodeNullableSerializableElement(descriptor, 12, StringSerializer, action)
                    seen0 = seen0 or 0x1000
                }
                13 -> {
                    category = input.decodeNullableSerializableElement(descriptor, 13, StringSerializer, category)
                    seen0 = seen0 or 0x2000
                }
                14 -> {
                    label = input.decodeNullableSerializableElement(descriptor, 14, StringSerializer, label)
                    seen0 = seen0 or 0x4000
                }
                15 -> {
                    destinations = input.decodeNullableSerializableElement(descriptor, 15, StringSerializer, destinations)
                    seen0 = seen0 or 0x8000
                }
                16 -> {
                    applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 16, StringSerializer, applicablePlatforms)
                    seen0 = seen0 or 0x10000
                }
                17 -> {
                    owner = input.decodeNullableSerializableElement(descriptor, 17, StringSerializer, owner)
                    seen0 = seen0 or 0x20000
                }
                else -> {
                    // Any index that is neither DECODE_DONE nor 0–17 aborts decoding with
                    // UnknownFieldException.
                    throw UnknownFieldException(index)
                }
            }

        }
        // Runs before the presence check, so a missing field is reported only after the whole
        // structure has been consumed.
        input.endStructure(descriptor)
        // 262143 is 0x3FFFF, bits 0 to 17. Example: input lacking only owner gives seen0 = 0x1FFFF
        // = 131071; 131071 and 262143 is 131071, not 262143, so throwMissingFieldException reports
        // owner.
        if (262143 != (seen0 and 262143)) throwMissingFieldException(seen0, 262143, descriptor)
        // Passes seen0 first, then the values in index order. The first twelve !! cannot fail
        // after the check above, since each of those bits is set only beside a decodeStringElement
        // assignment.
        return BackendPaymentEvent(
            seen0,
            transactionId!!,
            customerId!!,
            amount!!,
            currency!!,
            status!!,
            paymentProvider!!,
            providerReason!!,
            paymentMethod!!,
            errorCode!!,
            acquirer!!,
            paymentType!!,
            name!!,
            action,
            category,
            label,
            destinations,
            applicablePlatforms,
            owner,
        )
    }

    /**
     * Values go in descriptor index order, transactionId first and owner last.
     */
    override fun serialize(encoder: Encoder, value: BackendPaymentEvent) = encodeElements(encoder, value.transactionId, value.customerId, value.amount, value.currency, value.status, value.paymentProvider, value.providerReason, value.paymentMethod, value.errorCode, value.acquirer, value.paymentType, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
