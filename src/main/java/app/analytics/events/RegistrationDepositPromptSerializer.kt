/*
 * Converts RegistrationDepositPromptEvent to and from kotlinx.serialization input and output as
 * seven named elements. The descriptor assigns names and indices, childSerializers supplies one
 * value serializer per index, and deserialize and serialize keep that same index order.
 * deserialize loops over element indices until the input signals the end, setting one mask bit per
 * element read. It then passes the mask and the seven values to the RegistrationDepositPromptEvent
 * constructor that takes the mask first.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

object RegistrationDepositPromptSerializer : GeneratedSerializer<RegistrationDepositPromptEvent> {
    /**
     * Indices follow the addElement order, name 0 through owner 6, and false marks each element as
     * not optional.
     */
    override val descriptor: SerialDescriptor
 = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.RegistrationDepositPrompt", this, 7).apply {
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    /**
     * Only index 0, name, has a non-null string serializer; indices 1 to 6 accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>>
 = arrayOf(String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)

    override fun deserialize(decoder: Decoder): RegistrationDepositPromptEvent
 {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var field1: String?=null
        var field2: String?=null
        var field3: String?=null
        var field4: String?=null
        var field5: String?=null
        var field6: String?=null
        var field7: String?=null
        // Bit n marks element n as decoded.
        var flags = 0
        var i = true
        while (i) {
            // -1 ends the loop; an index beyond 6 hits the else branch and aborts with
            // UnknownFieldException.
            val elemIdx = composite.decodeElementIndex(descriptor)
            when (elemIdx) {
                -1->{
                    i=false
}
                
                0->{
                    field1 = composite.decodeStringElement(descriptor, 0)
                    flags= flags or 1
                }
                1->{
                    // For nullable elements the held value is passed as the previous value, and a
                    // decoded null still counts as seen.
                    field2 = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), field2)
                    flags= flags or 2
                }
                2->{
                    field3 = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), field3)
                    flags= flags or 4
                }
                3->{
                    field4 = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), field4)
                    flags= flags or 8
                }
                4->{
                    field5 = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), field5)
                    // Bit values are 1 shl index, so reading name, action and owner gives 1 or 2
                    // or 64 = 67. Repeating an element does not change the mask.
                    flags= flags or 16
                }
                5->{
                    field6 = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), field6)
                    flags= flags or 32
                }
                6->{
                    field7 = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), field7)
                    flags= flags or 64
                }
        else->throw UnknownFieldException(elemIdx)
}
        }
        composite.endStructure(descriptor)
        return RegistrationDepositPromptEvent(flags, field1, field2, field3, field4, field5, field6, field7)
    }

    /**
     * Arguments must stay in descriptor index order, name first and owner last.
     */
    override fun serialize(encoder: Encoder, value: RegistrationDepositPromptEvent) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
