/*
 * Converts JackpotTotal events to and from kotlinx.serialization structures over nine required
 * elements, of which only gameCategory and name are non-null. The descriptor fixes each element's
 * index and serial name, and childSerializers gives the serializer for each index. deserialize
 * collects elements in any order, setting bit i for each element i it reads, and serialize hands
 * the properties to encodeElements in index order. Index i must mean the same field in all four
 * members and in JackpotTotal's constructor parameters.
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
object JackpotTotalSerializer : GeneratedSerializer<JackpotTotal> {
    /**
     * The count 9 must equal the number of addElement calls. Each false marks its element as not
     * optional, including the nullable ones such as darklyExpId.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.JackpotTotal",
        this,
        9
    ).apply {
        addElement(
            "gameCategory",
            false
        )
        addElement(
            "darklyExpId",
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
        // The serial key is snake_case, while the property that serialize pairs with it is
        // applicablePlatforms.
        addElement("applicable_platforms", false)
        addElement(
            "owner",
            false
        )
    }

    /**
     * Slot order follows the descriptor. gameCategory (0) and name (2) get the plain String
     * serializer, and the other seven wrap it in nullable so that an explicit null decodes.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): JackpotTotal {
        var bitMask0 = 0
        val desc = descriptor
        val inp = decoder.beginStructure(desc)
        // Every local starts as null, so an element that never appears reaches the constructor as
        // null with its bit still clear.
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        var local7: String? = null
        var local8: String? = null
        var flag = true
        // Runs until decodeElementIndex returns -1. A repeated index overwrites the earlier value
        // and sets the same bit again.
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
                    // The current local is passed back as the previous value. A decoded null still
                    // sets bit 1, so an element present as null differs from one that is absent.
                    local1 =  inp.decodeNullableSerializableElement(
                        desc,
                        1,
                        String.serializer(),
                        local1
                    ) 
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    local2 = inp.decodeStringElement(
                        desc,
                        2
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
                8 -> {
                    local8 =  inp.decodeNullableSerializableElement(
                        desc,
                        8,
                        String.serializer(),
                        local8
                    ) 
                    bitMask0 = bitMask0 or 256
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // Closes the structure opened by beginStructure with the same descriptor, only after -1
        // was seen and before the object is built.
        inp.endStructure(desc)
        // Example: input without "owner" leaves bit 8 clear and local8 null, so bitMask0 is 255
        // when it is passed here.
        return JackpotTotal(
            bitMask0,
            local0,
            local1,
            local2,
            local3,
            local4,
            local5,
            local6,
            local7,
            local8
        )
    }

    /**
     * Values go out from gameCategory (0) to owner (8), and this order must stay aligned with the
     * descriptor's element order.
     */
    override fun serialize(encoder: Encoder, value: JackpotTotal) = encodeElements(encoder, value.gameCategory, value.darklyExpId, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
