/*
 * Converts SessionScreenVisit events to and from kotlinx.serialization formats. Eight elements are
 * indexed in the descriptor, and the first two, screen_name and name, are non-null strings.
 * deserialize pulls elements in input order and marks each with a bit in seenItems. It then passes
 * the mask and the eight values to the class constructor in index order. serialize mirrors that
 * order when writing, so all four places must change together.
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

object SessionScreenVisitSerializer : GeneratedSerializer<SessionScreenVisit> {
    /**
     * screen_name comes first at index 0, ahead of the name element, which is index 0 in the
     * neighbouring event serializers; applicable_platforms corresponds to applicablePlatforms.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.norrivia.multiplatform.data.core.analytics.generated.Events.SessionScreenVisit",
        generatedSerializer = this,
        elementsCount = 8
    ).apply {
        addElement("screen_name", isOptional = false)
        addElement("name", isOptional = false)
        addElement("action", isOptional = false)
        addElement("category", isOptional = false)
        addElement("label", isOptional = false)
        addElement("destinations", isOptional = false)
        addElement("applicable_platforms", isOptional = false)
        addElement("owner", isOptional = false)
    }

    /**
     * The first two entries are bare string serializers for screen_name and name; indices 2 to 7
     * accept a string or null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): SessionScreenVisit {
        val desc = descriptor
        val dec = decoder.beginStructure(desc)
        // Index i sets bit 1 shl i, so all eight elements yield 255, and screen_name alone yields
        // 1.
        var seenItems = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        var local7: String? = null
        var index = 0
        loop@
        while (index != -1) {
            // The loop ends on -1; an index outside 0 to 7 goes to else and throws
            // UnknownFieldException.
            when (dec.decodeElementIndex(desc).also { index = it }) {
                -1 -> break@loop
                0 -> {
                    local0 = dec.decodeStringElement(desc, 0)
                    seenItems = 1 or seenItems
                }
                1 -> {
                    // name is read as a plain string here because it is index 1 and non-null in
                    // this event.
                    local1 = dec.decodeStringElement(desc, 1)
                    seenItems = seenItems or 2
                }
                2 -> {
                    // The local's current value is handed over as the previous value; a repeated
                    // key simply overwrites the local and leaves bit 2 set.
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
                7 -> {
                    local7 = dec.decodeNullableSerializableElement(desc, 7, StringSerializer, local7)
                    seenItems = seenItems or 128
                }
                else -> throw UnknownFieldException(index)
            }
        }

        dec.endStructure(desc)
        // Any element missing from the input arrives as null with its bit clear; the constructor
        // is what sees that mask.
        return SessionScreenVisit(
            seenItems,
            local0,
            local1,
            local2,
            local3,
            local4,
            local5,
            local6,
            local7
        )
    }

    /**
     * screenName leads because it is index 0; the rest follow descriptor order through owner.
     */
    override fun serialize(encoder: Encoder, value: SessionScreenVisit) = encodeElements(encoder, value.screenName, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
