/*
 * Converts GameCoinShopOpen to and from structured formats through eight named elements, the first
 * two (from and name) non-null and the remaining six nullable strings. Each element's index from
 * the descriptor is shared by childSerializers, the when branches in deserialize and the argument
 * order in serialize. Decoding ORs one bit per element read into seen and passes that mask with
 * the collected values to the GameCoinShopOpen constructor.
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

object GameCoinShopOpenSerializer : GeneratedSerializer<GameCoinShopOpen> {
    /**
     * Eight elements in call order: from is 0, name 1, and owner 7; false marks each as not
     * optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.GameCoinShopOpen",
        this,
        8
    ).apply {
        addElement("from", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    /**
     * Indices 0 and 1 (from, name) are non-null strings, read with decodeStringElement; 2 to 7 are
     * nullable.
     */
    override fun childSerializers(
    ): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): GameCoinShopOpen {
        // Declaration order differs from index order, which is harmless since each branch assigns
        // its local by name.
        var from: String? = null
        var name: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var action: String? = null
        var label: String? = null
        var category: String? = null
        var owner: String? = null
        val classDescriptor = descriptor
        val composite = decoder.beginStructure(classDescriptor)
        // one bit per element that has been read
        var seen = 0
        var reading = true
        while (reading) {
            // -1 ends reading; indices above 7 throw UnknownFieldException. Elements may arrive in
            // any order.
            when (val index = composite.decodeElementIndex(classDescriptor)) {
                -1 -> reading = false
                0 -> {
                    from = composite.decodeStringElement(classDescriptor, 0)
                    // from at index 0 sets bit 0b1 and name at index 1 sets 0b10, so seen is 3
                    // once both required strings are read.
                    seen = seen or 0b1
                }
                1 -> {
                    name = composite.decodeStringElement(classDescriptor, 1)
                    seen = seen or 0b10
                }
                2 -> {
                    // The local is passed as the previous value; a repeated key just replaces it
                    // and sets bit 2 again.
                    action = composite.decodeNullableSerializableElement(classDescriptor, 2, StringSerializer, action)
                    seen = seen or 0b100
                }
                3 -> {
                    category = composite.decodeNullableSerializableElement(classDescriptor, 3, StringSerializer, category)
                    seen = seen or 0b1000
                }
                4 -> {
                    label = composite.decodeNullableSerializableElement(classDescriptor, 4, StringSerializer, label)
                    seen = seen or 0b10000
                }
                5 -> {
                    destinations = composite.decodeNullableSerializableElement(classDescriptor, 5, StringSerializer, destinations)
                    seen = seen or 0b100000
                }
                6 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(classDescriptor, 6, StringSerializer, applicablePlatforms)
                    seen = seen or 0b1000000
                }
                7 -> {
                    owner = composite.decodeNullableSerializableElement(classDescriptor, 7, StringSerializer, owner)
                    // Bit 7 is 128; all eight elements give seen = 255.
                    seen = seen or 0b10000000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Runs after -1, so the whole structure has been consumed.
        composite.endStructure(classDescriptor)
        // seen and the locals, nulls included, go to GameCoinShopOpen's seen-taking constructor;
        // nothing is validated here.
        return GameCoinShopOpen(seen = seen, from = from, name = name, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, owner = owner)
    }

    /**
     * from is encoded first and owner last, the same index order the descriptor and deserialize
     * use.
     */
    override fun serialize(encoder: Encoder, value: GameCoinShopOpen) = encodeElements(encoder, value.from, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
