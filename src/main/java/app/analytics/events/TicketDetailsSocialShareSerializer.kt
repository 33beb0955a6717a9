/*
 * Reads and writes a TicketDetailsSocialShare as eleven elements, from ticketId to owner. The
 * descriptor names and indexes them, childSerializers gives each index a serializer, and the when
 * branches in deserialize decode each index with a call that matches its nullability. Each decoded
 * index sets one bit in seenFieldsCount. Once the decoder reports the end, the structure is closed
 * and the event is built from the locals and the mask, and serialize writes the properties in the
 * same order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

/**
 * Decodes TicketDetailsSocialShare from eleven elements. Descriptor order, childSerializers
 * and the when branches must match index for index.
 */
public object TicketDetailsSocialShareSerializer :
    GeneratedSerializer<TicketDetailsSocialShare> {

    /**
     * Eleven elements are declared below; their order fixes indexes 0 (ticketId) to 10 (owner).
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.TicketDetailsSocialShare",
        this,
        11
    ).apply {
        this.addElement("ticketId", false)
        this.addElement("type", false)
        // The serial name is Status with a capital S while the constructor property is status, so
        // the input has to use the capitalised key.
        this.addElement("Status", false)
        // darklyExpId at index 3 is nullable and sits between non-null elements, so name is index
        // 4, not 3.
        this.addElement("darklyExpId", false)
        this.addElement("name", false)
        this.addElement("action", false)
        this.addElement("category", false)
        this.addElement("label", false)
        this.addElement("destinations", false)
        this.addElement("applicable_platforms", false)
        this.addElement("owner", false)
    }

    /**
     * Slots 0, 1, 2 and 4 are non-null strings and slots 3 and 5 to 10 use the nullable wrapper,
     * mirroring the decode call in each when branch.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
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

    override fun deserialize(decoder: Decoder): TicketDetailsSocialShare {
        // Shadows the property so the loop and endStructure share one reference.
        val descriptor = descriptor
        val structDecoder = decoder.beginStructure(descriptor)
        // Bit per index: ticketId, type, Status and name without darklyExpId set bits 0, 1, 2 and
        // 4, giving 1+2+4+16 = 23.
        var seenFieldsCount = 0
        var sTicketId: String? = null
        var sType: String? = null
        var sStatus: String? = null
        var sDarklyExpId: String? = null
        var sName: String? = null
        var sAction: String? = null
        var sCategory: String? = null
        var sLabel: String? = null
        var sDestinations: String? = null
        var sApplicablePlatforms: String? = null
        var sOwner: String? = null
        var more = true
        while (more) {
            // Indexes arrive in whatever order the decoder reads the elements.
            val idx = structDecoder.decodeElementIndex(descriptor)
            // -1 ends the loop, 0 to 10 decode an element, and any other index throws
            // UnknownFieldException with that index.
            when (idx) {
                -1 -> more = false
                0 -> {
                    sTicketId = structDecoder.decodeStringElement(descriptor, 0)
                    seenFieldsCount = seenFieldsCount or (1 shl 0)
                }
                1 -> {
                    sType = structDecoder.decodeStringElement(descriptor, 1)
                    seenFieldsCount = seenFieldsCount or (1 shl 1)
                }
                2 -> {
                    // Stored in sStatus, which later becomes the status argument.
                    sStatus = structDecoder.decodeStringElement(descriptor, 2)
                    seenFieldsCount = seenFieldsCount or (1 shl 2)
                }
                3 -> {
                    // An explicit null for darklyExpId still sets bit 3, so 23 plus 8 gives 31 and
                    // shows the key was present.
                    sDarklyExpId = structDecoder.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        StringSerializer,
                        sDarklyExpId
                    )
                    seenFieldsCount = seenFieldsCount or (1 shl 3)
                }
                4 -> {
                    // name is non-null even though it comes after a nullable element, so it uses
                    // decodeStringElement.
                    sName = structDecoder.decodeStringElement(descriptor, 4)
                    seenFieldsCount = seenFieldsCount or (1 shl 4)
                }
                5 -> {
                    sAction = structDecoder.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        StringSerializer,
                        sAction
                    )
                    seenFieldsCount = seenFieldsCount or (1 shl 5)
                }
                6 -> {
                    sCategory = structDecoder.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        StringSerializer,
                        sCategory
                    )
                    seenFieldsCount = seenFieldsCount or (1 shl 6)
                }
                7 -> {
                    sLabel = structDecoder.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        StringSerializer,
                        sLabel
                    )
                    seenFieldsCount = seenFieldsCount or (1 shl 7)
                }
                8 -> {
                    sDestinations = structDecoder.decodeNullableSerializableElement(
                        descriptor,
                        8,
                        StringSerializer,
                        sDestinations
                    )
                    seenFieldsCount = seenFieldsCount or (1 shl 8)
                }
                9 -> {
                    sApplicablePlatforms = structDecoder.decodeNullableSerializableElement(
                        descriptor,
                        9,
                        StringSerializer,
                        sApplicablePlatforms
                    )
                    seenFieldsCount = seenFieldsCount or (1 shl 9)
                }
                10 -> {
                    sOwner = structDecoder.decodeNullableSerializableElement(
                        descriptor,
                        10,
                        StringSerializer,
                        sOwner
                    )
                    // Bit 10 is 1024, so all eleven elements present give 2047.
                    seenFieldsCount = seenFieldsCount or (1 shl 10)
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        // Closes the structure that beginStructure opened, after the end marker and before the
        // event is built.
        structDecoder.endStructure(descriptor)

        // Missing elements reach the constructor as null, and seen carries which indexes were
        // read.
        return TicketDetailsSocialShare(
            seen = seenFieldsCount,
            ticketId = sTicketId,
            type = sType,
            status = sStatus,
            darklyExpId = sDarklyExpId,
            name = sName,
            action = sAction,
            category = sCategory,
            label = sLabel,
            destinations = sDestinations,
            applicablePlatforms = sApplicablePlatforms,
            owner = sOwner
        )
    }

    /**
     * The values are listed in descriptor index order, with darklyExpId fourth and name fifth, so
     * this list must stay in step with the descriptor.
     */
    override fun serialize(encoder: Encoder, value: TicketDetailsSocialShare) = encodeElements(encoder, value.ticketId, value.type, value.status, value.darklyExpId, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
