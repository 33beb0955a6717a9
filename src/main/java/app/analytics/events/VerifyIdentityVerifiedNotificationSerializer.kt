/*
 * Encodes and decodes VerifyIdentityVerifiedNotificationEvent under kotlinx.serialization's
 * generated-serializer contract. It has nine elements, of which the first three are non-null
 * strings. The descriptor's element order sets the indexes that childSerializers, the decode loop
 * and serialize all follow. Decoding tracks the elements it has read in a nine-bit mask and
 * refuses to build the event until every bit is set.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.encoding.Encoder

@OptIn(InternalSerializationApi::class)
public object
    VerifyIdentityVerifiedNotificationSerializer : GeneratedSerializer<VerifyIdentityVerifiedNotificationEvent>
    {
    // The nine addElement calls fix indexes 0 to 8 in this order. Each element is marked
    // non-optional, so absence is an error even for the nullable ones.
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.VerifyIdentityVerifiedNotification", this, 9).apply {
            addElement("darklyExpId", false)
            addElement("kycStatus", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    // Three non-null string serializers come first, for darklyExpId, kycStatus and name, followed
    // by six nullable ones. Each array position must match its descriptor index.
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(String.serializer(), String.serializer(), String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): VerifyIdentityVerifiedNotificationEvent {
        var composite = decoder.beginStructure(descriptor)
        var darklyExpId: String? = null
        var kycStatus: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        // Bit i is set when element i is read, so nine elements need the bits 0x1 to 0x100.
        var seen = 0
        var _ok = true
        while (_ok) {
            // Fields may arrive in any order, and -1 ends the loop. An index outside 0 to 8 throws
            // at once.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> _ok = false
                0 -> {
                    darklyExpId = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    kycStatus = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    name = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    // The current value is passed as the previous value, so a repeated key keeps
                    // the later value. An explicit null still sets the bit.
                    action = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), action)
                    seen = seen or 0x8
                }
                4 -> {
                    category = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), category)
                    seen = seen or 0x10
                }
                5 -> {
                    label = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), label)
                    seen = seen or 0x20
                }
                6 -> {
                    destinations = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), destinations)
                    seen = seen or 0x40
                }
                7 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), applicablePlatforms)
                    seen = seen or 0x80
                }
                // Index 8 sets the highest bit, 0x100, which is why the full mask here is 0x1ff
                // rather than the 0xff used for eight elements.
                8 -> {
                    owner = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), owner)
                    seen = seen or 0x100
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure ends before the mask is checked. For example, input with every field but
        // kycStatus gives seen = 0x1fd, and 0x1fd and 0x1ff is 0x1fd, which is not 0x1ff, so the
        // check below throws for index 1.
        composite.endStructure(descriptor)
        // Every element is required, the nullable ones included
        if ((seen and 0x1ff) != 0x1ff) throwMissingFieldException(seen, 0x1ff, descriptor)
        // Passing the check means bits 0 to 2 are set, so darklyExpId, kycStatus and name were
        // assigned by decodeStringElement and the !! cannot throw.
        return VerifyIdentityVerifiedNotificationEvent(darklyExpId!!, kycStatus!!, name!!, action, category, label, destinations, applicablePlatforms, owner)
    }

    // The nine values are passed in descriptor index order. Moving one would write it under
    // another element's name.
    override fun serialize(encoder: Encoder, value: VerifyIdentityVerifiedNotificationEvent) = encodeElements(encoder, value.darklyExpId, value.kycStatus, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
