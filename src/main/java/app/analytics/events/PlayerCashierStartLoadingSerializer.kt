/*
 * Converts PlayerCashierStartLoading to and from a structure of eight named elements, where
 * cashierVersion and name are required strings and the rest may be null. deserialize accepts
 * elements in any order and marks each one in a bit mask. Once the structure ends, it rejects
 * input missing any element, then passes the mask and the values to the constructor.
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

internal object PlayerCashierStartLoadingSerializer : GeneratedSerializer<PlayerCashierStartLoading> {
    /**
     * Element indices 0 to 7 here must match childSerializers, the deserialize branches and the
     * encodeElements argument order.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.PlayerCashierStartLoading", this, 8).apply {
            // All eight elements are non-optional, so nullable ones must still appear in the
            // input.
            addElement("cashierVersion", isOptional = false)
            addElement("name", isOptional = false)
            addElement("action", isOptional = false)
            addElement("category", isOptional = false)
            addElement("label", isOptional = false)
            addElement("destinations", isOptional = false)
            // The serialized name uses an underscore, while the property and local are named
            // applicablePlatforms.
            addElement("applicable_platforms", isOptional = false)
            addElement("owner", isOptional = false)
        }
    /**
     * The first two entries, cashierVersion and name, take plain strings; the last six accept
     * null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer, StringSerializer, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): PlayerCashierStartLoading {
        val local0 = decoder.beginStructure(descriptor)
        // Bit mask of the elements that were decoded
        var bitCode = 0
        var index = 0
        var cashierVersion: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        // The loop runs until decodeElementIndex returns DECODE_DONE, and any index outside 0 to 7
        // throws UnknownFieldException.
        while (local0.decodeElementIndex(descriptor).also { index = it } != CompositeDecoder.DECODE_DONE) {
            when (index) {
                0 -> {
                    cashierVersion = local0.decodeStringElement(descriptor, 0)
                    bitCode = bitCode or 1
                }
                1 -> {
                    name = local0.decodeStringElement(descriptor, 1)
                    bitCode = bitCode or 2
                }
                2 -> {
                    // The current local is passed as the previous value, and a repeated element
                    // sets the same bit again.
                    action = local0.decodeNullableSerializableElement(descriptor, 2, StringSerializer, action)
                    bitCode = bitCode or 4
                }
                3 -> {
                    category = local0.decodeNullableSerializableElement(descriptor, 3, StringSerializer, category)
                    bitCode = bitCode or 8
                }
                4 -> {
                    label = local0.decodeNullableSerializableElement(descriptor, 4, StringSerializer, label)
                    bitCode = bitCode or 16
                }
                5 -> {
                    destinations = local0.decodeNullableSerializableElement(descriptor, 5, StringSerializer, destinations)
                    bitCode = bitCode or 32
                }
                6 -> {
                    applicablePlatforms = local0.decodeNullableSerializableElement(descriptor, 6, StringSerializer, applicablePlatforms)
                    bitCode = bitCode or 64
                }
                7 -> {
                    owner = local0.decodeNullableSerializableElement(descriptor, 7, StringSerializer, owner)
                    bitCode = bitCode or 128
                }
                else -> throw UnknownFieldException(index)
            }
        }
        local0.endStructure(descriptor)
        // All eight bits must be set. If owner was missing, bitCode is 127, and 127 and 255 is
        // 127, so throwMissingFieldException reports owner.
        if (255 != (bitCode and 255)) throwMissingFieldException(bitCode, 255, descriptor)
        // cashierVersion and name cannot be null here, because bits 1 and 2 are set only after
        // decodeStringElement assigns them.
        return PlayerCashierStartLoading(bitCode, cashierVersion!!, name!!, action, category, label, destinations, applicablePlatforms, owner)
    }

    /**
     * Values are encoded in the same index order that deserialize reads.
     */
    override fun serialize(encoder: Encoder, value: PlayerCashierStartLoading) = encodeElements(encoder, value.cashierVersion, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
