/*
 * Converts MfaAttemptEvent values to and from kotlinx.serialization's structured form; the
 * serializer and descriptor are named MFAAttempt while the target class is MfaAttemptEvent. The
 * descriptor lists seven elements, from name at 0 to owner at 6, and deserialize, childSerializers
 * and serialize all index them in that order. The decoded values, plus a bit mask of which
 * elements arrived, go to MfaAttemptEvent's mask-taking constructor, which does the required-field
 * check.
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

internal object MFAAttemptSerializer : GeneratedSerializer<MfaAttemptEvent> {
    /**
     * Assigned in init before any use; the indices in deserialize must match its element order.
     */
    public override val descriptor: SerialDescriptor

    init {
        // Seven elements are declared here, and the 7 argument has to agree with the addElement
        // calls.
        val serialDesc = PluginGeneratedSerialDescriptor(
                "com.norrivia.multiplatform.data.core.analytics.generated.Events.MFAAttempt",
                this, 7)
        // All seven elements are non-optional, so every key must be present even where its value
        // may be null.
        serialDesc.addElement("name", false)
        serialDesc.addElement("action", false)
        serialDesc.addElement("category", false)
        serialDesc.addElement("label", false)
        serialDesc.addElement("destinations", false)
        serialDesc.addElement("applicable_platforms", false)
        serialDesc.addElement("owner", false)
        descriptor = serialDesc
    }

    /**
     * name is the only non-null element; the other six get the nullable string serializer, in
     * descriptor order.
     */
    public override fun childSerializers(): Array<KSerializer<*>> {
        val StringSerializerNullable = StringSerializer.nullable as KSerializer<Any>
        val StringSerializer = StringSerializer as KSerializer<Any>
        return arrayOf<KSerializer<*>>(StringSerializer, StringSerializerNullable, StringSerializerNullable, StringSerializerNullable, StringSerializerNullable, StringSerializerNullable, StringSerializerNullable)
    }

    public override fun deserialize(decoder: Decoder): MfaAttemptEvent {
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        // Bit n is set once element n has been read
        var local_bitMask0_: Int = 0
        var local_flag: Boolean = true
        val local_input: CompositeDecoder = decoder.beginStructure(descriptor)
        while (local_flag) {
            val local_index: Int = local_input.decodeElementIndex(descriptor)
            // A value of -1 exits the loop, 0 to 6 store one element, and any other index throws
            // UnknownFieldException.
            when (local_index) {
                -1 -> {
                    local_flag = false
                }
                0 -> {
                    // This is a non-null string read, so the value-1 bit implies that name is set.
                    name = local_input.decodeStringElement(descriptor, 0)
                    local_bitMask0_ = local_bitMask0_ or 1
                }
                1 -> {
                    // This is a nullable read: an explicit null is stored and still marks bit
                    // value 2. If action repeats, the later value overwrites the earlier one.
                    action = local_input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, action)
                    local_bitMask0_ = local_bitMask0_ or 2
                }
                2 -> {
                    category = local_input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, category)
                    local_bitMask0_ = local_bitMask0_ or 4
                }
                3 -> {
                    label = local_input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, label)
                    local_bitMask0_ = local_bitMask0_ or 8
                }
                4 -> {
                    destinations = local_input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, destinations)
                    local_bitMask0_ = local_bitMask0_ or 16
                }
                5 -> {
                    applicablePlatforms = local_input.decodeNullableSerializableElement(descriptor, 5, StringSerializer, applicablePlatforms)
                    local_bitMask0_ = local_bitMask0_ or 32
                }
                6 -> {
                    owner = local_input.decodeNullableSerializableElement(descriptor, 6, StringSerializer, owner)
                    local_bitMask0_ = local_bitMask0_ or 64
                }
                else -> throw UnknownFieldException(local_index)
            }
        }
        local_input.endStructure(descriptor)
        // A complete input gives 127 (1+2+4+8+16+32+64); a missing destinations gives 127 - 16 =
        // 111.
        return MfaAttemptEvent(local_bitMask0_, name, action, category, label, destinations, applicablePlatforms, owner)
    }

    /**
     * Passes the values in the same order as the descriptor's elements.
     */
    override fun serialize(encoder: Encoder, value: MfaAttemptEvent) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
