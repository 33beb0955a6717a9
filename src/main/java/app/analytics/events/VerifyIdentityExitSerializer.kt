/*
 * Converts between structured input and a VerifyIdentityExitEvent of seven string elements: a
 * non-null name first, followed by six nullable ones. Each decoded element sets its bit in a mask.
 * Once the structure is closed, the serializer insists on all seven bits before building the
 * event. Descriptor order, childSerializers, the when branches and the serialize arguments all use
 * the same indices and must change together.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

object VerifyIdentityExitSerializer : GeneratedSerializer<VerifyIdentityExitEvent> {
    /**
     * All seven elements are added with isOptional false, so a nullable one must still be present
     * in the input, if only as null.
     */
    override val descriptor: PluginGeneratedSerialDescriptor =
            PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.VerifyIdentityExit", this, 7)
        .apply {
        addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
    }

    /**
     * Entry 0 serves the required name and entries 1 to 6 the nullable strings, in the same order
     * as the decode branches.
     */
    @Suppress("UnusedPrivateProperty", "LocalVariableName")
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            )

    override fun deserialize(decoder: Decoder): VerifyIdentityExitEvent {
    val _desc = descriptor
    // Bit n of seen marks element n as decoded; the event constructor checks the mask.
    var seen = 0
        // Slots begin as null; one that is never decoded stays null and leaves its mask bit at 0.
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicable_platforms: String? = null
        var owner: String? = null

        val _input = decoder.beginStructure(_desc)

        // Reads elements until DECODE_DONE, in any order; if an index comes twice, the later value
        // wins.
        _loop@ while (true) {
        val _index = _input.decodeElementIndex(_desc)
        when (_index) {
            DECODE_DONE -> break@_loop
                0 -> {
                name = _input.decodeStringElement(_desc, 0)
            seen = seen or (1 shl 0)
        }
                1 -> {
                action = _input.decodeNullableSerializableElement(_desc, 1, StringSerializer, action)
            seen = seen or (1 shl 1)
        }
                2 -> {
                category = _input.decodeNullableSerializableElement(_desc, 2, StringSerializer, category)
            seen = seen or (1 shl 2)
        }
                3 -> {
                label = _input.decodeNullableSerializableElement(_desc, 3, StringSerializer, label)
            seen = seen or (1 shl 3)
        }
                4 -> {
                destinations = _input.decodeNullableSerializableElement(_desc, 4, StringSerializer, destinations)
            seen = seen or (1 shl 4)
        }
                5 -> {
                applicable_platforms = _input.decodeNullableSerializableElement(_desc, 5, StringSerializer, applicable_platforms)
            seen = seen or (1 shl 5)
        }
                6 -> {
                owner = _input.decodeNullableSerializableElement(_desc, 6, StringSerializer, owner)
            seen = seen or (1 shl 6)
        }

        else -> throw
            // An index outside 0 to 6 that is not DECODE_DONE aborts decoding with an exception.
            UnknownFieldException(_index)
        }
        }
        _input.endStructure(_desc)
        // If every element but owner arrived, seen is 63, 63 and 127 is 63, and the missing-field
        // error is raised before the event is built.
        if (127 != (seen and 127)) throwMissingFieldException(seen, 127, descriptor)
    // name is unwrapped with !! because its decode call returns a non-null String; the others may
    // legitimately be null.
    return VerifyIdentityExitEvent(seen, name!!, action, category, label, destinations, applicable_platforms, owner)
        }
    

    /**
     * Values are passed to encodeElements by descriptor index, name at 0 through owner at 6.
     */
    override fun serialize(encoder: Encoder, value: VerifyIdentityExitEvent) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
