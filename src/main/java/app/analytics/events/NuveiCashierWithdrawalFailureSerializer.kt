/*
 * Converts NuveiCashierWithdrawalFailure to and from a kotlinx.serialization structure of twelve
 * elements. The descriptor fixes each element's serial name and index, childSerializers supplies
 * one serializer per index, and serialize writes the properties in that same index order.
 * deserialize accepts elements in whatever order the decoder yields them, records each index in a
 * bitmask, and builds the object only after all twelve have appeared.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

object NuveiCashierWithdrawalFailureSerializer : GeneratedSerializer<NuveiCashierWithdrawalFailure> {
    /**
     * The false argument marks each element as non-optional, so even the nullable ones must be
     * present in the input, possibly as null; the count 12 must equal the number of addElement
     * calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.NuveiCashierWithdrawalFailure", this, 12).apply { 
        addElement("verification_status", false)
        addElement("label", false)
        addElement("method_status", false)
        addElement("payment_method", false)
        addElement("amount", false)
        addElement("currency", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    public override fun childSerializers(): Array<KSerializer<*>> {
        // Index 1 (label) and indices 7 to 11 are nullable, matching the String? properties and
        // the decodeNullableSerializableElement branches below; every other index is a plain
        // string.
        return arrayOf(StringSerializer, StringSerializer.nullable, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)
    }

    /**
     * The values are listed in descriptor index order, from verification_status at 0 to owner at
     * 11.
     */
    override fun serialize(encoder: Encoder, value: NuveiCashierWithdrawalFailure) = encodeElements(encoder, value.verificationStatus, value.label, value.methodStatus, value.paymentMethod, value.amount, value.currency, value.name, value.action, value.category, value.destinations, value.applicablePlatforms, value.owner)

    public override fun deserialize(decoder: Decoder): NuveiCashierWithdrawalFailure {
        val descriptor = descriptor
        return decoder.beginStructure(descriptor).run {
            var index = 0
            // Bitmask of element indices read so far; bit i is set once element i has been
            // decoded.
            var seen = 0
            var verificationStatus: String? = null
            var label: String? = null
            var methodStatus: String? = null
            var paymentMethod: String? = null
            var amount: String? = null
            var currency: String? = null
            var name: String? = null
            var action: String? = null
            var category: String? = null
            var destinations: String? = null
            var applicablePlatforms: String? = null
            var owner: String? = null
            // Each pass reads one element chosen by the decoder's index, so the input order need
            // not match the declaration order.
            while (index != CompositeDecoder.DECODE_DONE) {
                index = decodeElementIndex(descriptor)
                when (index) {
                    // DECODE_DONE is -1 in kotlinx.serialization, so this assignment keeps the
                    // value that ends the loop and makes the bitmask step below skip it.
                    CompositeDecoder.DECODE_DONE -> index = -1
                    0 -> verificationStatus = decodeStringElement(descriptor, index)
                    // Nullable elements pass the value read so far as the previous value, which
                    // the decoder may use if the key appears again.
                    1 -> label = decodeNullableSerializableElement<String>(descriptor, index, StringSerializer, label)
                    2 -> methodStatus = decodeStringElement(descriptor, index)
                    3 -> paymentMethod = decodeStringElement(descriptor, index)
                    4 -> amount = decodeStringElement(descriptor, index)
                    5 -> currency = decodeStringElement(descriptor, index)
                    6 -> name = decodeStringElement(descriptor, index)
                    7 -> action = decodeNullableSerializableElement<String>(descriptor, index, StringSerializer, action)
                    8 -> category = decodeNullableSerializableElement<String>(descriptor, index, StringSerializer, category)
                    9 -> destinations = decodeNullableSerializableElement<String>(descriptor, index, StringSerializer, destinations)
                    10 -> applicablePlatforms = decodeNullableSerializableElement<String>(descriptor, index, StringSerializer, applicablePlatforms)
                    11 -> owner = decodeNullableSerializableElement<String>(descriptor, index, StringSerializer, owner)
                    else -> throw UnknownFieldException(index)
                }
                // Remember each decoded element so that missing ones can be reported
                if (index != CompositeDecoder.DECODE_DONE) seen = seen or (1 shl index)
            }
            // Closes the structure opened by beginStructure before the presence check and
            // construction.
            endStructure(descriptor)
            // 0xFFF has the low twelve bits set, one per element; for example, if currency (index
            // 5) never arrives, seen is 0xFDF and the missing-field exception reports it.
            if (seen != 0xFFF) throwMissingFieldException(seen, 0xFFF, descriptor)
            // The !! operators apply only to non-nullable properties and cannot fail once the mask
            // check has passed, because their branches store non-null strings.
            NuveiCashierWithdrawalFailure(verificationStatus!!, label, methodStatus!!, paymentMethod!!, amount!!, currency!!, name!!, action, category, destinations, applicablePlatforms, owner)
        }
    }
}
