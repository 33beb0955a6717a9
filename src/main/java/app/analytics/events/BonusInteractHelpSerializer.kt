// Uses the kotlinx.serialization helpers that plugin-generated code relies on.
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Converts BonusInteractHelpEvent to seven named elements and back. The index of each element is
 * fixed by the addElement order in init and must stay aligned with childSerializers, the
 * deserialize branches and serialize.
 */
object BonusInteractHelpSerializer : GeneratedSerializer<BonusInteractHelpEvent> {

    override val descriptor: PluginGeneratedSerialDescriptor

    init {
        // Element count 7 must equal the number of addElement calls below.
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BonusInteractHelp", this, 7)
        // isOptional false on every element marks all seven keys required. label comes first at
        // index 0, ahead of name.
        pluginGeneratedSerialDescriptor.addElement("label", false)
        pluginGeneratedSerialDescriptor.addElement("name", false)
        pluginGeneratedSerialDescriptor.addElement("action", false)
        pluginGeneratedSerialDescriptor.addElement("category", false)
        pluginGeneratedSerialDescriptor.addElement("destinations", false)
        // The serial key uses applicable_platforms, not the property name applicablePlatforms.
        pluginGeneratedSerialDescriptor.addElement("applicable_platforms", false)
        pluginGeneratedSerialDescriptor.addElement("owner", false)
        descriptor = pluginGeneratedSerialDescriptor
    }

    /**
     * One serializer per element in index order. Only name at index 1 is non-nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        return arrayOf(
            stringSerializer.nullable,
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
        )
    }

    /**
     * Loops over element indices until -1, storing each value and ORing 1 shl index into seen. It
     * then requires all seven bits before constructing the event.
     */
    override fun deserialize(decoder: Decoder): BonusInteractHelpEvent {
        val schemaDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(schemaDescriptor)
        var label: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        var seen = 0
        var decoding = true
        while (decoding) {
            // Any index other than -1 or 0..6 reaches else and throws UnknownFieldException.
            val index = compositeDecoder.decodeElementIndex(schemaDescriptor)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    // The previous value is passed back in. A repeated key overwrites label and
                    // ORs 1 into seen again, which leaves the mask unchanged.
                    label = compositeDecoder.decodeNullableSerializableElement(schemaDescriptor, 0, StringSerializer, label)
                    seen = seen or 1
                }
                1 -> {
                    // name starts as null but is decoded as a non-null string whenever its key is
                    // present.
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
                    destinations = compositeDecoder.decodeNullableSerializableElement(schemaDescriptor, 4, StringSerializer, destinations)
                    seen = seen or 16
                }
                5 -> {
                    applicablePlatforms = compositeDecoder.decodeNullableSerializableElement(schemaDescriptor, 5, StringSerializer, applicablePlatforms)
                    seen = seen or 32
                }
                6 -> {
                    owner = compositeDecoder.decodeNullableSerializableElement(schemaDescriptor, 6, StringSerializer, owner)
                    seen = seen or 64
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(schemaDescriptor)
        // The check runs after endStructure. A mask of 127 means all seven keys arrived. A payload
        // missing owner gives seen 63, and 63 and 127 is 63, so the exception is raised with the
        // descriptor. Passing this check is what makes the name!! below non-null.
        if (127 != (seen and 127)) throwMissingFieldException(seen, 127, descriptor)
        return BonusInteractHelpEvent(seen, label, name!!, action, category, destinations, applicablePlatforms, owner)
    }

    /**
     * Writes all seven elements in index order, handing nulls to the encoder rather than omitting
     * them.
     */
    override fun serialize(encoder: Encoder, value: BonusInteractHelpEvent) {
        val schemaDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(schemaDescriptor)
        val stringSerializer = StringSerializer
        compositeEncoder.encodeNullableSerializableElement(schemaDescriptor, 0, stringSerializer, value.label)
        compositeEncoder.encodeStringElement(schemaDescriptor, 1, value.name)
        compositeEncoder.encodeNullableSerializableElement(schemaDescriptor, 2, stringSerializer, value.action)
        compositeEncoder.encodeNullableSerializableElement(schemaDescriptor, 3, stringSerializer, value.category)
        compositeEncoder.encodeNullableSerializableElement(schemaDescriptor, 4, stringSerializer, value.destinations)
        compositeEncoder.encodeNullableSerializableElement(schemaDescriptor, 5, stringSerializer, value.applicablePlatforms)
        compositeEncoder.encodeNullableSerializableElement(schemaDescriptor, 6, stringSerializer, value.owner)
        compositeEncoder.endStructure(schemaDescriptor)
    }
}
