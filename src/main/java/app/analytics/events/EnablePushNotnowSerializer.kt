/*
 * Converts EnablePushNotnow events to and from a seven-element structure for
 * kotlinx.serialization. The descriptor fixes each element's name and index, childSerializers
 * gives each index its serializer, serialize writes the seven values in index order, and
 * deserialize collects values in whatever order the decoder yields them. While reading,
 * deserialize records each element in a bit mask and then passes that mask, with the collected
 * values, to EnablePushNotnow's decoding constructor. The descriptor, childSerializers, serialize
 * and the decode branches must all use the same index order.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
internal object EnablePushNotnowSerializer : GeneratedSerializer<EnablePushNotnow> {
    /**
     * There are seven elements, and addElement with false marks every one as required, the
     * nullable ones included. "applicable_platforms" is the serial name that the
     * applicablePlatforms property maps to.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.EnablePushNotnow", this, 7)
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
     * Only index 0 (name) has a non-nullable serializer; indices 1 to 6 accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>>  =
        arrayOf(
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable
        )

    override fun serialize(encoder: Encoder, value: EnablePushNotnow) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)

    override fun deserialize(decoder: Decoder): EnablePushNotnow {
        val descriptor: SerialDescriptor = this.descriptor
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        // Bit mask of the elements that were read
        var seen = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        var decoding = true
        while(decoding) {
            // Returns the next element index present in the input, or -1 once the structure is
            // exhausted, so keys may arrive in any order.
            val index: Int = composite.decodeElementIndex(descriptor)
            // Any index other than -1 or 0 to 6 throws UnknownFieldException.
            when(index) {
                -1 -> {
                    decoding = false
                }
                0 -> {
                    name = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    // The bit is set even when the decoded value is null, so an explicit null
                    // counts as present, while an absent key leaves its bit clear.
                    action = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, action)
                    seen = seen or 0x2
                }
                2 -> {
                    category = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, category)
                    seen = seen or 0x4
                }
                3 -> {
                    label = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, label)
                    seen = seen or 0x8
                }
                4 -> {
                    destinations = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer, destinations)
                    seen = seen or 0x10
                }
                5 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, applicablePlatforms)
                    seen = seen or 0x20
                }
                6 -> {
                    owner = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, owner)
                    seen = seen or 0x40
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure opened by beginStructure, so it must come after the loop ends.
        composite.endStructure(descriptor)
        // The mask is not checked here. For example, input holding only name, action and owner
        // gives seen = 0x1 or 0x2 or 0x40 = 0x43, while all seven elements give 0x7F.
        return EnablePushNotnow(seen, name, action, category, label, destinations, applicablePlatforms, owner)
    }
}
