/*
 * Converts a GameInit to and from seven named string elements through kotlinx.serialization. The
 * descriptor gives each element an index and a serial name, and childSerializers() marks every
 * element except name as nullable. deserialize() reads elements in whatever order the decoder
 * reports them and records each arrival as a bit in seen. The values and that mask then go to
 * GameInit's mask-taking constructor, and serialize() writes the fields out in index order.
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

object GameInitSerializer : GeneratedSerializer<GameInit> {
    /**
     * Built once on first use of the object. The count 7 must match the addElement calls below,
     * and each false marks an element as not optional.
     */
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.GameInit", this, 7).apply {
        // These seven calls fix indices 0 to 6 for childSerializers() and the when in deserialize(). "applicable_platforms"
        // is the serial name of applicablePlatforms.
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Only name, at index 0, is bare and read with decodeStringElement. Indices 1 to 6 are wrapped in nullable,
        // read with decodeNullableSerializableElement, and may stay null.
        val stringSerializer = StringSerializer
        return arrayOf(
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable
        )}

    override fun deserialize(decoder: Decoder): GameInit {
        val decoder = decoder.beginStructure(descriptor)
        // one bit per decoded element; the event's constructor checks that all are present
        var seen = 0
        // Each local starts as null and is set only when its index is decoded, so a missing
        // element reaches GameInit as null with its bit clear.
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null

        // The bits run from 1 for index 0 to 0x40 for index 6, so a complete input gives 0x7f. A
        // return of -1 means no elements remain and ends the loop, and any other unlisted index
        // throws UnknownFieldException.
        while (true) { when (val index: Int = decoder.decodeElementIndex(descriptor)) {
            0 -> { name = decoder.decodeStringElement(descriptor, 0); seen = seen or 1 }
            // action is passed as the previous value, so a repeated index 1 overwrites it and sets
            // bit 2 again.
            1 -> { action = decoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, action) as String?; seen = seen or 2 }
            2 -> { category = decoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, category) as String?; seen = seen or 4 }
            3 -> { label = decoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, label) as String?; seen = seen or 8 }
            4 -> { destinations = decoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer, destinations) as String?; seen = seen or 0x10 }
            5 -> { applicablePlatforms = decoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer, applicablePlatforms) as String?; seen = seen or 0x20 }
            6 -> { owner = decoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer, owner) as String?; seen = seen or 0x40 }
            -1 -> break
            else -> throw UnknownFieldException(index)
        }}
        decoder.endStructure(descriptor)
        // Worked case: input without owner leaves bit 0x40 clear, so seen arrives here as 0x3f.
        return GameInit(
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

    override fun serialize(encoder: Encoder, value: GameInit) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
