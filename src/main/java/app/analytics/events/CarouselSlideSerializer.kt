/*
 * Reads and writes CarouselSlide as nine named elements: section_name and the Int slide_index,
 * then the common event fields, with name non-null and six nullable strings. The descriptor's
 * element order sets the indices 0 to 8 that childSerializers, deserialize and serialize all use.
 * Decoding accepts elements in any order, marks each one in a bit mask, and passes the mask and
 * values to CarouselSlide's decoding constructor.
 */
package app.analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object CarouselSlideSerializer : GeneratedSerializer<CarouselSlide> {
    /**
     * All nine elements are declared non-optional, the nullable strings included; moving an
     * element here renumbers every later index in the methods below.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.CarouselSlide") {
            element<String>("section_name", isOptional = false)
            element<Int>("slide_index", isOptional = false)
            element<String>("name", isOptional = false)
            element<String?>("action", isOptional = false)
            element<String?>("category", isOptional = false)
            element<String?>("label", isOptional = false)
            element<String?>("destinations", isOptional = false)
            element<String?>("applicable_platforms", isOptional = false)
            element<String?>("owner", isOptional = false)
        }

    /**
     * Index 1 is the Int serializer for slide_index; every other position is String, nullable from
     * index 3 on.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), Int.serializer(), String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)

    override fun deserialize(decoder: Decoder): CarouselSlide {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        // A full read sets bits 0 to 8, so the mask is 511; with only slide_index missing it is
        // 509.
        var setterCallsBitMask = 0
        var sectionName: String? = null
        // 0 is the initial value of an unread Int, so a decoded slide_index of 0 and a missing one
        // differ only in bit 1 of the mask.
        var slideIndex: Int = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null

        var shouldContinue = true
        while (shouldContinue) {
            // Any index outside 0 to 8 reaches the else branch and throws UnknownFieldException
            // with that index.
            when (val elementIndex = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    shouldContinue = false
                    break
                }
                0 -> {
                    // If section_name occurs twice, the later value wins and bit 0 is simply set
                    // again.
                    sectionName = input.decodeStringElement(descriptor, 0)
                    setterCallsBitMask = setterCallsBitMask or (1 shl 0)
                }
                1 -> {
                    slideIndex = input.decodeIntElement(descriptor, 1)
                    setterCallsBitMask = setterCallsBitMask or (1 shl 1)
                }
                2 -> {
                    name = input.decodeStringElement(descriptor, 2)
                    setterCallsBitMask = setterCallsBitMask or (1 shl 2)
                }
                3 -> {
                    // Null is a valid decoded result here; the element's bit is set whether the
                    // value read is a string or null.
                    action = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), action)
                    setterCallsBitMask = setterCallsBitMask or (1 shl 3)
                }
                4 -> {
                    category = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), category)
                    setterCallsBitMask = setterCallsBitMask or (1 shl 4)
                }
                5 -> {
                    label = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), label)
                    setterCallsBitMask = setterCallsBitMask or (1 shl 5)
                }
                6 -> {
                    destinations = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), destinations)
                    setterCallsBitMask = setterCallsBitMask or (1 shl 6)
                }
                7 -> {
                    applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), applicablePlatforms)
                    setterCallsBitMask = setterCallsBitMask or (1 shl 7)
                }
                8 -> {
                    owner = input.decodeNullableSerializableElement(descriptor, 8, String.serializer(), owner)
                    setterCallsBitMask = setterCallsBitMask or (1 shl 8)
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // Runs once the loop ends on DECODE_DONE, closing the structure opened by beginStructure
        // before the object is built.
        input.endStructure(descriptor)
        // The mask comes first and slideIndex precedes sectionName, an order unlike the
        // descriptor's, so it must track the decoding constructor's parameters.
        return CarouselSlide(setterCallsBitMask, slideIndex, sectionName, name, action, category, label, destinations, applicablePlatforms, owner)
    }

    /**
     * Values follow descriptor order, section_name first and slide_index second, matching
     * childSerializers.
     */
    override fun serialize(encoder: Encoder, value: CarouselSlide) = encodeElements(encoder, value.sectionName, value.slideIndex, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
