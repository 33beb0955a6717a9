/*
 * Converts BetCreatorBanner to and from kotlinx.serialization formats. The descriptor fixes nine
 * elements by serial name and index, childSerializers gives each index its type, and deserialize
 * and serialize both walk that same index order, so all four must change together. deserialize
 * accepts elements in whatever order the decoder reports them and records each arrival as a bit in
 * seen. Only after endStructure does it reject input that lacked any element. serialize hands the
 * nine property values to encodeElements in descriptor order.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Opt-in is needed because GeneratedSerializer and throwMissingFieldException are internal
 * kotlinx.serialization API.
 */
@OptIn(InternalSerializationApi::class)
object BetCreatorBannerSerializer : GeneratedSerializer<BetCreatorBanner> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetCreatorBanner", this, 9).apply {
            addElement("source", isOptional = false)
            // The serial key is "Number" with a capital N while the property is number; renaming
            // either side changes what input is accepted.
            addElement("Number", isOptional = false)
            addElement("name", isOptional = false)
            addElement("action", isOptional = false)
            addElement("category", isOptional = false)
            addElement("label", isOptional = false)
            addElement("destinations", isOptional = false)
            addElement("applicable_platforms", isOptional = false)
            addElement("owner", isOptional = false)
        }

    /**
     * Index order matches the descriptor: indexes 0 to 2 are plain strings, 3 to 8 accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer(), String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)

    override fun deserialize(decoder: Decoder): BetCreatorBanner {
        val decoder = decoder.beginStructure(descriptor)
        // One bit per decoded element; every element is required.
        var seen = 0
        var source: String? = null
        var number: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        loop@ while (true) {
            // decodeElementIndex yields the index of the next element present in the input, or
            // DECODE_DONE once the structure ends; any index outside 0 to 8 falls to the else
            // branch and throws.
            when (val index = decoder.decodeElementIndex(descriptor)) {
                0 -> {
                    source = decoder.decodeStringElement(descriptor, 0)
                    // If a key appears twice, the later value overwrites the earlier, and setting
                    // the bit again changes nothing.
                    seen = seen or 0x1
                }
                1 -> {
                    number = decoder.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    name = decoder.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    action = decoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), action)
                    seen = seen or 0x8
                }
                4 -> {
                    category = decoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), category)
                    seen = seen or 0x10
                }
                5 -> {
                    label = decoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), label)
                    seen = seen or 0x20
                }
                6 -> {
                    destinations = decoder.decodeNullableSerializableElement(descriptor, 6, String.serializer(), destinations)
                    seen = seen or 0x40
                }
                7 -> {
                    applicablePlatforms = decoder.decodeNullableSerializableElement(descriptor, 7, String.serializer(), applicablePlatforms)
                    seen = seen or 0x80
                }
                8 -> {
                    owner = decoder.decodeNullableSerializableElement(descriptor, 8, String.serializer(), owner)
                    seen = seen or 0x100
                }
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }
        decoder.endStructure(descriptor)
        // 0x1ff covers the nine bits 0x1 through 0x100. Input without label leaves 0x20 clear,
        // giving seen = 0x1df, and the exception is reported against the descriptor.
        if ((seen and 0x1ff) != 0x1ff) {
            throwMissingFieldException(seen, 0x1ff, descriptor)
        }
        // The mask check has passed, so source, number and name were each assigned by
        // decodeStringElement and the !! unwraps cannot fail.
        return BetCreatorBanner(seen, source!!, number!!, name!!, action, category, label, destinations, applicablePlatforms, owner)
    }

    /**
     * Values are passed in descriptor index order, source first and owner last.
     */
    override fun serialize(encoder: Encoder, value: BetCreatorBanner) = encodeElements(encoder, value.source, value.number, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
