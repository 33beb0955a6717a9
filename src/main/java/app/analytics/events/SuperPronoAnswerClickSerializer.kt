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
 * Converts SuperPronoAnswerClick to eight named elements and back, with an Int roundID first and a
 * required name second. The addElement order in init fixes the index that every other method uses.
 */
object SuperPronoAnswerClickSerializer : GeneratedSerializer<SuperPronoAnswerClick> {

    /**
     * Created once in init with a declared count of 8, which must match the addElement calls.
     */
    override val descriptor: PluginGeneratedSerialDescriptor

    init {
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.SuperPronoAnswerClick", this, 8)
        // Every element is added with isOptional false, so all eight keys are required in the
        // schema. roundID is index 0.
        pluginGeneratedSerialDescriptor.addElement("roundID", false)
        pluginGeneratedSerialDescriptor.addElement("name", false)
        pluginGeneratedSerialDescriptor.addElement("action", false)
        pluginGeneratedSerialDescriptor.addElement("category", false)
        pluginGeneratedSerialDescriptor.addElement("label", false)
        pluginGeneratedSerialDescriptor.addElement("destinations", false)
        // The serial key applicable_platforms differs from the Kotlin name applicablePlatforms.
        pluginGeneratedSerialDescriptor.addElement("applicable_platforms", false)
        pluginGeneratedSerialDescriptor.addElement("owner", false)
        descriptor = pluginGeneratedSerialDescriptor
    }

    /**
     * Index 0 uses IntSerializer and index 1 a non-null string. Indices 2..7 are nullable strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        return arrayOf(
            IntSerializer,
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
     * Reads indices until -1 and ORs 1 shl index into seen for each one. It then passes seen,
     * roundID and the other values to the SuperPronoAnswerClick constructor. Example: a payload
     * with only roundID and name gives seen 1 or 2 = 3, and the six nullable strings stay null.
     */
    override fun deserialize(decoder: Decoder): SuperPronoAnswerClick {
        val schemaDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(schemaDescriptor)
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        // roundID is a primitive starting at 0, so its value cannot mark absence. Only bit 0 of
        // seen shows whether it was read.
        var roundID = 0
        var decoding = true
        var seen = 0
        while (decoding) {
            // Indices outside -1 and 0..7 fall to else and throw UnknownFieldException.
            val index = compositeDecoder.decodeElementIndex(schemaDescriptor)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    // A repeated roundID key overwrites the earlier value. ORing 1 again leaves
                    // seen unchanged.
                    roundID = compositeDecoder.decodeIntElement(schemaDescriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    name = compositeDecoder.decodeStringElement(schemaDescriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    action = compositeDecoder.decodeNullableSerializableElement(schemaDescriptor, 2, StringSerializer, action)
                    seen = seen or 4
                }
                3 -> {
                    category = compositeDecoder.decodeNullableSerializableElement(schemaDescriptor, 3, StringSerializer, category)
                    seen = seen or 8
                }
                4 -> {
                    label = compositeDecoder.decodeNullableSerializableElement(schemaDescriptor, 4, StringSerializer, label)
                    seen = seen or 16
                }
                5 -> {
                    destinations = compositeDecoder.decodeNullableSerializableElement(schemaDescriptor, 5, StringSerializer, destinations)
                    seen = seen or 32
                }
                6 -> {
                    applicablePlatforms = compositeDecoder.decodeNullableSerializableElement(schemaDescriptor, 6, StringSerializer, applicablePlatforms)
                    seen = seen or 64
                }
                7 -> {
                    owner = compositeDecoder.decodeNullableSerializableElement(schemaDescriptor, 7, StringSerializer, owner)
                    seen = seen or 128
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure after the loop has reached -1 and before the result is built.
        compositeDecoder.endStructure(schemaDescriptor)
        return SuperPronoAnswerClick(seen, roundID, name, action, category, label, destinations, applicablePlatforms, owner)
    }

    /**
     * Writes the Int and the non-null name with primitive calls, then the six nullable strings in
     * index order. Nulls are passed to the encoder instead of being skipped.
     */
    override fun serialize(encoder: Encoder, value: SuperPronoAnswerClick) {
        val schemaDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(schemaDescriptor)
        compositeEncoder.encodeIntElement(schemaDescriptor, 0, value.roundID)
        compositeEncoder.encodeStringElement(schemaDescriptor, 1, value.name)
        val stringSerializer = StringSerializer
        compositeEncoder.encodeNullableSerializableElement(schemaDescriptor, 2, stringSerializer, value.action)
        compositeEncoder.encodeNullableSerializableElement(schemaDescriptor, 3, stringSerializer, value.category)
        compositeEncoder.encodeNullableSerializableElement(schemaDescriptor, 4, stringSerializer, value.label)
        compositeEncoder.encodeNullableSerializableElement(schemaDescriptor, 5, stringSerializer, value.destinations)
        compositeEncoder.encodeNullableSerializableElement(schemaDescriptor, 6, stringSerializer, value.applicablePlatforms)
        compositeEncoder.encodeNullableSerializableElement(schemaDescriptor, 7, stringSerializer, value.owner)
        compositeEncoder.endStructure(schemaDescriptor)
    }
}
