/*
 * Reads and writes an MEBBMarketCategoryClick as an eleven-element structure whose serial names,
 * such as match_id and available_market_id_list, are what the format sees. The descriptor fixes
 * each element's name and index, and childSerializers supplies one value serializer per index.
 * deserialize takes elements in whatever order the decoder reports them, keeps each in a local and
 * sets bit i of seenFieldsCount for index i. When the decoder reports the end, it closes the
 * structure and builds the event with that mask as seen, while serialize passes the properties to
 * encodeElements in the same index order.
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

/**
 * Decodes MEBBMarketCategoryClick. Element indexes 0 to 10 tie together the descriptor,
 * childSerializers and the when branches in deserialize, so changing one of them means changing
 * all three.
 */
public object MarketCategoryClickSerializer :
    GeneratedSerializer<MEBBMarketCategoryClick> {

    /**
     * The order of the addElement calls below gives each name its index, so match_id is 0 and
     * owner is 10; the element count passed here is 11 and has to match the number of calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.MEBBMarketCategoryClick",
        this,
        11
    ).apply {
        this.addElement("match_id", false)
        // position is the only Int element here, which is why index 1 is read with
        // decodeIntElement and why childSerializers has IntSerializer in the second slot.
        this.addElement("position", false)
        this.addElement("market_category", false)
        this.addElement("available_market_id_list", false)
        this.addElement("name", false)
        this.addElement("action", false)
        this.addElement("category", false)
        this.addElement("label", false)
        this.addElement("destinations", false)
        // Serial names are matched exactly as written, so the input has to say
        // applicable_platforms, not applicablePlatforms.
        this.addElement("applicable_platforms", false)
        this.addElement("owner", false)
    }

    /**
     * Slots 0 to 4 are non-null (match_id, position, market_category, available_market_id_list,
     * name) and slots 5 to 10 use the nullable wrapper, matching the decode call each when branch
     * uses.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        IntSerializer,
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

    override fun deserialize(decoder: Decoder): MEBBMarketCategoryClick {
        // Copies the property into a local so every decode call in the loop uses the same
        // descriptor.
        val descriptor = descriptor
        val structDecoder = decoder.beginStructure(descriptor)
        // Despite its name this is a bit mask, not a count: if only match_id, position,
        // market_category, available_market_id_list and name arrive, bits 0 to 4 are set and the
        // value is 31.
        var seenFieldsCount = 0
        var sMatchId: String? = null
        // Starts at 0, so a missing position and a position of 0 give the same value; only bit 1
        // of the mask tells them apart.
        var iPosition = 0
        var sMarketCategory: String? = null
        var sAvailableMarketIdList: String? = null
        var sName: String? = null
        var sAction: String? = null
        var sCategory: String? = null
        var sLabel: String? = null
        var sDestinations: String? = null
        var sApplicablePlatforms: String? = null
        var sOwner: String? = null
        var more = true
        // Loops until the decoder reports -1; if an index appears twice, the later value replaces
        // the earlier one and its bit stays set.
        while (more) {
            val idx = structDecoder.decodeElementIndex(descriptor)
            when (idx) {
                -1 -> more = false
                0 -> {
                    sMatchId = structDecoder.decodeStringElement(descriptor, 0)
                    seenFieldsCount = seenFieldsCount or (1 shl 0)
                }
                1 -> {
                    iPosition = structDecoder.decodeIntElement(descriptor, 1)
                    seenFieldsCount = seenFieldsCount or (1 shl 1)
                }
                2 -> {
                    sMarketCategory = structDecoder.decodeStringElement(descriptor, 2)
                    seenFieldsCount = seenFieldsCount or (1 shl 2)
                }
                3 -> {
                    sAvailableMarketIdList = structDecoder.decodeStringElement(descriptor, 3)
                    seenFieldsCount = seenFieldsCount or (1 shl 3)
                }
                4 -> {
                    sName = structDecoder.decodeStringElement(descriptor, 4)
                    seenFieldsCount = seenFieldsCount or (1 shl 4)
                }
                5 -> {
                    sAction = structDecoder.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        StringSerializer,
                        sAction
                    )
                    seenFieldsCount = seenFieldsCount or (1 shl 5)
                }
                6 -> {
                    sCategory = structDecoder.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        StringSerializer,
                        sCategory
                    )
                    seenFieldsCount = seenFieldsCount or (1 shl 6)
                }
                7 -> {
                    sLabel = structDecoder.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        StringSerializer,
                        sLabel
                    )
                    seenFieldsCount = seenFieldsCount or (1 shl 7)
                }
                8 -> {
                    sDestinations = structDecoder.decodeNullableSerializableElement(
                        descriptor,
                        8,
                        StringSerializer,
                        sDestinations
                    )
                    seenFieldsCount = seenFieldsCount or (1 shl 8)
                }
                9 -> {
                    sApplicablePlatforms = structDecoder.decodeNullableSerializableElement(
                        descriptor,
                        9,
                        StringSerializer,
                        sApplicablePlatforms
                    )
                    seenFieldsCount = seenFieldsCount or (1 shl 9)
                }
                10 -> {
                    sOwner = structDecoder.decodeNullableSerializableElement(
                        descriptor,
                        10,
                        StringSerializer,
                        sOwner
                    )
                    // Index 10 sets bit 1024, so an input carrying all eleven elements ends with a
                    // mask of 2047.
                    seenFieldsCount = seenFieldsCount or (1 shl 10)
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        // Runs only after the loop has seen -1, closing the structure that beginStructure opened
        // before the event is built.
        structDecoder.endStructure(descriptor)

        // Strings for elements that never arrived are still null here, and the mask goes along as
        // seen; named arguments let position come before matchId.
        return MEBBMarketCategoryClick(
            seen = seenFieldsCount,
            position = iPosition,
            matchId = sMatchId,
            marketCategory = sMarketCategory,
            availableMarketIdList = sAvailableMarketIdList,
            name = sName,
            action = sAction,
            category = sCategory,
            label = sLabel,
            destinations = sDestinations,
            applicablePlatforms = sApplicablePlatforms,
            owner = sOwner
        )
    }

    /**
     * Passes the eleven values in descriptor order, from matchId at index 0 to owner at index 10,
     * so this list has to change whenever the descriptor does.
     */
    override fun serialize(encoder: Encoder, value: MEBBMarketCategoryClick) = encodeElements(encoder, value.matchId, value.position, value.marketCategory, value.availableMarketIdList, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
