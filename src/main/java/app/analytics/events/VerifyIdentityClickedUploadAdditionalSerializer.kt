/*
 * Converts VerifyIdentityClickedUploadAdditional to and from a nine-element serial form. The
 * descriptor and childSerializers fix each index's name and type. deserialize gathers elements in
 * decoder order while setting one bit per index, requires all nine bits, and only then builds the
 * event through its seen1 constructor. serialize writes the values back in the same index order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.encoding.Encoder

object VerifyIdentityClickedUploadAdditionalSerializer :
    GeneratedSerializer<VerifyIdentityClickedUploadAdditional> {

    /**
     * 9 must match the number of addElement calls. Passing this lets the descriptor take element
     * descriptors from childSerializers.
     */
    override val descriptor: PluginGeneratedSerialDescriptor = run {
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.VerifyIdentityClickedUploadAdditional",
            this,
            9
        ).apply {
            // All nine elements are non-optional, so even the nullable ones must appear in the
            // input, possibly as null.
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
    }

    /**
     * Indexes 0 to 2 are non-null strings and 3 to 8 nullable ones; this array must match the
     * descriptor index for index.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable,
            stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable
        )
    }

    /**
     * Every local starts null and the mask starts at 0; both fill as elements arrive.
     */
    override fun deserialize(decoder: Decoder): VerifyIdentityClickedUploadAdditional {
        val dec = decoder.beginStructure(descriptor)
        var darklyExpId: String? = null
        var kycStatus: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        // one bit per element that was decoded
        var bitField0: Int = 0
        // Elements may come in any order. Decoding stops at DECODE_DONE, and any index other than
        // 0 to 8 throws UnknownFieldException.
        mainLoop@ while (true) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE ->
                    break@mainLoop

                // Index 0 sets 0x1 and index 8 sets 0x100; all nine together make 0x1FF.
                0 -> {
                    darklyExpId = dec.decodeStringElement(descriptor, 0)
                    bitField0 = bitField0 or 0x00000001
                }

                1 -> {
                    kycStatus = dec.decodeStringElement(descriptor, 1)
                    bitField0 = bitField0 or 0x00000002
                }

                2 -> {
                    name = dec.decodeStringElement(descriptor, 2)
                    bitField0 = bitField0 or 0x00000004
                }

                // The current value is passed as the previous one. A decoded null still sets bit
                // 3, so null counts as present for the check below.
                3 -> {
                    action = dec.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        StringSerializer,
                        action
                    )
                    bitField0 = bitField0 or 0x00000008
                }

                4 -> {
                    category = dec.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        StringSerializer,
                        category
                    )
                    bitField0 = bitField0 or 0x00000010
                }

                5 -> {
                    label = dec.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        StringSerializer,
                        label
                    )
                    bitField0 = bitField0 or 0x00000020
                }

                6 -> {
                    destinations = dec.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        StringSerializer,
                        destinations
                    )
                    bitField0 = bitField0 or 0x00000040
                }

                7 -> {
                    applicablePlatforms = dec.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        StringSerializer,
                        applicablePlatforms
                    )
                    bitField0 = bitField0 or 0x00000080
                }

                8 -> {
                    owner = dec.decodeNullableSerializableElement(
                        descriptor,
                        8,
                        StringSerializer,
                        owner
                    )
                    bitField0 = bitField0 or 0x00000100
                }

                else ->
                    throw UnknownFieldException(index)
            }
        }
        // The structure is closed before validation, so the missing-field check only sees a fully
        // read input.
        dec.endStructure(descriptor)
        // 511 is 0x1FF. A payload missing only kycStatus leaves bitField0 at 509, so decoding
        // stops here with an exception built from the descriptor.
        if (511 != (bitField0 and 511)) throwMissingFieldException(bitField0, 511, descriptor)
        // After the check, darklyExpId, kycStatus and name are known to have come from
        // decodeStringElement, so their unwraps hold.
        return VerifyIdentityClickedUploadAdditional(
            seen1 = bitField0,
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
     * The arguments follow descriptor indexes 0 to 8.
     */
    override fun serialize(encoder: Encoder, value: VerifyIdentityClickedUploadAdditional) = encodeElements(encoder, value.darklyExpId, value.kycStatus, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
