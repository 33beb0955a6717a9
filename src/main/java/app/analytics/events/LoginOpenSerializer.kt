/*
 * Converts LoginOpen to and from a seven-element structure: a required name followed by six
 * nullable strings. deserialize reads element indexes until the decoder reports none remain. Each
 * value lands in a local while its index is ORed into a bitmask, and the mask and values then go
 * to the LoginOpen constructor. serialize writes the properties in descriptor index order, so the
 * descriptor, childSerializers, the decode branches and the serialize list must stay aligned.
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
 * Serializer for [LoginOpen].
 */
object LoginOpenSerializer : GeneratedSerializer<LoginOpen> {
    /**
     * The count 7 must equal the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.LoginOpen",
            this,
            7
    ).apply {
        // false marks each element as not optional.
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Index 0 is a non-null String, and indexes 1 to 6 accept null.
        return arrayOf(StringSerializer,
                StringSerializer.nullable,
                StringSerializer.nullable,
                StringSerializer.nullable,
                StringSerializer.nullable,
                StringSerializer.nullable,
                StringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): LoginOpen {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        // Each decoded index sets bit 2^index. All seven present yields 127, and a payload missing
        // only action yields 125.
        var bitMask0 = 0
        var tmpOwner: String? = null
        var tmpPlatforms: String? = null
        var tmpDests: String? = null
        var tmpLabel: String? = null
        var tmpCategory: String? = null
        var tempActionStr: String? = null
        var tmpName: String? = null
        var loop = true
        while (loop) {
            // -1 means no elements remain and ends the loop. Indexes above 6 throw
            // UnknownFieldException.
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    loop = false
                }

                0 -> {
                    tmpName = compositeDecoder.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 1
                }

                1 -> {
                    // The value held so far is passed as the previous value. A repeated action
                    // overwrites it and sets bit 2 again.
                    tempActionStr = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, tempActionStr)
                    bitMask0 = bitMask0 or 2
                }

                2 -> {
                    tmpCategory = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, tmpCategory)
                    bitMask0 = bitMask0 or 4
                }

                3 -> {
                    tmpLabel = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, tmpLabel)
                    bitMask0 = bitMask0 or 8
                }

                4 -> {
                    tmpDests = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer, tmpDests)
                    bitMask0 = bitMask0 or 16
                }

                5 -> {
                    tmpPlatforms = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer, tmpPlatforms)
                    bitMask0 = bitMask0 or 32
                }

                6 -> {
                    tmpOwner = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer, tmpOwner)
                    bitMask0 = bitMask0 or 64
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure opened by beginStructure once the loop has ended.
        compositeDecoder.endStructure(descriptor)
        // Undecoded elements are passed as null, with their bit cleared in the mask.
        return LoginOpen(bitMask0, tmpName, tempActionStr, tmpCategory, tmpLabel, tmpDests, tmpPlatforms, tmpOwner)
    }

    /**
     * Argument order follows descriptor indexes 0 to 6.
     */
    override fun serialize(encoder: Encoder, value: LoginOpen) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
