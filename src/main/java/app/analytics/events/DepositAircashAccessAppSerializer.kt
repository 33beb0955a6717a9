/*
 * Decodes and encodes an analytics event of seven string elements: a non-null name at index 0,
 * followed by six nullable ones. Decoding takes elements in the order the decoder yields them and
 * sets one bit per element in a mask. After closing the structure it demands all seven bits before
 * it constructs the event. The descriptor, childSerializers, the when branches and the serialize
 * argument list share one index order, which has to be kept in step when an element is added or
 * moved.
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

object DepositAircashAccessAppSerializer : GeneratedSerializer<DepositAircashAccessApp> {
    /**
     * Seven elements, each added with isOptional false, so all must be present in the input; the
     * six nullable ones may still hold null.
     */
    override val descriptor: PluginGeneratedSerialDescriptor =
            PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.DepositAircashAccessApp", this, 7)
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
     * Entry 0 is the non-null serializer for name and entries 1 to 6 are nullable, matching the
     * decode calls below.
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

    override fun deserialize(decoder: Decoder): DepositAircashAccessApp {
    val _desc = descriptor
    // Bit n of seen marks element n as decoded; the event constructor checks the mask.
    var seen = 0
        // All slots start null, so an element the input never mentions stays null and its bit
        // stays clear.
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicable_platforms: String? = null
        var owner: String? = null

        val _input = decoder.beginStructure(_desc)

        // Runs until DECODE_DONE; a duplicated index overwrites the earlier value and sets the
        // same bit again.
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
            // Any index other than 0 to 6 or DECODE_DONE stops decoding with an exception.
            UnknownFieldException(_index)
        }
        }
        _input.endStructure(_desc)
        // 127 covers bits 0 to 6; if name is absent but the rest arrived, seen is 126, the and
        // gives 126, and this throws before name!! runs.
        if (127 != (seen and 127)) throwMissingFieldException(seen, 127, descriptor)
    // Only name needs !!; the nullable values are passed on as decoded, null included.
    return DepositAircashAccessApp(seen, name!!, action, category, label, destinations, applicable_platforms, owner)
        }
    

    /**
     * Values go to encodeElements in descriptor order, with name first at index 0.
     */
    override fun serialize(encoder: Encoder, value: DepositAircashAccessApp) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
