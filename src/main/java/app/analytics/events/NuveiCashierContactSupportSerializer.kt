/*
 * Converts NuveiCashierContactSupport events to and from any kotlinx.serialization format. The
 * descriptor fixes seven element names in order, and childSerializers, the when branches in
 * deserialize and the argument list in serialize all follow that same index order. Decoding
 * accumulates one bit per element read into a mask and throws a missing-field error unless all
 * seven bits are set. Of the seven, only name is a non-null string.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

internal object NuveiCashierContactSupportSerializer :
    GeneratedSerializer<NuveiCashierContactSupport> {

    /**
     * The element count 7 must agree with the addElement calls below, since element indexes are
     * positions in this list.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.NuveiCashierContactSupport",
            this,
            7,
        ).apply {
            // Non-optional elements must all be present in the input, so a nullable field such as
            // owner still needs its key, with null as an allowed value.
            addElement("name", isOptional = false)
            addElement("action", isOptional = false)
            addElement("category", isOptional = false)
            addElement("label", isOptional = false)
            addElement("destinations", isOptional = false)
            // The property applicablePlatforms is encoded under the name applicable_platforms.
            addElement("applicable_platforms", isOptional = false)
            addElement("owner", isOptional = false)
        }

    /**
     * The entries are in element order: index 0 is non-null, and indexes 1 to 6 accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
        )

    override fun deserialize(decoder: Decoder): NuveiCashierContactSupport {
        val d = decoder.beginStructure(descriptor)
        var seen = 0
        lateinit var name: String
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        var done = false
        // Each loop pass handles one key as the decoder yields it; a key repeated in the input
        // overwrites the earlier value, and its bit is simply set again.
        while (!done) {
            when (val i = d.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> done = true
                0 -> name = d.decodeStringElement(descriptor, 0).also { seen = seen or 0x1 }
                1 -> action = d.decodeNullableSerializableElement(descriptor, 1, StringSerializer, action).also { seen = seen or 0x2 }
                2 -> category = d.decodeNullableSerializableElement(descriptor, 2, StringSerializer, category).also { seen = seen or 0x4 }
                3 -> label = d.decodeNullableSerializableElement(descriptor, 3, StringSerializer, label).also { seen = seen or 0x8 }
                4 -> destinations = d.decodeNullableSerializableElement(descriptor, 4, StringSerializer, destinations).also { seen = seen or 0x10 }
                5 -> applicablePlatforms = d.decodeNullableSerializableElement(descriptor, 5, StringSerializer, applicablePlatforms).also { seen = seen or 0x20 }
                6 -> owner = d.decodeNullableSerializableElement(descriptor, 6, StringSerializer, owner).also { seen = seen or 0x40 }
                else -> throw UnknownFieldException(i)
            }
        }
        // The structure is closed before validation, so the whole input object is consumed even
        // when the mask check then fails.
        d.endStructure(descriptor)
        // Every one of the seven fields is required
        if (0x7f != (seen and 0x7f)) {
            // The check precedes the constructor call so that a missing name is reported as a
            // missing field rather than as an uninitialized lateinit; input without name gives
            // seen = 0x7e, which is not 0x7f, so this throws.
            throwMissingFieldException(seen, 0x7f, descriptor)
        }
        return NuveiCashierContactSupport(name, action, category, label, destinations, applicablePlatforms, owner)
    }

    /**
     * The properties are passed in descriptor order, so the element indexes match those used in
     * deserialize.
     */
    override fun serialize(encoder: Encoder, value: NuveiCashierContactSupport) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
