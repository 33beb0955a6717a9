/*
 * Maps TestEventDoNotUseEvent to a nine-element structure and back with kotlinx.serialization.
 * foo, bar and name come first and must be present as strings, and the six standard fields after
 * them may be null. Decoding records each read index in the seen bitmask, insists that all nine
 * bits are set, and hands seen and the values to the event's decoding constructor. Encoding goes
 * through encodeElements in the descriptor's order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Decodes TestEventDoNotUseEvent; bit i of seen marks element i as read, and every element is required.
 */
object TestEventDoNotUseSerializer : GeneratedSerializer<TestEventDoNotUseEvent> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.TestEventDoNotUse", this, 9).apply {
            addElement("foo", false)
            addElement("bar", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    /**
     * Indices 0 to 2 are non-null Strings, and 3 to 8 are nullable ones.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): TestEventDoNotUseEvent {
        val values = arrayOfNulls<Any>(9)
        var seen = 0
        decoder.decodeStructure(descriptor) {
            while (true) {
                val index = decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) break
                // Any index past 8, or any negative index apart from DECODE_DONE, throws
                // UnknownFieldException.
                if (index !in values.indices) throw UnknownFieldException(index)
                @Suppress("UNCHECKED_CAST")
                values[index] = decodeSerializableElement(descriptor, index, childSerializers()[index] as KSerializer<Any?>, values[index])
                // A repeated key sets a bit that is already set, so seen is unchanged.
                seen = seen or (1 shl index)
            }
        }
        // 511 is bits 0 to 8. Example: without bar (bit 1), seen = 509, and 509 and 511 = 509
        // fails the check.
        if (511 != (seen and 511)) throwMissingFieldException(seen, 511, descriptor)
        // The check lets values[0] to values[2] be cast to non-null String.
        return TestEventDoNotUseEvent(seen, values[0] as String, values[1] as String, values[2] as String, values[3] as String?, values[4] as String?, values[5] as String?, values[6] as String?, values[7] as String?, values[8] as String?)
    }

    override fun serialize(encoder: Encoder, value: TestEventDoNotUseEvent) = encodeElements(encoder, value.foo, value.bar, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
