/*
 * Converts PrivacySettings events to and from kotlinx.serialization structures over thirteen
 * required elements: a Boolean activation flag, six non-null strings and six nullable strings. The
 * descriptor assigns indices and serial names, and childSerializers gives each index its
 * serializer. deserialize reads elements as the decoder yields them and records each one in a
 * 13-bit mask, which it passes with the values to the PrivacySettings constructor. serialize emits
 * the properties in index order, and every index has to agree across these members and the
 * constructor's parameter list.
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
object PrivacySettingsSerializer : GeneratedSerializer<PrivacySettings> {
    /**
     * 13 is the element count and must equal the number of addElement calls. Each element is
     * marked non-optional with false.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.PrivacySettings",
        this,
        13
    ).apply {
        addElement(
            "activation",
            false
        )
        addElement(
            "email",
            false
        )
        addElement(
            "myMessage",
            false
        )
        // The serial key is "SMS", while serialize reads the value from the property sMS. The key,
        // not the property name, is what the format uses.
        addElement(
            "SMS",
            false
        )
        addElement(
            "phone",
            false
        )
        addElement(
            "whatsapp",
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
        // Only this key is snake_case, and it pairs with the property applicablePlatforms.
        addElement("applicable_platforms", false)
        addElement(
            "owner",
            false
        )
    }

    /**
     * Slot 0 is the Boolean serializer, slots 1 to 6 (email through name) are non-null Strings,
     * and slots 7 to 12 accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): PrivacySettings {
        // Each element read sets bit 1 shl index. All thirteen set give 8191.
        var bitMask0 = 0
        val desc = descriptor
        val inp = decoder.beginStructure(desc)
        // Unlike the String locals, the Boolean starts as false rather than null. A missing
        // activation element therefore shows only through its clear bit 0, since false is also a
        // real value.
        var local0 = false
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        var local7: String? = null
        var local8: String? = null
        var local9: String? = null
        var local10: String? = null
        var local11: String? = null
        var local12: String? = null
        var flag = true
        // Loops until decodeElementIndex returns -1. Element order in the input does not matter,
        // and a duplicate overwrites the earlier value.
        while (flag) {
            // Any index outside 0 to 12 reaches else and throws UnknownFieldException.
            when (val i = inp.decodeElementIndex(desc)) {
                -1 -> flag = false
                0 -> {
                    local0 = inp.decodeBooleanElement(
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
                    local2 = inp.decodeStringElement(
                        desc,
                        2
                    )
                    bitMask0 = bitMask0 or 4
                }
                3 -> {
                    local3 = inp.decodeStringElement(
                        desc,
                        3
                    )
                    bitMask0 = bitMask0 or 8
                }
                4 -> {
                    local4 = inp.decodeStringElement(
                        desc,
                        4
                    )
                    bitMask0 = bitMask0 or 16
                }
                5 -> {
                    local5 = inp.decodeStringElement(
                        desc,
                        5
                    )
                    bitMask0 = bitMask0 or 32
                }
                6 -> {
                    local6 = inp.decodeStringElement(
                        desc,
                        6
                    )
                    bitMask0 = bitMask0 or 64
                }
                7 -> {
                    // From index 7 on, the previous local is handed back as the old value. A
                    // decoded null still sets the bit, so an element that is present but null
                    // differs from one that is absent.
                    local7 = inp.decodeNullableSerializableElement(
                        desc,
                        7,
                        String.serializer(),
                        local7
                    ) 
                    bitMask0 = bitMask0 or 128
                }
                8 -> {
                    local8 = inp.decodeNullableSerializableElement(
                        desc,
                        8,
                        String.serializer(),
                        local8
                    ) 
                    bitMask0 = bitMask0 or 256
                }
                9 -> {
                    local9 = inp.decodeNullableSerializableElement(
                        desc,
                        9,
                        String.serializer(),
                        local9
                    ) 
                    bitMask0 = bitMask0 or 512
                }
                10 -> {
                    local10 = inp.decodeNullableSerializableElement(
                        desc,
                        10,
                        String.serializer(),
                        local10
                    ) 
                    bitMask0 = bitMask0 or 1024
                }
                11 -> {
                    local11 = inp.decodeNullableSerializableElement(
                        desc,
                        11,
                        String.serializer(),
                        local11
                    ) 
                    bitMask0 = bitMask0 or 2048
                }
                12 -> {
                    local12 = inp.decodeNullableSerializableElement(
                        desc,
                        12,
                        String.serializer(),
                        local12
                    ) 
                    bitMask0 = bitMask0 or 4096
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // Ends the structure with the same descriptor, once -1 was seen and before construction.
        inp.endStructure(desc)
        // Example: input lacking "whatsapp" leaves local5 null and bit 5 (32) clear, so 8159
        // reaches the constructor.
        return PrivacySettings(
            bitMask0,
            local0,
            local1,
            local2,
            local3,
            local4,
            local5,
            local6,
            local7,
            local8,
            local9,
            local10,
            local11,
            local12
        )
    }

    /**
     * Arguments follow the descriptor's index order, from activation to owner, with sMS filling
     * the "SMS" slot.
     */
    override fun serialize(encoder: Encoder, value: PrivacySettings) = encodeElements(encoder, value.activation, value.email, value.myMessage, value.sMS, value.phone, value.whatsapp, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
