/*
 * Reads and writes WebCashierVisibleEvent with kotlinx.serialization as a structure of seven named
 * elements. Element names, indices and per-index serializers come from the descriptor and
 * childSerializers, and both directions walk the elements in that index order. While decoding,
 * each element read sets one bit of a mask. The mask is then handed with the values to the
 * WebCashierVisibleEvent constructor that takes it first.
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

object WebCashierVisibleSerializer : GeneratedSerializer<WebCashierVisibleEvent> {
    /**
     * addElement order sets the indices, name at 0 and owner at 6, and false declares each element
     * not optional.
     */
    override val descriptor: SerialDescriptor
 = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.WebCashierVisible", this, 7).apply {
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    /**
     * name, at index 0, is the one non-null string; every later entry wraps the string serializer
     * to allow null.
     */
    override fun childSerializers(): Array<KSerializer<*>>
 = arrayOf(String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)

    override fun deserialize(decoder: Decoder): WebCashierVisibleEvent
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
            // The loop stops on -1; indices other than 0..6 go to the else branch and raise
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
                    // The value already held is handed in as the previous value, and the bit is
                    // set even when null is decoded.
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
                    // Each index sets 1 shl index. Decoding name, destinations and owner gives 1
                    // or 16 or 64 = 81, and a duplicate element leaves flags as it was while
                    // overwriting the value.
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
        // Elements never read stay null, and only the missing bits in flags tell them apart from
        // decoded nulls.
        return WebCashierVisibleEvent(flags, field1, field2, field3, field4, field5, field6, field7)
    }

    /**
     * Argument order must match the descriptor indices, name first through owner last.
     */
    override fun serialize(encoder: Encoder, value: WebCashierVisibleEvent) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
