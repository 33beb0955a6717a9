/*
 * Converts MyBetsGenerosityCTA events to and from kotlinx.serialization structures over eight
 * required elements, of which only type and name are non-null. The descriptor sets each element's
 * index and serial name, and childSerializers supplies the matching serializer per index.
 * deserialize gathers elements in whatever order the decoder yields them, setting one mask bit per
 * element, and serialize sends the properties out in index order. Moving one field's position
 * means changing it in all of these places and in the constructor's parameter order.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.Encoder

@OptIn(InternalSerializationApi::class)
object MyBetsGenerosityCTASerializer : GeneratedSerializer<MyBetsGenerosityCTA> {
    /**
     * The count 8 must match the addElement calls below. Each false marks its element as not
     * optional, nullable ones included.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.MyBetsGenerosityCTA",
        this,
        8
    ).apply {
        addElement(
            "type",
            false
        )
        addElement(
            "name",
            false
        )
        addElement(
            "action",
            false
        )
        addElement(
            "category",
            false
        )
        addElement(
            "label",
            false
        )
        addElement(
            "destinations",
            false
        )
        // The serial key applicable_platforms differs from the Kotlin property applicablePlatforms
        // that serialize pairs with it.
        addElement("applicable_platforms", false)
        addElement(
            "owner",
            false
        )
    }

    /**
     * Indices 0 and 1 (type, name) use the plain String serializer, while indices 2 to 7 accept an
     * explicit null through the nullable wrapper.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): MyBetsGenerosityCTA {
        // Complete input sets bits 1 through 128, giving 255.
        var bitMask0 = 0
        val desc = descriptor
        val inp = decoder.beginStructure(desc)
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        var local7: String? = null
        var flag = true
        // Runs until decodeElementIndex reports -1. Elements may arrive in any order, and a
        // repeated one replaces the earlier value.
        while (flag) {
            when (val i = inp.decodeElementIndex(desc)) {
                -1 -> flag = false
                0 -> {
                    local0 = inp.decodeStringElement(
                        desc,
                        0
                    )
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    local1 = inp.decodeStringElement(
                        desc,
                        1
                    )
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    // The current local is passed as the previous value. Reading a literal null
                    // still sets bit 4, so an element sent as null is told apart from one never
                    // sent.
                    local2 =  inp.decodeNullableSerializableElement(
                        desc,
                        2,
                        String.serializer(),
                        local2
                    ) 
                    bitMask0 = bitMask0 or 4
                }
                3 -> {
                    local3 =  inp.decodeNullableSerializableElement(
                        desc,
                        3,
                        String.serializer(),
                        local3
                    ) 
                    bitMask0 = bitMask0 or 8
                }
                4 -> {
                    local4 =  inp.decodeNullableSerializableElement(
                        desc,
                        4,
                        String.serializer(),
                        local4
                    ) 
                    bitMask0 = bitMask0 or 16
                }
                5 -> {
                    local5 =  inp.decodeNullableSerializableElement(
                        desc,
                        5,
                        String.serializer(),
                        local5
                    ) 
                    bitMask0 = bitMask0 or 32
                }
                6 -> {
                    local6 =  inp.decodeNullableSerializableElement(
                        desc,
                        6,
                        String.serializer(),
                        local6
                    ) 
                    bitMask0 = bitMask0 or 64
                }
                7 -> {
                    local7 =  inp.decodeNullableSerializableElement(
                        desc,
                        7,
                        String.serializer(),
                        local7
                    ) 
                    bitMask0 = bitMask0 or 128
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // Ends the structure begun above with the same descriptor, after -1 and before the object
        // is built.
        inp.endStructure(desc)
        // Example: input without "label" leaves bit 16 clear and local4 null, so 239 is passed as
        // the mask.
        return MyBetsGenerosityCTA(
            bitMask0,
            local0,
            local1,
            local2,
            local3,
            local4,
            local5,
            local6,
            local7
        )
    }

    /**
     * Properties are listed in descriptor index order, type first and owner last, and this list
     * must change together with the descriptor.
     */
    override fun serialize(encoder: Encoder, value: MyBetsGenerosityCTA) = encodeElements(encoder, value.type, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
