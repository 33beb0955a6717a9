/*
 * Converts GamesGameFullScreenClose to and from a kotlinx.serialization structure of eleven named
 * elements, four game-specific ones followed by the seven name-to-owner fields that the other
 * events here also carry. The descriptor fixes each element's name and index, childSerializers
 * gives each index its serializer, and deserialize and serialize address elements by those same
 * indices, so the four must change together. Decoding collects elements in whatever order the
 * format yields them into locals and a bit mask, then rejects input lacking any element; encoding
 * writes indices 0 to 10 in order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

internal object GameFullScreenCloseEventSerializer : kotlinx.serialization.internal.GeneratedSerializer<GamesGameFullScreenClose> {

    /**
     * The serial name is what formats report for this structure, independent of the Kotlin class
     * name; elementsCount of 11 matches the eleven addElement calls, giving indices 0 to 10.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.norrivia.multiplatform.data.core.analytics.generated.Events.GamesGameFullScreenClose",
        generatedSerializer = app.analytics.events.GameFullScreenCloseEventSerializer,
        elementsCount = 11
    ).apply {
        // Every element is added with isOptional = false, the nullable ones included, so an
        // element such as darklyExpId may carry a null value but must still appear in the input
        // for deserialize to accept it.
        addElement(name = "gameName", isOptional = false)
        addElement(name = "gameCategory", isOptional = false)
        addElement(name = "gameId", isOptional = false)
        addElement(name = "darklyExpId", isOptional = false)
        addElement(name = "name", isOptional = false)
        addElement(name = "action", isOptional = false)
        addElement(name = "category", isOptional = false)
        addElement(name = "label", isOptional = false)
        addElement(name = "destinations", isOptional = false)
        // Formats see only this snake-case name; serialize reads the value from the property
        // applicablePlatforms.
        addElement(name = "applicable_platforms", isOptional = false)
        addElement(name = "owner", isOptional = false)
    }

    /**
     * Entry i is the serializer for element i, and the descriptor built with this object takes its
     * element descriptors from here; entries 0, 1, 2 and 4 are plain strings to match the string
     * element calls, the rest are nullable wrappers.
     */
    override fun childSerializers(): kotlin.Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable
    )

    /**
     * Reads elements in the order the decoder reports them, not descriptor order, storing each in
     * its local and setting bit i of local_seenFlags for index i; a repeated index overwrites the
     * earlier value and leaves the mask unchanged.
     */
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): GamesGameFullScreenClose {
        val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = descriptor
        var localGameName: String? = null
        var localGameCategory: String? = null
        var localGameId: String? = null
        var localDarklyExpId: String? = null
        var localName: String? = null
        var localAction: String? = null
        var localCategory: String? = null
        var localLabel: String? = null
        var localDestinations: String? = null
        var localApplicablePlatforms: String? = null
        var localOwner: String? = null
        // One bit per element; all eleven set equals 2047, that is 2^11 - 1.
        var local_seenFlags = 0
        var localflag = true
        var localindex = 0
        // Opens the nested decoder the loop reads from; it is closed by endStructure after the
        // loop.
        val localinput: kotlinx.serialization.encoding.CompositeDecoder = decoder.beginStructure(descriptor = descriptor)
        while (localflag) {
            localindex = localinput.decodeElementIndex(descriptor = descriptor)
            when (localindex) {
                // DECODE_DONE ends the loop; an index outside 0 to 10 reaches the else branch and
                // throws UnknownFieldException.
                kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> localflag = false
                0 -> {
                    localGameName = localinput.decodeStringElement(descriptor = descriptor, index = 0)
                    local_seenFlags = local_seenFlags or (1 shl 0)
                }

                1 -> {
                    localGameCategory = localinput.decodeStringElement(descriptor = descriptor, index = 1)
                    local_seenFlags = local_seenFlags or (1 shl 1)
                }

                2 -> {
                    localGameId = localinput.decodeStringElement(descriptor = descriptor, index = 2)
                    local_seenFlags = local_seenFlags or (1 shl 2)
                }

                3 -> {
                    // previousValue passes the value already held for index 3; an explicit null in
                    // the input is stored as null and still sets bit 3, so it counts as present.
                    localDarklyExpId = localinput.decodeNullableSerializableElement(descriptor = descriptor, index = 3, deserializer = StringSerializer, previousValue = localDarklyExpId)
                    local_seenFlags = local_seenFlags or (1 shl 3)
                }

                4 -> {
                    localName = localinput.decodeStringElement(descriptor = descriptor, index = 4)
                    local_seenFlags = local_seenFlags or (1 shl 4)
                }

                5 -> {
                    localAction = localinput.decodeNullableSerializableElement(descriptor = descriptor, index = 5, deserializer = StringSerializer, previousValue = localAction)
                    local_seenFlags = local_seenFlags or (1 shl 5)
                }

                6 -> {
                    localCategory = localinput.decodeNullableSerializableElement(descriptor = descriptor, index = 6, deserializer = StringSerializer, previousValue = localCategory)
                    local_seenFlags = local_seenFlags or (1 shl 6)
                }

                7 -> {
                    localLabel = localinput.decodeNullableSerializableElement(descriptor = descriptor, index = 7, deserializer = StringSerializer, previousValue = localLabel)
                    local_seenFlags = local_seenFlags or (1 shl 7)
                }

                8 -> {
                    localDestinations = localinput.decodeNullableSerializableElement(descriptor = descriptor, index = 8, deserializer = StringSerializer, previousValue = localDestinations)
                    local_seenFlags = local_seenFlags or (1 shl 8)
                }

                9 -> {
                    localApplicablePlatforms = localinput.decodeNullableSerializableElement(descriptor = descriptor, index = 9, deserializer = StringSerializer, previousValue = localApplicablePlatforms)
                    local_seenFlags = local_seenFlags or (1 shl 9)
                }

                10 -> {
                    localOwner = localinput.decodeNullableSerializableElement(descriptor = descriptor, index = 10, deserializer = StringSerializer, previousValue = localOwner)
                    local_seenFlags = local_seenFlags or (1 shl 10)
                }

                else -> throw UnknownFieldException(localindex)
            }
        }
        // Pairs with beginStructure; the presence check runs only after the whole structure has
        // been read.
        localinput.endStructure(descriptor = descriptor)
        // every element is required
        if (local_seenFlags != 2047) {
            // Example: if label (index 7) never appears, the mask is 2047 - 128 = 1919, so this
            // call throws with the seen mask, the expected mask and the descriptor.
            throwMissingFieldException(local_seenFlags, 2047, descriptor)
        }
        // The seen mask goes to the constructor as its first argument; once the check above has
        // passed, gameName, gameCategory, gameId and name were each read by decodeStringElement,
        // which returns non-null strings, so their !! cannot fail.
        return GamesGameFullScreenClose(local_seenFlags, 
            localGameName!!,
            localGameCategory!!,
            localGameId!!,
            localDarklyExpId,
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
     * Writes indices 0 to 10 in descriptor order, using string calls for the non-null properties
     * and encodeNullableSerializableElement, which accepts null, for the rest.
     */
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: GamesGameFullScreenClose) {
        val localoutput: kotlinx.serialization.encoding.CompositeEncoder = encoder.beginStructure(descriptor = descriptor)
        localoutput.encodeStringElement(descriptor = descriptor, index = 0, value = value.gameName)
        localoutput.encodeStringElement(descriptor = descriptor, index = 1, value = value.gameCategory)
        localoutput.encodeStringElement(descriptor = descriptor, index = 2, value = value.gameId)
        localoutput.encodeNullableSerializableElement(descriptor = descriptor, index = 3, serializer = StringSerializer, value = value.darklyExpId)
        localoutput.encodeStringElement(descriptor = descriptor, index = 4, value = value.name)
        localoutput.encodeNullableSerializableElement(descriptor = descriptor, index = 5, serializer = StringSerializer, value = value.action)
        localoutput.encodeNullableSerializableElement(descriptor = descriptor, index = 6, serializer = StringSerializer, value = value.category)
        localoutput.encodeNullableSerializableElement(descriptor = descriptor, index = 7, serializer = StringSerializer, value = value.label)
        localoutput.encodeNullableSerializableElement(descriptor = descriptor, index = 8, serializer = StringSerializer, value = value.destinations)
        localoutput.encodeNullableSerializableElement(descriptor = descriptor, index = 9, serializer = StringSerializer, value = value.applicablePlatforms)
        localoutput.encodeNullableSerializableElement(descriptor = descriptor, index = 10, serializer = StringSerializer, value = value.owner)
        localoutput.endStructure(descriptor = descriptor)
    }
}
