/*
 * Converts ReopenAccountReopenAccount events to and from kotlinx.serialization formats:
 * usernameHash and name are required strings, followed by six nullable strings. deserialize loops
 * over the element indices the decoder reports, stores each value in a local and sets one bit per
 * arrived element. It then closes the structure and passes the bitmask with the values to the
 * ReopenAccountReopenAccount constructor. serialize writes all eight elements in index order,
 * using the plain string encoder for the two non-null ones.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi

/**
 * Handles ReopenAccountReopenAccount as eight indexed elements. Indices must agree across the descriptor,
 * childSerializers, the decode branches and serialize.
 */
public object ReopenAccountSerializer : GeneratedSerializer<ReopenAccountReopenAccount> {

    /**
     * Serial names are what appear in the encoded form, so applicable_platforms maps to
     * applicablePlatforms. Each element is added as non-optional.
     */
    public override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.ReopenAccountReopenAccount", this, 8).apply {
            addElement("usernameHash", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    @Suppress("USELESS_CAST")
    public override fun childSerializers(): Array<KSerializer<*>> {
        // Positions 0 and 1 use the bare string serializer to match decodeStringElement in
        // deserialize; positions 2 to 7 are nullable.
        val stringSerializer = StringSerializer
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
        )
    }

    public override fun deserialize(decoder: Decoder): ReopenAccountReopenAccount {
        // The local copy shadows the property. decodeElementIndex reads it while the branches use
        // this.descriptor, and both are the same object.
        val descriptor = descriptor
        val composite = decoder.beginStructure(this.descriptor)
        var seen = 0
        var usernameHash: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null

        var loop = true
        while (loop) {
            // Returns the index of the next element present, in input order, or -1 when the
            // structure ends. Unexpected indices throw UnknownFieldException.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    usernameHash = composite.decodeStringElement(this.descriptor, index)
                    // Bit 0 marks usernameHash; a complete input sets bits 0 to 7, giving seen =
                    // 255.
                    seen = seen or (1 shl index)
                }
                1 -> {
                    // name is index 1 here, so its bit is 2.
                    name = composite.decodeStringElement(this.descriptor, index)
                    seen = seen or (1 shl index)
                }
                2 -> {
                    // Passing action as the previous value gives the decoder the value held so far
                    // if this index appears again.
                    action =
                        composite.decodeNullableSerializableElement(this.descriptor, index,
                            StringSerializer, action) as String?
                    seen = seen or (1 shl index)
                }
                3 -> {
                    category =
                        composite.decodeNullableSerializableElement(this.descriptor, index,
                            StringSerializer, category) as String?
                    seen = seen or (1 shl index)
                }
                4 -> {
                    label =
                        composite.decodeNullableSerializableElement(this.descriptor, index,
                            StringSerializer, label) as String?
                    seen = seen or (1 shl index)
                }
                5 -> {
                    destinations =
                        composite.decodeNullableSerializableElement(this.descriptor, index,
                            StringSerializer, destinations) as String?
                    seen = seen or (1 shl index)
                }
                6 -> {
                    applicablePlatforms =
                        composite.decodeNullableSerializableElement(this.descriptor, index,
                            StringSerializer, applicablePlatforms) as String?
                    seen = seen or (1 shl index)
                }
                // Index 7 is the last element; its bit is 1 shl 7 = 128.
                7 -> {
                    owner =
                        composite.decodeNullableSerializableElement(this.descriptor, index,
                            StringSerializer, owner) as String?
                    seen = seen or (1 shl index)
                }
                -1 -> loop = false
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before ReopenAccountReopenAccount is built.
        composite.endStructure(this.descriptor)
        // Any element missing from the input arrives here as null, with its bit clear in seen.
        return ReopenAccountReopenAccount(
            seen = seen,
            usernameHash = usernameHash,
            name = name,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            owner = owner,
        )
    }

    public override fun serialize(encoder: Encoder, value: ReopenAccountReopenAccount) {
        val composite = encoder.beginStructure(descriptor)
        // Writing uses the same indices as the descriptor, so usernameHash goes out at 0 and name
        // at 1.
        composite.encodeStringElement(descriptor, 0, value.usernameHash)
        composite.encodeStringElement(descriptor, 1, value.name)
        // Null values are passed to encodeNullableSerializableElement, leaving the format to
        // decide how to write them.
        composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.action)
        composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.category)
        composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.label)
        composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.owner)
        // Closing the composite finishes the object in the output.
        composite.endStructure(descriptor)
    }
}
