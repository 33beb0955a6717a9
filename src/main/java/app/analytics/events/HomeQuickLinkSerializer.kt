/*
 * Converts HomeQuickLink to and from nine string elements. The first three, quickLinkName,
 * platform and name, are required; the last six may be null. The descriptor fixes the indices, and
 * childSerializers gives one serializer per index. Deserialize reads elements in any order, sets
 * one mask bit per index and passes the mask with the nine values to the constructor. Serialize
 * writes the fields back in the same index order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

internal object HomeQuickLinkSerializer : GeneratedSerializer<HomeQuickLink> {
    /**
     * Nine elements take indices 0 to 8 in the order added, so quickLinkName is 0, name is 2 and
     * owner is 8.
     */
    override val descriptor =
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.HomeQuickLink",
            this,
            9,
        ).apply {
            addElement("quickLinkName", false)
            addElement("platform", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    /**
     * The first three entries lack the nullable wrapper because indices 0, 1 and 2 are required
     * strings; the other six accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val c = StringSerializer
        return arrayOf(c, c, c, c.nullable, c.nullable, c.nullable, c.nullable, c.nullable, c.nullable)
    }

    override fun deserialize(decoder: Decoder): HomeQuickLink {
        val di = decoder.beginStructure(descriptor)
        // Bits 1, 2 and 4 mark the three required strings, and a full read of all nine elements
        // leaves 511.
        var mask0 = 0
        var quickLinkName: String? = null
        var platform: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        var i: Int
        loop@ while (true) {
            // Input order does not matter because each element carries its index; -1 ends the
            // loop, and any index above 8 throws UnknownFieldException.
            i = di.decodeElementIndex(descriptor)
            when (i) {
                -1 -> break@loop
                0 -> {
                    // Indices 0 to 2 all use decodeStringElement, matching their non-nullable
                    // serializers.
                    quickLinkName = di.decodeStringElement(descriptor, 0)
                    mask0 = mask0 or 1
                }

                1 -> {
                    platform = di.decodeStringElement(descriptor, 1)
                    mask0 = mask0 or 2
                }

                2 -> {
                    name = di.decodeStringElement(descriptor, 2)
                    mask0 = mask0 or 4
                }

                3 -> {
                    // The nullable path begins at index 3, where each branch passes the current
                    // value as the previous one.
                    action = di.decodeNullableSerializableElement(descriptor, 3, StringSerializer, action)
                    mask0 = mask0 or 8
                }

                4 -> {
                    category = di.decodeNullableSerializableElement(descriptor, 4, StringSerializer, category)
                    mask0 = mask0 or 16
                }

                5 -> {
                    label = di.decodeNullableSerializableElement(descriptor, 5, StringSerializer, label)
                    mask0 = mask0 or 32
                }

                6 -> {
                    destinations = di.decodeNullableSerializableElement(descriptor, 6, StringSerializer, destinations)
                    mask0 = mask0 or 64
                }

                7 -> {
                    applicablePlatforms =
                        di.decodeNullableSerializableElement(descriptor, 7, StringSerializer, applicablePlatforms)
                    mask0 = mask0 or 128
                }

                8 -> {
                    owner = di.decodeNullableSerializableElement(descriptor, 8, StringSerializer, owner)
                    // Bit 256 is 1 shl 8, the last element's bit.
                    mask0 = mask0 or 256
                }

                else -> throw UnknownFieldException(i)
            }
        }
        // Closes the structure opened by beginStructure once the loop has reached -1.
        di.endStructure(descriptor)
        // The three required strings are still typed String? here; an unread one reaches the
        // constructor as null, with its mask bit clear.
        return HomeQuickLink(
            mask0,
            quickLinkName,
            platform,
            name,
            action,
            category,
            label,
            destinations,
            applicablePlatforms,
            owner
        )
    }

    /**
     * The argument order must match the addElement order, quickLinkName first and owner last.
     */
    override fun serialize(encoder: Encoder, value: HomeQuickLink) = encodeElements(encoder, value.quickLinkName, value.platform, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
