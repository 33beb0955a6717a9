/*
 * Encodes and decodes ForgotPasswordKycVerificationEvent as a seven-element structure: a required
 * name followed by six nullable metadata strings. The init block builds the descriptor, and the
 * encode call, the decode loop and the event's mask constructor all address elements by position.
 * Element order in init, childSerializers, serialize and the when branches must therefore stay
 * aligned. Decoding collects each value plus one bit per index read, then passes both the values
 * and the bits to the event constructor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi

object ForgotPasswordKYCVerificationSerializer : GeneratedSerializer<ForgotPasswordKycVerificationEvent> {
    override val descriptor: SerialDescriptor
    
    /**
     * Position 0 (name) is the only non-nullable child, matching decodeStringElement in branch 0;
     * the other six accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = 
        arrayOf(String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)
    
    init {
        // Seven elements are declared, so valid indices run from 0 to 6 and a complete seen mask
        // is 127.
        val generated = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.ForgotPasswordKYCVerification", this, 7)
        // Every element is added with isOptional false.
        generated.addElement("name", false)
        generated.addElement("action", false)
        generated.addElement("category", false)
        generated.addElement("label", false)
        generated.addElement("destinations", false)
        // The serial key is snake_case while the property is applicablePlatforms.
        generated.addElement("applicable_platforms", false)
        generated.addElement("owner", false)
        descriptor = generated
    }

    /**
     * Values go in descriptor order; swapping two would write each under the other's element name.
     */
    override fun serialize(encoder: Encoder, value: ForgotPasswordKycVerificationEvent) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
    
    override fun deserialize(decoder: Decoder): ForgotPasswordKycVerificationEvent {
        val composite = decoder.beginStructure(descriptor)
        var seen = 0; var name: String? = null; var action: String? = null; var category: String? = null
        var label: String? = null; var destinations: String? = null; var applicablePlatforms: String? = null; var owner: String? = null
        // Elements are read in whatever order the decoder yields them until decodeElementIndex
        // returns -1. A repeated element overwrites the earlier value, and nullable branches pass
        // the current value in as the previous one.
        while (true) {
            val idx = composite.decodeElementIndex(descriptor)
            if (idx == -1) break
            when (idx) {
                // Each branch sets bit 1 shl index; for example, name and owner alone give 1 or 64
                // = 65.
                0 -> { name = composite.decodeStringElement(descriptor, 0); seen = seen or 1 }
                1 -> { action = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), action); seen = seen or 2 }
                2 -> { category = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), category); seen = seen or 4 }
                3 -> { label = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), label); seen = seen or 8 }
                4 -> { destinations = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), destinations); seen = seen or 16 }
                5 -> { applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), applicablePlatforms); seen = seen or 32 }
                6 -> { owner = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), owner); seen = seen or 64 }
                else -> throw UnknownFieldException(idx)
            }
        }
        // The structure is closed after the loop and before the event constructor sees the mask.
        composite.endStructure(descriptor)
        return ForgotPasswordKycVerificationEvent(seen, name, action, category, label, destinations, applicablePlatforms, owner)
    }
}
