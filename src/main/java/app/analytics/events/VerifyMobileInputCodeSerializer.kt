/*
 * Converts VerifyMobileInputCode values to and from any kotlinx.serialization format as a
 * structure of seven string elements. name is required, and the other six are nullable. serialize
 * writes all seven in index order. deserialize reads them in stream order, sets one bit per index,
 * and passes the bits and the values to the constructor in index order.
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

object VerifyMobileInputCodeSerializer : GeneratedSerializer<VerifyMobileInputCode> {
    /**
     * Seven elements, indices 0..6. This count, the addElement calls and the childSerializers
     * array must stay equal.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.VerifyMobileInputCode", this, 7).apply {
            addElement("name", isOptional = false)
            addElement("action", isOptional = false)
            addElement("category", isOptional = false)
            addElement("label", isOptional = false)
            addElement("destinations", isOptional = false)
            addElement("applicable_platforms", isOptional = false)
            addElement("owner", isOptional = false)
        }

    override fun serialize(encoder: Encoder, value: VerifyMobileInputCode) {
        val output = encoder.beginStructure(descriptor)
        // name at index 0 is the only non-nullable element. Indices 1..6 are written through the
        // nullable path, explicit nulls included.
        output.encodeStringElement(descriptor, 0, value.name)
        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.action)
        output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.category)
        output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.label)
        output.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.destinations)
        output.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.applicablePlatforms)
        output.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.owner)
        output.endStructure(descriptor)
    }

    /**
     * Entry i serves index i: a plain StringSerializer for name, then six nullable wrappers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)
    }

    /**
     * Bit i marks index i as read. All seven elements give seenBits = 127. If name alone is
     * absent, bit 1 is clear and the value is 126.
     */
    override fun deserialize(decoder: Decoder): VerifyMobileInputCode {
        val input = decoder.beginStructure(descriptor)
        // One bit per element read; missing elements are reported by the constructor.
        var seenBits = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null

        while (true) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    break
                }
                0 -> {

                    // decodeStringElement reads name as a non-null string. If the key is absent,
                    // local0 stays null.
                    local0 = input.decodeStringElement(descriptor, 0)
                    seenBits = seenBits or 1
                }
                1 -> {

                    local1 = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, local1)
                    seenBits = seenBits or 2
                }
                2 -> {

                    local2 = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, local2)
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
                else -> {
                    // An index outside 0..6 throws here, before endStructure and construction.
                    throw UnknownFieldException(index)
                }
            }
        }

        input.endStructure(descriptor)
        // Arguments follow index order: local0 is name and local6 is owner, after seenBits.
        return VerifyMobileInputCode(seenBits, local0, local1, local2, local3, local4, local5, local6)
    }
}
