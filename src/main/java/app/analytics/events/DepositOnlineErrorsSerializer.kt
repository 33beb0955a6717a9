// The plugin-generated descriptor and primitive serializers are library-internal.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer for DepositOnlineErrors. Its nine descriptor elements define the indices, the seen
 * bits and the order of values in serialize.
 */
object DepositOnlineErrorsSerializer : GeneratedSerializer<DepositOnlineErrors> {
    /**
     * The count of nine must match the addElement calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.DepositOnlineErrors",
        this,
        9,
    ).apply {
        addElement("cashierVersion", false)
        addElement("transactionId", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        // The key is spelled applicable_platforms, while the property it fills is
        // applicablePlatforms.
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    /**
     * One serializer per element, in descriptor order. Indices 1 and 2, transactionId and name,
     * are non-nullable, while cashierVersion at index 0 is nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerial = StringSerializer
        return arrayOf(
            stringSerial.nullable, 
            stringSerial, 
            stringSerial, 
            stringSerial.nullable, 
            stringSerial.nullable, 
            stringSerial.nullable, 
            stringSerial.nullable, 
            stringSerial.nullable, 
            stringSerial.nullable
        )
    }

    /**
     * Collects elements into locals and sets bit 1 shl index for each one decoded. It then hands
     * the mask and values to DepositOnlineErrors's constructor, which takes the mask first.
     */
    override fun deserialize(decoder: Decoder): DepositOnlineErrors {
        val output = decoder.beginStructure(descriptor)
        // When all nine elements are decoded, seen is 0x1ff. Missing name alone leaves it at
        // 0x1fb.
        var seen = 0
        var cashierVersion: String? = null
        var transactionId: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        
        while (true) {
            val index = output.decodeElementIndex(descriptor)
            // -1 from decodeElementIndex means the decoder has no more elements.
            if (index == -1) break
            
            when (index) {
                0 -> {
                    // The current value is passed as the previous one, so a repeated key replaces
                    // the earlier value.
                    cashierVersion = output.decodeNullableSerializableElement(descriptor, 0, StringSerializer, cashierVersion)
                    seen = seen or 1
                }
                1 -> {
                    // transactionId and name are read as plain strings, so they cannot be decoded
                    // as null.
                    transactionId = output.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    name = output.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    action = output.decodeNullableSerializableElement(descriptor, 3, StringSerializer, action)
                    seen = seen or 8
                }
                4 -> {
                    category = output.decodeNullableSerializableElement(descriptor, 4, StringSerializer, category)
                    seen = seen or 16
                }
                5 -> {
                    label = output.decodeNullableSerializableElement(descriptor, 5, StringSerializer, label)
                    seen = seen or 32
                }
                6 -> {
                    destinations = output.decodeNullableSerializableElement(descriptor, 6, StringSerializer, destinations)
                    seen = seen or 64
                }
                7 -> {
                    applicablePlatforms = output.decodeNullableSerializableElement(descriptor, 7, StringSerializer, applicablePlatforms)
                    seen = seen or 128
                }
                8 -> {
                    owner = output.decodeNullableSerializableElement(descriptor, 8, StringSerializer, owner)
                    seen = seen or 256
                }
                else -> throw UnknownFieldException(index)
            }
        }
        
        // Closes the structure opened by beginStructure before the result is built.
        output.endStructure(descriptor)
        return DepositOnlineErrors(
            seen, cashierVersion, transactionId, name, action, 
            category, label, destinations, applicablePlatforms, owner
        )
    }

    /**
     * The values follow descriptor order: cashierVersion first and owner last.
     */
    override fun serialize(encoder: Encoder, value: DepositOnlineErrors) = encodeElements(encoder, value.cashierVersion, value.transactionId, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
