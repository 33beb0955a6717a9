/*
 * Converts VerifyIdentitySelectDocument to and from kotlinx.serialization formats as eleven
 * elements: a type string, a completedRegistration boolean, darklyExpId, kycStatus and name as
 * non-null strings, and six nullable strings. The descriptor fixes element names and indexes, and
 * childSerializers mirrors them slot by slot. deserialize reads whatever indexes the decoder
 * reports, setting one of eleven mask bits per element. Only when all eleven bits are set does it
 * unwrap the five required values and call the constructor with the mask first. serialize lists
 * the properties in the same index order.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.encoding.Encoder

@OptIn(InternalSerializationApi::class)
public object VerifyIdentitySelectDocumentSerializer : GeneratedSerializer<VerifyIdentitySelectDocument> {
    /**
     * 11 must equal the number of addElement calls; element i here is branch i in deserialize and
     * bit 1 shl i in the mask.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.VerifyIdentitySelectDocument",
            VerifyIdentitySelectDocumentSerializer, 11).apply {
        addElement("type", false)
        addElement("completedRegistration", false)
        // darklyExpId is a non-null string here, with a plain String serializer and
        // decodeStringElement, so it has no null case.
        addElement("darklyExpId", false)
        addElement("kycStatus", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        // applicable_platforms is the element key formats use for the applicablePlatforms
        // property.
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    /**
     * Slots 0 to 4 hold non-null serializers, with Boolean for completedRegistration, and slots 5
     * to 10 hold nullable strings, matching the descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(),
            Boolean.serializer(), String.serializer(), String.serializer(),
            String.serializer(), String.serializer().nullable, String.serializer().nullable,
            String.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
            String.serializer().nullable)

    override fun deserialize(decoder: Decoder): VerifyIdentitySelectDocument {
        val descriptor = VerifyIdentitySelectDocumentSerializer.descriptor
        var bitMask0 = 0
        var local0: String? = null
        var local1: Boolean? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        var local7: String? = null
        var local8: String? = null
        var local9: String? = null
        var local10: String? = null
        val input = decoder.beginStructure(descriptor)
        loop@ while (true) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    local0 = input.decodeStringElement(descriptor, index)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    // completedRegistration is decoded as a primitive Boolean, so input the format
                    // cannot read as one fails in the decoder.
                    local1 = input.decodeBooleanElement(descriptor, index)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    local2 = input.decodeStringElement(descriptor, index)
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    local3 = input.decodeStringElement(descriptor, index)
                    bitMask0 = bitMask0 or 0x8
                }
                4 -> {
                    local4 = input.decodeStringElement(descriptor, index)
                    bitMask0 = bitMask0 or 0x10
                }
                5 -> {
                    // From index 5 on, an explicit null is stored and still sets the bit, so it
                    // satisfies the presence check below.
                    local5 = input.decodeNullableSerializableElement<String>(descriptor, index,
                            String.serializer(), local5)
                    bitMask0 = bitMask0 or 0x20
                }
                6 -> {
                    local6 = input.decodeNullableSerializableElement<String>(descriptor, index,
                            String.serializer(), local6)
                    bitMask0 = bitMask0 or 0x40
                }
                7 -> {
                    local7 = input.decodeNullableSerializableElement<String>(descriptor, index,
                            String.serializer(), local7)
                    bitMask0 = bitMask0 or 0x80
                }
                8 -> {
                    local8 = input.decodeNullableSerializableElement<String>(descriptor, index,
                            String.serializer(), local8)
                    bitMask0 = bitMask0 or 0x100
                }
                9 -> {
                    local9 = input.decodeNullableSerializableElement<String>(descriptor, index,
                            String.serializer(), local9)
                    bitMask0 = bitMask0 or 0x200
                }
                10 -> {
                    local10 = input.decodeNullableSerializableElement<String>(descriptor, index,
                            String.serializer(), local10)
                    bitMask0 = bitMask0 or 0x400
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure is called after DECODE_DONE and before the presence check, so the decoder
        // finishes the structure even when an element turns out to be missing.
        input.endStructure(descriptor)
        // Every element is required
        if (bitMask0 and 0x7ff != 0x7ff) {
            // 0x7ff covers eleven bits. Input without kycStatus leaves 0x8 clear, the mask becomes
            // 0x7f7, and this call reports that element.
            throwMissingFieldException(bitMask0, 0x7ff, descriptor)
        }
        // The !! on locals 0 to 4 cannot fail once all bits are set, because those bits are set
        // only after a non-null primitive or string was decoded.
        return VerifyIdentitySelectDocument(bitMask0, local0!!, local1!!, local2!!, local3!!, local4!!, local5, local6, local7,
                local8, local9, local10)
    }

    /**
     * Properties appear in descriptor index order, from type at 0 through owner at 10.
     */
    override fun serialize(encoder: Encoder, value: VerifyIdentitySelectDocument) = encodeElements(encoder, value.type, value.completedRegistration, value.darklyExpId, value.kycStatus, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
