/*
 * Decodes and encodes ClickEvent as nine elements: a ClickName and a ConfigBase whose serializers
 * come from ClickEvent.childSerializers, a required name string and six nullable strings.
 * deserialize tracks each element read as a bit in flags and constructs the event only when all
 * nine bits are set. serialize passes the fields to encodeElements in the descriptor's index
 * order. childSerializers and deserialize both take the first two serializers from the same
 * ClickEvent.childSerializers array, so entries 0 and 1 of that array must stay the ClickName and
 * ConfigBase serializers.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.ClickName
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

object ClickEventSerializer : GeneratedSerializer<ClickEvent> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.Click", this, 9).apply {
            addElement("click_name", false)
            addElement("click", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        val configClassSerializers = ClickEvent.childSerializers
        // The !! makes a null entry at index 0 or 1 throw a NullPointerException when the
        // serializers are requested.
        return arrayOf(configClassSerializers[0]!!, configClassSerializers[1]!!, StringSerializer, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): ClickEvent {
        val struct = decoder.beginStructure(descriptor)
        val configClassSerializers = ClickEvent.childSerializers
        // Unlike name, these start as null and are unwrapped with !! only after the flag check has
        // confirmed both were read.
        var clickName: ClickName? = null
        var click: ConfigBase? = null
        lateinit var name: String
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        var flags: Int = 0
        while (true) {
            when (val field = struct.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // The existing clickName is passed as the previous value; a repeated index
                    // replaces it and sets bit 1 again.
                    clickName = struct.decodeSerializableElement(descriptor, 0, configClassSerializers[0] as KSerializer<ClickName>, clickName) as ClickName
                    flags = flags or 1
                }
                1 -> {
                    click = struct.decodeSerializableElement(descriptor, 1, configClassSerializers[1] as KSerializer<ConfigBase>, click) as ConfigBase
                    flags = flags or 2
                }
                2 -> {
                    name = struct.decodeStringElement(descriptor, 2)
                    flags = flags or 4
                }
                3 -> {
                    // Nullable elements set their bit even when the decoded value is null.
                    action = struct.decodeNullableSerializableElement(descriptor, 3, StringSerializer, action)
                    flags = flags or 8
                }
                4 -> {
                    category = struct.decodeNullableSerializableElement(descriptor, 4, StringSerializer, category)
                    flags = flags or 16
                }
                5 -> {
                    label = struct.decodeNullableSerializableElement(descriptor, 5, StringSerializer, label)
                    flags = flags or 32
                }
                6 -> {
                    destinations = struct.decodeNullableSerializableElement(descriptor, 6, StringSerializer, destinations)
                    flags = flags or 64
                }
                7 -> {
                    applicablePlatforms = struct.decodeNullableSerializableElement(descriptor, 7, StringSerializer, applicablePlatforms)
                    flags = flags or 128
                }
                8 -> {
                    owner = struct.decodeNullableSerializableElement(descriptor, 8, StringSerializer, owner)
                    flags = flags or 256
                }
                else -> throw UnknownFieldException(field)
            }
        }
        struct.endStructure(descriptor)
        // every element is required
        if ((flags and 511) != 511) {
            // 511 is 2^9 - 1; if click is absent, flags is 509 and decoding stops here, before
            // click!! could throw.
            throwMissingFieldException(flags, 511, descriptor)
        }
        // Neither !! can fail after the mask check, since bits 1 and 2 are set only after a
        // non-null cast result has been stored.
        return ClickEvent(
            clickName!!, click!!, name, action, category, label, destinations, applicablePlatforms, owner,
        )
    }

    /**
     * Fields follow the descriptor index order, matching the decode branches.
     */
    override fun serialize(encoder: Encoder, value: ClickEvent) = encodeElements(encoder, value.clickName, value.click, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
