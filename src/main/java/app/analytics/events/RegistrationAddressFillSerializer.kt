/*
 * Converts RegistrationStep1 to and from nine indexed elements: three non-null strings
 * (registrationMethod, darklyExpId, name) followed by six nullable ones. descriptor,
 * childSerializers, the when branches in deserialize and the argument order in serialize all share
 * one index numbering. deserialize builds a presence mask and hands it to the constructor as seen
 * instead of checking it. Only the three non-null elements are enforced, through
 * MissingFieldException.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Encoder

internal object RegistrationStep1Serializer : kotlinx.serialization.internal.GeneratedSerializer<RegistrationStep1> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.RegistrationStep1",
            this,
            9
    ).apply {
            // Call order sets indices 0 to 8; index 7 is applicable_platforms and index 8 is
            // owner.
            addElement("registrationMethod", false)
            addElement("darklyExpId", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)

    }

    /**
     * Entry i serializes element i; only the first three are non-null.
     */
    override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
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
        RegistrationStep1 {
        val composite = decoder.beginStructure(descriptor)
        var local0: kotlin.String? = null
        var local1: kotlin.String? = null
        var local2: kotlin.String? = null
        var local3: kotlin.String? = null
        var local4: kotlin.String? = null
        var local5: kotlin.String? = null
        var local6: kotlin.String? = null
        var local7: kotlin.String? = null
        var local8: kotlin.String? = null
        // local9 gains bit i when element i is read, so a full input gives 511, and an input with
        // only the three required elements gives 1 + 2 + 4 = 7.
        var local9: Int = 0
        var done = false
        while (!done) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> done = true
                0 -> {local0 = composite.decodeStringElement(descriptor, 0)
                    local9 = local9 or 1}
                1 -> {local1 = composite.decodeStringElement(descriptor, 1)
                    local9 = local9 or 2}
                2 -> {local2 = composite.decodeStringElement(descriptor, 2)
                    local9 = local9 or 4}
                // Each nullable element passes its current local as the previous value, and an
                // explicit null still sets its bit.
                3 -> {local3 = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, local3)
                    local9 = local9 or 8}
                4 -> {local4 = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer, local4)
                    local9 = local9 or 16}
                5 -> {local5 = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, local5)
                    local9 = local9 or 32}
                6 -> {local6 = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, local6)
                    local9 = local9 or 64}
                7 -> {local7 = composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer, local7)
                    local9 = local9 or 128}
                8 -> {local8 = composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer, local8)
                    local9 = local9 or 256}
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Named arguments leave the order here free, but each local must match its index: local7
        // is applicable_platforms and local8 is owner.
        val value = RegistrationStep1(
            seen = local9,
            registrationMethod = local0 ?: throw kotlinx.serialization.MissingFieldException("registrationMethod", descriptor.serialName),
            darklyExpId = local1 ?: throw kotlinx.serialization.MissingFieldException("darklyExpId", descriptor.serialName),
            name = local2 ?: throw kotlinx.serialization.MissingFieldException("name", descriptor.serialName),
            action = local3,
            category = local4,
            label = local5,
            destinations = local6,
            owner = local8,
            applicablePlatforms = local7,
            )
        return value
    }

    /**
     * encodeElements receives properties in descriptor index order, with applicablePlatforms
     * before owner.
     */
    override fun serialize(encoder: Encoder, value: RegistrationStep1) = encodeElements(encoder, value.registrationMethod, value.darklyExpId, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
