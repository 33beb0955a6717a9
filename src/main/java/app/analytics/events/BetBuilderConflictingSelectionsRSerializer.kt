/*
 * Converts BetBuilderConflictingSelectionsR to and from a kotlinx.serialization format as twelve
 * indexed elements. The descriptor sets each element's serial name and index. childSerializers
 * gives the serializer for the same index, deserialize maps decoded indices back to constructor
 * arguments, and serialize passes the properties to encodeElements in that same index order. Six
 * elements are non-null strings and six are nullable strings, yet deserialize requires all twelve
 * to be present. Adding, removing or reordering an element means changing all four places
 * together.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

internal object BetBuilderConflictingSelectionsRSerializer : kotlinx.serialization.internal.GeneratedSerializer<BetBuilderConflictingSelectionsR> {
    /**
     * Serial names are what appear in encoded data. The element "New" is capitalised while the
     * property is new, so renaming the property does not change the wire name.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.BetBuilderConflictingSelectionsR",
            this,
            12
    ).apply {
            // The order of these calls assigns indices 0 to 11, and both the when branches in
            // deserialize and the bit values there depend on that order.
            addElement("match_id", false)
            addElement("sport_id", false)
            addElement("tournament_id", false)
            addElement("status", false)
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
     * Entry i must be the serializer for element i of descriptor; entries 6 to 11 are the nullable
     * ones.
     */
    override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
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
        StringSerializer.nullable,
    )

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder):
        BetBuilderConflictingSelectionsR {
        val composite = decoder.beginStructure(descriptor)
        // local0 to local11 hold the values for element indices 0 to 11, and local12 is a mask in
        // which bit i is set once element i has been read.
        var local0: kotlin.String? = null
        var local1: kotlin.String? = null
        var local2: kotlin.String? = null
        var local3: kotlin.String? = null
        var local4: kotlin.String? = null
        var local5: kotlin.String? = null
        var local6: kotlin.String? = null
        var local7: kotlin.String? = null
        var local8: kotlin.String? = null
        var local9: kotlin.String? = null
        var local10: kotlin.String? = null
        var local11: kotlin.String? = null
        var local12: Int = 0
        var done = false
        while (!done) {
            // decodeElementIndex returns -1 when the structure is exhausted, and elements may
            // arrive in any order; if an index repeats, the later value replaces the earlier one.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> done = true
                0 -> {local0 = composite.decodeStringElement(descriptor, 0)
                    local12 = local12 or 1}
                1 -> {local1 = composite.decodeStringElement(descriptor, 1)
                    local12 = local12 or 2}
                2 -> {local2 = composite.decodeStringElement(descriptor, 2)
                    local12 = local12 or 4}
                3 -> {local3 = composite.decodeStringElement(descriptor, 3)
                    local12 = local12 or 8}
                4 -> {local4 = composite.decodeStringElement(descriptor, 4)
                    local12 = local12 or 16}
                5 -> {local5 = composite.decodeStringElement(descriptor, 5)
                    local12 = local12 or 32}
                // For a nullable element an explicit null still sets its bit, so presence is
                // tracked separately from non-nullness.
                6 -> {local6 = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, local6)
                    local12 = local12 or 64}
                7 -> {local7 = composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer, local7)
                    local12 = local12 or 128}
                8 -> {local8 = composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer, local8)
                    local12 = local12 or 256}
                9 -> {local9 = composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer, local9)
                    local12 = local12 or 512}
                10 -> {local10 = composite.decodeNullableSerializableElement(descriptor, 10, StringSerializer, local10)
                    local12 = local12 or 1024}
                11 -> {local11 = composite.decodeNullableSerializableElement(descriptor, 11, StringSerializer, local11)
                    local12 = local12 or 2048}
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure pairs with beginStructure and runs before the missing-field check, so the
        // decoder has consumed the whole object before anything is reported.
        composite.endStructure(descriptor)
        // 4095 is bits 0 to 11 all set. If, say, only owner is absent, local12 is 2047, the test
        // fails and throwMissingFieldException reports it, so even nullable elements must appear
        // in the input.
        if (4095 != (local12 and 4095)) throwMissingFieldException(local12, 4095, descriptor)
        // The elvis throws report the serial name, such as New, rather than the property name.
        val value = BetBuilderConflictingSelectionsR(
            matchId = local0 ?: throw kotlinx.serialization.MissingFieldException("match_id", descriptor.serialName),
            sportId = local1 ?: throw kotlinx.serialization.MissingFieldException("sport_id", descriptor.serialName),
            tournamentId = local2 ?: throw kotlinx.serialization.MissingFieldException("tournament_id", descriptor.serialName),
            status = local3 ?: throw kotlinx.serialization.MissingFieldException("status", descriptor.serialName),
            new = local4 ?: throw kotlinx.serialization.MissingFieldException("New", descriptor.serialName),
            name = local5 ?: throw kotlinx.serialization.MissingFieldException("name", descriptor.serialName),
            action = local6,
            category = local7,
            label = local8,
            destinations = local9,
            applicablePlatforms = local10,
            owner = local11,
            )
        return value
    }

    /**
     * Values go in index order 0 to 11, matching descriptor; a different order would write a value
     * under another element's name.
     */
    override fun serialize(encoder: Encoder, value: BetBuilderConflictingSelectionsR) = encodeElements(encoder, value.matchId, value.sportId, value.tournamentId, value.status, value.new, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
