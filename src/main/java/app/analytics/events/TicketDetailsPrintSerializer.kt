/*
 * Converts a TicketDetailsPrint to and from any kotlinx.serialization format as eleven elements.
 * Four are non-null strings, at indices 0, 1, 2 and 4, and seven are nullable strings. The
 * descriptor gives each index its wire name, childSerializers its value serializer, and
 * deserialize and serialize its read and write call. All four therefore have to agree index by
 * index. deserialize collects elements in any order into a bit mask and builds the object only
 * when all eleven bits are set. serialize writes every element in index order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.InternalSerializationApi

object TicketDetailsPrintSerializer : kotlinx.serialization.internal.GeneratedSerializer<TicketDetailsPrint> {
    /**
     * Eleven non-optional elements. The third is written on the wire as Status with a capital S,
     * while the Kotlin property is status, so input must use that exact key. The count 11 must
     * equal the number of addElement calls.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.TicketDetailsPrint",
            TicketDetailsPrintSerializer,
            11
        ).apply {
            addElement("ticketId", false)
            addElement("type", false)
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
     * Entry i serves element i. The nullable entry at index 3 sits between non-null ones, so name
     * at index 4 is still a plain string serializer, and indices 5 to 10 accept null.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        val stringSerializer = StringSerializer
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable
        )
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): TicketDetailsPrint {
        val serialDescriptor = descriptor
        val beginStructure = decoder.beginStructure(serialDescriptor)
        // The slots start as null and are filled as elements arrive. The mask check below ensures
        // none is used unread.
        var ticketId: String? = null
        var type: String? = null
        var status: String? = null
        var darklyExpId: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        // Bit i records element i, so all eleven read gives 0x7ff, which is 2047.
        var bitCheck = 0
        var loop = true
        while (loop) {
            // DECODE_DONE ends the loop, and any index outside 0..10 throws UnknownFieldException.
            when (val decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor)) {
                kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    ticketId = beginStructure.decodeStringElement(serialDescriptor, 0)
                    bitCheck = bitCheck or 1
                }
                1 -> {
                    type = beginStructure.decodeStringElement(serialDescriptor, 1)
                    bitCheck = bitCheck or 2
                }
                2 -> {
                    status = beginStructure.decodeStringElement(serialDescriptor, 2)
                    bitCheck = bitCheck or 4
                }
                3 -> {
                    // Element 3 is nullable, so it uses the nullable path with its current value
                    // as the previous value. A repeat simply overwrites it.
                    darklyExpId = beginStructure.decodeNullableSerializableElement(
                        serialDescriptor,
                        3,
                        StringSerializer,
                        darklyExpId
                    )
                    bitCheck = bitCheck or 8
                }
                4 -> {
                    // name is at index 4 here, not 0 or 1 as in similar events. The index in this
                    // call, in the descriptor and in serialize must move together if the order
                    // changes.
                    name = beginStructure.decodeStringElement(serialDescriptor, 4)
                    bitCheck = bitCheck or 16
                }
                5 -> {
                    action = beginStructure.decodeNullableSerializableElement(
                        serialDescriptor,
                        5,
                        StringSerializer,
                        action
                    )
                    bitCheck = bitCheck or 32
                }
                6 -> {
                    category = beginStructure.decodeNullableSerializableElement(
                        serialDescriptor,
                        6,
                        StringSerializer,
                        category
                    )
                    bitCheck = bitCheck or 64
                }
                7 -> {
                    label = beginStructure.decodeNullableSerializableElement(
                        serialDescriptor,
                        7,
                        StringSerializer,
                        label
                    )
                    bitCheck = bitCheck or 128
                }
                8 -> {
                    destinations = beginStructure.decodeNullableSerializableElement(
                        serialDescriptor,
                        8,
                        StringSerializer,
                        destinations
                    )
                    bitCheck = bitCheck or 256
                }
                9 -> {
                    applicablePlatforms = beginStructure.decodeNullableSerializableElement(
                        serialDescriptor,
                        9,
                        StringSerializer,
                        applicablePlatforms
                    )
                    bitCheck = bitCheck or 512
                }
                10 -> {
                    owner = beginStructure.decodeNullableSerializableElement(
                        serialDescriptor,
                        10,
                        StringSerializer,
                        owner
                    )
                    bitCheck = bitCheck or 1024
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        // The structure is closed first, so the completeness check runs on the full set of
        // elements read.
        beginStructure.endStructure(serialDescriptor)
        // Every element is required, the nullable ones included.
        if ((bitCheck and 0x7ff) != 0x7ff) {
            // For example, an input missing element 3 (bit 8) leaves bitCheck at 2039, so this
            // throws and names that element. Missing Status (bit 4) would give 2043.
            kotlinx.serialization.internal.throwMissingFieldException(bitCheck, 0x7ff, serialDescriptor)
        }
        // The four !! assertions are on the elements read by decodeStringElement. With every bit
        // set, each of them holds a value, so they cannot fail.
        return TicketDetailsPrint(
            ticketId!!,
            type!!,
            status!!,
            darklyExpId,
            name!!,
            action,
            category,
            label,
            destinations,
            applicablePlatforms,
            owner
        )
    }

    /**
     * Writes all eleven elements unconditionally, in index order. Element 3 and indices 5 to 10 go
     * through encodeNullableSerializableElement, so their nulls reach the encoder as nulls.
     */
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: TicketDetailsPrint) {
        val serialDescriptor = descriptor
        val beginStructure = encoder.beginStructure(serialDescriptor)
        beginStructure.encodeStringElement(serialDescriptor, 0, value.ticketId)
        beginStructure.encodeStringElement(serialDescriptor, 1, value.type)
        beginStructure.encodeStringElement(serialDescriptor, 2, value.status)
        // This call must stay between Status at index 2 and name at index 4 to keep the output in
        // descriptor order.
        beginStructure.encodeNullableSerializableElement(
            serialDescriptor,
            3,
            StringSerializer,
            value.darklyExpId
        )
        beginStructure.encodeStringElement(serialDescriptor, 4, value.name)
        beginStructure.encodeNullableSerializableElement(
            serialDescriptor,
            5,
            StringSerializer,
            value.action
        )
        beginStructure.encodeNullableSerializableElement(
            serialDescriptor,
            6,
            StringSerializer,
            value.category
        )
        beginStructure.encodeNullableSerializableElement(
            serialDescriptor,
            7,
            StringSerializer,
            value.label
        )
        beginStructure.encodeNullableSerializableElement(
            serialDescriptor,
            8,
            StringSerializer,
            value.destinations
        )
        beginStructure.encodeNullableSerializableElement(
            serialDescriptor,
            9,
            StringSerializer,
            value.applicablePlatforms
        )
        beginStructure.encodeNullableSerializableElement(
            serialDescriptor,
            10,
            StringSerializer,
            value.owner
        )
        beginStructure.endStructure(serialDescriptor)
    }
}
