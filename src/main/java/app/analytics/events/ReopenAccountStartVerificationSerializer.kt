/*
 * Converts ReopenAccountStartVerification to and from an eight-element serial form. The descriptor
 * and childSerializers fix names and types by index. deserialize fills locals in whatever order
 * the decoder yields them, marking one bit per index, and rejects the result unless all eight bits
 * are set; only then does it build the event through its seen1 constructor. serialize writes the
 * eight values back in index order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.encoding.Encoder

object ReopenAccountStartVerificationSerializer :
    GeneratedSerializer<ReopenAccountStartVerification> {

    /**
     * 8 must equal the number of addElement calls. Passing this lets the descriptor draw element
     * descriptors from childSerializers.
     */
    override val descriptor: PluginGeneratedSerialDescriptor = run {
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.ReopenAccountStartVerification",
            this,
            8
        ).apply {
            // Every element, the six nullable strings included, is added with optional set to
            // false. That is why the check after decoding demands all eight bits.
            addElement("usernameHash", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }
    }

    /**
     * Indexes 0 and 1 are non-null strings and 2 to 7 are nullable strings, matching the
     * descriptor index for index.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable,
            stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable
        )
    }

    /**
     * Each index n read sets bit n of bitField0; a repeated index only sets its bit again and
     * overwrites the local.
     */
    override fun deserialize(decoder: Decoder): ReopenAccountStartVerification {
        val dec = decoder.beginStructure(descriptor)
        var usernameHash: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        // one bit per element that was decoded
        var bitField0: Int = 0
        // Runs until DECODE_DONE. Any index outside 0 to 7 ends decoding with
        // UnknownFieldException.
        mainLoop@ while (true) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE ->
                    break@mainLoop

                // Index 0 sets 0x1 and index 7 sets 0x80; all eight together give 0xFF.
                0 -> {
                    usernameHash = dec.decodeStringElement(descriptor, 0)
                    bitField0 = bitField0 or 0x00000001
                }

                1 -> {
                    name = dec.decodeStringElement(descriptor, 1)
                    bitField0 = bitField0 or 0x00000002
                }

                // The current value goes in as the previous one. A decoded null still sets bit 2,
                // so an explicit null differs from an absent element.
                2 -> {
                    action = dec.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        StringSerializer,
                        action
                    )
                    bitField0 = bitField0 or 0x00000004
                }

                3 -> {
                    category = dec.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        StringSerializer,
                        category
                    )
                    bitField0 = bitField0 or 0x00000008
                }

                4 -> {
                    label = dec.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        StringSerializer,
                        label
                    )
                    bitField0 = bitField0 or 0x00000010
                }

                5 -> {
                    destinations = dec.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        StringSerializer,
                        destinations
                    )
                    bitField0 = bitField0 or 0x00000020
                }

                6 -> {
                    applicablePlatforms = dec.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        StringSerializer,
                        applicablePlatforms
                    )
                    bitField0 = bitField0 or 0x00000040
                }

                7 -> {
                    owner = dec.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        StringSerializer,
                        owner
                    )
                    bitField0 = bitField0 or 0x00000080
                }

                else ->
                    throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // 255 is 0xFF, one bit per element. If owner at bit 7 never arrived, bitField0 is 127 and
        // the exception reports the missing names taken from the descriptor.
        if (255 != (bitField0 and 255)) throwMissingFieldException(bitField0, 255, descriptor)
        // The check above ensures bits 0 and 1 are set, and decodeStringElement returns a non-null
        // String, so these two unwraps hold.
        return ReopenAccountStartVerification(
            seen1 = bitField0,
            usernameHash = usernameHash!!,
            name = name!!,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            owner = owner,
        )
    }

    /**
     * The arguments follow descriptor indexes 0 to 7.
     */
    override fun serialize(encoder: Encoder, value: ReopenAccountStartVerification) = encodeElements(encoder, value.usernameHash, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
