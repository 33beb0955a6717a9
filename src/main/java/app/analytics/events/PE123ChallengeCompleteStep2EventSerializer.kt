/*
 * Maps PE123ChallengeCompleteStep2 to a seven-element kotlinx.serialization structure and back.
 * deserialize collects elements in any order into locals and a presence mask, throws unless all
 * seven appeared, and then calls the constructor with the values alone. serialize writes indices 0
 * to 6 in order. The descriptor's element order, the childSerializers entries and the indices in
 * both methods refer to the same positions.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

/**
 * Handles PE123ChallengeCompleteStep2, whose seven elements are the shared event fields. Only name
 * is non-null.
 */
internal object PE123ChallengeCompleteStep2EventSerializer : kotlinx.serialization.internal.GeneratedSerializer<PE123ChallengeCompleteStep2> {

    /**
     * elementsCount 7 matches the seven addElement calls; the serial name is what formats report,
     * independent of the Kotlin class name.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.norrivia.multiplatform.data.core.analytics.generated.Events.PE123ChallengeCompleteStep2",
        generatedSerializer = app.analytics.events.PE123ChallengeCompleteStep2EventSerializer,
        elementsCount = 7
    ).apply {
        // isOptional = false on every element, so nullable ones such as action must still appear
        // in the input, though their value may be null.
        addElement(name = "name", isOptional = false)
        addElement(name = "action", isOptional = false)
        addElement(name = "category", isOptional = false)
        addElement(name = "label", isOptional = false)
        addElement(name = "destinations", isOptional = false)
        // Stored in the property applicablePlatforms; only this snake-case name appears in encoded
        // data.
        addElement(name = "applicable_platforms", isOptional = false)
        addElement(name = "owner", isOptional = false)
    }

    /**
     * Entry 0 is the plain string serializer for name; entries 1 to 6 are nullable to match the
     * nullable element calls in both methods.
     */
    override fun childSerializers(): kotlin.Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable
    )

    /**
     * Each pass of the loop reads one element index from the decoder and dispatches on it; the
     * loop ends only at DECODE_DONE or by throwing.
     */
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): PE123ChallengeCompleteStep2 {
        val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = descriptor
        // Bit i records that element i was read; all seven bits set equals 127, that is 2^7 - 1.
        var local_seenFlags = 0
        var localName: String? = null
        var localAction: String? = null
        var localCategory: String? = null
        var localLabel: String? = null
        var localDestinations: String? = null
        var localApplicablePlatforms: String? = null
        var localOwner: String? = null
        var localflag = true
        var localindex = 0
        val localinput: kotlinx.serialization.encoding.CompositeDecoder = decoder.beginStructure(descriptor = descriptor)
        while (localflag) {
            localindex = localinput.decodeElementIndex(descriptor = descriptor)
            when (localindex) {
                kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> localflag = false
                0 -> {
                    // decodeStringElement returns a non-null string, so once bit 0 is set
                    // localName is non-null and the !! below holds.
                    localName = localinput.decodeStringElement(descriptor = descriptor, index = 0)
                    local_seenFlags = local_seenFlags or (1 shl 0)
                }

                1 -> {
                    // A null read here is a valid value and still marks index 1 as present.
                    localAction = localinput.decodeNullableSerializableElement(descriptor = descriptor, index = 1, deserializer = StringSerializer, previousValue = localAction)
                    local_seenFlags = local_seenFlags or (1 shl 1)
                }

                2 -> {
                    localCategory = localinput.decodeNullableSerializableElement(descriptor = descriptor, index = 2, deserializer = StringSerializer, previousValue = localCategory)
                    local_seenFlags = local_seenFlags or (1 shl 2)
                }

                3 -> {
                    localLabel = localinput.decodeNullableSerializableElement(descriptor = descriptor, index = 3, deserializer = StringSerializer, previousValue = localLabel)
                    local_seenFlags = local_seenFlags or (1 shl 3)
                }

                4 -> {
                    localDestinations = localinput.decodeNullableSerializableElement(descriptor = descriptor, index = 4, deserializer = StringSerializer, previousValue = localDestinations)
                    local_seenFlags = local_seenFlags or (1 shl 4)
                }

                5 -> {
                    localApplicablePlatforms = localinput.decodeNullableSerializableElement(descriptor = descriptor, index = 5, deserializer = StringSerializer, previousValue = localApplicablePlatforms)
                    local_seenFlags = local_seenFlags or (1 shl 5)
                }

                6 -> {
                    localOwner = localinput.decodeNullableSerializableElement(descriptor = descriptor, index = 6, deserializer = StringSerializer, previousValue = localOwner)
                    local_seenFlags = local_seenFlags or (1 shl 6)
                }

                else -> throw UnknownFieldException(localindex)
            }
        }
        // Closes the structure opened by beginStructure before the presence check.
        localinput.endStructure(descriptor = descriptor)
        // every element is required
        if (local_seenFlags != 127) {
            // Example: input with only name and owner sets bits 0 and 6, a mask of 1 + 64 = 65,
            // which differs from 127, so this throws.
            throwMissingFieldException(local_seenFlags, 127, descriptor)
        }
        // The mask stops here and is not passed on; the class is built from the seven values
        // alone.
        return PE123ChallengeCompleteStep2(
            localName!!,
            localAction,
            localCategory,
            localLabel,
            localDestinations,
            localApplicablePlatforms,
            localOwner,
        )
    }

    /**
     * Writes name with encodeStringElement and the six nullable properties with
     * encodeNullableSerializableElement, in index order 0 to 6.
     */
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: PE123ChallengeCompleteStep2) {
        val localoutput: kotlinx.serialization.encoding.CompositeEncoder = encoder.beginStructure(descriptor = descriptor)
        localoutput.encodeStringElement(descriptor = descriptor, index = 0, value = value.name)
        localoutput.encodeNullableSerializableElement(descriptor = descriptor, index = 1, serializer = StringSerializer, value = value.action)
        localoutput.encodeNullableSerializableElement(descriptor = descriptor, index = 2, serializer = StringSerializer, value = value.category)
        localoutput.encodeNullableSerializableElement(descriptor = descriptor, index = 3, serializer = StringSerializer, value = value.label)
        localoutput.encodeNullableSerializableElement(descriptor = descriptor, index = 4, serializer = StringSerializer, value = value.destinations)
        localoutput.encodeNullableSerializableElement(descriptor = descriptor, index = 5, serializer = StringSerializer, value = value.applicablePlatforms)
        localoutput.encodeNullableSerializableElement(descriptor = descriptor, index = 6, serializer = StringSerializer, value = value.owner)
        localoutput.endStructure(descriptor = descriptor)
    }
}
