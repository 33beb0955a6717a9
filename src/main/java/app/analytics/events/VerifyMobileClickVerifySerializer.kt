/*
 * Converts VerifyMobileClickVerify events to and from kotlinx.serialization formats. The seven
 * elements run from name to owner; only name is non-null. deserialize reads the decoder's indices
 * in any order, stores each value and sets its bit in seenItems, then calls the class constructor
 * with the mask first. serialize sends the seven properties in that same index order, which the
 * descriptor, childSerializers and the when branches share.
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

object VerifyMobileClickVerifySerializer : GeneratedSerializer<VerifyMobileClickVerify> {
    /**
     * These names are the keys in the encoded form; applicable_platforms maps onto the
     * applicablePlatforms property, and no element is optional even where its value can be null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.norrivia.multiplatform.data.core.analytics.generated.Events.VerifyMobileClickVerify",
        generatedSerializer = this,
        elementsCount = 7
    ).apply {
        addElement("name", isOptional = false)
        addElement("action", isOptional = false)
        addElement("category", isOptional = false)
        addElement("label", isOptional = false)
        addElement("destinations", isOptional = false)
        addElement("applicable_platforms", isOptional = false)
        addElement("owner", isOptional = false)
    }

    /**
     * Position 0, name, is the only entry without nullable, matching the decodeStringElement call
     * for index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): VerifyMobileClickVerify {
        val desc = descriptor
        val dec = decoder.beginStructure(desc)
        // Bits run from 1 for name up to 64 for owner, so a complete read totals 127.
        var seenItems = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        var index = 0
        loop@
        while (index != -1) {
            // -1 signals that no elements remain and exits the loop; anything else not listed
            // throws UnknownFieldException.
            when (dec.decodeElementIndex(desc).also { index = it }) {
                -1 -> break@loop
                0 -> {
                    local0 = dec.decodeStringElement(desc, 0)
                    seenItems = 1 or seenItems
                }
                1 -> {
                    // Reading a repeated key again replaces local1, and ORing bit 2 twice changes
                    // nothing.
                    local1 = dec.decodeNullableSerializableElement(desc, 1, StringSerializer, local1)
                    seenItems = seenItems or 2
                }
                2 -> {
                    local2 = dec.decodeNullableSerializableElement(desc, 2, StringSerializer, local2)
                    seenItems = seenItems or 4
                }
                3 -> {
                    local3 = dec.decodeNullableSerializableElement(desc, 3, StringSerializer, local3)
                    seenItems = seenItems or 8
                }
                4 -> {
                    local4 = dec.decodeNullableSerializableElement(desc, 4, StringSerializer, local4)
                    seenItems = seenItems or 16
                }
                5 -> {
                    local5 = dec.decodeNullableSerializableElement(desc, 5, StringSerializer, local5)
                    seenItems = seenItems or 32
                }
                6 -> {
                    local6 = dec.decodeNullableSerializableElement(desc, 6, StringSerializer, local6)
                    seenItems = seenItems or 64
                }
                else -> throw UnknownFieldException(index)
            }
        }

        dec.endStructure(desc)
        // The mask is passed unchecked; elements the input omitted reach the constructor as null
        // locals with their bits unset.
        return VerifyMobileClickVerify(
            seenItems,
            local0,
            local1,
            local2,
            local3,
            local4,
            local5,
            local6
        )
    }

    /**
     * The argument order, name through owner, must match descriptor indices 0 to 6.
     */
    override fun serialize(encoder: Encoder, value: VerifyMobileClickVerify) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
