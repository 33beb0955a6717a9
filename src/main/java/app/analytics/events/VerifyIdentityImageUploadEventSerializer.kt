/*
 * Converts VerifyIdentityImageUploadEvent to and from an eleven-element structured form.
 * deserialize reads indices as the decoder yields them, decoding indices 0–4 as non-null strings
 * and 5–10 as nullable ones, and records each in seenMask. Once the structure is closed, it
 * requires all eleven bits and then builds the event. serialize emits the same eleven values in
 * descriptor order, so the descriptor, childSerializers, the when branches and the serialize
 * argument list must stay aligned.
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
 * Reads a VerifyIdentityImageUploadEvent from eleven elements. The four event-specific strings come
 * first at indices 0–3, then name and the other ModelBase fields at 4–10.
 */
object VerifyIdentityImageUploadEventSerializer : GeneratedSerializer<VerifyIdentityImageUploadEvent> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.VerifyIdentityImageUpload",
            this,
            11,
        ).apply {
            // All eleven elements are added as non-optional, so each must appear in the input even
            // when its value may be null.
            addElement("type", false)
            addElement("method", false)
            // Unlike the nullable darklyExpId in TicketDetailsDelete, this element is decoded as a
            // required non-null string.
            addElement("darklyExpId", false)
            addElement("kycStatus", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            // Serial name applicable_platforms maps to the applicablePlatforms property.
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    /**
     * Five non-null serializers for indices 0–4, then six nullable ones for 5–10, matching the
     * decode calls below.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
        )

    override fun deserialize(decoder: Decoder): VerifyIdentityImageUploadEvent {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var type: String? = null
        var method: String? = null
        var darklyExpId: String? = null
        var kycStatus: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        // Bit i marks index i as read; the full mask for eleven elements is 0x7ff.
        var seenMask = 0
        var flag = true
        while (flag) {
            // Keys may arrive in any order; an index outside 0–10 throws UnknownFieldException.
            val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)
            when (decodeElementIndex) {
                CompositeDecoder.DECODE_DONE -> {
                    flag = false
                }
                0 -> {
                    type = compositeDecoder.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 0x1
                }
                1 -> {
                    method = compositeDecoder.decodeStringElement(descriptor, 1)
                    seenMask = seenMask or 0x2
                }
                2 -> {
                    darklyExpId = compositeDecoder.decodeStringElement(descriptor, 2)
                    seenMask = seenMask or 0x4
                }
                3 -> {
                    kycStatus = compositeDecoder.decodeStringElement(descriptor, 3)
                    seenMask = seenMask or 0x8
                }
                4 -> {
                    // name is the first of the shared trailing fields and, unlike the six after
                    // it, cannot be null.
                    name = compositeDecoder.decodeStringElement(descriptor, 4)
                    seenMask = seenMask or 0x10
                }
                5 -> {
                    // Passing the current action as the previous value means a repeated key
                    // replaces it; the bit is simply set again.
                    action = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        StringSerializer,
                        action
                    )
                    seenMask = seenMask or 0x20
                }
                6 -> {
                    category = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        StringSerializer,
                        category
                    )
                    seenMask = seenMask or 0x40
                }
                7 -> {
                    label = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        StringSerializer,
                        label
                    )
                    seenMask = seenMask or 0x80
                }
                8 -> {
                    destinations = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        8,
                        StringSerializer,
                        destinations
                    )
                    seenMask = seenMask or 0x100
                }
                9 -> {
                    applicablePlatforms = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        9,
                        StringSerializer,
                        applicablePlatforms
                    )
                    seenMask = seenMask or 0x200
                }
                10 -> {
                    owner = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        10,
                        StringSerializer,
                        owner
                    )
                    seenMask = seenMask or 0x400
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        // endStructure runs before the mask check, so the whole structure is consumed even when an
        // element turns out to be missing.
        compositeDecoder.endStructure(descriptor)
        // Every element is required, nullable ones included
        if (seenMask != 0x7ff) {
            // Example: input lacking kycStatus gives seenMask 0x7f7 (bit 3, 0x8, clear), so
            // decoding fails here rather than at kycStatus!! below.
            throwMissingFieldException(seenMask, 0x7ff, descriptor)
        }
        // The !! assertions on indices 0–4 hold because each bit is set only after
        // decodeStringElement returned a String.
        return VerifyIdentityImageUploadEvent(
            type = type!!,
            method = method!!,
            darklyExpId = darklyExpId!!,
            kycStatus = kycStatus!!,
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
     * Value order must equal descriptor index order: type goes to element 0 and owner to element
     * 10.
     */
    override fun serialize(encoder: Encoder, value: VerifyIdentityImageUploadEvent) = encodeElements(encoder, value.type, value.method, value.darklyExpId, value.kycStatus, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
