/*
 * Decodes and encodes ChangePasswordInputFilled as seven named elements: a required name followed
 * by six nullable strings. deserialize loops over whatever element indexes the format reports,
 * stores each value in a local, and sets bit i of a mask for element i. The mask and values then
 * go to the class's mask-taking constructor. serialize passes the same seven properties to
 * encodeElements in descriptor order.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.Encoder

@OptIn(InternalSerializationApi::class)
@Serializer(forClass = ChangePasswordInputFilled::class)
internal object ChangePasswordInputFilledSerializer : GeneratedSerializer<ChangePasswordInputFilled> {
    /**
     * The serial name string is used as written, not derived from this package. 7 sizes the
     * element table for the addElement calls below.
     */
    public override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.ChangePasswordInputFilled", this, 7) {
            init {
                // These indexes drive the when branches in deserialize, and false marks every
                // element as not optional.
                this.addElement("name", false)
                this.addElement("action", false)
                this.addElement("category", false)
                this.addElement("label", false)
                this.addElement("destinations", false)
                this.addElement("applicable_platforms", false)
                this.addElement("owner", false)
            }
        }

    /**
     * Element 0 (name) is the only non-null serializer. The other six accept null, matching the
     * decode calls below.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)

    public override fun deserialize(decoder: Decoder): ChangePasswordInputFilled {
        val descriptor: SerialDescriptor = this.descriptor
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        // A full read sets bits 1 through 64, giving 127. If owner is missing, the mask stays at
        // 63.
        var bitMask0: Int = 0
        var decoding: Boolean = true
        loop@while (decoding) {
            // -1 is CompositeDecoder.DECODE_DONE. Any index above 6 falls through to
            // UnknownFieldException.
            when (val index: Int = input.decodeElementIndex(descriptor)) {
                -1 -> {
                    decoding = false
                }
                0 -> {
                    // decodeStringElement yields a non-null string, so once bit 1 is set, name
                    // cannot be null.
                    name = input.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    // An explicit null still sets the bit, so it is treated as present rather than
                    // missing.
                    action = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), action)
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    category = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), category)
                    bitMask0 = bitMask0 or 4
                }
                3 -> {
                    label = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), label)
                    bitMask0 = bitMask0 or 8
                }
                4 -> {
                    destinations = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), destinations)
                    bitMask0 = bitMask0 or 16
                }
                5 -> {
                    applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), applicablePlatforms)
                    bitMask0 = bitMask0 or 32
                }
                6 -> {
                    owner = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), owner)
                    bitMask0 = bitMask0 or 64
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Ends the structure begun above once the loop has consumed every element.
        input.endStructure(descriptor)
        return ChangePasswordInputFilled(bitMask0, name, action, category, label, destinations, applicablePlatforms, owner)
    }

    /**
     * The order must match the descriptor, with name first and owner last.
     */
    override fun serialize(encoder: Encoder, value: ChangePasswordInputFilled) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
