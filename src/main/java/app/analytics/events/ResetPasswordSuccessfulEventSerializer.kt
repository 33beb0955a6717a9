/*
 * Converts ResetPasswordSuccessfulEvent to and from its seven-element structured form. deserialize
 * loops over the element indices the decoder reports, stores each value in a local and ORs one bit
 * per index into seenMask. After endStructure it demands all seven bits before building the event.
 * serialize writes the values in the same descriptor order, so the element names, childSerializers
 * and both methods must change together.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

/**
 * Reads a ResetPasswordSuccessfulEvent from the seven elements in the descriptor. Their order fixes the
 * index that each branch of deserialize matches.
 */
object ResetPasswordSuccessfulEventSerializer : GeneratedSerializer<ResetPasswordSuccessfulEvent> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.ResetPasswordSuccessful",
            this,
            7,
        ).apply {
            // The false flag marks each element as not optional, which is why a nullable element
            // must still be present in the input.
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            // The serial name uses snake_case while the property is applicablePlatforms.
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    /**
     * Index 0 (name) is a non-null string; indices 1–6 accept explicit null.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
        )

    override fun deserialize(decoder: Decoder): ResetPasswordSuccessfulEvent {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit i records that index i was read; seven elements give a full mask of 0x7f.
        var seenMask = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        var flag = true
        while (flag) {
            // Indices come in whatever order the input supplies; DECODE_DONE ends the loop, and
            // any index outside 0–6 throws.
            val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)
            when (decodeElementIndex) {
                CompositeDecoder.DECODE_DONE -> {
                    flag = false
                }
                0 -> {
                    name = compositeDecoder.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 0x1
                }
                1 -> {
                    // The current value is passed in as the previous one, and a repeated key
                    // overwrites it; setting the same bit again leaves the mask unchanged.
                    action = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        StringSerializer,
                        action
                    )
                    seenMask = seenMask or 0x2
                }
                2 -> {
                    category = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        StringSerializer,
                        category
                    )
                    seenMask = seenMask or 0x4
                }
                3 -> {
                    label = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        StringSerializer,
                        label
                    )
                    seenMask = seenMask or 0x8
                }
                4 -> {
                    destinations = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        StringSerializer,
                        destinations
                    )
                    seenMask = seenMask or 0x10
                }
                5 -> {
                    applicablePlatforms = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        StringSerializer,
                        applicablePlatforms
                    )
                    seenMask = seenMask or 0x20
                }
                6 -> {
                    owner = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        StringSerializer,
                        owner
                    )
                    seenMask = seenMask or 0x40
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        // The structure is closed before the presence check, so a missing element is reported only
        // after the whole input has been read.
        compositeDecoder.endStructure(descriptor)
        // Every element is required, nullable ones included
        if (seenMask != 0x7f) {
            // Example: input without owner leaves seenMask at 0x3f, so this throws, and the
            // descriptor lets it report which element is absent.
            throwMissingFieldException(seenMask, 0x7f, descriptor)
        }
        // name!! cannot fail here because bit 0 is set only after decodeStringElement returned a
        // String.
        return ResetPasswordSuccessfulEvent(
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
     * Arguments follow descriptor index order; reordering them would pair values with the wrong
     * element names.
     */
    override fun serialize(encoder: Encoder, value: ResetPasswordSuccessfulEvent) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
