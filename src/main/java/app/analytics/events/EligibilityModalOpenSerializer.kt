/*
 * Converts EligibilityModalOpen events to and from kotlinx.serialization's structured form. init
 * builds a descriptor of eight elements, and childSerializers, deserialize and serialize all refer
 * to them by the same indices, from game_client_id at 0 to owner at 7. deserialize takes elements
 * in whatever order the decoder reports them and marks each one in a bit mask. It then passes the
 * mask and the raw values to EligibilityModalOpen's mask-taking constructor, which owns the
 * required-field check.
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

internal object EligibilityModalOpenSerializer :
    GeneratedSerializer<EligibilityModalOpen> {
    /**
     * Set once in init and passed to every call below, so the indices used in deserialize must
     * follow the addElement order.
     */
    public override val descriptor: SerialDescriptor

    init {
        // The last argument, 8, has to equal the number of addElement calls that follow.
        val serialDesc = PluginGeneratedSerialDescriptor(
                "com.norrivia.multiplatform.data.core.analytics.generated.Events.EligibilityModalOpen",
                this, 8)
        // Every element is added with isOptional false, so the nullable ones must still appear in
        // the input, even if only as null.
        serialDesc.addElement("game_client_id", false)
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
     * Returns one serializer per element in descriptor order: a plain string for game_client_id
     * and name, and a nullable string for the other six.
     */
    public override fun childSerializers(): Array<KSerializer<*>> {
        val StringSerializerNullable = StringSerializer.nullable as KSerializer<Any>
        val StringSerializer = StringSerializer as KSerializer<Any>
        return arrayOf<KSerializer<*>>(StringSerializer, StringSerializer, StringSerializerNullable, StringSerializerNullable, StringSerializerNullable, StringSerializerNullable, StringSerializerNullable, StringSerializerNullable)
    }

    public override fun deserialize(decoder: Decoder): EligibilityModalOpen {
        var gameClientId: String? = null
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
            // A value of -1 ends the loop, 0 to 7 store one element, and any other index throws
            // UnknownFieldException.
            when (local_index) {
                -1 -> {
                    local_flag = false
                }
                0 -> {
                    // This is a non-null string read, so a set value-1 bit always goes with a
                    // non-null gameClientId.
                    gameClientId = local_input.decodeStringElement(descriptor, 0)
                    local_bitMask0_ = local_bitMask0_ or 1
                }
                1 -> {
                    name = local_input.decodeStringElement(descriptor, 1)
                    local_bitMask0_ = local_bitMask0_ or 2
                }
                2 -> {
                    // Each read overwrites the variable, so a repeated action keeps the last
                    // value; an explicit null still sets bit value 4.
                    action = local_input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, action)
                    local_bitMask0_ = local_bitMask0_ or 4
                }
                3 -> {
                    category = local_input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, category)
                    local_bitMask0_ = local_bitMask0_ or 8
                }
                4 -> {
                    label = local_input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, label)
                    local_bitMask0_ = local_bitMask0_ or 16
                }
                5 -> {
                    destinations = local_input.decodeNullableSerializableElement(descriptor, 5, StringSerializer, destinations)
                    local_bitMask0_ = local_bitMask0_ or 32
                }
                6 -> {
                    applicablePlatforms = local_input.decodeNullableSerializableElement(descriptor, 6, StringSerializer, applicablePlatforms)
                    local_bitMask0_ = local_bitMask0_ or 64
                }
                7 -> {
                    owner = local_input.decodeNullableSerializableElement(descriptor, 7, StringSerializer, owner)
                    local_bitMask0_ = local_bitMask0_ or 128
                }
                else -> throw UnknownFieldException(local_index)
            }
        }
        // Closes the structure opened by beginStructure, after the decoder has signalled -1.
        local_input.endStructure(descriptor)
        // With all eight elements read the mask is 255 (1+2+...+128); without label it is 255 - 16
        // = 239.
        return EligibilityModalOpen(local_bitMask0_, gameClientId, name, action, category, label, destinations, applicablePlatforms, owner)
    }

    /**
     * Hands over the eight properties in the descriptor's element order.
     */
    override fun serialize(encoder: Encoder, value: EligibilityModalOpen) = encodeElements(encoder, value.gameClientId, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
