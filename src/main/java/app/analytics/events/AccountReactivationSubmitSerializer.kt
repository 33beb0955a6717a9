/*
 * Converts AccountReactivationSubmit to and from a kotlinx.serialization structure of seven
 * elements. The descriptor fixes the element order, and childSerializers, the index branches in
 * deserialize, the 0x7f mask and the serialize argument list all follow that same order, so adding
 * or moving an element means changing all five together. Decoding accepts elements in any order
 * the decoder reports them. It marks each one in a bit set and builds the object only once all
 * seven bits are present.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.encoding.Encoder

@OptIn(InternalSerializationApi::class)
object AccountReactivationSubmitSerializer : GeneratedSerializer<AccountReactivationSubmit> {
    /**
     * The count 7 must equal the number of addElement calls. Every element is registered with
     * isOptional false, so a nullable field such as action must still appear in the input,
     * possibly with a null value.
     */
    override val descriptor =
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.AccountReactivationSubmit",
            this,
            7,
        ).apply {
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    /**
     * Entry i is the serializer for descriptor element i. Only name (index 0) is a plain String;
     * the other six are wrapped with nullable so they can carry null.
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

    override fun deserialize(decoder: Decoder): AccountReactivationSubmit {
        val dec = decoder.beginStructure(descriptor)

        // Bit i is set once element i is decoded, so seven elements use bits 0 to 6 and the full
        // mask is 0x7f (127).
        var set0 = 0

        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        while (true) {
            // The decoder returns -1 when the structure has no more elements. Other values are
            // element positions, which need not arrive in ascending order.
            val index = dec.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    break
                }

                0 -> {
                    local0 = dec.decodeStringElement(descriptor, 0)
                    set0 = set0 or 0b1
                }

                1 -> {
                    // The current value is passed as the previous value; with StringSerializer a
                    // repeated key simply overwrites it.
                    local1 = dec.decodeNullableSerializableElement(descriptor, 1, StringSerializer, local1)
                    set0 = set0 or 0b10
                }

                2 -> {
                    local2 = dec.decodeNullableSerializableElement(descriptor, 2, StringSerializer, local2)
                    set0 = set0 or 0b100
                }

                3 -> {
                    local3 = dec.decodeNullableSerializableElement(descriptor, 3, StringSerializer, local3)
                    set0 = set0 or 0b1000
                }

                4 -> {
                    local4 = dec.decodeNullableSerializableElement(descriptor, 4, StringSerializer, local4)
                    set0 = set0 or 0b10000
                }

                5 -> {
                    local5 = dec.decodeNullableSerializableElement(descriptor, 5, StringSerializer, local5)
                    set0 = set0 or 0b100000
                }

                6 -> {
                    local6 = dec.decodeNullableSerializableElement(descriptor, 6, StringSerializer, local6)
                    set0 = set0 or 0b1000000
                }

                else -> {
                    // Any index other than -1 or 0..6 names an element this descriptor does not
                    // define.
                    throw UnknownFieldException(index)
                }
            }
        }
        dec.endStructure(descriptor)
        // Every element is required; report the ones that were not present.
        if ((set0 and 0x7f) != 0x7f) {
            // For input holding only name and action, set0 is 0b11 = 3, and 3 and 0x7f is 3, not
            // 127, so category through owner are reported missing.
            throwMissingFieldException(set0, 0x7f, descriptor)
        }
        // local0 cannot be null here. Bit 0 is set only after decodeStringElement assigns it, and
        // the mask check has already rejected input without it.
        return AccountReactivationSubmit(
            name = local0!!,
            action = local1,
            category = local2,
            label = local3,
            destinations = local4,
            applicablePlatforms = local5,
            owner = local6,
        )
    }

    /**
     * The values follow descriptor order, name at index 0 through owner at index 6.
     */
    override fun serialize(encoder: Encoder, value: AccountReactivationSubmit) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
