// The element serializers used here are kotlinx.serialization internals, as in plugin-generated code.
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.GamingVertical
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Encodes and decodes a CasinoOpen as a structure of twenty-one keyed elements. The descriptor,
 * childSerializers, deserialize and serialize share one fixed order, and name at index 14 is the
 * only element that cannot be null.
 */
object CasinoOpenSerializer : GeneratedSerializer<CasinoOpen> {
    /**
     * Every element is added with optional set to false, so all twenty-one keys must be present in
     * the input, even when their value is null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.CasinoOpen",
                this, 21).apply {
            addElement("screen_name", false)
            addElement("category_id", false)
            addElement("category_name", false)
            addElement("game_id", false)
            addElement("game_name", false)
            addElement("game_mode", false)
            addElement("filter_value", false)
            // gaming_vertical is the only element without a built-in serializer. Its serializer is
            // taken from slot 7 of CasinoOpen.childSerializers, both in childSerializers and in
            // deserialize.
            addElement("gaming_vertical", false)
            // Indices 8 to 11 hold nullable Int values; every other element except 7 is a string.
            addElement("game_row", false)
            addElement("game_column", false)
            addElement("category_row", false)
            addElement("section_row", false)
            addElement("section_id", false)
            addElement("section_name", false)
            // Index 14, mask bit value 16384, is the one required non-null element.
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    /**
     * The cast to KSerializer<Any> is needed only so that .nullable can be applied to the
     * star-typed entry, and the suppression covers that unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        val idx7 = CasinoOpen.childSerializers[7] as KSerializer<Any>
        // Entries line up with the descriptor. Slots 0 to 6 are nullable strings, 7 is a nullable
        // GamingVertical and 8 to 11 are nullable Ints. Slots 12 and 13 are nullable strings, 14
        // is a plain String that rejects null, and 15 to 20 are nullable strings.
        return arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            idx7.nullable,
            IntSerializer.nullable,
            IntSerializer.nullable,
            IntSerializer.nullable,
            IntSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable
        )
    }

    /**
     * Reads elements in decoder order into nullable locals and marks each in a 21-bit mask. It
     * rejects any structure with a missing bit, then builds the event.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): CasinoOpen = with(decoder.beginStructure(descriptor)) {
        // Read once before the loop and indexed at 7 when gaming_vertical arrives.
        val childSerializers = CasinoOpen.childSerializers
        // Bit i is set when element i is decoded. A repeated key sets the same bit again and
        // leaves the mask unchanged.
        var `maskp`: Int = 0
        var `screenName`: String? = null
        var `categoryId`: String? = null
        var `categoryName`: String? = null
        var `gameId`: String? = null
        var `gameName`: String? = null
        var `gameMode`: String? = null
        var `filterValue`: String? = null
        var `gamingVertical`: GamingVertical? = null
        var `gameRow`: Int? = null
        var `gameColumn`: Int? = null
        var `categoryRow`: Int? = null
        var `sectionRow`: Int? = null
        var `sectionId`: String? = null
        var `sectionName`: String? = null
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
                    `screenName` = decodeNullableSerializableElement(descriptor, 0, StringSerializer,
                            `screenName`)
                    `maskp` = `maskp` or 0b1
                }
                1 -> {
                    `categoryId` = decodeNullableSerializableElement(descriptor, 1, StringSerializer,
                            `categoryId`)
                    `maskp` = `maskp` or 0b10
                }
                2 -> {
                    `categoryName` = decodeNullableSerializableElement(descriptor, 2,
                            StringSerializer, `categoryName`)
                    `maskp` = `maskp` or 0b100
                }
                3 -> {
                    `gameId` = decodeNullableSerializableElement(descriptor, 3, StringSerializer, `gameId`)
                    `maskp` = `maskp` or 0b1000
                }
                4 -> {
                    `gameName` = decodeNullableSerializableElement(descriptor, 4, StringSerializer,
                            `gameName`)
                    `maskp` = `maskp` or 0b10000
                }
                5 -> {
                    `gameMode` = decodeNullableSerializableElement(descriptor, 5, StringSerializer,
                            `gameMode`)
                    `maskp` = `maskp` or 0b100000
                }
                6 -> {
                    `filterValue` = decodeNullableSerializableElement(descriptor, 6, StringSerializer,
                            `filterValue`)
                    `maskp` = `maskp` or 0b1000000
                }
                7 -> {
                    // The cast narrows the shared serializer to GamingVertical so the result fits
                    // the local. The cast is unchecked, which is why the method carries the
                    // suppression.
                    `gamingVertical` = decodeNullableSerializableElement(descriptor, 7,
                            childSerializers[7] as KSerializer<GamingVertical>, `gamingVertical`)
                    `maskp` = `maskp` or 0b10000000
                }
                8 -> {
                    // Decoding through IntSerializer as a nullable element yields Int?, so a null
                    // game_row stays null.
                    `gameRow` = decodeNullableSerializableElement(descriptor, 8, IntSerializer, `gameRow`)
                    `maskp` = `maskp` or 0b100000000
                }
                9 -> {
                    `gameColumn` = decodeNullableSerializableElement(descriptor, 9, IntSerializer,
                            `gameColumn`)
                    `maskp` = `maskp` or 0b1000000000
                }
                10 -> {
                    `categoryRow` = decodeNullableSerializableElement(descriptor, 10, IntSerializer,
                            `categoryRow`)
                    `maskp` = `maskp` or 0b10000000000
                }
                11 -> {
                    `sectionRow` = decodeNullableSerializableElement(descriptor, 11, IntSerializer,
                            `sectionRow`)
                    `maskp` = `maskp` or 0b100000000000
                }
                12 -> {
                    `sectionId` = decodeNullableSerializableElement(descriptor, 12, StringSerializer,
                            `sectionId`)
                    `maskp` = `maskp` or 0b1000000000000
                }
                13 -> {
                    `sectionName` = decodeNullableSerializableElement(descriptor, 13, StringSerializer,
                            `sectionName`)
                    `maskp` = `maskp` or 0b10000000000000
                }
                14 -> {
                    // name is read with decodeStringElement, which yields a non-null String,
                    // unlike every other element here.
                    `name` = decodeStringElement(descriptor, 14)
                    `maskp` = `maskp` or 0b100000000000000
                }
                15 -> {
                    `action` = decodeNullableSerializableElement(descriptor, 15, StringSerializer,
                            `action`)
                    `maskp` = `maskp` or 0b1000000000000000
                }
                16 -> {
                    `category` = decodeNullableSerializableElement(descriptor, 16, StringSerializer,
                            `category`)
                    `maskp` = `maskp` or 0b10000000000000000
                }
                17 -> {
                    `label` = decodeNullableSerializableElement(descriptor, 17, StringSerializer, `label`)
                    `maskp` = `maskp` or 0b100000000000000000
                }
                18 -> {
                    `destinations` = decodeNullableSerializableElement(descriptor, 18,
                            StringSerializer, `destinations`)
                    `maskp` = `maskp` or 0b1000000000000000000
                }
                19 -> {
                    `applicablePlatforms` = decodeNullableSerializableElement(descriptor, 19,
                            StringSerializer, `applicablePlatforms`)
                    `maskp` = `maskp` or 0b10000000000000000000
                }
                20 -> {
                    `owner` = decodeNullableSerializableElement(descriptor, 20, StringSerializer, `owner`)
                    `maskp` = `maskp` or 0b100000000000000000000
                }
                else -> throw UnknownFieldException(`input`)
            }
            // Fetches the next index; the loop exits only on -1 or an exception.
            `input` = decodeElementIndex(descriptor)
        }
        // endStructure follows the final -1 and comes before the mask check.
        endStructure(descriptor)
        // 2097151 is 2^21 − 1, twenty-one one-bits. If only owner is absent (bit 20, value
        // 1048576), maskp is 1048575. The comparison then fails and the missing-field exception is
        // thrown from the mask and the descriptor.
        if (2097151 != (`maskp` and 2097151)) throwMissingFieldException(`maskp`, 2097151, descriptor)
        // Reaching this point means bit 14 is set, so name was assigned by decodeStringElement and
        // name!! holds. The mask itself is also passed on to the constructor.
        CasinoOpen(`maskp`, `screenName`, `categoryId`, `categoryName`, `gameId`, `gameName`, `gameMode`,
                `filterValue`, `gamingVertical`, `gameRow`, `gameColumn`, `categoryRow`, `sectionRow`, `sectionId`,
                `sectionName`, `name`!!, `action`, `category`, `label`, `destinations`, `applicablePlatforms`,
                `owner`)
    }

    /**
     * Values follow descriptor order, index 0 screenName through index 20 owner, so each value
     * lands under its matching key.
     */
    override fun serialize(encoder: Encoder, value: CasinoOpen) = encodeElements(encoder, value.screenName, value.categoryId, value.categoryName, value.gameId, value.gameName, value.gameMode, value.filterValue, value.gamingVertical, value.gameRow, value.gameColumn, value.categoryRow, value.sectionRow, value.sectionId, value.sectionName, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
