/*
 * Maps a forgot-password email-sent analytics event to and from kotlinx.serialization formats. All
 * seven of its elements are required by the descriptor, with only name non-null; childSerializers
 * types them by index and serialize writes them in that order. deserialize collects values in any
 * order and records each element it meets as a bit in a mask. It checks for all seven bits after
 * the structure closes and passes the mask into the constructor as seen.
 */
package app.analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object ForgotPasswordSendEmailSuccessSerializer :
    GeneratedSerializer<ForgotPasswordSendEmailSuccess> {
    /**
     * The 7 here has to equal the addElement count below, and that order sets both the element
     * indexes and deserialize's bits.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.ForgotPasswordSendEmailSuccess",
        this,
        7
    ).apply {
        // Index 0, bit 0x1, is the only element with a non-null type. The six after it accept null
        // but, being marked false, must still be present.
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    /**
     * One plain string for name, then six nullable strings, in the same index order as the
     * descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): ForgotPasswordSendEmailSuccess {
        // Bit i is ORed in when element i is decoded, so status only ever gains bits.
        var status = 0
        var _name: String? = null
        var _action: String? = null
        var _category: String? = null
        var _label: String? = null
        var _destinations: String? = null
        var _applicablePlatforms: String? = null
        var _owner: String? = null
        val cDecoder = decoder.beginStructure(descriptor)
        while (true) {
            // -1 means the input has no more elements, and indexes outside 0 to 6 throw
            // UnknownFieldException. A key seen twice keeps its later value and sets the same bit
            // again.
            when (val index = cDecoder.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> {
                    _name = cDecoder.decodeStringElement(descriptor, 0)
                    status = status or 0x00000001
                }
                1 -> {
                    // An explicit null here counts as supplied and sets bit 0x2, just as a string
                    // would.
                    _action = cDecoder.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        String.serializer(),
                        _action
                    )
                    status = status or 0x00000002
                }
                2 -> {
                    _category = cDecoder.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        String.serializer(),
                        _category
                    )
                    status = status or 0x00000004
                }
                3 -> {
                    _label = cDecoder.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        String.serializer(),
                        _label
                    )
                    status = status or 0x00000008
                }
                4 -> {
                    _destinations = cDecoder.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        String.serializer(),
                        _destinations
                    )
                    status = status or 0x00000010
                }
                5 -> {
                    _applicablePlatforms = cDecoder.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        String.serializer(),
                        _applicablePlatforms
                    )
                    status = status or 0x00000020
                }
                6 -> {
                    _owner = cDecoder.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        String.serializer(),
                        _owner
                    )
                    status = status or 0x00000040
                }
                else -> throw UnknownFieldException(index)
            }
        }
        cDecoder.endStructure(descriptor)
        // 127 is 0x7F, seven bits. Input with only name gives status 1; 1 and 127 is 1, so the
        // exception lists the six missing names from action to owner.
        if (127 != (status and 127)) throwMissingFieldException(status, 127, descriptor)
        // After the check, status is exactly 127 and _name is assigned, so the !! can't throw.
        return ForgotPasswordSendEmailSuccess(
            seen = status,
            name = _name!!,
            action = _action,
            category = _category,
            label = _label,
            destinations = _destinations,
            applicablePlatforms = _applicablePlatforms,
            owner = _owner
        )
    }

    override fun serialize(encoder: Encoder, value: ForgotPasswordSendEmailSuccess) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
