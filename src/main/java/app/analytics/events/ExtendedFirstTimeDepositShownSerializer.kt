/*
 * Turns ExtendedFirstTimeDepositShown values into and out of a seven-element structure. The
 * descriptor fixes each element's name and index, and childSerializers gives each element's type;
 * only the first is non-null. deserialize fills seven locals by index and records in a bitmask
 * which indices arrived. serialize writes the same seven properties in the same order. The bitmask
 * is handed to the model's mask-taking constructor, and completeness is judged there rather than
 * here.
 */
package app.analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object ExtendedFirstTimeDepositShownSerializer : GeneratedSerializer<ExtendedFirstTimeDepositShown> {
    /**
     * The addElement order below defines indices 0 to 6. The deserialize branches and the
     * encodeElements argument order both depend on these indices, so reordering one without the
     * others would put values into the wrong fields.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.ExtendedFirstTimeDepositShown", this, 7)
            .apply {
                // Every element is declared non-optional, nullable ones included, so each must be
                // seen to set its bit in the mask.
                addElement("name", isOptional = false)
                addElement("action", isOptional = false)
                addElement("category", isOptional = false)
                addElement("label", isOptional = false)
                addElement("destinations", isOptional = false)
                addElement("applicable_platforms", isOptional = false)
                addElement("owner", isOptional = false)
            }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable
    )

    /**
     * Loops on decodeElementIndex until DECODE_DONE, so elements may arrive in any order. Each
     * branch stores its value and sets bit (1 shl index) in seen.
     */
    override fun deserialize(decoder: Decoder): ExtendedFirstTimeDepositShown {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        var o0: String? = null
        var o1: String? = null
        var o2: String? = null
        var o3: String? = null
        var o4: String? = null
        var o5: String? = null
        var o6: String? = null
        var seen = 0
        var fin = true
        while (fin) {
            when (val idx = input.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> fin = false
                0 -> {
                    // name is read with decodeStringElement, which returns a non-null String,
                    // matching the plain serializer at index 0 of childSerializers.
                    o0 = input.decodeStringElement(desc, idx)
                    seen = seen or 0x1
                }
                1 -> {
                    // The current o1 is passed as the previous value. A repeated index decodes
                    // again: the later value wins, and the bit is simply set again.
                    o1 = input.decodeNullableSerializableElement(desc, idx, String.serializer(), o1)
                    seen = seen or 0x2
                }
                2 -> {
                    o2 = input.decodeNullableSerializableElement(desc, idx, String.serializer(), o2)
                    seen = seen or 0x4
                }
                3 -> {
                    o3 = input.decodeNullableSerializableElement(desc, idx, String.serializer(), o3)
                    seen = seen or 0x8
                }
                4 -> {
                    o4 = input.decodeNullableSerializableElement(desc, idx, String.serializer(), o4)
                    seen = seen or 0x10
                }
                5 -> {
                    o5 = input.decodeNullableSerializableElement(desc, idx, String.serializer(), o5)
                    seen = seen or 0x20
                }
                6 -> {
                    o6 = input.decodeNullableSerializableElement(desc, idx, String.serializer(), o6)
                    seen = seen or 0x40
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        // endStructure runs once, after DECODE_DONE, so the decoder finishes the structure before
        // any object is built.
        input.endStructure(desc)
        // This method does not check that every element arrived. For example, a seen of 0x7e, with
        // bit 0 for name clear, is passed on as it stands together with a null o0.
        return ExtendedFirstTimeDepositShown(seen, o0, o1, o2, o3, o4, o5, o6)
    }

    /**
     * The properties go out in descriptor order, name at index 0 through owner at index 6, which
     * is the order the encodeElements arguments must follow.
     */
    override fun serialize(encoder: Encoder, value: ExtendedFirstTimeDepositShown) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
