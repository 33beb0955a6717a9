/*
 * Converts an eight-element cashier-open event to and from serial form. Unlike the other
 * serializers here, it puts the nullable action and label first, with the required cd3 and name at
 * indices 2 and 3. deserialize fills locals in any order and sets one mask bit per element. After
 * endStructure, it requires all eight bits before building NuveiCashierOpenEvent with the mask as
 * seen0.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.encoding.Encoder

object NuveiCashierOpenSerializer : GeneratedSerializer<NuveiCashierOpenEvent> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.NuveiCashierOpen", this, 8).apply {
            // Each addElement call takes the next index, so action is 0 and owner is 7. All
            // elements are non-optional.
            addElement("action", false)
            addElement("label", false)
            addElement("cd3", false)
            addElement("name", false)
            addElement("category", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    /**
     * The non-null serializers at positions 2 and 3 line up with cd3 and name, the two required
     * values.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): NuveiCashierOpenEvent {
        val inputStructure = decoder.beginStructure(descriptor)
        // bit n is set once element n has been read
        var seenMask = 0
        // Locals begin as null so any arrival order works. cd3 and name stay nullable only until
        // the mask check.
        var localvar_action: String? = null
        var localvar_label: String? = null
        var localvar_cd3: String? = null
        var localvar_name: String? = null
        var localvar_category: String? = null
        var localvar_destinations: String? = null
        var localvar_applicable_platforms: String? = null
        var localvar_owner: String? = null
        loop@ while (true) {
            // A repeated index re-reads the value and sets a bit that is already set. An index
            // above 7 throws UnknownFieldException.
            when (val i = inputStructure.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // Nullable branches pass the current local as the previous value, for decoders
                    // that merge repeated elements.
                    localvar_action = inputStructure.decodeNullableSerializableElement(descriptor, i, StringSerializer, localvar_action)
                    seenMask = seenMask or 1
                }
                1 -> {
                    localvar_label = inputStructure.decodeNullableSerializableElement(descriptor, i, StringSerializer, localvar_label)
                    seenMask = seenMask or 2
                }
                2 -> {
                    // cd3 and name use decodeStringElement, which yields a non-null String, so
                    // bits 2 and 3 imply non-null values.
                    localvar_cd3 = inputStructure.decodeStringElement(descriptor, i)
                    seenMask = seenMask or 4
                }
                3 -> {
                    localvar_name = inputStructure.decodeStringElement(descriptor, i)
                    seenMask = seenMask or 8
                }
                4 -> {
                    localvar_category = inputStructure.decodeNullableSerializableElement(descriptor, i, StringSerializer, localvar_category)
                    seenMask = seenMask or 0x10
                }
                5 -> {
                    localvar_destinations = inputStructure.decodeNullableSerializableElement(descriptor, i, StringSerializer, localvar_destinations)
                    seenMask = seenMask or 0x20
                }
                6 -> {
                    localvar_applicable_platforms = inputStructure.decodeNullableSerializableElement(descriptor, i, StringSerializer, localvar_applicable_platforms)
                    seenMask = seenMask or 0x40
                }
                7 -> {
                    localvar_owner = inputStructure.decodeNullableSerializableElement(descriptor, i, StringSerializer, localvar_owner)
                    seenMask = seenMask or 0x80
                }
                else -> throw UnknownFieldException(i)
            }
        }
        inputStructure.endStructure(descriptor)
        // 255 is 0xFF. For example, input without cd3 leaves bit 2 clear, so seenMask and 255
        // equals 251 and the call throws.
        if (255 != (seenMask and 255)) throwMissingFieldException(seenMask, 255, descriptor)
        // cd3!! and name!! cannot fail after the check, because bits 2 and 3 were set.
        return NuveiCashierOpenEvent(
            seen0 = seenMask,
            action = localvar_action,
            label = localvar_label,
            cd3 = localvar_cd3!!,
            name = localvar_name!!,
            category = localvar_category,
            destinations = localvar_destinations,
            applicablePlatforms = localvar_applicable_platforms,
            owner = localvar_owner
        )
    }

    /**
     * Arguments follow descriptor order, action first and owner last, so a reordered descriptor
     * needs this list reordered too.
     */
    override fun serialize(encoder: Encoder, value: NuveiCashierOpenEvent) = encodeElements(encoder, value.action, value.label, value.cd3, value.name, value.category, value.destinations, value.applicablePlatforms, value.owner)
}
