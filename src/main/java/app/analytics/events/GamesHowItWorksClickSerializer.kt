/*
 * Converts GamesHowItWorksClick values to and from kotlinx.serialization formats as nine elements.
 * gameCategory at index 0 and name at index 3 are non-null strings, read and written with the
 * plain string calls; the remaining seven are nullable strings. deserialize accepts elements in
 * any order, records each in a bit mask, and hands the mask and values to a GamesHowItWorksClick
 * constructor. serialize writes all nine in index order. The descriptor, childSerializers and both
 * methods must agree on the indices.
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

object GamesHowItWorksClickSerializer : GeneratedSerializer<GamesHowItWorksClick> {
    /**
     * The keys mix camelCase and snake_case. The position of each call is its branch number in
     * deserialize and its element index in serialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.GamesHowItWorksClick", this, 9).apply {
            addElement("gameCategory", false)
            addElement("darklyExpId", false)
            addElement("label", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    /**
     * The non-null entries sit at indices 0 and 3, matching gameCategory and name; moving either
     * element means moving its serializer here as well.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        return arrayOf(
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable
        )
    }


    /**
     * The loop ends when decodeElementIndex returns -1, and an index above 8 throws
     * UnknownFieldException. Index i sets bit 1 shl i, so gameCategory and name alone give 1 or 8
     * = 9, and all nine elements give 511.
     */
    override fun deserialize(decoder: Decoder): GamesHowItWorksClick {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var seenFields = 0
        var gameCategory: String? = null
        var darklyExpId: String? = null
        var label: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        var loop = true
        while (loop) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> loop = false
                0 -> {
                    // gameCategory is read as a non-null string, unlike darklyExpId and label,
                    // which follow.
                    gameCategory = composite.decodeStringElement(descriptor, 0)
                    seenFields = seenFields or 1
                }
                1 -> {
                    darklyExpId = composite.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        StringSerializer,
                        darklyExpId
                    )
                    seenFields = seenFields or 2
                }
                2 -> {
                    label = composite.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        StringSerializer,
                        label
                    )
                    seenFields = seenFields or 4
                }
                3 -> {
                    // name, at index 3, is the second non-null string; its bit is 8.
                    name = composite.decodeStringElement(descriptor, 3)
                    seenFields = seenFields or 8
                }
                4 -> {
                    action = composite.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        StringSerializer,
                        action
                    )
                    seenFields = seenFields or 16
                }
                5 -> {
                    category = composite.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        StringSerializer,
                        category
                    )
                    seenFields = seenFields or 32
                }
                6 -> {
                    destinations = composite.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        StringSerializer,
                        destinations
                    )
                    seenFields = seenFields or 64
                }
                7 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        StringSerializer,
                        applicablePlatforms
                    )
                    seenFields = seenFields or 128
                }
                8 -> {
                    owner = composite.decodeNullableSerializableElement(
                        descriptor,
                        8,
                        StringSerializer,
                        owner
                    )
                    seenFields = seenFields or 256
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The decoder leaves the structure before the constructor call, so construction sees only
        // fully read input.
        composite.endStructure(descriptor)
        // The mask and the nine values go in descriptor order. An element that never appeared
        // shows up both as a null argument and as a clear bit.
        return GamesHowItWorksClick(
            seenFields,
            gameCategory,
            darklyExpId,
            label,
            name,
            action,
            category,
            destinations,
            applicablePlatforms,
            owner
        )
    }

    /**
     * Writes every element in index order. gameCategory and name go through encodeStringElement
     * and the rest through the nullable serializer, whether or not they hold null.
     */
    override fun serialize(encoder: Encoder, value: GamesHowItWorksClick) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.gameCategory)
        composite.encodeNullableSerializableElement(
            descriptor,
            1,
            StringSerializer.nullable,
            value.darklyExpId
        )
        composite.encodeNullableSerializableElement(
            descriptor,
            2,
            StringSerializer.nullable,
            value.label
        )
        composite.encodeStringElement(descriptor, 3, value.name)
        composite.encodeNullableSerializableElement(
            descriptor,
            4,
            StringSerializer.nullable,
            value.action
        )
        composite.encodeNullableSerializableElement(
            descriptor,
            5,
            StringSerializer.nullable,
            value.category
        )
        composite.encodeNullableSerializableElement(
            descriptor,
            6,
            StringSerializer.nullable,
            value.destinations
        )
        composite.encodeNullableSerializableElement(
            descriptor,
            7,
            StringSerializer.nullable,
            value.applicablePlatforms
        )
        composite.encodeNullableSerializableElement(
            descriptor,
            8,
            StringSerializer.nullable,
            value.owner
        )
        composite.endStructure(descriptor)
    }

}
