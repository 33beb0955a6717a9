/*
 * Reads and writes MyBetsSwitcherEvent through kotlinx.serialization as a structure of eight named
 * elements. The descriptor fixes each element's name and index, and childSerializers gives the
 * value serializer for each index. Both deserialize and serialize follow that same index order.
 * Decoding takes elements in whatever order the input yields them and records each one seen as a
 * bit in a mask. It then hands the mask and the values to the MyBetsSwitcherEvent constructor that
 * takes the mask first.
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

object MyBetsSwitcherSerializer : GeneratedSerializer<MyBetsSwitcherEvent> {
    /**
     * Each element's index is the order of its addElement call, type 0 through owner 7; the false
     * argument marks every element as not optional.
     */
    override val descriptor: SerialDescriptor
 = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.MyBetsSwitcher", this, 8).apply {
        addElement("type", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    /**
     * Entries line up with the descriptor indices: type and name take plain strings, and the other
     * six accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>>
 = arrayOf(String.serializer(), String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)

    override fun deserialize(decoder: Decoder): MyBetsSwitcherEvent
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
        var field8: String?=null
        // Bit n marks element n as decoded.
        var flags = 0
        var i = true
        while (i) {
            // A value of -1 means the input has no more elements; any index outside 0..7 reaches
            // the else branch and stops decoding with an exception.
            val elemIdx = composite.decodeElementIndex(descriptor)
            when (elemIdx) {
                -1->{
                    i=false
}
                
                0->{
                    field1 = composite.decodeStringElement(descriptor, 0)
                    // Each branch sets bit 1 shl index, so reading only type, name and owner
                    // leaves flags = 1 or 2 or 128 = 131. A repeated element leaves the mask
                    // unchanged, and its later value replaces the earlier one.
                    flags= flags or 1
                }
                1->{
                    field2 = composite.decodeStringElement(descriptor, 1)
                    flags= flags or 2
                }
                2->{
                    // Nullable elements pass the value held so far as the previous value; a null
                    // read still sets the element's bit.
                    field3 = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), field3)
                    flags= flags or 4
                }
                3->{
                    field4 = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), field4)
                    flags= flags or 8
                }
                4->{
                    field5 = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), field5)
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
                7->{
                    field8 = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), field8)
                    flags= flags or 128
                }
        else->throw UnknownFieldException(elemIdx)
}
        }
        composite.endStructure(descriptor)
        return MyBetsSwitcherEvent(flags, field1, field2, field3, field4, field5, field6, field7, field8)
    }

    /**
     * Values go out in descriptor index order, type first and owner last, the same order
     * deserialize expects.
     */
    override fun serialize(encoder: Encoder, value: MyBetsSwitcherEvent) = encodeElements(encoder, value.type, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
