/*
 * Serializes and deserializes the KYC-complete analytics event, producing a KycCompleteEvent,
 * through a GeneratedSerializer for kotlinx.serialization. The descriptor declares eight required
 * elements: applicationId and name as plain strings and the rest nullable. childSerializers and
 * serialize follow that index order. deserialize accepts elements in any order and marks each
 * arrival with a bit. After closing the structure it verifies that all eight bits are set and
 * hands the mask to the constructor as seen0.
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
internal object KycCompleteSerializer : GeneratedSerializer<KycCompleteEvent> {
    /**
     * Declares eight elements. The count must equal the addElement calls, whose order gives each
     * element's index and mask bit.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.KYCComplete",
        this,
        8
    ).apply {
        // Keys are matched verbatim, so applicationId is camel case and applicable_platforms has
        // an underscore. None of the elements is optional.
        addElement("applicationId", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    /**
     * Indexes 0 and 1 are non-null strings and 2 to 7 are nullable strings, so a null value is
     * accepted but a missing key is not.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): KycCompleteEvent {
        // Presence mask for the eight elements, with bit i for index i.
        var status = 0
        var _applicationId: String? = null
        var _name: String? = null
        var _action: String? = null
        var _category: String? = null
        var _label: String? = null
        var _destinations: String? = null
        var _applicablePlatforms: String? = null
        var _owner: String? = null
        val cDecoder = decoder.beginStructure(descriptor)
        while (true) {
            // Elements may arrive in any order; -1 ends reading, and an index beyond 7 throws
            // UnknownFieldException. A duplicate key replaces the earlier value.
            when (val index = cDecoder.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> {
                    _applicationId = cDecoder.decodeStringElement(descriptor, 0)
                    status = status or 0x00000001
                }
                1 -> {
                    _name = cDecoder.decodeStringElement(descriptor, 1)
                    status = status or 0x00000002
                }
                2 -> {
                    // Decoding a null still marks action present through bit 0x4.
                    _action = cDecoder.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        String.serializer(),
                        _action
                    )
                    status = status or 0x00000004
                }
                3 -> {
                    _category = cDecoder.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        String.serializer(),
                        _category
                    )
                    status = status or 0x00000008
                }
                4 -> {
                    _label = cDecoder.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        String.serializer(),
                        _label
                    )
                    status = status or 0x00000010
                }
                5 -> {
                    _destinations = cDecoder.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        String.serializer(),
                        _destinations
                    )
                    status = status or 0x00000020
                }
                6 -> {
                    _applicablePlatforms = cDecoder.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        String.serializer(),
                        _applicablePlatforms
                    )
                    status = status or 0x00000040
                }
                7 -> {
                    _owner = cDecoder.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        String.serializer(),
                        _owner
                    )
                    status = status or 0x00000080
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Example for the mask check that follows: 255 is 0xFF. If applicationId is absent, bit
        // 0x1 is clear and status is 254. Since 254 and 255 is 254, the thrown exception names
        // applicationId.
        cDecoder.endStructure(descriptor)
        // status records which elements arrived; every one is required.
        if (255 != (status and 255)) throwMissingFieldException(status, 255, descriptor)
        // Reaching this point means status is exactly 255 and both required strings were set, so
        // neither !! can throw.
        return KycCompleteEvent(
            seen0 = status,
            applicationId = _applicationId!!,
            name = _name!!,
            action = _action,
            category = _category,
            label = _label,
            destinations = _destinations,
            applicablePlatforms = _applicablePlatforms,
            owner = _owner
        )
    }

    /**
     * Writes the eight values in descriptor order, with applicationId first.
     */
    override fun serialize(encoder: Encoder, value: KycCompleteEvent) = encodeElements(encoder, value.applicationId, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
