/*
 * Converts EnablePushStartEvent to and from seven string elements: a required name followed by six
 * nullable ones. Deserialize reads elements in any order and ORs one bit per index into a mask.
 * The mask and the collected values then go to the event's constructor. Serialize emits the same
 * fields in descriptor order, so the addElement list, the when branches and the encodeElements
 * arguments must stay aligned.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

internal object EnablePushStartSerializer : GeneratedSerializer<EnablePushStartEvent> {
    /**
     * Indices come from the order of the addElement calls below, with name at 0 and owner at 6.
     */
    override val descriptor =
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.EnablePushStart",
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
     * Position 0 is non-nullable because name is the one required string; positions 1 to 6 are
     * nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val c = StringSerializer
        return arrayOf(c, c.nullable, c.nullable, c.nullable, c.nullable, c.nullable, c.nullable)
    }

    override fun deserialize(decoder: Decoder): EnablePushStartEvent {
        val di = decoder.beginStructure(descriptor)
        // Each element's bit is 1 shl index, so seeing name and owner only gives 1 or 64, which is
        // 65.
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
            // -1 signals that no elements remain; an index outside 0..6 falls to the else branch
            // and throws.
            i = di.decodeElementIndex(descriptor)
            when (i) {
                -1 -> break@loop
                0 -> {
                    // Read without the nullable wrapper, in line with the plain serializer
                    // childSerializers gives index 0.
                    name = di.decodeStringElement(descriptor, 0)
                    mask0 = mask0 or 1
                }

                1 -> {
                    // Passing action as the previous value means a repeated action key simply
                    // replaces the earlier one.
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
                    // Bit 64 marks index 6; a complete read yields 127.
                    mask0 = mask0 or 64
                }

                else -> throw UnknownFieldException(i)
            }
        }
        // Closes the structure begun at the top; it runs before the constructor so decoding
        // finishes before the object is made.
        di.endStructure(descriptor)
        // Absent elements stay null here, and the leading mask lets the constructor see which ones
        // were read.
        return EnablePushStartEvent(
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

    /**
     * Values are listed in the descriptor's index order, from name to owner.
     */
    override fun serialize(encoder: Encoder, value: EnablePushStartEvent) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
