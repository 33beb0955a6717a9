/*
 * Converts TicketDetailsBetsPosition to and from a structure holding one element named value. That
 * element's serializer is entry 0 of TicketDetailsBetsPosition.serializers. Deserialize reads it
 * into a TicketDetailsBetsPositionEnum, sets bit 1 in a mask and passes both to the constructor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.TicketDetailsBetsPositionEnum
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

internal object TicketDetailsBetsPositionSerializer : GeneratedSerializer<TicketDetailsBetsPosition> {
    /**
     * Even with one field, deserialize expects a structure that contains a value element, not a
     * bare value.
     */
    override val descriptor =
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.SocialElement.TicketDetailsBetsPosition",
            this,
            1,
        ).apply {
            addElement("value", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Entry 0 is used without a nullable wrapper, so the value element may not be null.
        val s = TicketDetailsBetsPosition.serializers
        return arrayOf(s[0])
    }

    override fun deserialize(decoder: Decoder): TicketDetailsBetsPosition {
        val di = decoder.beginStructure(descriptor)
        val s = TicketDetailsBetsPosition.serializers
        var value: TicketDetailsBetsPositionEnum? = null
        // Only bit 1 can ever be set; a structure with no value element leaves the mask at 0 and
        // value at null.
        var mask0 = 0
        var i: Int
        loop@ while (true) {
            i = di.decodeElementIndex(descriptor)
            when (i) {
                -1 -> break@loop
                0 -> {
                    // The non-nullable element path matches the plain s[0] returned by
                    // childSerializers.
                    value = di.decodeSerializableElement(descriptor, 0, s[0], value)
                    mask0 = mask0 or 1
                }

                else -> throw UnknownFieldException(i)
            }
        }
        // Closes the structure opened above before the wrapper is built.
        di.endStructure(descriptor)
        return TicketDetailsBetsPosition(
            mask0,
            value
        )
    }

    /**
     * value.value is the wrapped enum field, written as element 0.
     */
    override fun serialize(encoder: Encoder, value: TicketDetailsBetsPosition) = encodeElements(encoder, value.value)
}
