@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

object LoginResponsibleGamblingSerializer : GeneratedSerializer<LoginResponsibleGambling> {
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.LoginResponsibleGambling", this, 7).apply {
        // The order here sets indices 0 to 6, which the array in childSerializers() and the when in deserialize() must
        // match one to one.
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // name is the one bare element, read with decodeStringElement at index 0. Indices 1 to 6 go through nullable
        // and x and can end up null.
        val stringSerializer = StringSerializer
        return arrayOf(
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable
        )}

    override fun deserialize(decoder: Decoder): LoginResponsibleGambling {
        val decoder = decoder.beginStructure(descriptor)
        // one bit per decoded element; the event's constructor checks that all are present
        var seen = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null

        // Seven bits, 0x1 to 0x40, make 0x7f when complete. The loop stops on -1 and throws UnknownFieldException
        // for any index it does not list.
        while (true) { when (val index: Int = decoder.decodeElementIndex(descriptor)) {
            0 -> { name = decoder.decodeStringElement(descriptor, 0); seen = seen or 1 }
            1 -> { action = decoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, action) as String?; seen = seen or 2 }
            2 -> { category = decoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, category) as String?; seen = seen or 4 }
            3 -> { label = decoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, label) as String?; seen = seen or 8 }
            4 -> { destinations = decoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer, destinations) as String?; seen = seen or 0x10 }
            5 -> { applicablePlatforms = decoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer, applicablePlatforms) as String?; seen = seen or 0x20 }
            6 -> { owner = decoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer, owner) as String?; seen = seen or 0x40 }
            -1 -> break
            else -> throw UnknownFieldException(index)
        }}
        decoder.endStructure(descriptor)
        return LoginResponsibleGambling(
            seen,
            name,
            action,
            category,
            label,
            destinations,
            applicablePlatforms,
            owner
            )
    }

    override fun serialize(encoder: Encoder, value: LoginResponsibleGambling) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
