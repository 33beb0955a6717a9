/*
 * Maps DepositOptionChosenEvent to and from an eight-element structure, where whichOption and name
 * come first as required strings and six nullable fields follow. deserialize reads elements in any
 * order into locals and marks each in a bit mask. After endStructure it insists that all eight
 * bits are present before calling the constructor. serialize emits the same eight values in index
 * order.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.encoding.Encoder

@OptIn(InternalSerializationApi::class)
object DepositOptionChosenSerializer : GeneratedSerializer<DepositOptionChosenEvent> {
    /**
     * The count argument 8 must match the addElement calls. Passing false for every element means
     * none may be left out of the input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.DepositOptionChosen", DepositOptionChosenSerializer, 8).apply {
        addElement("whichOption", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    /**
     * Two non-null entries lead (whichOption, name), followed by six nullable ones, which mirrors
     * the decode calls chosen per index.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable)
    
    override fun deserialize(decoder: Decoder): DepositOptionChosenEvent {
        val dec = decoder.beginStructure(descriptor)
        // Bit positions follow descriptor indices: whichOption is 0x1, name 0x2, and so on up to
        // owner at 0x80.
        var seen = 0
        var whichOption: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        loop@ while (true) {
            // Decoding continues until DECODE_DONE. An index beyond 7 aborts decoding with
            // UnknownFieldException instead of being skipped.
            when (val i = dec.decodeElementIndex(descriptor)) {
                DECODE_DONE -> break@loop
                0 -> {
                    // whichOption is read as a plain string, so the decoder cannot hand back null
                    // for it.
                    whichOption = dec.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    name = dec.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    // Passing action as the previous value means a repeated index simply
                    // overwrites it while bit 0x4 stays set.
                    action = dec.decodeNullableSerializableElement(descriptor, 2, String.serializer(), action)
                    seen = seen or 0x4
                }
                3 -> {
                    category = dec.decodeNullableSerializableElement(descriptor, 3, String.serializer(), category)
                    seen = seen or 0x8
                }
                4 -> {
                    label = dec.decodeNullableSerializableElement(descriptor, 4, String.serializer(), label)
                    seen = seen or 0x10
                }
                5 -> {
                    destinations = dec.decodeNullableSerializableElement(descriptor, 5, String.serializer(), destinations)
                    seen = seen or 0x20
                }
                6 -> {
                    applicablePlatforms = dec.decodeNullableSerializableElement(descriptor, 6, String.serializer(), applicablePlatforms)
                    seen = seen or 0x40
                }
                7 -> {
                    owner = dec.decodeNullableSerializableElement(descriptor, 7, String.serializer(), owner)
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(descriptor)
        // every element is required, so all eight bits must be set
        if (255 != (seen and 0xff)) {
            // Example: an input missing only owner gives seen = 0x7f = 127, which is not 255, so
            // this throws before any event exists.
            throwMissingFieldException(seen, 255, descriptor)
        }
        // whichOption!! and name!! are guarded by bits 0x1 and 0x2, which the check above has
        // already required.
        return DepositOptionChosenEvent(whichOption = whichOption!!, name = name!!, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, owner = owner)
    }

    /**
     * The values go out in descriptor order starting with whichOption, so deserialize reads them
     * back at the same indices.
     */
    override fun serialize(encoder: Encoder, value: DepositOptionChosenEvent) = encodeElements(encoder, value.whichOption, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
