/*
 * Converts GameInfo to and from an eight-element structure: two required strings, from and name,
 * then six nullable strings. deserialize loops over the element indexes the decoder yields, keeps
 * each value in a local and ORs bit 2^index into a mask. It then builds GameInfo from the mask and
 * the values. serialize emits the properties in the same index order, so the descriptor,
 * childSerializers, the decode branches and the serialize list must be edited together.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer for [GameInfo].
 */
object GameInfoSerializer : GeneratedSerializer<GameInfo> {
    /**
     * The count 8 must equal the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.GameInfo",
            this,
            8
    ).apply {
        // from takes index 0, ahead of name, and every element is marked not optional.
        addElement("from", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Indexes 0 and 1 are non-null Strings, and indexes 2 to 7 accept null.
        return arrayOf(StringSerializer,
                StringSerializer,
                StringSerializer.nullable,
                StringSerializer.nullable,
                StringSerializer.nullable,
                StringSerializer.nullable,
                StringSerializer.nullable,
                StringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): GameInfo {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        // A payload carrying all eight elements yields 255. One lacking only from yields 254,
        // because bit 1 is never set.
        var bitMask0 = 0
        var tmpOwner: String? = null
        var tmpPlatforms: String? = null
        var tmpDests: String? = null
        var tmpLabel: String? = null
        var tmpCategory: String? = null
        var tmpAction: String? = null
        var tmpName: String? = null
        var tmpFrom: String? = null
        var loop = true
        while (loop) {
            // -1 signals that no elements remain and stops the loop. Indexes above 7 throw
            // UnknownFieldException.
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    loop = false
                }

                0 -> {
                    tmpFrom = compositeDecoder.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 1
                }

                1 -> {
                    tmpName = compositeDecoder.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 2
                }

                2 -> {
                    // The value held so far is passed as the previous value. A repeated index
                    // replaces it and re-sets the same bit.
                    tmpAction = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, tmpAction)
                    bitMask0 = bitMask0 or 4
                }

                3 -> {
                    tmpCategory = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, tmpCategory)
                    bitMask0 = bitMask0 or 8
                }

                4 -> {
                    tmpLabel = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer, tmpLabel)
                    bitMask0 = bitMask0 or 16
                }

                5 -> {
                    tmpDests = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer, tmpDests)
                    bitMask0 = bitMask0 or 32
                }

                6 -> {
                    tmpPlatforms = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer, tmpPlatforms)
                    bitMask0 = bitMask0 or 64
                }

                7 -> {
                    tmpOwner = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer, tmpOwner)
                    bitMask0 = bitMask0 or 128
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure opened by beginStructure, after the loop has ended on -1.
        compositeDecoder.endStructure(descriptor)
        // After the mask, arguments follow descriptor order. Undecoded elements arrive as null
        // with their bit clear.
        return GameInfo(bitMask0, tmpFrom, tmpName, tmpAction, tmpCategory, tmpLabel, tmpDests, tmpPlatforms, tmpOwner)
    }

    /**
     * Values are written in descriptor index order, with from first.
     */
    override fun serialize(encoder: Encoder, value: GameInfo) = encodeElements(encoder, value.from, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
