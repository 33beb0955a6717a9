/*
 * Converts AccountClosureClickContinue events to and from any kotlinx.serialization format. The
 * descriptor names seven elements and childSerializers gives each element's value serializer at
 * the same index. deserialize reads elements in whatever order the input holds them and records
 * each one as a bit in seenItems; serialize writes the seven properties back out. The descriptor,
 * childSerializers, the when branches and the serialize argument list must keep the same index
 * positions, because each part finds an element only by its index.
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

object AccountClosureClickContinueSerializer : GeneratedSerializer<AccountClosureClickContinue> {
    /**
     * Serial names are the keys a format reads and writes, so applicable_platforms pairs with the
     * applicablePlatforms property. Every element is marked non-optional, including those whose
     * value may be null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.norrivia.multiplatform.data.core.analytics.generated.Events.AccountClosureClickContinue",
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
     * Only index 0, name, uses the bare string serializer; indices 1 to 6 accept either a string
     * or null.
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

    override fun deserialize(decoder: Decoder): AccountClosureClickContinue {
        val desc = descriptor
        val dec = decoder.beginStructure(desc)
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
            // decodeElementIndex returns -1 once the structure is exhausted, which ends the loop;
            // any index outside 0 to 6 reaches else and throws UnknownFieldException.
            when (dec.decodeElementIndex(desc).also { index = it }) {
                -1 -> break@loop
                0 -> {
                    local0 = dec.decodeStringElement(desc, 0)
                    seenItems = 1 or seenItems
                }
                1 -> {
                    // If the key appears twice, the second read replaces the first, and the OR
                    // leaves bit 1 as it already was.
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
        // The raw mask goes to the class constructor, which decides whether an unread element is
        // an error; for example, reading all seven gives 127, and unread locals are still null
        // here.
        return AccountClosureClickContinue(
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
     * Properties are passed in descriptor order, name first and owner last, and must follow any
     * reordering of the descriptor.
     */
    override fun serialize(encoder: Encoder, value: AccountClosureClickContinue) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
