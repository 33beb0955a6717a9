/*
 * Converts HomeQuickLinkOpen values to and from the kotlinx.serialization element stream for nine
 * elements: LocalisationKey, DeepLink and name as required strings, followed by six nullable
 * strings. The descriptor, childSerializers, the when branches and the encodeElements arguments
 * all use the same positions, so a change to one element has to be made in each of them.
 * deserialize collects values into locals and builds a bitmask of the elements read. It passes
 * both to a HomeQuickLinkOpen constructor once the decoder reports the end.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.Encoder

@OptIn(InternalSerializationApi::class)
object HomeQuickLinkOpenSerializer : GeneratedSerializer<HomeQuickLinkOpen> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.HomeQuickLinkOpen", this, 9).apply {
            addElement("LocalisationKey", false)
            addElement("DeepLink", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Only positions 0 to 2 are non-null, which is why those three branches use
        // decodeStringElement and the rest decode nullable values.
        return arrayOf(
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
    }

    override fun deserialize(decoder: Decoder): HomeQuickLinkOpen {
        val descriptor: SerialDescriptor = descriptor
        // Opened here and closed by endStructure after the loop with the same descriptor.
        val jsonInput: CompositeDecoder = decoder.beginStructure(descriptor)
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        var local7: String? = null
        var local8: String? = null
        var index: Int = 0
        // One bit per element that was read
        var seen: Int = 0

        // Runs until decodeElementIndex returns DECODE_DONE; keys can come in any order, and a
        // repeated key overwrites its local while its bit stays set.
        loop@ while (true) {
            index = jsonInput.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    local0 = jsonInput.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    local1 = jsonInput.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    local2 = jsonInput.decodeStringElement(descriptor, 2)
                    // With the three required strings read and nothing else, seen is 1 + 2 + 4 =
                    // 7.
                    seen = seen or 4
                }
                3 -> {
                    // An explicit null is stored as null but still sets bit 8, so seen records the
                    // element as present.
                    local3 = jsonInput.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 3,
                        deserializer = String.serializer(),
                        previousValue = local3
                    )
                    seen = seen or 8
                }
                4 -> {
                    local4 = jsonInput.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 4,
                        deserializer = String.serializer(),
                        previousValue = local4
                    )
                    seen = seen or 16
                }
                5 -> {
                    local5 = jsonInput.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 5,
                        deserializer = String.serializer(),
                        previousValue = local5
                    )
                    seen = seen or 32
                }
                6 -> {
                    local6 = jsonInput.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 6,
                        deserializer = String.serializer(),
                        previousValue = local6
                    )
                    seen = seen or 64
                }
                7 -> {
                    local7 = jsonInput.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 7,
                        deserializer = String.serializer(),
                        previousValue = local7
                    )
                    seen = seen or 128
                }
                8 -> {
                    local8 = jsonInput.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 8,
                        deserializer = String.serializer(),
                        previousValue = local8
                    )
                    // 256 is 1 shl 8, the last element; a complete read gives seen = 511.
                    seen = seen or 256
                }
                else -> throw UnknownFieldException(index)
            }
        }

        jsonInput.endStructure(descriptor)
        // Elements that never arrived remain null in their locals, and seen goes to the
        // constructor together with them.
        return HomeQuickLinkOpen(
            seen = seen,
            localisationKey = local0,
            deepLink = local1,
            name = local2,
            action = local3,
            category = local4,
            label = local5,
            destinations = local6,
            applicablePlatforms = local7,
            owner = local8
        )
    }

    /**
     * The arguments follow descriptor order from localisationKey to owner and must stay aligned
     * with it.
     */
    override fun serialize(encoder: Encoder, value: HomeQuickLinkOpen) = encodeElements(encoder, value.localisationKey, value.deepLink, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
