/*
 * Converts a GamesCategoryChange event to and from a nine-element structure in which
 * gameNavigationTab and name are non-null strings and the other seven are nullable. The descriptor
 * fixes the element names and indexes, and childSerializers mirrors them one serializer per index.
 * deserialize collects elements in any order into local variables plus a bit mask. It then passes
 * them to GamesCategoryChange's mask-taking constructor. serialize writes the properties back in
 * index order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi

/**
 * Decoder for the GamesCategoryChange analytics event; every element is required.
 */
public object GamesCategoryChangeSerializer : GeneratedSerializer<GamesCategoryChange> {
    override val descriptor: SerialDescriptor = run {
        // The element count 9 must equal the nine addElement calls, because deserialize dispatches
        // on indexes 0 to 8.
        val serialDesc = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.GamesCategoryChange", GamesCategoryChangeSerializer, 9)
        // Names in this descriptor mix styles: gameNavigationTab and darklyExpId are camelCase
        // keys on the wire, while applicablePlatforms is written as applicable_platforms.
        serialDesc.addElement("gameNavigationTab", false)
        serialDesc.addElement("darklyExpId", false)
        serialDesc.addElement("label", false)
        serialDesc.addElement("name", false)
        serialDesc.addElement("action", false)
        serialDesc.addElement("category", false)
        serialDesc.addElement("destinations", false)
        serialDesc.addElement("applicable_platforms", false)
        serialDesc.addElement("owner", false)
        serialDesc
    }


    /**
     * The non-null serializers sit at index 0 (gameNavigationTab) and index 3 (name); the others
     * accept null. This matches the decodeStringElement calls in deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)

    override fun deserialize(decoder: Decoder): GamesCategoryChange {
        // The local decoder is the structure's CompositeDecoder and shadows the parameter, so
        // every element read goes through it.
        val decoder = decoder.beginStructure(descriptor)
        // All locals start null; a missing element keeps its null and leaves its bit clear, so a
        // null here can mean either absent or explicitly null.
        var gameNavigationTab: String? = null
        var darklyExpId: String? = null
        var label: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        // One bit per decoded element, checked by the event's constructor
        var seen = 0
        var shouldContinue = true
        while(shouldContinue){
            when(val index = decoder.decodeElementIndex(descriptor)){
                0 -> {
                    // Bit 1 shl index is set per element, from 1 for index 0 up to 0x100 for index
                    // 8, so a complete read gives 0x1ff. If only name is absent, seen is 0x1f7.
                    gameNavigationTab = decoder.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    // The value already held is passed as the previous value; on a repeated key it
                    // is replaced, and OR-ing the same bit again leaves the mask unchanged.
                    darklyExpId = decoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), darklyExpId)
                    seen = seen or 2
                }
                2 -> {
                    label = decoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), label)
                    seen = seen or 4
                }
                3 -> {
                    // Name is read as a plain String like index 0, so it can never be stored as
                    // null from the input.
                    name = decoder.decodeStringElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    action = decoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), action)
                    seen = seen or 0x10
                }
                5 -> {
                    category = decoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), category)
                    seen = seen or 0x20
                }
                6 -> {
                    destinations = decoder.decodeNullableSerializableElement(descriptor, 6, String.serializer(), destinations)
                    seen = seen or 0x40
                }
                7 -> {
                    applicablePlatforms = decoder.decodeNullableSerializableElement(descriptor, 7, String.serializer(), applicablePlatforms)
                    seen = seen or 0x80
                }
                8 -> {
                    owner = decoder.decodeNullableSerializableElement(descriptor, 8, String.serializer(), owner)
                    seen = seen or 0x100
                }
                // DECODE_DONE ends the loop; any index outside 0 to 8 throws
                // UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> shouldContinue = false
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed only after the loop finishes, so the format has consumed the
        // whole object before construction.
        decoder.endStructure(descriptor)
        // The mask is the first argument, followed by the nine values in descriptor index order.
        return GamesCategoryChange(
                seen,
                gameNavigationTab,
                darklyExpId,
                label,
                name,
                action,
                category,
                destinations,
                applicablePlatforms,
                owner
        )
    }

    /**
     * The properties follow the descriptor's index order, gameNavigationTab through owner, so
     * encoded values match their element names.
     */
    override fun serialize(encoder: Encoder, value: GamesCategoryChange) = encodeElements(encoder, value.gameNavigationTab, value.darklyExpId, value.label, value.name, value.action, value.category, value.destinations, value.applicablePlatforms, value.owner)
}
