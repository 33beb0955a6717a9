/*
 * Converts MarketFilterChanged values to and from the kotlinx.serialization element stream for
 * seven string elements, of which only name, at position 2, is non-null. deserialize reads
 * elements in any order into locals and marks each one read in a bitmask. After DECODE_DONE it
 * passes the locals and the mask to a MarketFilterChanged constructor, while serialize passes the
 * properties to encodeElements. The element order starts with label and action before name, so
 * positions must be checked against this descriptor.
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
object MarketFilterChangedSerializer : GeneratedSerializer<MarketFilterChanged> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.MarketFilterChanged", this, 7).apply {
            addElement("label", false)
            addElement("action", false)
            addElement("name", false)
            addElement("category", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Position 2 is the only non-nullable serializer, mirroring the decodeStringElement branch
        // for index 2.
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): MarketFilterChanged {
        val descriptor: SerialDescriptor = descriptor
        val jsonInput: CompositeDecoder = decoder.beginStructure(descriptor)
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        var index: Int = 0
        // One bit per element that was read
        var seen: Int = 0

        // Loops until DECODE_DONE; any index not in 0..6 throws UnknownFieldException, and a
        // repeated key replaces the earlier value.
        loop@ while (true) {
            index = jsonInput.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // previousValue is the value from an earlier occurrence of the same key, or
                    // null on the first read.
                    local0 = jsonInput.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = String.serializer(),
                        previousValue = local0
                    )
                    seen = seen or 1
                }
                1 -> {
                    local1 = jsonInput.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = String.serializer(),
                        previousValue = local1
                    )
                    seen = seen or 2
                }
                2 -> {
                    // name is read as a plain string and sets bit 4; a payload containing only
                    // name yields seen = 4.
                    local2 = jsonInput.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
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
                    // 64 is 1 shl 6, the last element; reading all seven gives seen = 127.
                    seen = seen or 64
                }
                else -> throw UnknownFieldException(index)
            }
        }

        jsonInput.endStructure(descriptor)
        // Locals are passed by name, so label receives local0 and name receives local2 whatever
        // the order of the constructor parameters.
        return MarketFilterChanged(
            seen = seen,
            label = local0,
            action = local1,
            name = local2,
            category = local3,
            destinations = local4,
            applicablePlatforms = local5,
            owner = local6
        )
    }

    /**
     * The arguments follow the descriptor (label, action, name, then the rest), which matches each
     * value to its element position.
     */
    override fun serialize(encoder: Encoder, value: MarketFilterChanged) = encodeElements(encoder, value.label, value.action, value.name, value.category, value.destinations, value.applicablePlatforms, value.owner)
}
