/*
 * Encodes and decodes the ReopenAccountStartEvent as eight named elements: two required strings
 * followed by six nullable ones. deserialize loops over the indices the decoder returns, stores
 * each value and records it in a seen bitmask. It then closes the structure and demands all eight
 * bits before building the event. serialize passes the properties in the same index order the
 * descriptor defines.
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

public object ReopenAccountStartSerializer :
    GeneratedSerializer<ReopenAccountStartEvent> {
    /**
     * The count 8 must equal the number of addElement calls. Their order fixes indices 0 to 7,
     * which deserialize and childSerializers rely on.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.ReopenAccountStart", this, 8).apply {
            // This key is camel case while later keys such as applicable_platforms are snake case.
            // Each name is matched exactly as written.
            addElement("usernameHash", isOptional = false)
            addElement("name", isOptional = false)
            // Non-optional although nullable: the key must be present, but null is an accepted
            // value.
            addElement("action", isOptional = false)
            addElement("category", isOptional = false)
            addElement("label", isOptional = false)
            addElement("destinations", isOptional = false)
            addElement("applicable_platforms", isOptional = false)
            addElement("owner", isOptional = false)
        }

    /**
     * Serializer i matches descriptor element i; only the first two are non-null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): ReopenAccountStartEvent {
        val structure = decoder.beginStructure(descriptor)
        // Bit i records element i; for example, reading usernameHash and owner gives 0x1 or 0x80 =
        // 0x81.
        var seen = 0
        var usernameHash: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        var shouldContinue = true
        while (shouldContinue) {
            // Indices outside 0 to 7 fall to the else branch and throw UnknownFieldException.
            when (val index = structure.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldContinue = false
                0 -> {
                    usernameHash = structure.decodeStringElement(descriptor, index)
                    seen = seen or 0x1
                }
                1 -> {
                    name = structure.decodeStringElement(descriptor, index)
                    seen = seen or 0x2
                }
                2 -> {
                    // Reading an explicit null still sets the bit, so a null action counts as
                    // present.
                    action = structure.decodeNullableSerializableElement(descriptor, index, StringSerializer, action)
                    seen = seen or 0x4
                }
                3 -> {
                    category = structure.decodeNullableSerializableElement(descriptor, index, StringSerializer, category)
                    seen = seen or 0x8
                }
                4 -> {
                    label = structure.decodeNullableSerializableElement(descriptor, index, StringSerializer, label)
                    seen = seen or 0x10
                }
                5 -> {
                    destinations = structure.decodeNullableSerializableElement(descriptor, index, StringSerializer, destinations)
                    seen = seen or 0x20
                }
                6 -> {
                    applicablePlatforms = structure.decodeNullableSerializableElement(descriptor, index, StringSerializer, applicablePlatforms)
                    seen = seen or 0x40
                }
                7 -> {
                    owner = structure.decodeNullableSerializableElement(descriptor, index, StringSerializer, owner)
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(index)
            }
        }
        structure.endStructure(descriptor)
        // Every element is required; a missing one fails the whole event.
        if ((seen and 0xff) != 0xff) {
            // With only label absent, seen is 0xef; masked with 0xff it stays 0xef, which is not
            // 0xff, so this throws and reports the missing element.
            throwMissingFieldException(seen, 0xff, descriptor)
        }
        // seen is passed positionally ahead of the named values, so this calls the event
        // constructor that takes the bitmask first. By this point the mask is complete, so both !!
        // targets are set.
        return ReopenAccountStartEvent(seen, 
            usernameHash = usernameHash!!,
            name = name!!,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            owner = owner,
        )
    }

    /**
     * Arguments follow index order 0 to 7, from usernameHash to owner.
     */
    override fun serialize(encoder: Encoder, value: ReopenAccountStartEvent) = encodeElements(encoder, value.usernameHash, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
