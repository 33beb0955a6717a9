/*
 * Converts a ResendActivationEmail event to and from a structured encoding of ten elements. email,
 * errors and name are non-null strings, hasExpiredLink is a non-null Boolean, and the last six are
 * nullable strings. The descriptor, childSerializers, the decode branches and the serialize
 * arguments all use one index order. deserialize sets one bit in seen per element it reads and
 * builds the event only after all ten bits are present.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

object ResendActivationEmailSerializer : GeneratedSerializer<ResendActivationEmail> {
    /**
     * Ten non-optional elements give the 0x3ff mask. name sits at index 3 here, so the nullable
     * fields run from index 4 to 9.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.ResendActivationEmail", this, 10).apply {
        addElement("email", false)
        addElement("errors", false)
        addElement("hasExpiredLink", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    /**
     * Index 2 uses BooleanSerializer for hasExpiredLink; the first four entries are non-nullable,
     * matching the primitive decode calls in deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer,
            BooleanSerializer,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): ResendActivationEmail {
        val composite = decoder.beginStructure(descriptor)
        var email: String? = null
        var errors: String? = null
        // The Boolean is boxed as nullable only so that "not yet read" can be told apart; the
        // constructor call unwraps it.
        var hasExpiredLink: Boolean? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicable_platforms: String? = null
        var owner: String? = null
        // one bit per element that was read
        var seen = 0

        var shouldDecode = true
        while (shouldDecode) {
            // Elements can arrive in any order, and a repeated index replaces its value while
            // setting the same bit again. Anything above 9 throws UnknownFieldException.
            when(val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldDecode = false
                0 -> {
                    email = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    errors = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    // Read with decodeBooleanElement rather than the nullable path, so a present
                    // element always yields true or false.
                    hasExpiredLink = composite.decodeBooleanElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    name = composite.decodeStringElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    action = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer, action) as String?
                    seen = seen or 0x10
                }
                5 -> {
                    category = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, category) as String?
                    seen = seen or 0x20
                }
                6 -> {
                    label = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, label) as String?
                    seen = seen or 0x40
                }
                7 -> {
                    destinations = composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer, destinations) as String?
                    seen = seen or 0x80
                }
                8 -> {
                    applicable_platforms = composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer, applicable_platforms) as String?
                    seen = seen or 0x100
                }
                9 -> {
                    owner = composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer, owner) as String?
                    seen = seen or 0x200
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // Closing the structure after DECODE_DONE means all input has been consumed before the
        // mask check.
        composite.endStructure(descriptor)

        // every element is required
        if ((seen and 0x3ff) != 0x3ff) {
            // Missing hasExpiredLink leaves seen at 0x3fb; masked with 0x3ff that is still 0x3fb,
            // so bit 0x4 is reported and no event is built.
            throwMissingFieldException(seen, 0x3ff, descriptor)
        }

        // The four !! unwraps are guarded by the check above, since bits 0x1, 0x2, 0x4 and 0x8 are
        // set only after a primitive decode has stored a value.
        return ResendActivationEmail(
            email = email!!,
            errors = errors!!,
            hasExpiredLink = hasExpiredLink!!,
            name = name!!,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicable_platforms,
            owner = owner,
        )
    }

    /**
     * Arguments follow descriptor order, including the Boolean at position 2, so each value
     * matches its element index.
     */
    override fun serialize(encoder: Encoder, value: ResendActivationEmail) = encodeElements(encoder, value.email, value.errors, value.hasExpiredLink, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
