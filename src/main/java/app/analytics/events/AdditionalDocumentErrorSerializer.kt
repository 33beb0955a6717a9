/*
 * Converts AdditionalDocumentError events to and from kotlinx.serialization's element stream. The
 * descriptor fixes seven element names in order, and childSerializers gives each index its String
 * or nullable String serializer. deserialize reads elements by index into locals and records each
 * seen index as a bit in a mask. serialize writes the properties back in the same order. Element
 * positions are shared by the descriptor, childSerializers, the decoding branches, the mask bits
 * and the serialize argument list, so a field has to be added, removed or reordered in all of them
 * together.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.Encoder

object AdditionalDocumentErrorSerializer : GeneratedSerializer<AdditionalDocumentError> {
    /**
     * Every element is declared non-optional, so each key must appear in the input even when its
     * value is null. The serial name identifies the type within kotlinx.serialization,
     * independently of the Kotlin class name.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.norrivia.multiplatform.data.core.analytics.generated.Events.AdditionalDocumentError",
        generatedSerializer = this,
        elementsCount = 7,
    ).apply {
        addElement(name = "name", isOptional = false)
        addElement(name = "action", isOptional = false)
        addElement(name = "category", isOptional = false)
        addElement(name = "label", isOptional = false)
        addElement(name = "destinations", isOptional = false)
        addElement(name = "applicable_platforms", isOptional = false)
        addElement(name = "owner", isOptional = false)
    }

    /**
     * Index 0 (name) is the only non-nullable serializer. The other six accept null, matching the
     * decodeNullableSerializableElement branches in deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
        )
    }

    /**
     * Elements are handled in whatever order the decoder yields them, so input key order does not
     * matter. If a key appears twice it is decoded again, the later value replaces the earlier
     * one, and its bit is simply set again.
     */
    override fun deserialize(decoder: Decoder): AdditionalDocumentError {
        val serialDesc = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor = serialDesc)
        // Bit i is set when element i is read. With seven elements a complete record leaves
        // 0b1111111 (127); a record without owner leaves 63.
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        var inputDone = false
        while (!inputDone) {
            // The decoder maps each input key to its position in the descriptor. DECODE_DONE ends
            // the loop, and any index outside 0..6 stops decoding with UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(descriptor = serialDesc)) {
                CompositeDecoder.DECODE_DONE -> {
                    inputDone = true
                }

                0 -> {
                    // name is read as a plain String, so a non-null value is required whenever bit
                    // 0 gets set.
                    local0 = compositeDecoder.decodeStringElement(descriptor = serialDesc, index = 0)
                    bitMask0 = bitMask0 or 0b1
                }

                1 -> {
                    // A key present with an explicit null still sets bit 1, so null and absent
                    // differ: only absence leaves the bit clear.
                    local1 = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = serialDesc,
                        index = 1,
                        deserializer = StringSerializer,
                        previousValue = local1,
                    )
                    bitMask0 = bitMask0 or 0b10
                }

                2 -> {
                    local2 = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = serialDesc,
                        index = 2,
                        deserializer = StringSerializer,
                        previousValue = local2,
                    )
                    bitMask0 = bitMask0 or 0b100
                }

                3 -> {
                    local3 = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = serialDesc,
                        index = 3,
                        deserializer = StringSerializer,
                        previousValue = local3,
                    )
                    bitMask0 = bitMask0 or 0b1000
                }

                4 -> {
                    local4 = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = serialDesc,
                        index = 4,
                        deserializer = StringSerializer,
                        previousValue = local4,
                    )
                    bitMask0 = bitMask0 or 0b10000
                }

                5 -> {
                    local5 = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = serialDesc,
                        index = 5,
                        deserializer = StringSerializer,
                        previousValue = local5,
                    )
                    bitMask0 = bitMask0 or 0b100000
                }

                6 -> {
                    local6 = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = serialDesc,
                        index = 6,
                        deserializer = StringSerializer,
                        previousValue = local6,
                    )
                    bitMask0 = bitMask0 or 0b1000000
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs only after DECODE_DONE, so the decoder closes the structure before the
        // event object is built from the locals.
        compositeDecoder.endStructure(descriptor = serialDesc)

        // The seen-fields mask lets the constructor report any missing field
        return AdditionalDocumentError(
            bitMask0,
            local0,
            local1,
            local2,
            local3,
            local4,
            local5,
            local6,
        )
    }

    /**
     * Values are passed in descriptor order, index 0 through 6. Position in this argument list is
     * what ties each property to its element name.
     */
    override fun serialize(encoder: Encoder, value: AdditionalDocumentError) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
