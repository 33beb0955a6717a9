/*
 * Encodes and decodes the VerifyIdentityClickedFinish event as nine named elements: three required
 * strings, then six nullable ones. deserialize reads elements in the order the decoder yields
 * them, stores each in a local and sets its bit in a seen mask. After closing the structure it
 * requires all nine bits before constructing the event. serialize supplies the properties in the
 * descriptor's index order.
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

public object VerifyIdentityClickedFinishSerializer :
    GeneratedSerializer<VerifyIdentityClickedFinish> {
    /**
     * The count 9 must equal the number of addElement calls below. Their order fixes indices 0 to
     * 8, which the decode loop and childSerializers depend on.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.VerifyIdentityClickedFinish", this, 9).apply {
            // These first two keys are camel case and the rest snake case. Each key is matched
            // exactly as written, so renaming one changes the input it accepts.
            addElement("darklyExpId", isOptional = false)
            addElement("kycStatus", isOptional = false)
            addElement("name", isOptional = false)
            // Non-optional although nullable: the key must appear, but its value may be null.
            addElement("action", isOptional = false)
            addElement("category", isOptional = false)
            addElement("label", isOptional = false)
            addElement("destinations", isOptional = false)
            addElement("applicable_platforms", isOptional = false)
            addElement("owner", isOptional = false)
        }

    /**
     * Three non-null strings at indices 0 to 2, then six nullable ones, matching the descriptor
     * order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): VerifyIdentityClickedFinish {
        val structure = decoder.beginStructure(descriptor)
        var darklyExpId: String? = null
        var kycStatus: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        // Nine elements use bits 0x1 through 0x100, so a complete read leaves seen at 0x1ff.
        var seen = 0
        var shouldContinue = true
        while (shouldContinue) {
            // Any index outside 0 to 8 reaches the else branch and throws UnknownFieldException.
            when (val index = structure.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldContinue = false
                0 -> {
                    darklyExpId = structure.decodeStringElement(descriptor, index)
                    seen = seen or 0x1
                }
                1 -> {
                    kycStatus = structure.decodeStringElement(descriptor, index)
                    seen = seen or 0x2
                }
                2 -> {
                    name = structure.decodeStringElement(descriptor, index)
                    seen = seen or 0x4
                }
                3 -> {
                    // The previous value is passed in, and an explicit null still sets bit 0x8, so
                    // a null action counts as read.
                    action = structure.decodeNullableSerializableElement(descriptor, index, StringSerializer, action)
                    seen = seen or 0x8
                }
                4 -> {
                    category = structure.decodeNullableSerializableElement(descriptor, index, StringSerializer, category)
                    seen = seen or 0x10
                }
                5 -> {
                    label = structure.decodeNullableSerializableElement(descriptor, index, StringSerializer, label)
                    seen = seen or 0x20
                }
                6 -> {
                    destinations = structure.decodeNullableSerializableElement(descriptor, index, StringSerializer, destinations)
                    seen = seen or 0x40
                }
                7 -> {
                    applicablePlatforms = structure.decodeNullableSerializableElement(descriptor, index, StringSerializer, applicablePlatforms)
                    seen = seen or 0x80
                }
                8 -> {
                    owner = structure.decodeNullableSerializableElement(descriptor, index, StringSerializer, owner)
                    seen = seen or 0x100
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is ended before the mask is tested, so the decoder consumes it fully even
        // when the event is then rejected.
        structure.endStructure(descriptor)
        // Every element is required; a missing one fails the whole event.
        if ((seen and 0x1ff) != 0x1ff) {
            // Without kycStatus, seen is 0x1fd; 0x1fd and 0x1ff stays 0x1fd, which is not 0x1ff,
            // so this throws naming the missing element.
            throwMissingFieldException(seen, 0x1ff, descriptor)
        }
        // These !! operators cannot fail here: decodeStringElement never returns null, and the
        // mask guarantees indices 0 to 2 were read.
        return VerifyIdentityClickedFinish(
            darklyExpId = darklyExpId!!,
            kycStatus = kycStatus!!,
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
     * Arguments follow index order 0 to 8, from darklyExpId to owner.
     */
    override fun serialize(encoder: Encoder, value: VerifyIdentityClickedFinish) = encodeElements(encoder, value.darklyExpId, value.kycStatus, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
