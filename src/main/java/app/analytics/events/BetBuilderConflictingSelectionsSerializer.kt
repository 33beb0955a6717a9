// The element serializers used here are kotlinx.serialization internals, as in plugin-generated code.
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Reads and writes a BetBuilderConflictingSelections as a structure of twelve keyed elements. The
 * descriptor, childSerializers, deserialize and serialize all use the same element order, so index
 * i means the same key in each of them.
 */
object BetBuilderConflictingSelectionsSerializer : GeneratedSerializer<BetBuilderConflictingSelections> {
    /**
     * Each addElement passes false for optional, so every key, including the nullable ones at
     * indices 6 to 11, must appear in the input, possibly with a null value, or decoding fails.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetBuilderConflictingSelections",
                this, 12).apply {
            addElement("match_id", false)
            addElement("sport_id", false)
            addElement("tournament_id", false)
            addElement("status", false)
            // The wire key is "New" exactly as written, and it maps to the property new. Changing
            // this string changes which input is accepted and what output is written.
            addElement("New", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    /**
     * Slot order follows the descriptor: indices 0 to 5 take a plain String serializer that
     * rejects null, and indices 6 to 11 accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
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
        StringSerializer.nullable
    )

    /**
     * Reads elements in whatever order the decoder reports them, stores each in a nullable local
     * and records its arrival in a bit mask, then checks the mask before building the object.
     */
    override fun deserialize(decoder: Decoder): BetBuilderConflictingSelections =
            with(decoder.beginStructure(descriptor)) {
        // Bit i is set when element i is read. Because OR is idempotent, a repeated key leaves the
        // mask unchanged.
        var `maskp`: Int = 0
        var `matchId`: String? = null
        var `sportId`: String? = null
        var `tournamentId`: String? = null
        var `status`: String? = null
        var `new`: String? = null
        var `name`: String? = null
        var `action`: String? = null
        var `category`: String? = null
        var `label`: String? = null
        var `destinations`: String? = null
        var `applicablePlatforms`: String? = null
        var `owner`: String? = null
        var `input`: Int = decodeElementIndex(descriptor)
        loop@while (true) {
            // -1 is the decoder's end-of-structure signal; any index other than -1 or 0 to 11
            // raises UnknownFieldException.
            when (`input`) {
                -1 -> break@loop
                0 -> {
                    // decodeStringElement returns a non-null String, so a set bit among the first
                    // six guarantees a non-null local.
                    `matchId` = decodeStringElement(descriptor, 0)
                    `maskp` = `maskp` or 0b1
                }
                1 -> {
                    `sportId` = decodeStringElement(descriptor, 1)
                    `maskp` = `maskp` or 0b10
                }
                2 -> {
                    `tournamentId` = decodeStringElement(descriptor, 2)
                    `maskp` = `maskp` or 0b100
                }
                3 -> {
                    `status` = decodeStringElement(descriptor, 3)
                    `maskp` = `maskp` or 0b1000
                }
                4 -> {
                    `new` = decodeStringElement(descriptor, 4)
                    `maskp` = `maskp` or 0b10000
                }
                5 -> {
                    `name` = decodeStringElement(descriptor, 5)
                    `maskp` = `maskp` or 0b100000
                }
                6 -> {
                    `action` = decodeNullableSerializableElement(descriptor, 6, StringSerializer,
                            `action`)
                    `maskp` = `maskp` or 0b1000000
                }
                7 -> {
                    `category` = decodeNullableSerializableElement(descriptor, 7, StringSerializer,
                            `category`)
                    `maskp` = `maskp` or 0b10000000
                }
                8 -> {
                    `label` = decodeNullableSerializableElement(descriptor, 8, StringSerializer, `label`)
                    `maskp` = `maskp` or 0b100000000
                }
                9 -> {
                    `destinations` = decodeNullableSerializableElement(descriptor, 9,
                            StringSerializer, `destinations`)
                    `maskp` = `maskp` or 0b1000000000
                }
                10 -> {
                    `applicablePlatforms` = decodeNullableSerializableElement(descriptor, 10,
                            StringSerializer, `applicablePlatforms`)
                    `maskp` = `maskp` or 0b10000000000
                }
                11 -> {
                    `owner` = decodeNullableSerializableElement(descriptor, 11, StringSerializer,
                            `owner`)
                    `maskp` = `maskp` or 0b100000000000
                }
                else -> throw UnknownFieldException(`input`)
            }
            // Advances to the next element index; the loop ends only on -1 or an exception.
            `input` = decodeElementIndex(descriptor)
        }
        // endStructure runs after the final -1 so the decoder closes the structure before the mask
        // check and construction.
        endStructure(descriptor)
        // 4095 is twelve one-bits, one per element. If owner never arrived, maskp is 2047, which
        // differs from 4095, so the missing-field exception is raised from the mask and the
        // descriptor.
        if (4095 != (`maskp` and 4095)) throwMissingFieldException(`maskp`, 4095, descriptor)
        // The !! assertions cannot fail after the check above, because bits 0 to 5 are set only
        // after decodeStringElement has assigned a value. The mask is also passed on to the
        // constructor.
        BetBuilderConflictingSelections(`maskp`, `matchId`!!, `sportId`!!, `tournamentId`!!, `status`!!, `new`!!,
                `name`!!, `action`, `category`, `label`, `destinations`, `applicablePlatforms`, `owner`)
    }

    /**
     * Values are handed over in descriptor order, index 0 matchId through index 11 owner, so new
     * goes under the "New" key.
     */
    override fun serialize(encoder: Encoder, value: BetBuilderConflictingSelections) = encodeElements(encoder, value.matchId, value.sportId, value.tournamentId, value.status, value.new, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
