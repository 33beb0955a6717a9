/*
 * Converts VerifyIdentityEntryEvent to and from kotlinx.serialization formats through eleven
 * positional elements. source, completedRegistration, darklyExpId, kycStatus and name are
 * required, and the last six are nullable strings. deserialize takes elements in whatever order
 * the decoder yields them and marks each with one bit of seen. After endStructure it rejects input
 * missing any element, then builds the event from the eleven values. serialize writes the same
 * values in descriptor order, so the descriptor, childSerializers and both methods must share one
 * index order.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object VerifyIdentityEntrySerializer : GeneratedSerializer<VerifyIdentityEntryEvent> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.VerifyIdentityEntry", this, 11).apply {
            addElement("source", isOptional = false)
            addElement("completedRegistration", isOptional = false)
            addElement("darklyExpId", isOptional = false)
            addElement("kycStatus", isOptional = false)
            addElement("name", isOptional = false)
            addElement("action", isOptional = false)
            addElement("category", isOptional = false)
            addElement("label", isOptional = false)
            addElement("destinations", isOptional = false)
            addElement("applicable_platforms", isOptional = false)
            addElement("owner", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), Boolean.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)

    override fun deserialize(decoder: Decoder): VerifyIdentityEntryEvent {
        val decoder = decoder.beginStructure(descriptor)
        // One bit per decoded element; every element is required.
        var seen = 0
        var source: String? = null
        // Held as Boolean? so that an absent element stays null instead of reading as false; the
        // mask check catches that case before the value is used.
        var completedRegistration: Boolean? = null
        var darklyExpId: String? = null
        var kycStatus: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        loop@ while (true) {
            // DECODE_DONE ends the loop; any index outside 0 to 10 reaches the else branch and
            // throws.
            when (val index = decoder.decodeElementIndex(descriptor)) {
                0 -> {
                    source = decoder.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    // decodeBooleanElement matches the Boolean serializer at index 1 in
                    // childSerializers.
                    completedRegistration = decoder.decodeBooleanElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    // Unlike CashoutIntentEvent, where darklyExpId is nullable, here it is a
                    // required plain string.
                    darklyExpId = decoder.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    kycStatus = decoder.decodeStringElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    name = decoder.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    // A repeated key is decoded again, and the later value replaces the earlier.
                    action = decoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), action)
                    seen = seen or 0x20
                }
                6 -> {
                    category = decoder.decodeNullableSerializableElement(descriptor, 6, String.serializer(), category)
                    seen = seen or 0x40
                }
                7 -> {
                    label = decoder.decodeNullableSerializableElement(descriptor, 7, String.serializer(), label)
                    seen = seen or 0x80
                }
                8 -> {
                    destinations = decoder.decodeNullableSerializableElement(descriptor, 8, String.serializer(), destinations)
                    seen = seen or 0x100
                }
                9 -> {
                    applicablePlatforms = decoder.decodeNullableSerializableElement(descriptor, 9, String.serializer(), applicablePlatforms)
                    seen = seen or 0x200
                }
                10 -> {
                    owner = decoder.decodeNullableSerializableElement(descriptor, 10, String.serializer(), owner)
                    seen = seen or 0x400
                }
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }
        decoder.endStructure(descriptor)
        // 0x7ff covers the eleven bits 0x1 to 0x400. Input without kycStatus leaves 0x8 clear, so
        // seen = 0x7f7, and the exception names the missing element via the descriptor.
        if ((seen and 0x7ff) != 0x7ff) {
            throwMissingFieldException(seen, 0x7ff, descriptor)
        }
        // After the check every required local was assigned by a decode call, so the five !!
        // unwraps cannot fail.
        return VerifyIdentityEntryEvent(source!!, completedRegistration!!, darklyExpId!!, kycStatus!!, name!!, action, category, label, destinations, applicablePlatforms, owner)
    }

    /**
     * Values go to encodeElements in descriptor order, with completedRegistration second as a
     * Boolean.
     */
    override fun serialize(encoder: Encoder, value: VerifyIdentityEntryEvent) = encodeElements(encoder, value.source, value.completedRegistration, value.darklyExpId, value.kycStatus, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
