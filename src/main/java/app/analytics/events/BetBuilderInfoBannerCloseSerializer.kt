/*
 * Converts BetBuilderInfoBannerClose events to and from a structure of eleven named elements. The
 * first five are required strings and the last six are nullable strings. deserialize accepts
 * elements in whatever order the decoder yields them and records each arrival as one bit in a
 * mask. After the structure closes, it requires all eleven bits before building the event through
 * the event's mask-taking constructor. The descriptor, childSerializers, the when-branches and
 * serialize all share one index order, and changing any one of them means changing the rest.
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

object BetBuilderInfoBannerCloseSerializer 
    : GeneratedSerializer<BetBuilderInfoBannerCloseEvent> {
    // Every element is registered with isOptional = false, including the nullable ones. This
    // matches the deserialize check that demands every bit, so a nullable field must still appear
    // in the input, even as an explicit null.
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetBuilderInfoBannerClose",
        this, 11).apply {
            addElement("sport_id", false)
            addElement("tournament_id", false)
            addElement("match_id", false)
            addElement("status", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
            }

    // Entry i serialises descriptor element i. Indices 0 to 4 are plain strings, and 5 to 10 are
    // wrapped with nullable to allow null.
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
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

    override fun deserialize(decoder: Decoder): BetBuilderInfoBannerCloseEvent {
        val composite = decoder.beginStructure(descriptor)
        var sport_id: String? = null
        var tournament_id: String? = null
        var match_id: String? = null
        var status: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicable_platforms: String? = null
        var owner: String? = null
        // Decoding element n sets bit 1 shl n, so the eleven elements use bits 0x1 through 0x400.
        var bits = 0
        loop@ while (true) {
            // Any index other than DECODE_DONE or 0 to 10 ends the decode with
            // UnknownFieldException. A repeated index overwrites its variable and sets its bit
            // again.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    sport_id = composite.decodeStringElement(descriptor, index)
                    bits = bits or 0x1
                }
                1 -> {
                    tournament_id = composite.decodeStringElement(descriptor, index)
                    bits = bits or 0x2
                }
                2 -> {
                    match_id = composite.decodeStringElement(descriptor, index)
                    bits = bits or 0x4
                }
                3 -> {
                    status = composite.decodeStringElement(descriptor, index)
                    bits = bits or 0x8
                }
                4 -> {
                    name = composite.decodeStringElement(descriptor, index)
                    bits = bits or 0x10
                }
                5 -> {
                    // The current value is passed as the previous value. An explicit null in the
                    // input still sets bit 0x20, so the field counts as seen.
                    action = composite.decodeNullableSerializableElement(descriptor, index, 
                        StringSerializer, action)
                    bits = bits or 0x20
                }
                6 -> {
                    category = composite.decodeNullableSerializableElement(descriptor, index, 
                        StringSerializer, category)
                    bits = bits or 0x40
                }
                7 -> {
                    label = composite.decodeNullableSerializableElement(descriptor, index, 
                        StringSerializer, label)
                    bits = bits or 0x80
                }
                8 -> {
                    destinations = composite.decodeNullableSerializableElement(descriptor, index, 
                        StringSerializer, destinations)
                    bits = bits or 0x100
                }
                9 -> {
                    applicable_platforms = composite.decodeNullableSerializableElement(descriptor, index, 
                        StringSerializer, applicable_platforms)
                    bits = bits or 0x200
                }
                10 -> {
                    owner = composite.decodeNullableSerializableElement(descriptor, index, 
                        StringSerializer, owner)
                    bits = bits or 0x400
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed only after DECODE_DONE, before the completeness check runs.
        composite.endStructure(descriptor)
        // 2047 is 0x7FF, the low eleven bits. If match_id never arrives, bits is 2043 with 0x4
        // clear, and the exception names that element as missing.
        if (2047 != (bits and 2047)) throwMissingFieldException(bits, 2047, descriptor)
        // Once the mask check has passed, each required element has been assigned by
        // decodeStringElement, so the !! assertions hold. The raw mask goes first, ahead of the
        // values in descriptor order.
        return BetBuilderInfoBannerCloseEvent(bits, 
        sport_id!!, 
        tournament_id!!, 
        match_id!!, 
        status!!, 
        name!!, 
        action, 
        category, 
        label, 
        destinations, 
        applicable_platforms, 
        owner, 
        )
    }

    // Values are listed in descriptor order. The camel-case properties (sportId, tournamentId,
    // matchId, applicablePlatforms) feed the underscored serial names.
    override fun serialize(encoder: Encoder, value: BetBuilderInfoBannerCloseEvent) = encodeElements(encoder, value.sportId, value.tournamentId, value.matchId, value.status, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
