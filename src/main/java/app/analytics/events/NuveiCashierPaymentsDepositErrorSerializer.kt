/*
 * Encodes and decodes NuveiCashierPaymentsDepositError as a ten-element structure through
 * kotlinx.serialization. Most events here put name first, but this element order starts with the
 * optional action and label, then cd3, currency, deposit_amount and name. Every index-based list
 * here follows that order. Decoding fills an array by index and a seen bitmask, rejects the result
 * unless all ten bits are set, and then builds the event with named arguments.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Decodes NuveiCashierPaymentsDepositError; bit i of seen marks element i as read, and every element is required.
 */
object NuveiCashierPaymentsDepositErrorSerializer : GeneratedSerializer<NuveiCashierPaymentsDepositError> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.NuveiCashierPaymentsDepositError", this, 10).apply {
            addElement("action", false)
            addElement("label", false)
            addElement("cd3", false)
            addElement("currency", false)
            addElement("deposit_amount", false)
            addElement("name", false)
            addElement("category", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    /**
     * Indices 0, 1 and 6 to 9 accept null. Indices 2 to 5 must be non-null Strings, so
     * deposit_amount is read as text.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): NuveiCashierPaymentsDepositError {
        val values = arrayOfNulls<Any>(10)
        var seen = 0
        decoder.decodeStructure(descriptor) {
            while (true) {
                val index = decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) break
                // Only DECODE_DONE and indices 0..9 are accepted; any other index throws
                // UnknownFieldException.
                if (index !in values.indices) throw UnknownFieldException(index)
                @Suppress("UNCHECKED_CAST")
                values[index] = decodeSerializableElement(descriptor, index, childSerializers()[index] as KSerializer<Any?>, values[index])
                // Example: a structure missing only cd3 (bit 2) leaves seen at 1019.
                seen = seen or (1 shl index)
            }
        }
        // 1023 covers bits 0 to 9, so 1019 and 1023 = 1019 fails, and the missing-field exception
        // is raised with this descriptor.
        if (1023 != (seen and 1023)) throwMissingFieldException(seen, 1023, descriptor)
        return NuveiCashierPaymentsDepositError(action = values[0] as String?, label = values[1] as String?, cd3 = values[2] as String, currency = values[3] as String, depositAmount = values[4] as String, name = values[5] as String, category = values[6] as String?, destinations = values[7] as String?, applicablePlatforms = values[8] as String?, owner = values[9] as String?)
    }

    /**
     * Arguments follow the element order above, with action and label first, because
     * encodeElements pairs them with child serializers by position.
     */
    override fun serialize(encoder: Encoder, value: NuveiCashierPaymentsDepositError) = encodeElements(encoder, value.action, value.label, value.cd3, value.currency, value.depositAmount, value.name, value.category, value.destinations, value.applicablePlatforms, value.owner)
}
