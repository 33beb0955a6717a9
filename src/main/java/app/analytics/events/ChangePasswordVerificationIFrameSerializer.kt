/*
 * Converts ChangePasswordVerificationIFrame to and from structured formats using seven named
 * elements. Only name, index 0, is non-null; the other six use the nullable string serializer.
 * deserialize collects values into locals while ORing one bit per element into seen, then hands
 * both to the class's seen-taking constructor; serialize passes the property values in descriptor
 * order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

object ChangePasswordVerificationIFrameSerializer : GeneratedSerializer<ChangePasswordVerificationIFrame> {
    /**
     * The count 7 must match the seven addElement calls; the order of those calls gives name index
     * 0 through owner index 6, and false marks each as not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.ChangePasswordVerificationIFrame",
        this,
        7
    ).apply {
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    /**
     * Entries line up with descriptor indices: index 0 is the plain StringSerializer, the rest are
     * its nullable form.
     */
    override fun childSerializers(
    ): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): ChangePasswordVerificationIFrame {
        // Locals are declared in a different order from the element indices; that is harmless
        // because each when branch assigns its local by name.
        var name: String? = null
        var action: String? = null
        var destinations: String? = null
        var label: String? = null
        var owner: String? = null
        var category: String? = null
        var applicablePlatforms: String? = null
        val classDescriptor = descriptor
        val composite = decoder.beginStructure(classDescriptor)
        // one bit per element that has been read
        var seen = 0
        var reading = true
        while (reading) {
            // Indices come in input order; -1 ends the loop and any value above 6 throws
            // UnknownFieldException.
            when (val index = composite.decodeElementIndex(classDescriptor)) {
                -1 -> reading = false
                0 -> {
                    name = composite.decodeStringElement(classDescriptor, 0)
                    seen = seen or 0b1
                }
                1 -> {
                    // A repeated key replaces the local and sets the same bit again.
                    action = composite.decodeNullableSerializableElement(classDescriptor, 1, StringSerializer, action)
                    seen = seen or 0b10
                }
                2 -> {
                    category = composite.decodeNullableSerializableElement(classDescriptor, 2, StringSerializer, category)
                    seen = seen or 0b100
                }
                3 -> {
                    label = composite.decodeNullableSerializableElement(classDescriptor, 3, StringSerializer, label)
                    seen = seen or 0b1000
                }
                4 -> {
                    destinations = composite.decodeNullableSerializableElement(classDescriptor, 4, StringSerializer, destinations)
                    seen = seen or 0b10000
                }
                5 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(classDescriptor, 5, StringSerializer, applicablePlatforms)
                    seen = seen or 0b100000
                }
                6 -> {
                    owner = composite.decodeNullableSerializableElement(classDescriptor, 6, StringSerializer, owner)
                    // Bit 6 is 64; when all seven elements are read, seen equals 127 (0b1111111).
                    seen = seen or 0b1000000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Called only after -1, once every element in the structure has been read.
        composite.endStructure(classDescriptor)
        // deserialize itself never checks for missing elements; it forwards seen alongside the
        // locals, which may still be null.
        return ChangePasswordVerificationIFrame(seen = seen, name = name, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, owner = owner)
    }

    /**
     * Arguments are in index order, name first and owner last, matching the descriptor.
     */
    override fun serialize(encoder: Encoder, value: ChangePasswordVerificationIFrame) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
