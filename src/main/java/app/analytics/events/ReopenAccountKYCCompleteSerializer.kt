/*
 * Reads and writes a ReopenAccountKYCComplete as eight elements: usernameHash, then name, then six
 * nullable strings. The descriptor gives names and indexes, childSerializers gives the serializer
 * for each index, and deserialize loops over the indexes the decoder returns, storing values and
 * setting one bit per index in seenFieldsCount. After the end marker it closes the structure and
 * passes the collected values and mask to the constructor, while serialize sends the properties
 * out in the same order.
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
 * Decodes ReopenAccountKYCComplete from eight elements. Indexes in the descriptor,
 * childSerializers and deserialize must line up.
 */
public object ReopenAccountKYCCompleteSerializer :
    GeneratedSerializer<ReopenAccountKYCComplete> {

    /**
     * The element count here is 8 and has to match the eight addElement calls below, whose order
     * sets indexes 0 to 7.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.ReopenAccountKYCComplete",
        this,
        8
    ).apply {
        // usernameHash is camelCase while applicable_platforms below is snake_case; each name is
        // matched exactly as written.
        this.addElement("usernameHash", false)
        this.addElement("name", false)
        this.addElement("action", false)
        this.addElement("category", false)
        this.addElement("label", false)
        this.addElement("destinations", false)
        this.addElement("applicable_platforms", false)
        this.addElement("owner", false)
    }

    /**
     * Two non-null slots, for usernameHash and name, are followed by six nullable ones, matching
     * decodeStringElement at indexes 0 and 1 and decodeNullableSerializableElement at indexes 2 to
     * 7.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): ReopenAccountKYCComplete {
        // Local copy of the descriptor, used for beginStructure, every element decode and
        // endStructure.
        val descriptor = descriptor
        val structDecoder = decoder.beginStructure(descriptor)
        // A bit mask: usernameHash, name and label arriving set bits 0, 1 and 4, giving 1+2+16 =
        // 19.
        var seenFieldsCount = 0
        var sUsernameHash: String? = null
        var sName: String? = null
        var sAction: String? = null
        var sCategory: String? = null
        var sLabel: String? = null
        var sDestinations: String? = null
        var sApplicablePlatforms: String? = null
        var sOwner: String? = null
        var more = true
        // Stops on -1; an index the decoder reports twice is simply decoded again over the earlier
        // value.
        while (more) {
            val idx = structDecoder.decodeElementIndex(descriptor)
            // Any index outside -1 to 7 reaches the else branch and throws UnknownFieldException
            // with that index.
            when (idx) {
                -1 -> more = false
                0 -> {
                    // If usernameHash never arrives, sUsernameHash stays null and bit 0 stays
                    // clear.
                    sUsernameHash = structDecoder.decodeStringElement(descriptor, 0)
                    seenFieldsCount = seenFieldsCount or (1 shl 0)
                }
                1 -> {
                    sName = structDecoder.decodeStringElement(descriptor, 1)
                    seenFieldsCount = seenFieldsCount or (1 shl 1)
                }
                2 -> {
                    // The current value of sAction goes in as the previous value; a decoded null
                    // still sets bit 2.
                    sAction = structDecoder.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        StringSerializer,
                        sAction
                    )
                    seenFieldsCount = seenFieldsCount or (1 shl 2)
                }
                3 -> {
                    sCategory = structDecoder.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        StringSerializer,
                        sCategory
                    )
                    seenFieldsCount = seenFieldsCount or (1 shl 3)
                }
                4 -> {
                    sLabel = structDecoder.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        StringSerializer,
                        sLabel
                    )
                    seenFieldsCount = seenFieldsCount or (1 shl 4)
                }
                5 -> {
                    sDestinations = structDecoder.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        StringSerializer,
                        sDestinations
                    )
                    seenFieldsCount = seenFieldsCount or (1 shl 5)
                }
                6 -> {
                    sApplicablePlatforms = structDecoder.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        StringSerializer,
                        sApplicablePlatforms
                    )
                    seenFieldsCount = seenFieldsCount or (1 shl 6)
                }
                7 -> {
                    sOwner = structDecoder.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        StringSerializer,
                        sOwner
                    )
                    // Index 7 is the last one, so an input with all eight elements gives a mask of
                    // 255.
                    seenFieldsCount = seenFieldsCount or (1 shl 7)
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        // Closes the structure only after the loop ends, so the decoder has finished this object
        // before the event is built.
        structDecoder.endStructure(descriptor)

        // seen receives the mask, and any element that never arrived is passed as null.
        return ReopenAccountKYCComplete(
            seen = seenFieldsCount,
            usernameHash = sUsernameHash,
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
     * Lists usernameHash and name first, then the six nullable values, in descriptor index order 0
     * to 7.
     */
    override fun serialize(encoder: Encoder, value: ReopenAccountKYCComplete) = encodeElements(encoder, value.usernameHash, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
