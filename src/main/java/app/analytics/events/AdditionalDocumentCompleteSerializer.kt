/*
 * Converts AdditionalDocumentCompleteEvent to and from a structure of seven string elements
 * through the kotlinx.serialization composite encoder and decoder. The descriptor fixes each
 * element's name and index, and childSerializers supplies one serializer per index. Deserialize
 * reads elements in whatever order the input gives them and sets one mask bit per index it reads.
 * It then passes that mask and the values to the event's constructor, and serialize writes the
 * seven fields back in descriptor order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

internal object AdditionalDocumentCompleteSerializer :
    GeneratedSerializer<AdditionalDocumentCompleteEvent> {
    /**
     * The order of the addElement calls sets each index: name is 0 and owner is 6. The branches in
     * deserialize and the argument order in serialize use the same numbering.
     */
    override val descriptor =
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.AdditionalDocumentComplete",
            this,
            7,
        ).apply {
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    /**
     * Only index 0, name, gets a non-nullable serializer; the other six accept null, matching the
     * String? variables filled in deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val c = StringSerializer
        return arrayOf(c, c.nullable, c.nullable, c.nullable, c.nullable, c.nullable, c.nullable)
    }

    override fun deserialize(decoder: Decoder): AdditionalDocumentCompleteEvent {
        val di = decoder.beginStructure(descriptor)
        // Bit n is set once element n has been read, so with all seven elements present the mask
        // ends at 127.
        var mask0 = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        var i: Int
        loop@ while (true) {
            // Elements can arrive in any order; -1 means none remain and ends the loop, and any
            // index outside 0..6 throws UnknownFieldException.
            i = di.decodeElementIndex(descriptor)
            when (i) {
                -1 -> break@loop
                0 -> {
                    // name is the only element read as a plain string, because its child
                    // serializer is the only non-nullable one.
                    name = di.decodeStringElement(descriptor, 0)
                    mask0 = mask0 or 1
                }

                1 -> {
                    // The current value is passed in as the previous one, so a repeated key
                    // overwrites it, and OR-ing the same bit again leaves the mask unchanged.
                    action = di.decodeNullableSerializableElement(descriptor, 1, StringSerializer, action)
                    mask0 = mask0 or 2
                }

                2 -> {
                    category = di.decodeNullableSerializableElement(descriptor, 2, StringSerializer, category)
                    mask0 = mask0 or 4
                }

                3 -> {
                    label = di.decodeNullableSerializableElement(descriptor, 3, StringSerializer, label)
                    mask0 = mask0 or 8
                }

                4 -> {
                    destinations = di.decodeNullableSerializableElement(descriptor, 4, StringSerializer, destinations)
                    mask0 = mask0 or 16
                }

                5 -> {
                    applicablePlatforms =
                        di.decodeNullableSerializableElement(descriptor, 5, StringSerializer, applicablePlatforms)
                    mask0 = mask0 or 32
                }

                6 -> {
                    owner = di.decodeNullableSerializableElement(descriptor, 6, StringSerializer, owner)
                    mask0 = mask0 or 64
                }

                else -> throw UnknownFieldException(i)
            }
        }
        // Closes the structure opened by beginStructure; it runs after the loop has reached -1 and
        // before the event is built.
        di.endStructure(descriptor)
        // The mask goes first so the constructor can tell which of the seven elements were
        // present, since an unread element is still null here.
        return AdditionalDocumentCompleteEvent(
            mask0,
            name,
            action,
            category,
            label,
            destinations,
            applicablePlatforms,
            owner
        )
    }

    override fun serialize(encoder: Encoder, value: AdditionalDocumentCompleteEvent) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
