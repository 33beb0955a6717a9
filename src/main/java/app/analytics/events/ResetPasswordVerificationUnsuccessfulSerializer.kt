/*
 * Converts ResetPasswordVerificationUnsuccessful to and from kotlinx.serialization formats using
 * seven elements. deserialize gathers elements in any order into locals and sets one mask bit per
 * index. It then closes the structure, requires all seven bits, and builds the event. serialize
 * passes the seven properties to encodeElements in descriptor order, so the descriptor,
 * childSerializers, decode branches and encode arguments must keep matching indices.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

public object ResetPasswordVerificationUnsuccessfulSerializer : GeneratedSerializer<ResetPasswordVerificationUnsuccessful> {
    /**
     * No element is optional, so every key, including those for nullable properties, must be
     * present in the input; bit i tracks element i.
     */
    public override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.ResetPasswordVerificationUnsuccessful", this, 7).apply {
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    /**
     * Only index 0 (name) is a non-null string; indices 1 to 6 are nullable strings.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer.nullable,
            StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable,
            StringSerializer.nullable)

    public override fun deserialize(decoder: Decoder): ResetPasswordVerificationUnsuccessful {
        val descriptor: SerialDescriptor = descriptor
        val output = decoder.beginStructure(descriptor)
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        var bitMask0 = 0
        var readAllDecide = true
        // Ends when decodeElementIndex returns DECODE_DONE (-1). Duplicate indices overwrite the
        // earlier value.
        while (readAllDecide) {
            val readAll = output.decodeElementIndex(descriptor)
            when (readAll) {
                -1 -> {
                    readAllDecide = false
                }
                0 -> {
                    // name uses decodeStringElement, so a null value for it fails inside the
                    // decoder instead of reaching the constructor.
                    local0 = output.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0.or(1)
                }
                1 -> {
                    // This nullable path accepts an explicit null, but the key itself is still
                    // required by the mask check.
                    local1 = output.decodeNullableSerializableElement(descriptor, 1, StringSerializer, local1)
                    bitMask0 = bitMask0.or(2)
                }
                2 -> {
                    local2 = output.decodeNullableSerializableElement(descriptor, 2, StringSerializer, local2)
                    bitMask0 = bitMask0.or(4)
                }
                3 -> {
                    local3 = output.decodeNullableSerializableElement(descriptor, 3, StringSerializer, local3)
                    bitMask0 = bitMask0.or(8)
                }
                4 -> {
                    local4 = output.decodeNullableSerializableElement(descriptor, 4, StringSerializer, local4)
                    bitMask0 = bitMask0.or(16)
                }
                5 -> {
                    local5 = output.decodeNullableSerializableElement(descriptor, 5, StringSerializer, local5)
                    bitMask0 = bitMask0.or(32)
                }
                6 -> {
                    local6 = output.decodeNullableSerializableElement(descriptor, 6, StringSerializer, local6)
                    bitMask0 = bitMask0.or(64)
                }
                else -> throw UnknownFieldException(readAll)
            }
        }
        // The structure is closed before validation, so missing elements are reported after the
        // decoder has consumed the object.
        output.endStructure(descriptor)
        // Every element is required.
        if (127 != (bitMask0 and 127)) {
            // 127 is seven bits. For example, if only name and action arrive, the mask is 3, and 3
            // and 127 = 3 ≠ 127, so this throws.
            throwMissingFieldException(bitMask0, 127, descriptor)
        }
        // local0 is non-null here because bit 1 is only set after decodeStringElement returns.
        return ResetPasswordVerificationUnsuccessful(local0!!, local1, local2, local3, local4, local5, local6)
    }

    /**
     * The argument order must match the element order in descriptor for the encoded output to line
     * up with the decoded indices.
     */
    override fun serialize(encoder: Encoder, value: ResetPasswordVerificationUnsuccessful) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
