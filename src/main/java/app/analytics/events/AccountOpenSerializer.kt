/*
 * Converts AccountOpen values to and from any kotlinx.serialization format as one structure of 11
 * string elements, name required and the rest nullable. The descriptor fixes each element's wire
 * key and index. serialize writes the elements in index order. deserialize reads them in whatever
 * order the decoder reports, marking each index it sees in a bit set. It then passes those bits
 * and the values to the AccountOpen constructor. The descriptor, childSerializers and both methods
 * all rely on the same index-to-field mapping, so reordering one means reordering all four.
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

object AccountOpenSerializer : GeneratedSerializer<AccountOpen> {
    /**
     * The element count of 11 must equal the number of addElement calls and the length of the
     * childSerializers array. Passing this lets the descriptor take each element's descriptor from
     * childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.AccountOpen", this, 11).apply {
            // The wire keys are snake_case and differ from the property names. None is marked
            // optional, so the descriptor presents every key as required, the nullable ones
            // included.
            addElement("screen_name", isOptional = false)
            addElement("modal_name", isOptional = false)
            addElement("user_id_registration", isOptional = false)
            addElement("transaction_id", isOptional = false)
            addElement("name", isOptional = false)
            addElement("action", isOptional = false)
            addElement("category", isOptional = false)
            addElement("label", isOptional = false)
            addElement("destinations", isOptional = false)
            addElement("applicable_platforms", isOptional = false)
            addElement("owner", isOptional = false)
        }

    /**
     * All 11 elements are written in index order, even when null. A null property goes out through
     * the nullable path as an explicit null rather than being left out.
     */
    override fun serialize(encoder: Encoder, value: AccountOpen) {
        val output = encoder.beginStructure(descriptor)
        output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.screenName)
        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.modalName)
        output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.userIdRegistration)
        output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.transactionId)
        // name is the only non-nullable element, so it is written as a plain string with no null
        // handling.
        output.encodeStringElement(descriptor, 4, value.name)
        output.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.action)
        output.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.category)
        output.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.label)
        output.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.destinations)
        output.encodeNullableSerializableElement(descriptor, 9, StringSerializer, value.applicablePlatforms)
        output.encodeNullableSerializableElement(descriptor, 10, StringSerializer, value.owner)
        output.endStructure(descriptor)
    }

    /**
     * Entry i must be the serializer for descriptor index i. Index 4 is the plain StringSerializer
     * because name cannot be null; the other ten are nullable wrappers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)
    }

    /**
     * Builds the bit set by setting bit i (value 1 shl i) for each index read. If all 11 elements
     * arrive, seenBits is 2047; if label (index 7) is absent, it is 2047 - 128 = 1919.
     */
    override fun deserialize(decoder: Decoder): AccountOpen {
        val input = decoder.beginStructure(descriptor)
        // One bit per element read; missing elements are reported by the constructor.
        var seenBits = 0
        // All locals start as null, local4 included, so an absent name reaches the constructor as
        // null with its bit (16) unset.
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        var local7: String? = null
        var local8: String? = null
        var local9: String? = null
        var local10: String? = null

        while (true) {
            // decodeElementIndex gives the index of the next element in stream order, or -1 once
            // the structure has no more elements.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    break
                }
                0 -> {

                    // The current local is passed as the previous value. If a key appears twice,
                    // the later read replaces the earlier one, and the bit, already set, stays the
                    // same.
                    local0 = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, local0)
                    seenBits = seenBits or 1
                }
                1 -> {

                    local1 = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, local1)
                    seenBits = seenBits or 2
                }
                2 -> {

                    local2 = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, local2)
                    seenBits = seenBits or 4
                }
                3 -> {

                    local3 = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, local3)
                    seenBits = seenBits or 8
                }
                4 -> {

                    // decodeStringElement reads a non-null string, matching the plain
                    // StringSerializer entry for index 4.
                    local4 = input.decodeStringElement(descriptor, 4)
                    seenBits = seenBits or 16
                }
                5 -> {

                    local5 = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer, local5)
                    seenBits = seenBits or 32
                }
                6 -> {

                    local6 = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer, local6)
                    seenBits = seenBits or 64
                }
                7 -> {

                    local7 = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer, local7)
                    seenBits = seenBits or 128
                }
                8 -> {

                    local8 = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer, local8)
                    seenBits = seenBits or 256
                }
                9 -> {

                    local9 = input.decodeNullableSerializableElement(descriptor, 9, StringSerializer, local9)
                    seenBits = seenBits or 512
                }
                10 -> {

                    local10 = input.decodeNullableSerializableElement(descriptor, 10, StringSerializer, local10)
                    seenBits = seenBits or 1024
                }
                else -> {
                    // Any index outside 0..10 ends decoding here, before endStructure runs and
                    // before any object is built.
                    throw UnknownFieldException(index)
                }
            }
        }

        // Closes the structure opened by beginStructure. It runs only after the loop has seen -1,
        // and before the result is constructed.
        input.endStructure(descriptor)
        // Arguments follow descriptor index order: local0 is screen_name and local10 is owner,
        // with seenBits first.
        return AccountOpen(seenBits, local0, local1, local2, local3, local4, local5, local6, local7, local8, local9, local10)
    }
}
