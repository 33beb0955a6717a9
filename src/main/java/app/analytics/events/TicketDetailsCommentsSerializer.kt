/*
 * Converts TicketDetailsComments to and from eleven indexed elements. darklyExpId is nullable yet
 * sits at index 3, between the required Status and name, so non-null and nullable serializers
 * interleave. They must stay aligned across descriptor, childSerializers, the when branches and
 * serialize. deserialize collects a presence mask that it passes to the constructor as seen. It
 * throws MissingFieldException only for the four non-null elements: ticketId, type, Status and
 * name.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Encoder

internal object TicketDetailsCommentsSerializer : kotlinx.serialization.internal.GeneratedSerializer<TicketDetailsComments> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.TicketDetailsComments",
            this,
            11
    ).apply {
            addElement("ticketId", false)
            addElement("type", false)
            // The wire name is Status with a capital S while the property is status; the
            // descriptor and the MissingFieldException message both use the wire name.
            addElement("Status", false)
            addElement("darklyExpId", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)

    }

    /**
     * Index 3 is nullable and index 4 is not, matching the decodeNullableSerializableElement and
     * decodeStringElement calls in deserialize.
     */
    override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
    )

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder):
        TicketDetailsComments {
        val composite = decoder.beginStructure(descriptor)
        var local0: kotlin.String? = null
        var local1: kotlin.String? = null
        var local2: kotlin.String? = null
        var local3: kotlin.String? = null
        var local4: kotlin.String? = null
        var local5: kotlin.String? = null
        var local6: kotlin.String? = null
        var local7: kotlin.String? = null
        var local8: kotlin.String? = null
        var local9: kotlin.String? = null
        var local10: kotlin.String? = null
        // Bit i of local11 marks element i as read, so an input with all eleven elements gives
        // 2047.
        var local11: Int = 0
        var done = false
        while (!done) {
            // Any index outside 0 to 10 throws UnknownFieldException, and -1 ends the loop.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> done = true
                0 -> {local0 = composite.decodeStringElement(descriptor, 0)
                    local11 = local11 or 1}
                1 -> {local1 = composite.decodeStringElement(descriptor, 1)
                    local11 = local11 or 2}
                2 -> {local2 = composite.decodeStringElement(descriptor, 2)
                    local11 = local11 or 4}
                // An explicit null for darklyExpId still sets bit 8, so seen can tell an absent
                // darklyExpId from a null one.
                3 -> {local3 = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, local3)
                    local11 = local11 or 8}
                4 -> {local4 = composite.decodeStringElement(descriptor, 4)
                    local11 = local11 or 16}
                5 -> {local5 = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, local5)
                    local11 = local11 or 32}
                6 -> {local6 = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, local6)
                    local11 = local11 or 64}
                7 -> {local7 = composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer, local7)
                    local11 = local11 or 128}
                8 -> {local8 = composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer, local8)
                    local11 = local11 or 256}
                9 -> {local9 = composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer, local9)
                    local11 = local11 or 512}
                10 -> {local10 = composite.decodeNullableSerializableElement(descriptor, 10, StringSerializer, local10)
                    local11 = local11 or 1024}
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // For an input holding only ticketId, type, Status and name, seen is 1 + 2 + 4 + 16 = 23
        // and every nullable property is null.
        val value = TicketDetailsComments(
            seen = local11,
            ticketId = local0 ?: throw kotlinx.serialization.MissingFieldException("ticketId", descriptor.serialName),
            type = local1 ?: throw kotlinx.serialization.MissingFieldException("type", descriptor.serialName),
            status = local2 ?: throw kotlinx.serialization.MissingFieldException("Status", descriptor.serialName),
            darklyExpId = local3,
            name = local4 ?: throw kotlinx.serialization.MissingFieldException("name", descriptor.serialName),
            action = local5,
            category = local6,
            label = local7,
            destinations = local8,
            applicablePlatforms = local9,
            owner = local10,
            )
        return value
    }

    /**
     * Argument order must follow descriptor indices 0 to 10, with darklyExpId before name.
     */
    override fun serialize(encoder: Encoder, value: TicketDetailsComments) = encodeElements(encoder, value.ticketId, value.type, value.status, value.darklyExpId, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
