// The element serializers used here are kotlinx.serialization internals, as in plugin-generated code.
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.Encoder

/**
 * Encodes and decodes a ForgotPasswordVerificationIFrame as seven keyed elements in one order
 * shared by all members. name comes first and must be non-null; the rest are nullable strings.
 */
object ForgotPasswordVerificationIFrameSerializer : GeneratedSerializer<ForgotPasswordVerificationIFrame> {
    /**
     * optional is false for every element, so each of the seven keys must be present, though
     * indices 1 to 6 may carry null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.ForgotPasswordVerificationIFrame",
                this, 7).apply {
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    /**
     * Slot 0 is a plain String serializer that rejects null; slots 1 to 6 accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable
    )

    /**
     * Collects elements in decoder order into nullable locals and a presence mask, then hands both
     * to the constructor.
     */
    override fun deserialize(decoder: Decoder): ForgotPasswordVerificationIFrame =
            with(decoder.beginStructure(descriptor)) {
        // Bit i marks element i, so all seven elements present gives 127.
        var `maskp`: Int = 0
        var `name`: String? = null
        var `action`: String? = null
        var `category`: String? = null
        var `label`: String? = null
        var `destinations`: String? = null
        var `applicablePlatforms`: String? = null
        var `owner`: String? = null
        var `input`: Int = decodeElementIndex(descriptor)
        loop@while (true) {
            when (`input`) {
                -1 -> break@loop
                0 -> {
                    // Only name uses decodeStringElement, so its bit being set implies a non-null
                    // value.
                    `name` = decodeStringElement(descriptor, 0)
                    `maskp` = `maskp` or 0b1
                }
                1 -> {
                    `action` = decodeNullableSerializableElement(descriptor, 1, StringSerializer,
                            `action`)
                    `maskp` = `maskp` or 0b10
                }
                2 -> {
                    `category` = decodeNullableSerializableElement(descriptor, 2, StringSerializer,
                            `category`)
                    `maskp` = `maskp` or 0b100
                }
                3 -> {
                    `label` = decodeNullableSerializableElement(descriptor, 3, StringSerializer, `label`)
                    `maskp` = `maskp` or 0b1000
                }
                4 -> {
                    `destinations` = decodeNullableSerializableElement(descriptor, 4, StringSerializer,
                            `destinations`)
                    `maskp` = `maskp` or 0b10000
                }
                5 -> {
                    `applicablePlatforms` = decodeNullableSerializableElement(descriptor, 5,
                            StringSerializer, `applicablePlatforms`)
                    `maskp` = `maskp` or 0b100000
                }
                6 -> {
                    `owner` = decodeNullableSerializableElement(descriptor, 6, StringSerializer, `owner`)
                    `maskp` = `maskp` or 0b1000000
                }
                else -> throw UnknownFieldException(`input`)
            }
            `input` = decodeElementIndex(descriptor)
        }
        // endStructure is called after the loop sees -1 and before the object is built.
        endStructure(descriptor)
        // This method makes no mask comparison. maskp and the still-nullable name go unchanged to
        // the constructor that takes a mask, so any presence check depends on that constructor.
        ForgotPasswordVerificationIFrame(`maskp`, `name`, `action`, `category`, `label`,
                `destinations`, `applicablePlatforms`, `owner`)
    }

    /**
     * Values are passed in descriptor order, name at index 0 through owner at index 6.
     */
    override fun serialize(encoder: Encoder, value: ForgotPasswordVerificationIFrame) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
