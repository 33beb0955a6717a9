/*
 * Converts an AccountActivated event to and from a structured encoding through a seven-element
 * descriptor whose element order fixes each field's index. deserialize opens the structure and
 * reads whatever indices the decoder reports, storing each value and setting its bit in a mask. It
 * then closes the structure and refuses to build the event unless all seven bits are set.
 * serialize passes the seven properties in that same index order, so the descriptor,
 * childSerializers, the decode branches and the encode arguments must all change together.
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
object AccountActivatedSerializer : GeneratedSerializer<AccountActivated> {
    /**
     * The 7 is the element count and must equal the number of addElement calls below. Each false
     * marks the element as not optional, so even the nullable fields must appear in the input, if
     * only as null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.AccountActivated", AccountActivatedSerializer, 7).apply {
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    /**
     * Only index 0 (name) is a non-null string and the other six are nullable. This matches
     * deserialize, which uses decodeStringElement for index 0 and
     * decodeNullableSerializableElement for the rest.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable)
    
    override fun deserialize(decoder: Decoder): AccountActivated {
        val dec = decoder.beginStructure(descriptor)
        // Bit k is set once element k has been read, so seven elements give a full mask of 0x7f.
        var seen = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        loop@ while (true) {
            // Elements may arrive in any order. Any index other than DECODE_DONE or 0..6 stops
            // decoding with UnknownFieldException.
            when (val i = dec.decodeElementIndex(descriptor)) {
                DECODE_DONE -> break@loop
                0 -> {
                    name = dec.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    // The current value is passed in as the previous one. If the decoder reports
                    // the same index twice, the later read is kept and the bit simply stays set.
                    action = dec.decodeNullableSerializableElement(descriptor, 1, String.serializer(), action)
                    seen = seen or 0x2
                }
                2 -> {
                    category = dec.decodeNullableSerializableElement(descriptor, 2, String.serializer(), category)
                    seen = seen or 0x4
                }
                3 -> {
                    label = dec.decodeNullableSerializableElement(descriptor, 3, String.serializer(), label)
                    seen = seen or 0x8
                }
                4 -> {
                    destinations = dec.decodeNullableSerializableElement(descriptor, 4, String.serializer(), destinations)
                    seen = seen or 0x10
                }
                5 -> {
                    applicablePlatforms = dec.decodeNullableSerializableElement(descriptor, 5, String.serializer(), applicablePlatforms)
                    seen = seen or 0x20
                }
                6 -> {
                    owner = dec.decodeNullableSerializableElement(descriptor, 6, String.serializer(), owner)
                    seen = seen or 0x40
                }
                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(descriptor)
        // every element is required, so all seven bits must be set
        if (127 != (seen and 0x7f)) {
            // Example: an input holding only name and owner leaves seen = 0x1 or 0x40 = 65, which
            // is not 127, so decoding throws and no event is built.
            throwMissingFieldException(seen, 127, descriptor)
        }
        // name!! cannot fail here, because bit 0 is set only right after decodeStringElement
        // assigns name and the check above demands bit 0.
        return AccountActivated(name = name!!, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, owner = owner)
    }

    /**
     * The arguments follow descriptor index order (name at 0 through owner at 6), which
     * deserialize relies on when it reads them back.
     */
    override fun serialize(encoder: Encoder, value: AccountActivated) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
