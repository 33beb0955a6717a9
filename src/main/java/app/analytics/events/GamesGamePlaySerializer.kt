/*
 * Converts GamesGamePlay events to and from kotlinx.serialization's structured form over a
 * thirteen-element descriptor. Unlike the all-string events, it mixes types. jackpot and isDemo
 * are Boolean elements. label, darklyExpId and the trailing action through owner are nullable
 * strings, while gameType, gameCategory, gameId and name are non-null strings. init fixes the
 * element order, and childSerializers and deserialize follow the same indices. deserialize hands a
 * bit mask of the elements it saw, together with their values, to GamesGamePlay's mask-taking
 * constructor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Encoder

internal object GamesGamePlaySerializer : GeneratedSerializer<GamesGamePlay> {
    /**
     * Set once in init and passed to every decoder call, so each index in deserialize refers to
     * the element added at that position.
     */
    public override val descriptor: SerialDescriptor

    init {
        // The count 13 must match the addElement calls below. label sits first here, rather than
        // after category as in the other events.
        val serialDesc = PluginGeneratedSerialDescriptor(
                "com.norrivia.multiplatform.data.core.analytics.generated.Events.GamesGamePlay",
                this, 13)
        // All thirteen elements are added as non-optional, so label, darklyExpId and the other
        // nullable ones must be present in the input, if only as null.
        serialDesc.addElement("label", false)
        serialDesc.addElement("gameType", false)
        serialDesc.addElement("jackpot", false)
        serialDesc.addElement("gameCategory", false)
        serialDesc.addElement("gameId", false)
        serialDesc.addElement("isDemo", false)
        serialDesc.addElement("darklyExpId", false)
        serialDesc.addElement("name", false)
        serialDesc.addElement("action", false)
        serialDesc.addElement("category", false)
        serialDesc.addElement("destinations", false)
        serialDesc.addElement("applicable_platforms", false)
        serialDesc.addElement("owner", false)
        descriptor = serialDesc
    }

    /**
     * Element order matters here: index 0 is a nullable string for label, 2 and 5 are Boolean, and
     * 1, 3, 4 and 7 are plain strings.
     */
    public override fun childSerializers(): Array<KSerializer<*>> {
        val StringSerializerNullable = StringSerializer.nullable as KSerializer<Any>
        val StringSerializer = StringSerializer as KSerializer<Any>
        val BooleanSerializer = BooleanSerializer as KSerializer<Any>
        return arrayOf<KSerializer<*>>(StringSerializerNullable, StringSerializer, BooleanSerializer, StringSerializer, StringSerializer, BooleanSerializer, StringSerializerNullable, StringSerializer, StringSerializerNullable, StringSerializerNullable, StringSerializerNullable, StringSerializerNullable, StringSerializerNullable)
    }

    public override fun deserialize(decoder: Decoder): GamesGamePlay {
        var label: String? = null
        var gameType: String? = null
        // jackpot and isDemo start as false, so a missing Boolean leaves false in the variable;
        // only the mask shows whether it was read.
        var jackpot: Boolean = false
        var gameCategory: String? = null
        var gameId: String? = null
        var isDemo: Boolean = false
        var darklyExpId: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        // Bit n is set once element n has been read
        var local_bitMask0_: Int = 0
        var local_flag: Boolean = true
        val local_input: CompositeDecoder = decoder.beginStructure(descriptor)
        while (local_flag) {
            val local_index: Int = local_input.decodeElementIndex(descriptor)
            // A value of -1 stops the loop, 0 to 12 store one element, and any other index throws
            // UnknownFieldException.
            when (local_index) {
                -1 -> {
                    local_flag = false
                }
                0 -> {
                    label = local_input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, label)
                    local_bitMask0_ = local_bitMask0_ or 1
                }
                1 -> {
                    gameType = local_input.decodeStringElement(descriptor, 1)
                    local_bitMask0_ = local_bitMask0_ or 2
                }
                2 -> {
                    // Read as a primitive Boolean, so no null can reach jackpot; the value-4 bit
                    // records that it was present.
                    jackpot = local_input.decodeBooleanElement(descriptor, 2)
                    local_bitMask0_ = local_bitMask0_ or 4
                }
                3 -> {
                    gameCategory = local_input.decodeStringElement(descriptor, 3)
                    local_bitMask0_ = local_bitMask0_ or 8
                }
                4 -> {
                    gameId = local_input.decodeStringElement(descriptor, 4)
                    local_bitMask0_ = local_bitMask0_ or 16
                }
                5 -> {
                    isDemo = local_input.decodeBooleanElement(descriptor, 5)
                    local_bitMask0_ = local_bitMask0_ or 32
                }
                6 -> {
                    // darklyExpId is nullable, so an explicit null is stored and still sets the
                    // value-64 bit; a repeated key keeps the last value read.
                    darklyExpId = local_input.decodeNullableSerializableElement(descriptor, 6, StringSerializer, darklyExpId)
                    local_bitMask0_ = local_bitMask0_ or 64
                }
                7 -> {
                    name = local_input.decodeStringElement(descriptor, 7)
                    local_bitMask0_ = local_bitMask0_ or 128
                }
                8 -> {
                    action = local_input.decodeNullableSerializableElement(descriptor, 8, StringSerializer, action)
                    local_bitMask0_ = local_bitMask0_ or 256
                }
                9 -> {
                    category = local_input.decodeNullableSerializableElement(descriptor, 9, StringSerializer, category)
                    local_bitMask0_ = local_bitMask0_ or 512
                }
                10 -> {
                    destinations = local_input.decodeNullableSerializableElement(descriptor, 10, StringSerializer, destinations)
                    local_bitMask0_ = local_bitMask0_ or 1024
                }
                11 -> {
                    applicablePlatforms = local_input.decodeNullableSerializableElement(descriptor, 11, StringSerializer, applicablePlatforms)
                    local_bitMask0_ = local_bitMask0_ or 2048
                }
                12 -> {
                    owner = local_input.decodeNullableSerializableElement(descriptor, 12, StringSerializer, owner)
                    local_bitMask0_ = local_bitMask0_ or 4096
                }
                else -> throw UnknownFieldException(local_index)
            }
        }
        local_input.endStructure(descriptor)
        // With all thirteen elements read the mask is 8191 (2^13 - 1). If only owner is absent it
        // is 8191 - 4096 = 4095, and the constructor decides what that means.
        return GamesGamePlay(local_bitMask0_, label, gameType, jackpot, gameCategory, gameId, isDemo, darklyExpId, name, action, category, destinations, applicablePlatforms, owner)
    }

    /**
     * Passes the thirteen properties, Booleans included, in descriptor order.
     */
    override fun serialize(encoder: Encoder, value: GamesGamePlay) = encodeElements(encoder, value.label, value.gameType, value.jackpot, value.gameCategory, value.gameId, value.isDemo, value.darklyExpId, value.name, value.action, value.category, value.destinations, value.applicablePlatforms, value.owner)
}
