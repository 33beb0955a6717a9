/*
 * Converts alternative cashier verification events to and from a structure of ten elements.
 * Indexes 0, 2, 3 and 4 are strings that must not be null, and the other six are nullable strings.
 * The descriptor, childSerializers, deserialize and serialize share one index order, so a change
 * to any of them must be made in all four. Decoding reads elements in whatever order the format
 * supplies, marks each one in a bit mask, and builds the event only when all ten were present.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

internal object NuveiCashierAlternativeVerificationSerializer :
    GeneratedSerializer<NuveiCashierAlternativeVerification> {
    /**
     * Indexes run 0 to 9 in addElement order, and every element is marked not optional, so the
     * nullable ones at 1 and 5 to 9 must still be present.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.NuveiCashierAlternativeVerification", this, 10).apply {
            addElement("verification_status", false)
            addElement("label", false)
            addElement("method_status", false)
            addElement("userPaymentOptionId", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    /**
     * Must match the descriptor order: the non-null string serializer sits at indexes 0, 2, 3 and
     * 4, the same indexes where deserialize calls decodeStringElement.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable
    )

    @Suppress("DuplicatedCode")
    public override fun deserialize(decoder: Decoder): NuveiCashierAlternativeVerification {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Element i sets bit 1 shl i; index 8 adds 0x100, index 9 adds 0x200, and all ten together
        // make 0x3ff = 1023.
        var seen = 0
        var verificationStatus: String? = null
        var label: String? = null
        var methodStatus: String? = null
        var userPaymentOptionId: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        // Runs until decodeElementIndex returns DECODE_DONE, and any index above 9 throws
        // UnknownFieldException, so elements the descriptor does not know are rejected.
        loop@ while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    verificationStatus = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    // The current value is handed back as the previous one, so if label appears
                    // twice the second decoded value wins and the bit stays set.
                    label = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, label)
                    seen = seen or 2
                }
                2 -> {
                    methodStatus = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    userPaymentOptionId = composite.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    name = composite.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    action = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, action)
                    seen = seen or 0x20
                }
                6 -> {
                    category = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, category)
                    seen = seen or 0x40
                }
                7 -> {
                    destinations = composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer, destinations)
                    seen = seen or 0x80
                }
                8 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer, applicablePlatforms)
                    seen = seen or 0x100
                }
                9 -> {
                    owner = composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer, owner)
                    seen = seen or 0x200
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed first, so it is ended even if the completeness check below
        // throws.
        composite.endStructure(descriptor)
        // every element is required
        if (seen != 0x3ff) throwMissingFieldException(seen, 0x3ff, descriptor)
        // A mask of 0x3ff guarantees bits 0, 2, 3 and 4 are set, so the four not-null assertions
        // apply only to values produced by decodeStringElement and cannot throw.
        return NuveiCashierAlternativeVerification(verificationStatus!!, label, methodStatus!!, userPaymentOptionId!!, name!!, action, category, destinations, applicablePlatforms, owner)
    }

    /**
     * Emits every element in index order, with nulls written explicitly, so a value encoded here
     * decodes again without tripping the missing-field check.
     */
    public override fun serialize(encoder: Encoder, value: NuveiCashierAlternativeVerification) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.verificationStatus)
        composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.label)
        composite.encodeStringElement(descriptor, 2, value.methodStatus)
        composite.encodeStringElement(descriptor, 3, value.userPaymentOptionId)
        composite.encodeStringElement(descriptor, 4, value.name)
        composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.action)
        composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.category)
        composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 9, StringSerializer, value.owner)
        composite.endStructure(descriptor)
    }
}
