// Uses the kotlinx.serialization helpers that plugin-generated code relies on.
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Converts AntifraudError to ten named elements and back. The element order set in init is the
 * index used by childSerializers, deserialize and serialize, so all four must change together.
 */
object AntifraudErrorSerializer : GeneratedSerializer<AntifraudError> {

    /**
     * Built once in init and shared by every call. Its declared element count of 10 must match the
     * number of addElement calls.
     */
    override val descriptor: PluginGeneratedSerialDescriptor

    init {
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.AntifraudError", this, 10)
        // Each element is added with isOptional false, so the schema marks all ten keys as
        // required. The index follows call order: error is 0 and owner is 9.
        pluginGeneratedSerialDescriptor.addElement("error", false)
        pluginGeneratedSerialDescriptor.addElement("location", false)
        pluginGeneratedSerialDescriptor.addElement("isScriptLoaded", false)
        pluginGeneratedSerialDescriptor.addElement("name", false)
        pluginGeneratedSerialDescriptor.addElement("action", false)
        pluginGeneratedSerialDescriptor.addElement("category", false)
        pluginGeneratedSerialDescriptor.addElement("label", false)
        pluginGeneratedSerialDescriptor.addElement("destinations", false)
        // The serial key is applicable_platforms while the Kotlin property is applicablePlatforms,
        // so formats see the snake-case name.
        pluginGeneratedSerialDescriptor.addElement("applicable_platforms", false)
        pluginGeneratedSerialDescriptor.addElement("owner", false)
        descriptor = pluginGeneratedSerialDescriptor
    }

    /**
     * Returns one serializer per element in descriptor order. Only name at index 3 is
     * non-nullable, and isScriptLoaded uses the Boolean serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        return arrayOf(
            stringSerializer.nullable,
            stringSerializer.nullable,
            BooleanSerializer.nullable,
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
        )
    }

    /**
     * Reads elements in whatever order the decoder reports them and records each in the seen
     * bitmask as 1 shl index, so owner sets 512. It then hands the mask and the values to the
     * AntifraudError constructor. Example: input with only error, name and owner gives seen = 1 or
     * 8 or 512 = 521.
     */
    override fun deserialize(decoder: Decoder): AntifraudError {
        val schemaDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(schemaDescriptor)
        var error: String? = null
        var location: String? = null
        var isScriptLoaded: Boolean? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        // Bitmask of decoded elements. Absent elements keep their null start values.
        var seen = 0
        var decoding = true
        while (decoding) {
            // -1 marks the end of the structure. Any index outside 0..9 hits the else branch and
            // throws UnknownFieldException.
            val index = compositeDecoder.decodeElementIndex(schemaDescriptor)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    // The current value is passed as the previous value. A key that repeats is
                    // decoded again, overwrites the variable and ORs 1 into seen again, which
                    // leaves the mask unchanged.
                    error = compositeDecoder.decodeNullableSerializableElement(schemaDescriptor, 0, StringSerializer, error)
                    seen = seen or 1
                }
                1 -> {
                    location = compositeDecoder.decodeNullableSerializableElement(schemaDescriptor, 1, StringSerializer, location)
                    seen = seen or 2
                }
                2 -> {
                    isScriptLoaded = compositeDecoder.decodeNullableSerializableElement(schemaDescriptor, 2, BooleanSerializer, isScriptLoaded)
                    seen = seen or 4
                }
                3 -> {
                    // name is read as a plain non-null string, unlike the other nine elements.
                    name = compositeDecoder.decodeStringElement(schemaDescriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    action = compositeDecoder.decodeNullableSerializableElement(schemaDescriptor, 4, StringSerializer, action)
                    seen = seen or 16
                }
                5 -> {
                    category = compositeDecoder.decodeNullableSerializableElement(schemaDescriptor, 5, StringSerializer, category)
                    seen = seen or 32
                }
                6 -> {
                    label = compositeDecoder.decodeNullableSerializableElement(schemaDescriptor, 6, StringSerializer, label)
                    seen = seen or 64
                }
                7 -> {
                    destinations = compositeDecoder.decodeNullableSerializableElement(schemaDescriptor, 7, StringSerializer, destinations)
                    seen = seen or 128
                }
                8 -> {
                    applicablePlatforms = compositeDecoder.decodeNullableSerializableElement(schemaDescriptor, 8, StringSerializer, applicablePlatforms)
                    seen = seen or 256
                }
                9 -> {
                    owner = compositeDecoder.decodeNullableSerializableElement(schemaDescriptor, 9, StringSerializer, owner)
                    seen = seen or 512
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs after the loop has reached -1 and before the result is built, so the
        // decoder can finish the structure.
        compositeDecoder.endStructure(schemaDescriptor)
        return AntifraudError(seen, error, location, isScriptLoaded, name, action, category, label, destinations, applicablePlatforms, owner)
    }

    /**
     * Writes all ten elements in index order, passing nulls to the encoder instead of skipping
     * them. name at index 3 uses encodeStringElement because it is non-null.
     */
    override fun serialize(encoder: Encoder, value: AntifraudError) {
        val schemaDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(schemaDescriptor)
        val stringSerializer = StringSerializer
        compositeEncoder.encodeNullableSerializableElement(schemaDescriptor, 0, stringSerializer, value.error)
        compositeEncoder.encodeNullableSerializableElement(schemaDescriptor, 1, stringSerializer, value.location)
        compositeEncoder.encodeNullableSerializableElement(schemaDescriptor, 2, BooleanSerializer, value.isScriptLoaded)
        compositeEncoder.encodeStringElement(schemaDescriptor, 3, value.name)
        compositeEncoder.encodeNullableSerializableElement(schemaDescriptor, 4, stringSerializer, value.action)
        compositeEncoder.encodeNullableSerializableElement(schemaDescriptor, 5, stringSerializer, value.category)
        compositeEncoder.encodeNullableSerializableElement(schemaDescriptor, 6, stringSerializer, value.label)
        compositeEncoder.encodeNullableSerializableElement(schemaDescriptor, 7, stringSerializer, value.destinations)
        compositeEncoder.encodeNullableSerializableElement(schemaDescriptor, 8, stringSerializer, value.applicablePlatforms)
        compositeEncoder.encodeNullableSerializableElement(schemaDescriptor, 9, stringSerializer, value.owner)
        compositeEncoder.endStructure(schemaDescriptor)
    }
}
