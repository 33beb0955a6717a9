/*
 * Converts ReopenAccountFaceIDVerification to and from a seven-element structure by hand, in the
 * shape the kotlinx.serialization plugin generates. The descriptor sets wire names and indices,
 * and childSerializers lists serializers in the same order. deserialize loops over decoded
 * indices, building locals and a presence mask for the constructor. serialize hands the values to
 * encodeElements in that order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi

internal object ReopenAccountFaceIDVerificationSerializer : GeneratedSerializer<ReopenAccountFaceIDVerification> {
    /**
     * All seven elements are non-optional. Only applicable_platforms differs from its property
     * name.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.ReopenAccountFaceIDVerification", this, 7).apply {
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    /**
     * Index 0 (name) is the only non-null string; indices 1 to 6 accept null.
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

    override fun deserialize(decoder: Decoder): ReopenAccountFaceIDVerification {
        val d = decoder.beginStructure(descriptor)
        var i: Int
        // Index n sets bit 1 shl n. Reading only name and owner gives 0x1 or 0x40 = 0x41, and all
        // seven give 0x7F.
        var seen = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null

        while (true) {
            // Indices come in the decoder's order, not the descriptor's. -1 marks the end, and any
            // index past 6 throws UnknownFieldException.
            i = d.decodeElementIndex(descriptor)
            when (i) {
                -1 -> break
                0 -> {
                    name = d.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    // The current local is passed as the previous value, so a repeated action key
                    // overwrites it and sets the same bit again.
                    action = d.decodeNullableSerializableElement(descriptor, 1, StringSerializer, action)
                    seen = seen or 2
                }
                2 -> {
                    category = d.decodeNullableSerializableElement(descriptor, 2, StringSerializer, category)
                    seen = seen or 4
                }
                3 -> {
                    label = d.decodeNullableSerializableElement(descriptor, 3, StringSerializer, label)
                    seen = seen or 8
                }
                4 -> {
                    destinations = d.decodeNullableSerializableElement(descriptor, 4, StringSerializer, destinations)
                    seen = seen or 0x10
                }
                5 -> {
                    applicablePlatforms = d.decodeNullableSerializableElement(descriptor, 5, StringSerializer, applicablePlatforms)
                    seen = seen or 0x20
                }
                6 -> {
                    owner = d.decodeNullableSerializableElement(descriptor, 6, StringSerializer, owner)
                    seen = seen or 0x40
                }
                else -> throw UnknownFieldException(i)
            }
        }

        // The structure is closed before the result is built. The mask is passed ahead of the
        // values, which follow in descriptor order.
        d.endStructure(descriptor)
        return ReopenAccountFaceIDVerification(
            seen,
            name,
            action,
            category,
            label,
            destinations,
            applicablePlatforms,
            owner
        )
    }

    /**
     * Values are passed in descriptor index order, the same order deserialize reads them.
     */
    override fun serialize(encoder: Encoder, value: ReopenAccountFaceIDVerification) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
